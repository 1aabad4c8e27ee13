package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Passes the string unchanged as the new primary coin inside PrimaryCoinChanged.
 */
public final class StringToActionMapper extends v_2 implements l_2<String, SummaryFeature.Action> {
   public static final StringToActionMapper INSTANCE = new StringToActionMapper();

   public StringToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(String it) {
      t_2.i(it, "it");
      return new SummaryFeature.Action.PrimaryCoinChanged(it);
   }
}
