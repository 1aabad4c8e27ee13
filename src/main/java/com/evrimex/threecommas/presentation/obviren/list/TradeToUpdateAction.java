/*
 * Singleton that wraps each trade pushed by TradesRepo.getLastUpdatedTrade in an UpdateTrade
 * action. The actor then merges that trade into the held lists without a network request.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Lambda;

public final class TradeToUpdateAction extends Lambda<TradesFeature.Action> implements Function1<Trade, TradesFeature.Action> {
    public static final TradeToUpdateAction INSTANCE = new TradeToUpdateAction();

    public TradeToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(Trade it) {
        return new TradesFeature.Action.UpdateTrade(it);
    }
}
