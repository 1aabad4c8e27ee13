package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import app.accounts.common.CoinSelection;

/**
 * Forwards the chosen coin selection unchanged inside a VsCurrencyChanged action.
 */
public final class EntityToActionMapper extends v_2 implements l_2<CoinSelection, SummaryFeature.Action> {
   public static final EntityToActionMapper INSTANCE = new EntityToActionMapper();

   public EntityToActionMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(CoinSelection it) {
      t_2.i(it, "it");
      return new SummaryFeature.Action.VsCurrencyChanged(it);
   }
}
