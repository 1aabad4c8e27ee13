/*
 * Wraps an error in an AccountCacheError effect. The shared INSTANCE keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableToFailedMapper extends Lambda<SummaryFeature.Effect> implements Function1<Throwable, SummaryFeature.Effect> {
   public static final ThrowableToFailedMapper INSTANCE = new ThrowableToFailedMapper();

   public ThrowableToFailedMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Throwable it) {
      // A null Throwable fails here with an exception before the effect is built.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.AccountCacheError(it);
   }
}
