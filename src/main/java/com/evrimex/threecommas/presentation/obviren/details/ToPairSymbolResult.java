/*
 * Maps a trading pair to a CurrencyCodeLoaded effect that carries the pair's price coin. The
 * combiners then write that value back into the trade's pair as its currency code.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingPair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToPairSymbolResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<TradingPair, TradeDetailsFeature.Effect> {

    public static final ToPairSymbolResult INSTANCE = new ToPairSymbolResult();

    public ToPairSymbolResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(TradingPair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.CurrencyCodeLoaded(it.getPriceCoin());
    }
}
