/*
 * Orders PortfolioItem rows by share percentage, smallest first; compareValues puts null before
 * any value. buildAssetList uses it for the AMOUNT sort.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import java.util.Comparator;

import app.portfolio2.PortfolioItem;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingAmountComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PortfolioItem) first).getSharePercentage(), ((PortfolioItem) second).getSharePercentage());
    }
}
