package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.bots.DcaBot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a loaded bot into a logs-loaded effect carrying the bot's events, which replace the logs
 * in state.
 */
public final class GalmeVoDcaBotToLogsEffect extends Lambda<GalmeVoFeature.GalmeVoEffect> implements Function1<DcaBot, GalmeVoFeature.GalmeVoEffect> {
   public static final GalmeVoDcaBotToLogsEffect INSTANCE = new GalmeVoDcaBotToLogsEffect();

   public GalmeVoDcaBotToLogsEffect() {
      super(1);
   }

   @Override
   public final GalmeVoFeature.GalmeVoEffect invoke(DcaBot bot) {
      Intrinsics.checkNotNullParameter(bot, "it");
      return new GalmeVoFeature.GalmeVoEffect.GalmeVoLogsLoadedEffect(bot.getBotEvents());
   }
}
