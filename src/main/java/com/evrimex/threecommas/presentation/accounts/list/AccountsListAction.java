/*
 * Defines the actions the accounts list screen can emit, as subclasses of one abstract base.
 * Actions that carry data (an account id, search text or a saved Bundle) compare and hash by that
 * field. Actions without data each expose a shared instance. The state mapper in this document
 * attaches AccountClicked, AddAccountClicked, ResetFiltersClicked and RetryClicked to list rows
 * and empty or error items.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class AccountsListAction {
    public AccountsListAction() {}

    /**
     * The marker argument is ignored and the call goes to the no-argument constructor, so every
     * subclass can pass null here.
     */
    public AccountsListAction(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountClicked
    extends AccountsListAction {
        private final int accountId;

        /**
         * The state mapper creates one of these per account row, from Account.getId.
         */
        public AccountClicked(int accountId) {
            super(null);
            this.accountId = accountId;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        @Override
        public boolean equals(Object object) {
            // A reference to itself is equal; otherwise the other object must be an AccountClicked
            // with the same id.
            if (this != object) {
                if (!(object instanceof AccountClicked)) {
                    return false;
                }
                AccountClicked accountClicked = (AccountClicked)object;
                if (this.accountId != accountClicked.accountId) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so id 42 hashes to 42, which keeps hashCode consistent
            // with equals.
            return this.accountId;
        }

        @Override
        public String toString() {
            return "AccountClicked(accountId=" + this.accountId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AddAccountClicked
    extends AccountsListAction {
        /**
         * This class does not override equals, so equality is identity and only this shared
         * instance compares equal to itself; the mapper uses it as the button action of the
         * default empty state.
         */
        public static final AddAccountClicked instance = new AddAccountClicked();

        public AddAccountClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshClicked
    extends AccountsListAction {
        public static final RefreshClicked instance = new RefreshClicked();

        public RefreshClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked
    extends AccountsListAction {
        public static final BackClicked instance = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetFiltersClicked
    extends AccountsListAction {
        /**
         * The mapper attaches this instance to the empty state shown when the filter differs from
         * the default and no accounts are left.
         */
        public static final ResetFiltersClicked instance = new ResetFiltersClicked();

        public ResetFiltersClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked
    extends AccountsListAction {
        /**
         * The mapper attaches this instance to the error item's retry button.
         */
        public static final RetryClicked instance = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchInput
    extends AccountsListAction {
        private final String searchInput;

        public SearchInput(String searchInput) {
            super(null);
            // A null argument throws NullPointerException here, which lets hashCode call
            // searchInput.hashCode without a null check.
            Intrinsics.checkNotNullParameter(searchInput, "searchInput");
            this.searchInput = searchInput;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof SearchInput)) {
                    return false;
                }
                SearchInput searchInput = (SearchInput)object;
                if (!Intrinsics.areEqual(this.searchInput, searchInput.searchInput)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.searchInput.hashCode();
        }

        @Override
        public String toString() {
            return "SearchInput(searchInput=" + this.searchInput + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScreenClosed
    extends AccountsListAction {
        public static final ScreenClosed instance = new ScreenClosed();

        public ScreenClosed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated
    extends AccountsListAction {
        private final Bundle state;

        /**
         * Unlike searchInput, state may be null, for example when there is nothing saved.
         */
        public ViewCreated(Bundle state) {
            super(null);
            this.state = state;
        }

        public final Bundle getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof ViewCreated)) {
                    return false;
                }
                ViewCreated viewCreated = (ViewCreated)object;
                // Intrinsics.areEqual is null-safe, so two actions that both hold null are equal.
                if (!Intrinsics.areEqual(this.state, viewCreated.state)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.state;
            // A null Bundle hashes to 0, matching the null case in equals.
            return bundle == null ? 0 : bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(state=" + this.state + ")";
        }
    }

}
