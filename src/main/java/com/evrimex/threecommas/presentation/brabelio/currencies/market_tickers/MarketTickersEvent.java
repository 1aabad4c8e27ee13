/*
 * Defines the set of UI events the market tickers screen emits. ViewCreated carries navigation
 * data and an optional saved Bundle, TickerClicked carries the tapped ticker, and five
 * argument-less events are reached through their INSTANCE fields. EventMapper turns each event
 * into a feature wish. StateMapper attaches TickerClicked, PrevClicked, RetryClicked and
 * InitWithNavData to the rows and buttons it builds, so each item carries the event it fires. The
 * two data-carrying events compare by value.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.market_data.Ticker;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class MarketTickersEvent {

    public MarketTickersEvent() {
        super();
    }

    /**
     * The argument-less subclasses reach this overload through super(null), because it is the only
     * one-argument constructor. The marker is ignored and the call delegates to the no-argument
     * constructor.
     */
    public MarketTickersEvent(DefaultConstructorMarker marker) {
        this();
    }

    public @StabilityInferred(parameters = 0)
    static final class ViewCreated extends MarketTickersEvent {

        public final NavigationData navData;
        /**
         * Unlike navData, this field is not null-checked in the constructor, and equals and
         * hashCode both accept null.
         */
        public final Bundle savedState;

        public ViewCreated(
            NavigationData nData,
            Bundle save
        ) {
            super();
            // Only nData is required, and a null one throws naming nData.
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.navData = nData;
            this.savedState = save;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MarketTickersEvent.ViewCreated)) {
                return false;
            } else {
                MarketTickersEvent.ViewCreated other = (MarketTickersEvent.ViewCreated) o;
                // areEqual is null-tolerant, so the savedState comparison that follows also works
                // when either Bundle is null.
                if (!Intrinsics.areEqual(this.navData, other.navData)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.savedState, other.savedState);
                }
            }
        }

        @Override
        public int hashCode() {
            // The result is 31 times the navData hash plus the Bundle hash, with 0 used for a null
            // Bundle. For example, a navData hash of 7 and no saved state gives 217.
            int result = this.navData.hashCode();
            int stateHash = 0;
            result *= 31;
            if (this.savedState != null) {
                stateHash = this.savedState.hashCode();
            }

            return result + stateHash;
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class TickerClicked extends MarketTickersEvent {

        public final Ticker ticker;

        public TickerClicked(Ticker ticker) {
            super();
            // A TickerClicked always holds a ticker, which lets hashCode call it without a null
            // check.
            Intrinsics.checkNotNullParameter(ticker, "ticker");
            this.ticker = ticker;
        }

        public final Ticker getTicker() {
            return this.ticker;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MarketTickersEvent.TickerClicked)) {
                return false;
            } else {
                MarketTickersEvent.TickerClicked other = (MarketTickersEvent.TickerClicked) o;
                return Intrinsics.areEqual(this.ticker, other.ticker);
            }
        }

        @Override
        public int hashCode() {
            return this.ticker.hashCode();
        }

        @Override
        public String toString() {
            return "TickerClicked(ticker=" + this.ticker + ")";
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class RetryClicked extends MarketTickersEvent {
        /**
         * EventMapper tests with instanceof, so any RetryClicked maps the same way. Equality,
         * however, is by identity, because no equals is defined.
         */
        public static final MarketTickersEvent.RetryClicked INSTANCE = new MarketTickersEvent.RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class InitWithNavData extends MarketTickersEvent {
        /**
         * StateMapper uses this as the retry action of the accounts error item, and EventMapper
         * maps it to LoadAccounts.
         */
        public static final MarketTickersEvent.InitWithNavData INSTANCE = new MarketTickersEvent.InitWithNavData();

        public InitWithNavData() {
            super(null);
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class NextClicked extends MarketTickersEvent {
        /**
         * EventMapper maps this event to the Close wish.
         */
        public static final MarketTickersEvent.NextClicked INSTANCE = new MarketTickersEvent.NextClicked();

        public NextClicked() {
            super(null);
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class PrevClicked extends MarketTickersEvent {
        /**
         * This is fired by both the load-more button and the inline load-more error row, and
         * EventMapper maps it to LoadTickers(false).
         */
        public static final MarketTickersEvent.PrevClicked INSTANCE = new MarketTickersEvent.PrevClicked();

        public PrevClicked() {
            super(null);
        }
    }

    public @StabilityInferred(parameters = 0)
    static final class CancelDialog extends MarketTickersEvent {
        /**
         * EventMapper maps this event to LoadTickers(true), the same wish RetryClicked gives.
         */
        public static final MarketTickersEvent.CancelDialog INSTANCE = new MarketTickersEvent.CancelDialog();

        public CancelDialog() {
            super(null);
        }
    }

}
