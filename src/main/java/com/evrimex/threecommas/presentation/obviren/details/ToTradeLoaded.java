/*
 * Maps a trade to a TradeChanged effect that holds it, which is distinct from the TradeLoaded
 * effect the combiners build. The stateless shared instance is reused for every emission.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToTradeLoaded extends Lambda<TradeDetailsFeature.Effect> implements Function1<Trade, TradeDetailsFeature.Effect> {

    public static final ToTradeLoaded INSTANCE = new ToTradeLoaded();

    public ToTradeLoaded() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Trade it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.TradeChanged(it);
    }
}
