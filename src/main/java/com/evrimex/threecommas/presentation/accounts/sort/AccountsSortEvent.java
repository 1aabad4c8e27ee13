/*
 * Defines every event the accounts sort screen can emit: a dismissal, a refresh, a newly chosen
 * sort, and the view's creation with its navigation data and saved state. Events that carry no
 * data are exposed as shared instances through a static field. The two events that carry data
 * compare by value, so two SortChanged events with equal sorts are equal and hash alike. Each
 * subclass passes null to the marker constructor, which only forwards to the no-argument one.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.AccountsSort;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountsSortEvent {

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends AccountsSortEvent {

        /**
         * Shared instance. equals is not overridden, so two separately constructed Dismissed
         * objects are not equal, even though they hold no state.
         */
        public static final AccountsSortEvent.Dismissed instance = new AccountsSortEvent.Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends AccountsSortEvent {

        /**
         * Shared instance. As with Dismissed, equality is by identity because the class has no
         * fields and no equals override.
         */
        public static final AccountsSortEvent.Refreshed instance = new AccountsSortEvent.Refreshed();

        public Refreshed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SortChanged extends AccountsSortEvent {

        public final AccountsSort sort;

        public SortChanged(AccountsSort sort) {
            super(null);
            // Throws for a null sort, naming the parameter, so getSort, equals and hashCode can
            // rely on a non-null value.
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.sort = sort;
        }

        public final AccountsSort getSort() {
            return sort;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountsSortEvent.SortChanged)) {
                return false;
            }
            AccountsSortEvent.SortChanged that = (AccountsSortEvent.SortChanged) other;
            // Defers to AccountsSort.equals, so event equality is exactly sort equality.
            if (!Intrinsics.areEqual(sort, that.sort)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sort.hashCode();
        }

        @Override
        public String toString() {
            return "SortChanged(sort=" + sort + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends AccountsSortEvent {

        public final NavigationData nData;

        /**
         * May be null, for example on a first creation with nothing restored; only nData is
         * null-checked.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData nData, Bundle savedState) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            this.savedState = savedState;
        }

        public final NavigationData getNData() {
            return nData;
        }

        public final Bundle getSavedState() {
            return savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountsSortEvent.ViewCreated)) {
                return false;
            }
            AccountsSortEvent.ViewCreated that = (AccountsSortEvent.ViewCreated) other;
            if (!Intrinsics.areEqual(nData, that.nData)) {
                return false;
            }
            if (!Intrinsics.areEqual(savedState, that.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = nData.hashCode();
            Bundle bundle = savedState;
            // Standard 31-multiplier combination. A null bundle adds 0, so without saved state the
            // result is nData.hashCode() * 31.
            return result * 31 + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + nData + ", savedState=" + savedState + ')';
        }
    }

    public AccountsSortEvent() {
    }

    /**
     * Overload taking the unused marker; subclasses call it with null.
     */
    public AccountsSortEvent(DefaultConstructorMarker marker) {
        this();
    }
}
