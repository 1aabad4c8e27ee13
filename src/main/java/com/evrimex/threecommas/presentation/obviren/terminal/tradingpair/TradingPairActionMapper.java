/*
 * Turns each TradingPairAction raised by the trading-pair screen into the TradingPairFeature.Wish
 * the feature consumes. An account, market or pair selection is copied into the matching wish, and
 * a retry click becomes a shared singleton wish chosen by its TerminalTab. The mapper holds no
 * state, so one instance serves every event of a binding.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import app.obviren.tradingpair.TerminalTab;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradingPairActionMapper implements Function1<TradingPairAction, TradingPairFeature.Wish> {
    @Override
    public TradingPairFeature.Wish invoke(TradingPairAction event) {
        TradingPairFeature.Wish wish;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof TradingPairAction.AccountSelected) {
            wish = new TradingPairFeature.Wish.AccountWish(((TradingPairAction.AccountSelected) event).getAccount());
        } else if (event instanceof TradingPairAction.MarketSelected) {
            wish = new TradingPairFeature.Wish.MarketWish(((TradingPairAction.MarketSelected) event).getMarket());
        } else if (event instanceof TradingPairAction.PairSelected) {
            wish = new TradingPairFeature.Wish.PairWish(((TradingPairAction.PairSelected) event).getPair());
        } else {
            // Any action subtype without a branch here throws NoWhenBranchMatchedException, so a
            // new TradingPairAction subtype needs its own branch.
            if (!(event instanceof TradingPairAction.RetryClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            TerminalTab retry = ((TradingPairAction.RetryClicked) event).getRetry();
            // RetryClicked(ACCOUNT) yields AccountsWish and RetryClicked(PAIR) yields
            // AccountDetailsWish; any other tab reaches the default and throws.
            switch (retry) {
                case ACCOUNT:
                    wish = TradingPairFeature.Wish.AccountsWish.INSTANCE;
                    break;
                case PAIR:
                    wish = TradingPairFeature.Wish.AccountDetailsWish.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return wish;
    }
}
