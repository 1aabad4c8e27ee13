/*
 * Translates each UI event from the market tickers screen into the wish given to
 * MarketTickersFeature. It is written as a Kotlin Function1 so it can be passed wherever an
 * event-to-wish function is expected. The chain of instanceof checks acts as an exhaustive match
 * over the MarketTickersEvent subclasses.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventMapper implements Function1<MarketTickersEvent, MarketTickersFeature.Wish> {
    @Override
    public MarketTickersFeature.Wish invoke(MarketTickersEvent uiEvent) {
        // A null event throws here, naming the parameter event, before any branch runs.
        Intrinsics.checkNotNullParameter(uiEvent, "event");

        MarketTickersFeature.Wish wish;
        if (uiEvent instanceof MarketTickersEvent.ViewCreated) {
            wish = (new MarketTickersFeature.Wish.Navigation(
                    ((MarketTickersEvent.ViewCreated) uiEvent).getNavData(),
                    ((MarketTickersEvent.ViewCreated) uiEvent).getSavedState()
            ));
        } else if (uiEvent instanceof MarketTickersEvent.TickerClicked) {
            wish = new MarketTickersFeature.Wish.OpenTicker(((MarketTickersEvent.TickerClicked) uiEvent).getTicker());
        } else if (uiEvent instanceof MarketTickersEvent.CancelDialog) {
            // CancelDialog and RetryClicked both produce LoadTickers(true), while PrevClicked
            // below passes false.
            wish = new MarketTickersFeature.Wish.LoadTickers(true);
        } else if (uiEvent instanceof MarketTickersEvent.RetryClicked) {
            wish = new MarketTickersFeature.Wish.LoadTickers(true);
        } else if (uiEvent instanceof MarketTickersEvent.InitWithNavData) {
            // InitWithNavData is the retry action of the accounts error item in StateMapper, so it
            // maps to a fresh accounts load.
            wish = MarketTickersFeature.Wish.LoadAccounts.INSTANCE;
        } else if (uiEvent instanceof MarketTickersEvent.PrevClicked) {
            wish = new MarketTickersFeature.Wish.LoadTickers(false);
        } else {
            // Any subclass not matched by an earlier branch ends here with
            // NoWhenBranchMatchedException, so a new event type needs its own branch.
            if (!(uiEvent instanceof MarketTickersEvent.NextClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only NextClicked reaches this point, and it maps to the Close singleton.
            wish = MarketTickersFeature.Wish.Close.INSTANCE;
        }

        return wish;
    }
}
