/*
 * A stateless singleton function that reduces a Trade to a TradeIdAction holding only its id and
 * drops every other field of the trade.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeToStateMapper extends Lambda<TradeDetailsFeature.Action> implements Function1<Trade, TradeDetailsFeature.Action> {
    public static final TradeToStateMapper INSTANCE = new TradeToStateMapper();

    public TradeToStateMapper() {
        super(1);
    }

    @Override
    public final TradeDetailsFeature.Action invoke(Trade it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null Trade fails here with an exception that names the parameter, before getId() is
        // called.
        return new TradeDetailsFeature.Action.TradeIdAction(it.getId());
    }
}
