package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import java.util.List;

/**
 * Only the list's size is passed on and its values are ignored, so an empty list gives a count of
 * zero.
 */
public final class IntListCountMapper extends v_2 implements l_2<List<Integer>, SummaryFeature.Action> {
   public static final IntListCountMapper INSTANCE = new IntListCountMapper();

   public IntListCountMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(List<Integer> it) {
      t_2.i(it, "it");
      return new SummaryFeature.Action.AccountsCountChanged(it.size());
   }
}
