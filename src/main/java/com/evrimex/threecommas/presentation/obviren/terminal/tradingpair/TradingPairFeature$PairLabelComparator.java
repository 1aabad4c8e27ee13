/*
 * Orders trading pairs ascending by the label that getPairLabel gives each pair. compareValues
 * puts a null label first. Labels always come from the State passed to the constructor, not from
 * any later state.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import com.evrimex.threecommas.models.trades.TradingPair;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TradingPairFeature$PairLabelComparator<T> implements Comparator {
    public final TradingPairFeature.State $state;

    public TradingPairFeature$PairLabelComparator(TradingPairFeature.State state) {
        this.$state = state;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(this.$state.getPairLabel((TradingPair) t), this.$state.getPairLabel((TradingPair) t2));
    }
}
