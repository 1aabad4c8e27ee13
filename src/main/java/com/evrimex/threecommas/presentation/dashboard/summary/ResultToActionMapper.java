package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import app.candles.ChartRange;

/**
 * Forwards the chosen chart range unchanged as IntervalChanged. Unlike SummaryEventMapper, it does
 * no interval lookup.
 */
public final class ResultToActionMapper extends v_2 implements l_2<ChartRange, SummaryFeature.Action> {
   public static final ResultToActionMapper INSTANCE = new ResultToActionMapper();

   public ResultToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(ChartRange it) {
      t_2.i(it, "it");
      return new SummaryFeature.Action.IntervalChanged(it);
   }
}
