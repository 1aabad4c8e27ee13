/*
 * Sorts summary chart entries by descending percentage by swapping the arguments to Kotlin's
 * compareValues, which ranks null below any value, so entries without a percentage sort last.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import com.evrimex.threecommas.models.accounts.SummaryChartData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders entries by percentage, highest first. */
public final class ChartValueComparator<T> implements Comparator<SummaryChartData> {
    public final int compare(SummaryChartData summaryChartData, SummaryChartData summaryChartData2) {
        return ComparisonsKt.compareValues(summaryChartData2.getPercentage(), summaryChartData.getPercentage());
    }
}
