package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Wraps each wish unchanged in a WishAction, so wishes enter the same action stream as other
 * actions.
 */
public final class SummaryActionWrapper extends v_2 implements l_2<SummaryFeature.Wish, SummaryFeature.Action> {
   public static final SummaryActionWrapper INSTANCE = new SummaryActionWrapper();

   public SummaryActionWrapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Action invoke(SummaryFeature.Wish it) {
      t_2.i(it, "it");
      return new SummaryFeature.Action.WishAction(it);
   }
}
