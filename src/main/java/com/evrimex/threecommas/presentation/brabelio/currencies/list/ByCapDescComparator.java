/*
 * Orders currencies by price amount, descending, by swapping the arguments to compareValues, so a
 * null amount sorts after every non-null one.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByCapDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Currency) t2).getPrice().getAmount(), ((Currency) t).getPrice().getAmount());
    }
}
