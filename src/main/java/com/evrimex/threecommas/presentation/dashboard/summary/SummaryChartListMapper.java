/*
 * Wraps a list of summary chart entries in a PlainChartCacheLoaded effect without filtering or
 * reordering it. ChartLogoMapper and ChartFallbackMapper produce PlainChartNetLoaded instead.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.SummaryChartData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SummaryChartListMapper extends Lambda<SummaryFeature.Effect> implements Function1<List<SummaryChartData>, SummaryFeature.Effect> {
   public static final SummaryChartListMapper INSTANCE = new SummaryChartListMapper();

   public SummaryChartListMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(List<SummaryChartData> it) {
      // A null list fails here, but an empty list passes and is wrapped as is.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.PlainChartCacheLoaded(it);
   }
}
