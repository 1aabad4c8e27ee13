package com.evrimex.threecommas.presentation.priratro.dcabots.logs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps screen events to wishes. Every event subclass needs a branch, or the mapping throws.
 */
@StabilityInferred(
   parameters = 0
)
public final class GalmeVoEventMapper implements Function1<GalmeVoEvent, GalmeVoFeature.GalmeVoWish> {
   @Override
   public GalmeVoFeature.GalmeVoWish invoke(GalmeVoEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      GalmeVoFeature.GalmeVoWish wish;
      if(event instanceof GalmeVoEvent.ViewCreated) {
         wish = new GalmeVoFeature.GalmeVoWish.GalmeVoLoadWish(((GalmeVoEvent.ViewCreated)event).getNData(), ((GalmeVoEvent.ViewCreated)event).getSavedState());
      } else if(event instanceof GalmeVoEvent.RefreshRequested) {
         // RefreshRequested loads with the loading flag, and its errors stay in state only.
         wish = new GalmeVoFeature.GalmeVoWish.GalmeVoRefreshWish(false);
      } else {
         if(!(event instanceof GalmeVoEvent.NavigationClicked)) {
            throw new NoWhenBranchMatchedException();
         }

         // NavigationClicked loads with the refreshing flag, so its errors are also published as
         // news.
         wish = new GalmeVoFeature.GalmeVoWish.GalmeVoRefreshWish(true);
      }

      return wish;
   }
}
