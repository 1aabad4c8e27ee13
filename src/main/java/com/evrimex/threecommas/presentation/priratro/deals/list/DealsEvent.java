/*
 * Defines the fixed set of events the deals list screen emits. Events without data are singletons
 * reached through INSTANCE. Events that carry data (a clicked deal, a chosen status scope,
 * navigation data with saved state) are value classes whose equals and hashCode use their fields,
 * so two events with equal contents compare equal. DealsEventMapper turns each event into a
 * feature wish.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.Deal;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.deals2.DealStatusFilter;

@StabilityInferred(parameters = 0)
public abstract class DealsEvent {

    public DealsEvent() {}

    // Called by the subclasses; the marker is always null
    public DealsEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class BackPressed extends DealsEvent {
        /**
         * This class overrides neither equals nor hashCode, so equality is by identity; compare
         * against INSTANCE rather than a new object.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DealClicked extends DealsEvent {
        public final Deal deal;

        public DealClicked(Deal deal) {
            super(null);
            // A null deal throws here, so the field is never null and hashCode below needs no
            // guard.
            Intrinsics.checkNotNullParameter(deal, "deal");
            this.deal = deal;
        }

        public final Deal getDeal() {
            return this.deal;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DealClicked)) {
                return false;
            }
            // Delegates to Deal.equals, because deal is non-null after the constructor check.
            return Intrinsics.areEqual(this.deal, ((DealClicked) obj).deal);
        }

        @Override
        public int hashCode() {
            return this.deal.hashCode();
        }

        @Override
        public String toString() {
            return "DealClicked(deal=" + this.deal + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EmptyStateClicked extends DealsEvent {
        public static final EmptyStateClicked INSTANCE = new EmptyStateClicked();

        public EmptyStateClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FilterApplied extends DealsEvent {
        public static final FilterApplied INSTANCE = new FilterApplied();

        public FilterApplied() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ListOpened extends DealsEvent {
        public static final ListOpened INSTANCE = new ListOpened();

        public ListOpened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends DealsEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScopeSelected extends DealsEvent {
        public final DealStatusFilter scope;

        public ScopeSelected(DealStatusFilter dealStatusFilter) {
            super(null);
            // Null is rejected here, so hashCode can call scope.hashCode without a guard.
            Intrinsics.checkNotNullParameter(dealStatusFilter, "scope");
            this.scope = dealStatusFilter;
        }

        public final DealStatusFilter getScope() {
            return this.scope;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScopeSelected)) {
                return false;
            }
            // DealStatusFilter is switched on by constant in DealsStateMapper, so it is an enum
            // and identity comparison gives the same result as equals.
            return this.scope == ((ScopeSelected) obj).scope;
        }

        @Override
        public int hashCode() {
            return this.scope.hashCode();
        }

        @Override
        public String toString() {
            return "ScopeSelected(scope=" + this.scope + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScreenClosed extends DealsEvent {
        public static final ScreenClosed INSTANCE = new ScreenClosed();

        public ScreenClosed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DealsEvent {
        public final NavigationData navData;
        public final Bundle savedState;

        /**
         * Neither argument is null-checked, so both fields may be null and the methods below
         * handle that.
         */
        public ViewCreated(NavigationData navigationData, Bundle bundle) {
            super(null);
            this.navData = navigationData;
            this.savedState = bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            // areEqual treats two nulls as equal, so two events with null navData and null
            // savedState compare equal.
            return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public int hashCode() {
            NavigationData navigationData = this.navData;
            int i = 0;
            // Each null field counts as 0. For example, a navData hash of 5 with a null savedState
            // gives 5 * 31 + 0 = 155.
            int hashCode = (navigationData == null ? 0 : navigationData.hashCode()) * 31;
            Bundle bundle = this.savedState;
            if (bundle != null) {
                i = bundle.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // The label printed for navData is nData, so searches of logged output must use that
            // text.
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }
}
