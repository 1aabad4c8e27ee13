/*
 * Orders PortfolioItem rows by share percentage, largest first, by swapping the arguments to
 * compareValues, so null values come last.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import java.util.Comparator;

import app.portfolio2.PortfolioItem;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingAmountComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PortfolioItem) second).getSharePercentage(), ((PortfolioItem) first).getSharePercentage());
    }
}
