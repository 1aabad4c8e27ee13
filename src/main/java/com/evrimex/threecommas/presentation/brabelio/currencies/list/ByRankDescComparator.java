/*
 * Orders currencies by rank, descending, by swapping the arguments: comparing rank 1 with rank 3
 * gives a positive result, so rank 3 comes first.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByRankDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Currency) t2).getRank(), ((Currency) t).getRank());
    }
}
