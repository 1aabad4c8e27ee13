/*
 * Orders PortfolioItem rows by name in natural string order, which is case-sensitive;
 * compareValues puts a null name first.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import java.util.Comparator;

import app.portfolio2.PortfolioItem;

import kotlin.comparisons.ComparisonsKt;

public final class AscendingNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PortfolioItem) first).getName(), ((PortfolioItem) second).getName());
    }
}
