package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Turns an account loading failure into the cache error effect. The network failure goes through
 * ThrowableToLoadErrorMapper.
 */
public final class ThrowableToFailedMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToFailedMapper INSTANCE = new ThrowableToFailedMapper();

   public ThrowableToFailedMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.AccountLoadingErrorCache(it);
   }
}
