package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.SummaryChartData;

import cu.t_2;
import cu.v_2;

import java.util.List;

/**
 * Wraps charts that are already converted as the cache variant of the loaded effect.
 * ChartLogoMapper and ChartFallbackMapper produce the network variant.
 */
public final class SummaryChartListMapper extends v_2 implements l_2<List<SummaryChartData>, SummaryFeature.Effect> {
   public static final SummaryChartListMapper INSTANCE = new SummaryChartListMapper();

   public SummaryChartListMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(List<SummaryChartData> it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.PlainChartLoadedCache(it);
   }
}
