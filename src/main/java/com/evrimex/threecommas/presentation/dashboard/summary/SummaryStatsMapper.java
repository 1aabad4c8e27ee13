/*
 * Wraps a SummaryStats object in a StatsLoaded effect. The shared INSTANCE keeps no state, so a
 * single object serves every call.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.statistic.SummaryStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryStatsMapper extends Lambda<SummaryFeature.Effect> implements Function1<SummaryStats, SummaryFeature.Effect> {
   public static final SummaryStatsMapper INSTANCE = new SummaryStatsMapper();

   public SummaryStatsMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(SummaryStats it) {
      // A null stats object fails here with an exception before any effect is built.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.StatsLoaded(it);
   }
}
