package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Reports a chart failure as the network error. ThrowableToStatsErrorMapper produces the cache
 * variant of the same error.
 */
public final class ThrowableToChartErrorMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToChartErrorMapper INSTANCE = new ThrowableToChartErrorMapper();

   public ThrowableToChartErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.PlainChartErrorNet(it);
   }
}
