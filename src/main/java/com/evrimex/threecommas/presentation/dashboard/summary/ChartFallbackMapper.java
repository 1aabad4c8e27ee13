/*
 * Turns an error into a PlainChartNetLoaded effect built from the chart list captured at
 * construction, so a failure still yields charts rather than an error effect. The Throwable is
 * checked for null but otherwise unused. ChartLogoMapper handles the success case and produces the
 * same effect type, with one entry per chart in input order.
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

import kotlin.collections.CollectionsKt;

public final class ChartFallbackMapper extends Lambda<SummaryFeature.Effect> implements Function1<Throwable, SummaryFeature.Effect> {
   public final List<AccountChartData> $charts;

   public ChartFallbackMapper(List<AccountChartData> charts) {
      super(1);
      this.$charts = charts;
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List<AccountChartData> charts = this.$charts;
      // A null captured list is only detected here, when the error arrives, not when the mapper is
      // constructed.
      Intrinsics.checkNotNullExpressionValue(charts, "charts");
      // Sized to the chart count when the list is a Collection, otherwise to 10.
      ArrayList<SummaryChartData> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(charts, 10));
      Iterator<AccountChartData> iterator = charts.iterator();

      // Without logo URLs the charts are mapped with no logo
      while(iterator.hasNext()) {
         result.add(ChartDataMapper.toSummaryChartData(iterator.next(), (String)null));
      }

      return new SummaryFeature.Effect.PlainChartNetLoaded(result);
   }
}
