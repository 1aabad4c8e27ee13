/*
 * Maps a trading pair to the coin code that stands for it, given the trade direction and whether
 * the account trades futures. buildMarkets uses this one key for deduplication, market codes, logo
 * lookups and balance lookups.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bot.net.PositionDirection;

public final class PairKeyForStrategy extends Lambda<String> implements Function1<TradingPair, String> {
    public final PositionDirection strategy;
    public final TradingAccount account;

    public PairKeyForStrategy(PositionDirection tradingStrategy, TradingAccount account) {
        super(1);
        this.strategy = tradingStrategy;
        this.account = account;
    }

    @Override
    public final String invoke(TradingPair it) {
        // A null pair throws here before coinFor is reached.
        Intrinsics.checkNotNullParameter(it, "$this$null");
        // The fields are fixed at construction, so every pair in one buildMarkets call is keyed by
        // the same direction and account type.
        return it.coinFor(strategy, account.isFutures());
    }
}
