/*
 * Builds a PlainChartNetLoaded effect from the chart list captured at construction plus a map from
 * chart code to logo URL, giving one summary entry per chart in input order.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.SummaryChartData;

import app.accounts.common.ChartDataMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ChartLogoMapper extends Lambda<SummaryFeature.Effect> implements Function1<Map<String, String>, SummaryFeature.Effect> {
   public final List<AccountChartData> $charts;

   public ChartLogoMapper(List<AccountChartData> charts) {
      super(1);
      this.$charts = charts;
   }

   @Override
   public final SummaryFeature.Effect invoke(Map<String, String> logoUrls) {
      Intrinsics.checkNotNullParameter(logoUrls, "logoUrls");
      List<AccountChartData> charts = this.$charts;
      // A null captured list fails here only when invoke runs, not at construction.
      Intrinsics.checkNotNullExpressionValue(charts, "charts");
      ArrayList<SummaryChartData> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(charts, 10));
      Iterator<AccountChartData> iterator = charts.iterator();

      while(iterator.hasNext()) {
         AccountChartData chart = iterator.next();
         // A code missing from the map gives null, so with codes A and B and a map holding only A,
         // B is mapped without a logo.
         result.add(ChartDataMapper.toSummaryChartData(chart, logoUrls.get(chart.getCode())));
      }

      return new SummaryFeature.Effect.PlainChartNetLoaded(result);
   }
}
