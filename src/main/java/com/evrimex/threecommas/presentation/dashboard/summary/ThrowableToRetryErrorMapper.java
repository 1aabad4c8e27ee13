package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Only builds the balance chart error effect from the failure, and no retry happens in this
 * mapper.
 */
public final class ThrowableToRetryErrorMapper extends v_2 implements l_2<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToRetryErrorMapper INSTANCE = new ThrowableToRetryErrorMapper();

   public ThrowableToRetryErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.BalanceChartLoadingError(it);
   }
}
