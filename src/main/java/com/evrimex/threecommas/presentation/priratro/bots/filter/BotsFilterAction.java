/*
 * Models every user action the bots filter screen can emit as subclasses of one abstract root.
 * Actions without data (account field enabled or disabled, close, apply, reset) are held in shared
 * INSTANCE fields. Actions with data carry an account id, a whole replacement BotsFilter, or the
 * navigation data and saved state from view creation, and they compare by value.
 * BotsFilterStateMapper attaches AccountSelected, FilterChanged and the account-field actions to
 * the rows it builds, so a tap hands the matching action back to whatever consumes them.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.BotsFilter;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumers tell actions apart by subclass, using instanceof for the data-less ones and reading
 * fields from the data-carrying ones.
 */
@StabilityInferred(parameters = 0)
public abstract class BotsFilterAction {

    @StabilityInferred(parameters = 0)
    public static final class AccountFieldDisabled extends BotsFilterAction {
        /**
         * None of the data-less subclasses override equals, so two of them are equal only if they
         * are the same object. Code should use INSTANCE or instanceof rather than a freshly
         * constructed copy.
         */
        public static final AccountFieldDisabled INSTANCE = new AccountFieldDisabled();

        public AccountFieldDisabled() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountFieldEnabled extends BotsFilterAction {
        public static final AccountFieldEnabled INSTANCE = new AccountFieldEnabled();

        public AccountFieldEnabled() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountSelected extends BotsFilterAction {
        /**
         * Held as a primitive int, so an AccountSelected always names a concrete account and can
         * never carry "no account".
         */
        public final int accountId;

        public AccountSelected(int accountId) {
            super(null);
            this.accountId = accountId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof AccountSelected) {
                return this.accountId == ((AccountSelected) obj).accountId;
            }
            return false;
        }

        public final int getAccountId() {
            return this.accountId;
        }

        @Override
        public int hashCode() {
            // Returns the id itself, which matches equals comparing nothing but the id, so equal
            // actions hash alike.
            return this.accountId;
        }

        @Override
        public String toString() {
            return "AccountSelected(accountId=" + this.accountId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseFilters extends BotsFilterAction {
        public static final CloseFilters INSTANCE = new CloseFilters();

        public CloseFilters() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ApplyFilters extends BotsFilterAction {
        public static final ApplyFilters INSTANCE = new ApplyFilters();

        public ApplyFilters() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FilterChanged extends BotsFilterAction {
        public final BotsFilter filter;

        public FilterChanged(BotsFilter botsFilter) {
            super(null);
            // A null filter throws here and names the parameter "filter". This check lets hashCode
            // call filter.hashCode() without guarding against null.
            Intrinsics.checkNotNullParameter(botsFilter, "filter");
            this.filter = botsFilter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FilterChanged) || !Intrinsics.areEqual(this.filter, ((FilterChanged) obj).filter)) {
                return false;
            }
            return true;
        }

        public final BotsFilter getFilter() {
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
    public static final class Reset extends BotsFilterAction {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends BotsFilterAction {
        public final NavigationData navigationData;
        /**
         * Not null-checked in the constructor, so it may be null. equals, hashCode and toString
         * all handle that case.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData navigationData, Bundle bundle) {
            super(null);
            // Only navigationData is required. The label "nData" is what the exception reports and
            // what toString prints.
            Intrinsics.checkNotNullParameter(navigationData, "nData");
            this.navigationData = navigationData;
            this.savedState = bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ViewCreated) {
                ViewCreated viewCreated = (ViewCreated) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
                // Two ViewCreated with null saved state and equal navigation data therefore
                // compare equal.
                return Intrinsics.areEqual(this.navigationData, viewCreated.navigationData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
            }
            return false;
        }

        public final NavigationData getNavigationData() {
            return this.navigationData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // The usual 31-based combination, with a null savedState adding 0. For example, a
            // navigationData hash of 2 and no bundle gives 62.
            int hashCode = this.navigationData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navigationData + ", savedState=" + this.savedState + ")";
        }
    }

    public BotsFilterAction() {
    }

    /**
     * Every subclass reaches the root through this constructor by passing null. The marker is
     * ignored and it simply delegates to the no-argument constructor.
     */
    public BotsFilterAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
