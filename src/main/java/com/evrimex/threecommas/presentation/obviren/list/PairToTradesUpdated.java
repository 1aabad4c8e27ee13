package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import com.evrimex.threecommas.models.trades.Trade;

import cu.v_2;

import java.util.List;

import pt.o_2;

public final class PairToTradesUpdated extends v_2 implements l_2 {
    public static final PairToTradesUpdated INSTANCE = new PairToTradesUpdated();

    public PairToTradesUpdated() {
        super(1);
    }

    /**
     * The active list is read from pair.a() and the finished list from pair.b(), the order in
     * which filterActiveAndFinished builds them.
     */
    public final TradesFeature.Effect invoke(o_2<? extends List<Trade>, ? extends List<Trade>> pair) {
        List<Trade> active = pair.a();
        List<Trade> finished = pair.b();
        return new TradesFeature.Effect.TradesUpdated(active, finished);
    }

    @Override
    public Object invoke(Object o1) {
        return invoke((o_2) o1);
    }
}
