package com.evrimex.threecommas.presentation.dashboard.summary;

import com.evrimex.threecommas.models.accounts.AccountChartData;

import java.util.Comparator;

import st.b_2;

// Orders charts by percentage, largest first
public final class ChartValueDescComparator<T> implements Comparator {
   /**
    * This is a raw comparator, so elements that are not AccountChartData throw ClassCastException.
    */
   @Override
   public final int compare(Object first, Object second) {
      return b_2.d(((AccountChartData)second).getPercentage(), ((AccountChartData)first).getPercentage());
   }
}
