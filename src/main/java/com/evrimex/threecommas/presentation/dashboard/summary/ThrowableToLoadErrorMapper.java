package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Reports an account loading failure as the network error. Cache failures go through
 * ThrowableToFailedMapper instead.
 */
public final class ThrowableToLoadErrorMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToLoadErrorMapper INSTANCE = new ThrowableToLoadErrorMapper();

   public ThrowableToLoadErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.AccountLoadingErrorNet(it);
   }
}
