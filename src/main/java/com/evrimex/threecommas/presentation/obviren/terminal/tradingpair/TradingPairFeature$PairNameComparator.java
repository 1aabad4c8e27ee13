/*
 * Sorts trading pairs in ascending order of getPairLabel, using the one State given to the
 * constructor for every comparison. A pair whose label is null comes before any labelled pair.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingPair;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TradingPairFeature$PairNameComparator<T> implements Comparator {
    public final TradingPairFeature.State $state;

    public TradingPairFeature$PairNameComparator(TradingPairFeature.State state) {
        this.$state = state;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(this.$state.getPairLabel((TradingPair) t), this.$state.getPairLabel((TradingPair) t2));
    }
}
