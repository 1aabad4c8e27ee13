package com.evrimex.threecommas.presentation.obviren.details;

import bu.l_2;

import cu.t_2;
import cu.v_2;

public final class TradeIdToStateMapper extends v_2<TradeDetailsFeature.Action> implements l_2<Integer, TradeDetailsFeature.Action> {
    public static final TradeIdToStateMapper INSTANCE = new TradeIdToStateMapper();

    public TradeIdToStateMapper() {
        super(1);
    }

    /**
     * Wraps a bare trade id in a TradeIdAction; a null Integer would throw when unboxed at
     * intValue().
     */
    @Override
    public final TradeDetailsFeature.Action invoke(Integer it) {
        t_2.i(it, "it");
        return new TradeDetailsFeature.Action.TradeIdAction(it.intValue());
    }
}
