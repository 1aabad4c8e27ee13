/*
 * Defines the events a bots sort screen can emit: closing, opening, choosing a new BotsSort, and
 * the view being created with its navigation data and an optional saved Bundle. Closed and Opened
 * carry no data and are used through their shared INSTANCE objects. SortChanged and ViewCreated
 * hold their values in final fields and compare, hash and print by those values. Each subclass
 * chains through the marker constructor to the no-argument one.
 */
package com.evrimex.threecommas.presentation.priratro.bots.sort;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.BotsSort;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class SortEvent {
    public SortEvent() {}

    // Used by the subclasses, which pass a null marker
    public SortEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Closed extends SortEvent {
        /**
         * Closed does not override equals, so a fresh new Closed() is not equal to INSTANCE; pass
         * INSTANCE wherever events are compared.
         */
        public static final Closed INSTANCE = new Closed();

        public Closed() {
            super(null);
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class Opened extends SortEvent {
        /**
         * Like Closed, Opened compares by identity, so only INSTANCE matches INSTANCE.
         */
        public static final Opened INSTANCE = new Opened();

        public Opened() {
            super(null);
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class SortChanged extends SortEvent {
        public final BotsSort sort;

        public SortChanged(BotsSort sort) {
            super(null);
            // Throws before the field is assigned, so sort is never null afterwards.
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.sort = sort;
        }

        public final BotsSort getSort() {
            return this.sort;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SortChanged)) {
                return false;
            }
            SortChanged sortChanged = (SortChanged) other;
            // Two SortChanged events are equal exactly when their sorts are equal, so choosing the
            // same sort twice yields equal events.
            return Intrinsics.areEqual(this.sort, sortChanged.sort);
        }

        public int hashCode() {
            // No null check is needed because the constructor rejects a null sort.
            return this.sort.hashCode();
        }

        public String toString() {
            return "SortChanged(sort=" + this.sort + ')';
        }
    }
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends SortEvent {
        public final NavigationData navData;
        /**
         * Unlike navData, savedState is never checked and may be null.
         */
        public final Bundle savedState;

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public ViewCreated(NavigationData nData, Bundle savedState) {
            super(null);
            // The error message names the parameter nData, not the field navData.
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navData = nData;
            this.savedState = savedState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        public int hashCode() {
            int result = this.navData.hashCode();
            // A null savedState contributes 0; for example, a navData hash of 7 with no saved
            // state gives 7 * 31 + 0 = 217.
            return (result * 31) + (this.savedState == null ? 0 : this.savedState.hashCode());
        }

        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ')';
        }
    }
}
