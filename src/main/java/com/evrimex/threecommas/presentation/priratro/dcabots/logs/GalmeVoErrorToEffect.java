package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the refreshing flag of the request, so the news reducer can decide whether to publish the
 * error.
 */
public final class GalmeVoErrorToEffect extends Lambda<GalmeVoFeature.GalmeVoEffect> implements Function1<Throwable, GalmeVoFeature.GalmeVoEffect> {
   public final boolean isRefreshing;

   public GalmeVoErrorToEffect(boolean isRefreshing) {
      super(1);
      this.isRefreshing = isRefreshing;
   }

   @Override
   public final GalmeVoFeature.GalmeVoEffect invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      return new GalmeVoFeature.GalmeVoEffect.GalmeVoErrorEffect(error, this.isRefreshing);
   }
}
