/*
 * Comparator for sorting AccountChartData by percentage; passing elements of any other type throws
 * ClassCastException.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import com.evrimex.threecommas.models.accounts.AccountChartData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders account charts by percentage, highest first.
public final class ChartDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        // The arguments are swapped (o2 before o1) to get descending order, and compareValues
        // ranks null lowest, so null percentages sort last.
        return ComparisonsKt.compareValues(((AccountChartData) o2).getPercentage(), ((AccountChartData) o1).getPercentage());
    }
}
