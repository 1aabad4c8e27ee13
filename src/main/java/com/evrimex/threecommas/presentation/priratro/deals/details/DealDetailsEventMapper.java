package com.evrimex.threecommas.presentation.priratro.deals.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DealDetailsEventMapper implements Function1<DealDetailsEvent, DealDetailsFeature.Wish> {

   /**
    * Branches are tested top to bottom and the first instanceof match wins. A new DealDetailsEvent
    * subtype needs its own branch here.
    */
   @Override
   public DealDetailsFeature.Wish invoke(DealDetailsEvent event) {
      DealDetailsFeature.Wish wish =
              event instanceof DealDetailsEvent.ViewCreated ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.Load(
               ((DealDetailsEvent.ViewCreated) event).getNData(),
               ((DealDetailsEvent.ViewCreated) event).getSavedState())
          ) :
              event instanceof DealDetailsEvent.EditFieldClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.OpenFields(((DealDetailsEvent.EditFieldClicked)event).getField())) :
                  event instanceof DealDetailsEvent.FieldValueEntered ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.FieldChanged(
                     ((DealDetailsEvent.FieldValueEntered)event).getValue(),
                     ((DealDetailsEvent.FieldValueEntered)event).getField())
                  ) :
                      event instanceof DealDetailsEvent.BotSelected ? (DealDetailsFeature.Wish) DealDetailsFeature.Wish.EditDeal.INSTANCE :
                          event instanceof DealDetailsEvent.RetryClicked ? DealDetailsFeature.Wish.Refresh.INSTANCE :
                               event instanceof DealDetailsEvent.ApplyClicked ? DealDetailsFeature.Wish.ForceClose.INSTANCE :
                                  event instanceof DealDetailsEvent.BackClicked ? DealDetailsFeature.Wish.CancelDeal.INSTANCE :
                                  event instanceof DealDetailsEvent.RefreshClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.AddFunds(false)) :
                                   event instanceof DealDetailsEvent.EnableFilter ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.AddFunds(true)) :
                                     event instanceof DealDetailsEvent.Opened ? DealDetailsFeature.Wish.Share.INSTANCE :
                                          event instanceof DealDetailsEvent.AccountSelected ? DealDetailsFeature.Wish.Dismiss.INSTANCE :
                                              event instanceof DealDetailsEvent.SearchClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.SetEvents(true)) :
                                                  event instanceof DealDetailsEvent.ResetClicked ? (DealDetailsFeature.Wish) DealDetailsFeature.Wish.Reset.INSTANCE : null;
      // Any event type without a branch reaches this point and throws NoWhenBranchMatchedException
      // instead of returning null.
      if (wish == null) {
         throw new NoWhenBranchMatchedException();
      } else {
         return wish;
      }
   }
}
