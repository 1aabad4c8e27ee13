/*
 * Wraps an error in an AccountNetError effect. The shared INSTANCE keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableToLoadErrorMapper extends Lambda<SummaryFeature.Effect> implements Function1<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToLoadErrorMapper INSTANCE = new ThrowableToLoadErrorMapper();

   public ThrowableToLoadErrorMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      // A null Throwable fails here with an exception before the effect is built.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.AccountNetError(it);
   }
}
