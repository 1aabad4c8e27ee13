/*
 * Translates each UI event of the deal details screen into a feature wish; the fragment's event
 * binding uses it.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DealDetailsEventMapper implements Function1<EventsAction, DealDetailsFeature.Wish> {

   /**
    * Branches are tested top to bottom and the first instanceof match wins. A new EventsAction
    * subtype needs its own branch here.
    */
   @Override
   public DealDetailsFeature.Wish invoke(EventsAction event) {
      // The pairs are fixed by the code alone: BotSelected gives EditDeal, RetryClicked gives
      // AddFunds, ApplyClicked gives CancelDeal, BackClicked gives ForceClose, Opened gives Share
      // and AccountSelected gives Dismiss. RefreshClicked and EnableFilter both give Refresh, with
      // false and true. SearchClicked gives SetEvents(true), and ViewCreated passes its nav data
      // and saved state to Load. Wishes without arguments reuse INSTANCE singletons; the others
      // are built per event.
      DealDetailsFeature.Wish wish =
              event instanceof EventsAction.ViewCreated ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.Load(
               ((EventsAction.ViewCreated) event).getNData(),
               ((EventsAction.ViewCreated) event).getSavedState())
          ) :
              event instanceof EventsAction.EditFieldClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.OpenFields(((EventsAction.EditFieldClicked)event).getField())) :
                  event instanceof EventsAction.FieldValueEntered ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.FieldChanged(
                     ((EventsAction.FieldValueEntered)event).getValue(),
                     ((EventsAction.FieldValueEntered)event).getField())
                  ) :
                      event instanceof EventsAction.BotSelected ? (DealDetailsFeature.Wish) DealDetailsFeature.Wish.EditDeal.INSTANCE :
                          event instanceof EventsAction.RetryClicked ? DealDetailsFeature.Wish.AddFunds.INSTANCE :
                               event instanceof EventsAction.ApplyClicked ? DealDetailsFeature.Wish.CancelDeal.INSTANCE :
                                  event instanceof EventsAction.BackClicked ? DealDetailsFeature.Wish.ForceClose.INSTANCE :
                                  event instanceof EventsAction.RefreshClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.Refresh(false)) :
                                   event instanceof EventsAction.EnableFilter ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.Refresh(true)) :
                                     event instanceof EventsAction.Opened ? DealDetailsFeature.Wish.Share.INSTANCE :
                                          event instanceof EventsAction.AccountSelected ? DealDetailsFeature.Wish.Dismiss.INSTANCE :
                                              event instanceof EventsAction.SearchClicked ? (DealDetailsFeature.Wish) (new DealDetailsFeature.Wish.SetEvents(true)) :
                                                  event instanceof EventsAction.ResetClicked ? (DealDetailsFeature.Wish) DealDetailsFeature.Wish.Reset.INSTANCE : null;
      // A null event matches no instanceof test and also ends up here, so it throws
      // NoWhenBranchMatchedException rather than NullPointerException.
      if (wish == null) {
         throw new NoWhenBranchMatchedException();
      } else {
         return wish;
      }
   }
}
