package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import cu.v_2;

/**
 * Every trade from getLastUpdatedTrade becomes UpdateTrade, which is merged into both lists
 * without loading a page.
 */
public final class TradeToUpdateAction extends v_2<TradesFeature.Action> implements l_2<Trade, TradesFeature.Action> {
    public static final TradeToUpdateAction INSTANCE = new TradeToUpdateAction();

    public TradeToUpdateAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(Trade it) {
        return new TradesFeature.Action.UpdateTrade(it);
    }
}
