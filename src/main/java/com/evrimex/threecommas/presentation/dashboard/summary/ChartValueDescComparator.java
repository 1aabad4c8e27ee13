/*
 * Compares two AccountChartData objects by percentage with the arguments swapped, so for example
 * 70 sorts before 30.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import com.evrimex.threecommas.models.accounts.AccountChartData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders charts by percentage, largest first
public final class ChartValueDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Anything other than AccountChartData throws ClassCastException here.
      return ComparisonsKt.compareValues(((AccountChartData)second).getPercentage(), ((AccountChartData)first).getPercentage());
   }
}
