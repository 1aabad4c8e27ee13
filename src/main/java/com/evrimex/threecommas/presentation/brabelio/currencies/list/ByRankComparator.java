/*
 * Orders currencies by rank, ascending: comparing rank 3 with rank 1 gives a positive result, so
 * rank 1 comes first. A null rank sorts first.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Currency) t).getRank(), ((Currency) t2).getRank());
    }
}
