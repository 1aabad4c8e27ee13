package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Builds StatsError from a failure. The cache chart error comes from ThrowableToStatsErrorMapper,
 * not from this mapper.
 */
public final class ThrowableToStatsFailureMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToStatsFailureMapper INSTANCE = new ThrowableToStatsFailureMapper();

   public ThrowableToStatsFailureMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.StatsError(it);
   }
}
