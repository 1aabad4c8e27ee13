/*
 * Orders currencies by price amount, ascending, through compareValues, so a null amount sorts
 * before any non-null one. Elements must be Currency.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import com.evrimex.threecommas.models.market_data.Currency;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByCapComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Currency) t).getPrice().getAmount(), ((Currency) t2).getPrice().getAmount());
    }
}
