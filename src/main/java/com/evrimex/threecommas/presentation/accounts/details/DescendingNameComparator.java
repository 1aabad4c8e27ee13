/*
 * Orders PortfolioItem rows by name in reverse natural string order by swapping the arguments to
 * compareValues; a null name comes last.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import java.util.Comparator;

import app.portfolio2.PortfolioItem;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PortfolioItem) second).getName(), ((PortfolioItem) first).getName());
    }
}
