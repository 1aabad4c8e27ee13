/*
 * Turns a loaded DcaBot into the effect carrying its bot events as the new log list. One shared
 * instance serves as the map step in BotLogsFeature's loading stream, and a null bot fails the
 * parameter check.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.bots.DcaBot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BotLogsDcaBotToLogsEffect extends Lambda<BotLogsFeature.BotLogsEffect> implements Function1<DcaBot, BotLogsFeature.BotLogsEffect> {
   public static final BotLogsDcaBotToLogsEffect INSTANCE = new BotLogsDcaBotToLogsEffect();

   public BotLogsDcaBotToLogsEffect() {
      super(1);
   }

   @Override
   public final BotLogsFeature.BotLogsEffect invoke(DcaBot bot) {
      Intrinsics.checkNotNullParameter(bot, "it");
      return new BotLogsFeature.BotLogsEffect.BotLogsLoadedEffect(bot.getBotEvents());
   }
}
