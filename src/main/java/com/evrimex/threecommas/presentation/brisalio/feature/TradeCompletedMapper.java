/*
 * Stateless function that maps a completed Trade to the TradeSucceeded effect singleton, carrying
 * no trade data.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeCompletedMapper extends Lambda<SwapFeature.Effect> implements Function1<Trade, SwapFeature.Effect> {
    public static final TradeCompletedMapper INSTANCE = new TradeCompletedMapper();

    public TradeCompletedMapper() {
        super(1);
    }
    @Override
    public final SwapFeature.Effect invoke(Trade trade) {
        Intrinsics.checkNotNullParameter(trade, "it");
        // Trade contents are ignored: every trade yields the same TradeSucceeded instance.
        return SwapFeature.Effect.TradeSucceeded.INSTANCE;
    }
}
