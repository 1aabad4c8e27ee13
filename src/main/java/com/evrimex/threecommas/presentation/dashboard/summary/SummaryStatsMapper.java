package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.statistic.SummaryStats;

import cu.t_2;
import cu.v_2;

/**
 * Wraps the loaded summary stats in StatsLoaded. Its failure counterpart is
 * ThrowableToStatsFailureMapper, which builds StatsError.
 */
public final class SummaryStatsMapper extends v_2 implements l_2<SummaryStats, SummaryFeature.Effect> {
   public static final SummaryStatsMapper INSTANCE = new SummaryStatsMapper();

   public SummaryStatsMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(SummaryStats it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.StatsLoaded(it);
   }
}
