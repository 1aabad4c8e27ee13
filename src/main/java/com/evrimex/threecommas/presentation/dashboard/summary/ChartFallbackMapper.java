package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.AccountChartData;
import com.evrimex.threecommas.models.accounts.SummaryChartData;

import app.accounts.common.ChartDataMapper;

import cu.t_2;
import cu.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import qt.u_2;

/**
 * Whatever the failure, it still emits the loaded network effect, never an error, so the captured
 * charts are shown. The throwable's content is otherwise ignored.
 */
public final class ChartFallbackMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public final List<AccountChartData> $charts;

   public ChartFallbackMapper(List<AccountChartData> charts) {
      super(1);
      this.$charts = charts;
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      List<AccountChartData> charts = this.$charts;
      t_2.h(charts, "charts");
      ArrayList<SummaryChartData> result = new ArrayList<>(u_2.w(charts, 10));
      Iterator<AccountChartData> iterator = charts.iterator();

      // Without logo URLs the charts are mapped with no logo
      while(iterator.hasNext()) {
         result.add(ChartDataMapper.toSummaryChartData(iterator.next(), (String)null));
      }

      return new SummaryFeature.Effect.PlainChartLoadedNet(result);
   }
}
