/*
 * Maps a trade to a TradeUpdated effect that holds it unchanged, unlike the combiners, which copy
 * the trade and attach a logo and steps. One shared instance serves all calls.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToTradeUpdatedResult extends Lambda<TradeDetailsFeature.Effect> implements Function1<Trade, TradeDetailsFeature.Effect> {

    public static final ToTradeUpdatedResult INSTANCE = new ToTradeUpdatedResult();

    public ToTradeUpdatedResult() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Effect invoke(Trade it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new TradeDetailsFeature.Effect.TradeUpdated(it);
    }
}
