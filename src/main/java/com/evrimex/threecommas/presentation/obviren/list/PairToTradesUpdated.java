/*
 * Turns the (active, finished) pair built by filterActiveAndFinished into a TradesUpdated effect.
 * The reducer then puts both lists in place of the held data of each scope.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.Trade;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;

public final class PairToTradesUpdated extends Lambda implements Function1 {
    public static final PairToTradesUpdated INSTANCE = new PairToTradesUpdated();

    public PairToTradesUpdated() {
        super(1);
    }

    /**
     * The pair's first list is always read as active and its second as finished, matching the
     * order in which filterActiveAndFinished builds it.
     */
    public final TradesFeature.Effect invoke(Pair<? extends List<Trade>, ? extends List<Trade>> pair) {
        List<Trade> active = pair.component1();
        List<Trade> finished = pair.component2();
        return new TradesFeature.Effect.TradesUpdated(active, finished);
    }

    /**
     * Rx's map calls this untyped overload through Function1. It casts the value to Pair and
     * forwards it, so any other input fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o1) {
        return invoke((Pair) o1);
    }
}
