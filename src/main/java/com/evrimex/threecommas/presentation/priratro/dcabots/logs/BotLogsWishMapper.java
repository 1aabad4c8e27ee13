/*
 * Turns a BotLogsWish into the action type the feature expects and adds nothing else; INSTANCE can
 * be reused because the mapper holds no state.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps every wish unchanged in a BotLogsWishAction. A single shared instance is used.
 */
public final class BotLogsWishMapper extends Lambda<BotLogsFeature.BotLogsAction> implements Function1<BotLogsFeature.BotLogsWish, BotLogsFeature.BotLogsAction> {
   public static final BotLogsWishMapper INSTANCE = new BotLogsWishMapper();

   public BotLogsWishMapper() {
      // 1 is the arity handed to Kotlin's Lambda base class, matching the single parameter of
      // invoke.
      super(1);
   }

   @Override
   public final BotLogsFeature.BotLogsAction invoke(BotLogsFeature.BotLogsWish wish) {
      Intrinsics.checkNotNullParameter(wish, "it");
      return new BotLogsFeature.BotLogsAction.BotLogsWishAction(wish);
   }
}
