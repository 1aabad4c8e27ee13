package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.BalanceChartEntry;

import cu.t_2;
import cu.v_2;

import java.util.List;

/**
 * Holds the state it was built with and reads that state's chart params on each call, pairing them
 * with the entries.
 */
public final class BalanceChartsMapper extends v_2 implements l_2<List<BalanceChartEntry>, SummaryFeature.Effect> {
   public final SummaryFeature.State $state;

   public BalanceChartsMapper(SummaryFeature.State state) {
      super(1);
      this.$state = state;
   }

   @Override
   public final SummaryFeature.Effect invoke(List<BalanceChartEntry> it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.BalanceChartLoaded(this.$state.getBalanceChartParams(), it);
   }
}
