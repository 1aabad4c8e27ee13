/*
 * Defines the events an account card view sends: a creation event carrying the card's navigation
 * data and optional saved state, and two stateless singleton events for destruction and pause.
 * AccountCardEventMapper matches on these subclasses to turn them into feature wishes. A new
 * subclass needs a branch there, or the mapper throws.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountCardEvent {
    public AccountCardEvent() { }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends AccountCardEvent {

        public final AccountCardNavData nData;
        /**
         * Unlike nData this may be null, so equals compares it null-safely and hashCode gives it
         * 0.
         */
        public final Bundle savedState;

        public ViewCreated(AccountCardNavData nData, Bundle savedState) {
            Intrinsics.checkNotNullParameter(nData, "nData");

            this.nData = nData;
            this.savedState = savedState;
        }

        public final AccountCardNavData getNData() {
            return nData;
        }

        public final Bundle getSavedState() {
            return savedState;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewCreated)) return false;

            ViewCreated viewCreated = (ViewCreated) other;
            if (!Intrinsics.areEqual(nData, viewCreated.nData)) return false;
            if (!Intrinsics.areEqual(savedState, viewCreated.savedState)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The constructor has rejected a null nData, so it can be hashed directly.
            int result = nData.hashCode();
            result = 31 * result + (savedState == null ? 0 : savedState.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "ViewCreated("
                    + "nData=" + nData + ", "
                    + "savedState=" + savedState
                    + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewDestroyed extends AccountCardEvent {

        /**
         * Shared instance for callers. The constructor stays public and equals is not overridden,
         * so a separately created instance is not equal to this one. The mapper matches by type
         * and accepts either.
         */
        public static final ViewDestroyed INSTANCE = new ViewDestroyed();

        public ViewDestroyed() { }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewPaused extends AccountCardEvent {

        public static final ViewPaused INSTANCE = new ViewPaused();

        public ViewPaused() { }
    }
}
