/*
 * Wraps an error in a BalanceChartError effect. The shared INSTANCE keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableToRetryErrorMapper extends Lambda<SummaryFeature.Effect> implements Function1<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToRetryErrorMapper INSTANCE = new ThrowableToRetryErrorMapper();

   public ThrowableToRetryErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      // A null Throwable fails here with an exception rather than producing an error effect.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.BalanceChartError(it);
   }
}
