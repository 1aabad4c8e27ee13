package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps every wish unchanged in a GalmeVoWishAction. A single shared instance is used.
 */
public final class GalmeVoWishMapper extends Lambda<GalmeVoFeature.GalmeVoAction> implements Function1<GalmeVoFeature.GalmeVoWish, GalmeVoFeature.GalmeVoAction> {
   public static final GalmeVoWishMapper INSTANCE = new GalmeVoWishMapper();

   public GalmeVoWishMapper() {
      super(1);
   }

   @Override
   public final GalmeVoFeature.GalmeVoAction invoke(GalmeVoFeature.GalmeVoWish wish) {
      Intrinsics.checkNotNullParameter(wish, "it");
      return new GalmeVoFeature.GalmeVoAction.GalmeVoWishAction(wish);
   }
}
