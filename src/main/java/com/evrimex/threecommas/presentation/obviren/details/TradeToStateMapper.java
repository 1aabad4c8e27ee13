package com.evrimex.threecommas.presentation.obviren.details;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import cu.t_2;
import cu.v_2;

public final class TradeToStateMapper extends v_2<TradeDetailsFeature.Action> implements l_2<Trade, TradeDetailsFeature.Action> {
    public static final TradeToStateMapper INSTANCE = new TradeToStateMapper();

    public TradeToStateMapper() {
        super(1);
    }

    /**
     * Only the trade's id is carried forward and every other Trade field is dropped, so the action
     * equals one built from the id alone.
     */
    @Override
    public final TradeDetailsFeature.Action invoke(Trade it) {
        t_2.i(it, "it");
        return new TradeDetailsFeature.Action.TradeIdAction(it.getId());
    }
}
