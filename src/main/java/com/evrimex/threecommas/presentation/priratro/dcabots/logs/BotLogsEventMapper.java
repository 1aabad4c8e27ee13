/*
 * Maps each logs-screen event to the wish the feature acts on. ViewCreated becomes a load wish
 * with the same navigation data and bundle. RefreshRequested becomes a refresh wish flagged false,
 * and NavigationClicked one flagged true.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(
   parameters = 0
)
public final class BotLogsEventMapper implements Function1<BotLogsEvent, BotLogsFeature.BotLogsWish> {
   @Override
   public BotLogsFeature.BotLogsWish invoke(BotLogsEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      BotLogsFeature.BotLogsWish wish;
      if(event instanceof BotLogsEvent.ViewCreated) {
         wish = new BotLogsFeature.BotLogsWish.BotLogsLoadWish(((BotLogsEvent.ViewCreated)event).getNData(), ((BotLogsEvent.ViewCreated)event).getSavedState());
      } else if(event instanceof BotLogsEvent.RefreshRequested) {
         wish = new BotLogsFeature.BotLogsWish.BotLogsRefreshWish(false);
      } else {
         if(!(event instanceof BotLogsEvent.NavigationClicked)) {
            // Any other BotLogsEvent subclass throws here, so a new event type needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
         }

         wish = new BotLogsFeature.BotLogsWish.BotLogsRefreshWish(true);
      }

      return wish;
   }
}
