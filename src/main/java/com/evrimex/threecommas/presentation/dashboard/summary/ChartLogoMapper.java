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
import java.util.Map;

import qt.u_2;

/**
 * Builds the network chart effect from the charts captured at construction, adding logo URLs
 * looked up by chart code.
 */
public final class ChartLogoMapper extends v_2 implements l_2<Map<String, String>, SummaryFeature.Effect> {
   public final List<AccountChartData> $charts;

   public ChartLogoMapper(List<AccountChartData> charts) {
      super(1);
      this.$charts = charts;
   }

   /**
    * A code missing from logoUrls gives a null logo, as in ChartFallbackMapper. The output keeps
    * the order and count of the charts.
    */
   @Override
   public final SummaryFeature.Effect invoke(Map<String, String> logoUrls) {
      t_2.i(logoUrls, "logoUrls");
      List<AccountChartData> charts = this.$charts;
      t_2.h(charts, "charts");
      ArrayList<SummaryChartData> result = new ArrayList<>(u_2.w(charts, 10));
      Iterator<AccountChartData> iterator = charts.iterator();

      while(iterator.hasNext()) {
         AccountChartData chart = iterator.next();
         result.add(ChartDataMapper.toSummaryChartData(chart, logoUrls.get(chart.getCode())));
      }

      return new SummaryFeature.Effect.PlainChartLoadedNet(result);
   }
}
