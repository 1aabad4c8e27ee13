/*
 * Wraps a loading failure in an error effect that remembers whether the load was refresh-flagged,
 * so BotLogsNewsReducer can publish only those failures as news. A new instance is built for each
 * load to capture the flag.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BotLogsErrorToEffect extends Lambda<BotLogsFeature.BotLogsEffect> implements Function1<Throwable, BotLogsFeature.BotLogsEffect> {
   public final boolean isRefreshing;

   public BotLogsErrorToEffect(boolean isRefreshing) {
      super(1);
      this.isRefreshing = isRefreshing;
   }

   @Override
   public final BotLogsFeature.BotLogsEffect invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      return new BotLogsFeature.BotLogsEffect.BotLogsErrorEffect(error, this.isRefreshing);
   }
}
