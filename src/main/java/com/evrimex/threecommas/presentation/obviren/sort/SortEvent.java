/*
 * Defines the events a sort screen can raise, each a subclass of one abstract base: a view-created
 * event with navigation data and an optional saved Bundle, a sort-changed event with the chosen
 * TradesSort, and two events without payload for opening and closing. The payload events compare
 * and hash by their fields, so two events with equal payloads count as the same event, while the
 * payload-free events compare by reference and each expose one shared instance.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradesSort;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SortEvent {

    public SortEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SortEvent {

        public final NavigationData navigationData;
        public final Bundle savedState;

        /**
         * nData is checked at once and must be non-null, so the call fails before any field is
         * set; savedState may be null, for example when nothing was restored.
         */
        public ViewCreated(NavigationData nData, Bundle savedState) {
            super();
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navigationData = nData;
            this.savedState = savedState;
        }

        public final NavigationData getNavigationData() {
            return this.navigationData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ViewCreated)) {
                return false;
            }
            ViewCreated other = (ViewCreated) object;
            if (!Intrinsics.areEqual(this.navigationData, other.navigationData)) {
                return false;
            }
            // areEqual tolerates null, so two events whose savedState are both null still match
            // here.
            if (!Intrinsics.areEqual(this.savedState, other.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null savedState adds 0, so navigation data hashing to 2 with no saved state gives
            // 2 * 31 + 0 = 62.
            return this.navigationData.hashCode() * 31 + (this.savedState == null ? 0 : this.savedState.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navigationData + ", savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SortChanged extends SortEvent {

        public final TradesSort sort;

        public SortChanged(TradesSort sort) {
            super();
            // The sort is rejected if null before it is stored, which lets hashCode and toString
            // use the field without a null check.
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.sort = sort;
        }

        public final TradesSort getSort() {
            return this.sort;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SortChanged)) {
                return false;
            }
            SortChanged other = (SortChanged) object;
            if (!Intrinsics.areEqual(this.sort, other.sort)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.sort.hashCode();
        }

        @Override
        public String toString() {
            return "SortChanged(sort=" + this.sort + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Closed extends SortEvent {

        /**
         * equals is not overridden, so only the same object compares equal, and code matching on
         * this event should use this shared instance rather than a new one.
         */
        public static final Closed instance = new Closed();

        public Closed() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Opened extends SortEvent {

        /**
         * Shared instance, compared by reference in the same way as Closed.instance.
         */
        public static final Opened instance = new Opened();

        public Opened() {
            super();
        }
    }
}
