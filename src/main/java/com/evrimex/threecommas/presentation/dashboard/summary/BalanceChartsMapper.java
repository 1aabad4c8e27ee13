/*
 * Pairs a list of balance chart entries with the interval of the State given at construction,
 * producing a BalanceChartLoaded effect.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.BalanceChartEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BalanceChartsMapper extends Lambda<SummaryFeature.Effect> implements Function1<List<BalanceChartEntry>, SummaryFeature.Effect> {
   /**
    * The interval is read from this State only when invoke runs, not when the mapper is built.
    */
   public final SummaryFeature.State $state;

   public BalanceChartsMapper(SummaryFeature.State state) {
      super(1);
      this.$state = state;
   }

   @Override
   public final SummaryFeature.Effect invoke(List<BalanceChartEntry> it) {
      // A null list fails here with an exception before the interval is read.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.BalanceChartLoaded(this.$state.getInterval(), it);
   }
}
