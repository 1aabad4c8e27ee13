package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Produces the cache variant of the plain chart error. Stats failures use
 * ThrowableToStatsFailureMapper.
 */
public final class ThrowableToStatsErrorMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToStatsErrorMapper INSTANCE = new ThrowableToStatsErrorMapper();

   public ThrowableToStatsErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.PlainChartErrorCache(it);
   }
}
