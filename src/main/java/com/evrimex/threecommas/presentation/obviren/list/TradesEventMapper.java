/*
 * Translates each screen event into the feature's Wish, so the feature only ever receives its own
 * commands. Payload events are matched first, and their values are copied into Init, SelectScope
 * or OpenTradeDetails. The three reload events become LoadData with different flag pairs, and the
 * remaining singletons map to singleton wishes. Any subclass not listed raises
 * NoWhenBranchMatchedException, so a new TradesEvent needs a branch here.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradesEventMapper
implements Function1<TradesEvent, TradesFeature.Wish> {
    @Override
    public TradesFeature.Wish invoke(TradesEvent tradesEvent) {
        TradesFeature.Wish wish;
        Intrinsics.checkNotNullParameter(tradesEvent, "event");
        if (tradesEvent instanceof TradesEvent.ViewCreated) {
            TradesEvent.ViewCreated viewCreated = (TradesEvent.ViewCreated) tradesEvent;
            return new TradesFeature.Wish.Init(viewCreated.getNavData(), viewCreated.getSavedState());
        }
        if (tradesEvent instanceof TradesEvent.ScopeSelected) {
            TradesEvent.ScopeSelected scopeSelected = (TradesEvent.ScopeSelected) tradesEvent;
            return new TradesFeature.Wish.SelectScope(scopeSelected.getScope());
        }
        if (tradesEvent instanceof TradesEvent.TradeClicked) {
            TradesEvent.TradeClicked tradeClicked = (TradesEvent.TradeClicked) tradesEvent;
            return new TradesFeature.Wish.OpenTradeDetails(tradeClicked.getTrade());
        }
        // The two LoadData booleans are what tell the reload events apart: Refreshed gives (false,
        // false), RetryClicked gives (false, true) and ForceRefresh gives (true, true). Changing a
        // pair changes how the feature treats that reload.
        if (tradesEvent instanceof TradesEvent.Refreshed) {
            wish = new TradesFeature.Wish.LoadData(false, false);
        } else if (tradesEvent instanceof TradesEvent.RetryClicked) {
            wish = new TradesFeature.Wish.LoadData(false, true);
        } else if (tradesEvent instanceof TradesEvent.ForceRefresh) {
            wish = new TradesFeature.Wish.LoadData(true, true);
        } else if (tradesEvent instanceof TradesEvent.Dismissed) {
            wish = TradesFeature.Wish.OpenSortSelector.INSTANCE;
        } else if (tradesEvent instanceof TradesEvent.OpenFilters) {
            wish = TradesFeature.Wish.OpenFilter.INSTANCE;
        } else if (tradesEvent instanceof TradesEvent.ResetFiltersClicked) {
            wish = TradesFeature.Wish.ResetSettings.INSTANCE;
        } else {
            // Throwing instead of falling through means the method never returns null.
            if (!(tradesEvent instanceof TradesEvent.CreateTradeClicked)) throw new NoWhenBranchMatchedException();
            wish = TradesFeature.Wish.CreateTrade.INSTANCE;
        }
        return wish;
    }
}
