/*
 * Orders markets by code exactly as MarketNameComparatorFirst does; buildMarkets uses it for the
 * markets that fail the balance check.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MarketNameComparatorSecond<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Market) a).getCode(), ((Market) (b)).getCode());
    }
}
