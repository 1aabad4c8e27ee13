/*
 * Sorts entries in ascending order of percentage; Kotlin's compareValues treats a null percentage
 * as smaller than any non-null one.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.PortfolioEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders portfolio entries by their percentage.
public final class AccountViewFeature$Executor2$PortfolioComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        // The arguments are cast without a check, so anything other than a PortfolioEntry throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((PortfolioEntry) o1).getPercentage(), ((PortfolioEntry) o2).getPercentage());
    }
}
