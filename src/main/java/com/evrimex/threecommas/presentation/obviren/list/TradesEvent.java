/*
 * Defines the closed set of events the trades list screen can emit, as subclasses of one abstract
 * base. Events without data have no state and are shared through a static INSTANCE. ScopeSelected,
 * TradeClicked and ViewCreated carry values and define value-based equals, hashCode and toString.
 * Every subclass constructor reaches the base through the marker-taking constructor, which only
 * delegates to the no-argument one.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.Trade;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStatus;

@StabilityInferred(parameters = 0)
public abstract class TradesEvent {

    public TradesEvent() {
    }

    /**
     * The marker argument is ignored, so passing null, as each subclass does, is the expected
     * call.
     */
    public TradesEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateTradeClicked extends TradesEvent {
        /**
         * No-payload events keep Object's identity equals. Two of them match only when both sides
         * use INSTANCE rather than a freshly constructed object.
         */
        public static final CreateTradeClicked INSTANCE = new CreateTradeClicked();

        public CreateTradeClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends TradesEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ForceRefresh extends TradesEvent {
        public static final ForceRefresh INSTANCE = new ForceRefresh();

        public ForceRefresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OpenFilters extends TradesEvent {
        public static final OpenFilters INSTANCE = new OpenFilters();

        public OpenFilters() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends TradesEvent {
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetFiltersClicked extends TradesEvent {
        public static final ResetFiltersClicked INSTANCE = new ResetFiltersClicked();

        public ResetFiltersClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends TradesEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScopeSelected extends TradesEvent {
        public final TradeStatus scope;

        public ScopeSelected(TradeStatus tradeStatus) {
            super(null);
            // A null scope throws here, naming the parameter "scope", before the field is set, so
            // scope is never null afterwards.
            Intrinsics.checkNotNullParameter(tradeStatus, "scope");
            this.scope = tradeStatus;
        }

        public final TradeStatus getScope() {
            return this.scope;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ScopeSelected)) {
                return false;
            }
            // TradeStatus is an enum, so == compares the constants directly. hashCode below
            // delegates to the same enum value, keeping the two consistent.
            return this.scope == ((ScopeSelected)object).scope;
        }

        public int hashCode() {
            return this.scope.hashCode();
        }

        public String toString() {
            return "ScopeSelected(scope=" + this.scope + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradeClicked extends TradesEvent {
        public final Trade trade;

        public TradeClicked(Trade trade) {
            super(null);
            // The trade is required. A null argument throws before construction completes.
            Intrinsics.checkNotNullParameter(trade, "trade");
            this.trade = trade;
        }

        public final Trade getTrade() {
            return this.trade;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TradeClicked)) {
                return false;
            }
            // areEqual is a null-tolerant equals. Two events match when their trades are equal by
            // Trade.equals, not only when they are the same object.
            return Intrinsics.areEqual(this.trade, ((TradeClicked)object).trade);
        }

        public int hashCode() {
            return this.trade.hashCode();
        }

        public String toString() {
            return "TradeClicked(trade=" + this.trade + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends TradesEvent {
        public final NavigationData navData;
        public final Bundle savedState;

        /**
         * Both values may be null, for example a first creation with no saved Bundle. Unlike the
         * other payload events, there is no null check here, and equals and hashCode treat null as
         * an ordinary value.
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

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ViewCreated)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.navData, ((ViewCreated)object).navData)) {
                return false;
            }
            return Intrinsics.areEqual(this.savedState, ((ViewCreated)object).savedState);
        }

        public int hashCode() {
            NavigationData navigationData = this.navData;
            // Null parts hash to 0 and combine as first*31 + second. With both null the result is
            // 0. With only a saved state it equals the Bundle's own hash.
            int n = navigationData == null ? 0 : navigationData.hashCode();
            int n2 = n * 31;
            Bundle bundle = this.savedState;
            return n2 + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }
}
