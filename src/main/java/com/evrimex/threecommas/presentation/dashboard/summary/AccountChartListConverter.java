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

public final class AccountChartListConverter extends v_2 implements l_2<List<AccountChartData>, List<SummaryChartData>> {
   public static final AccountChartListConverter INSTANCE = new AccountChartListConverter();

   public AccountChartListConverter() {
      super(1);
   }

   /**
    * Keeps one output entry per input chart, in the same order. Every entry gets a null logo,
    * unlike ChartLogoMapper, and an empty list yields an empty list.
    */
   @Override
   public final List<SummaryChartData> invoke(List<AccountChartData> it) {
      t_2.i(it, "it");
      ArrayList<SummaryChartData> result = new ArrayList<>(u_2.w(it, 10));
      Iterator<AccountChartData> iterator = it.iterator();

      while(iterator.hasNext()) {
         result.add(ChartDataMapper.toSummaryChartData(iterator.next(), (String)null));
      }

      return result;
   }
}
