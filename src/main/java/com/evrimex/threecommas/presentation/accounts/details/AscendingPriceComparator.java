/*
 * Orders PortfolioItem rows by price, smallest first; compareValues puts a null price before any
 * value. Used for the PRICE sort.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import java.util.Comparator;

import app.portfolio2.PortfolioItem;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PortfolioItem) first).getPrice(), ((PortfolioItem) second).getPrice());
    }
}
