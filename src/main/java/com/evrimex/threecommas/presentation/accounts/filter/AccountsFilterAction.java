/*
 * Defines the closed set of user actions for the accounts filter screen, each one a nested final
 * subclass of this abstract base. Actions that carry data (an account code, a whole filter, or
 * navigation data with an optional saved Bundle) compare and hash by their fields, so two actions
 * with equal payloads are interchangeable. Actions without data each expose a shared INSTANCE and
 * keep Object equality, so they are equal only to the same object. The view state mapper attaches
 * FilterChanged, ConnectableAccountSelected, NoConnectableAccounts and
 * ConnectableAccountsAvailable to the list items it builds.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.AccountsFilter;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountsFilterAction {

    @StabilityInferred(parameters = 0)
    public static final class ConnectableAccountSelected extends AccountsFilterAction {
        /**
         * Never null: the constructor rejects a null code before storing it.
         */
        public final String accountCode;

        public ConnectableAccountSelected(String accountCode) {
            // Each subclass calls the marker constructor with null, which only delegates to the
            // no-argument base constructor.
            super(null);
            Intrinsics.checkNotNullParameter(accountCode, "accountCode");
            this.accountCode = accountCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectableAccountSelected)) {
                return false;
            }
            // Equality rests on the account code alone, matching hashCode below.
            return Intrinsics.areEqual(this.accountCode, ((ConnectableAccountSelected) other).accountCode);
        }

        public final String getAccountCode() {
            return this.accountCode;
        }

        @Override
        public int hashCode() {
            return this.accountCode.hashCode();
        }

        @Override
        public String toString() {
            return "ConnectableAccountSelected(accountCode=" + this.accountCode + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FilterChanged extends AccountsFilterAction {
        /**
         * The complete filter that should replace the current one, built ahead of time by the
         * mapper for each option.
         */
        public final AccountsFilter filter;

        public FilterChanged(AccountsFilter filter) {
            super(null);
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.filter = filter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, ((FilterChanged) other).filter);
        }

        public final AccountsFilter getFilter() {
            return this.filter;
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "FilterChanged(filter=" + this.filter + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoConnectableAccounts extends AccountsFilterAction {
        /**
         * Shared instance emitted by the mapper when the account list is empty; a freshly
         * constructed object is not equal to it because equals is not overridden.
         */
        public static final NoConnectableAccounts INSTANCE = new NoConnectableAccounts();

        public NoConnectableAccounts() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConnectableAccountsAvailable extends AccountsFilterAction {
        /**
         * Shared instance emitted when at least one connectable account exists; like the other
         * payload-free actions, it compares by reference.
         */
        public static final ConnectableAccountsAvailable INSTANCE = new ConnectableAccountsAvailable();

        public ConnectableAccountsAvailable() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends AccountsFilterAction {
        public final NavigationData nData;
        /**
         * Optional: only nData is null-checked, so savedState may be null, and equals, hashCode
         * and toString all handle that.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData nData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            this.savedState = bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            return Intrinsics.areEqual(this.nData, viewCreated.nData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        public final NavigationData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Combines the hashes as 31 × nData hash plus the Bundle hash, or plus 0 when there is
            // no Bundle. For example, an nData hash of 2 with a null savedState gives 62.
            int iHashCode = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return iHashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Retry extends AccountsFilterAction {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Reset extends AccountsFilterAction {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends AccountsFilterAction {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    public AccountsFilterAction() {
    }

    /**
     * The marker argument is ignored; subclasses use this constructor and pass null.
     */
    public AccountsFilterAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
