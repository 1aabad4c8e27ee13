/*
 * Defines the closed set of UI events for the sharing card screen: view creation carrying
 * navigation data and saved state, a click on a card theme, and dismissal. ViewCreated and
 * CardClicked are immutable values that compare and hash by their fields, so two events with equal
 * data are equal. Dismissed has no fields and offers a shared INSTANCE. SharingEventMapper turns
 * each event into the matching feature wish.
 */
package com.evrimex.threecommas.presentation.sharing;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.sharing.SharingTheme;

@StabilityInferred(parameters = 0)
public abstract class SharingEvent {

    public SharingEvent() {}

    /**
     * The marker argument is ignored. Every subclass calls this with null.
     */
    public SharingEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SharingEvent {
        public final SharingNavData navData;
        public final Bundle savedState;

        /**
         * navData is required, and checkNotNullParameter throws at once on null. savedState is not
         * checked and may be null, for example on a first creation with no saved state.
         */
        public ViewCreated(SharingNavData nData, Bundle savedState) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navData = nData;
            this.savedState = savedState;
        }

        public final SharingNavData getNavData() {
            return navData;
        }

        public final Bundle getSavedState() {
            return savedState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewCreated)) {
                return false;
            }

            ViewCreated viewCreated = (ViewCreated) o;
            // Intrinsics.areEqual is null-safe, which matters because savedState may be null on
            // either side.
            if (!Intrinsics.areEqual(navData, viewCreated.navData)) {
                return false;
            }
            if (!Intrinsics.areEqual(savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = navData.hashCode();
            // A null savedState contributes 0, so equal events with no saved state still hash the
            // same.
            result = 31 * result + (savedState != null ? savedState.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + navData + ", savedState=" + savedState + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CardClicked extends SharingEvent {
        public final SharingTheme cardType;

        public CardClicked(SharingTheme cardType) {
            super(null);
            Intrinsics.checkNotNullParameter(cardType, "cardType");
            this.cardType = cardType;
        }

        public final SharingTheme getCardType() {
            return cardType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CardClicked)) {
                return false;
            }
            CardClicked that = (CardClicked) o;
            // The two card themes are compared by reference, not with equals.
            return cardType == that.cardType;
        }

        @Override
        public int hashCode() {
            return cardType.hashCode();
        }

        @Override
        public String toString() {
            return "CardClicked(cardType=" + cardType + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends SharingEvent {
        /**
         * Dismissed does not override equals, so two separately built instances are unequal. The
         * mapper matches it by type, so either one still maps to Close.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }
}
