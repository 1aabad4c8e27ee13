/*
 * Translates each SummaryAction event into a SummaryFeature.Wish by testing its concrete type in
 * turn. Three cases carry data from the event, and the interval case first resolves the raw
 * interval through SummaryStateHelper.findInterval. The other three map to shared singleton
 * wishes. An event type not covered throws NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(
   parameters = 0
)
public final class SummaryEventMapper implements Function1<SummaryAction, SummaryFeature.Wish> {
   @Override
   public SummaryFeature.Wish invoke(SummaryAction event) {
      // A null event fails here before any type test runs.
      Intrinsics.checkNotNullParameter(event, "event");
      SummaryFeature.Wish wish;
      if (event instanceof SummaryAction.ViewCreated) {
         wish = new SummaryFeature.Wish.RestoreWish(((SummaryAction.ViewCreated)event).getSavedState());
      } else if (event instanceof SummaryAction.IntervalSelected) {
         wish = new SummaryFeature.Wish.IntervalPicked(SummaryStateHelper.findInterval(((SummaryAction.IntervalSelected)event).getInterval()));
      } else if (event instanceof SummaryAction.QuoteSelected) {
         wish = new SummaryFeature.Wish.CurrencyPicked(((SummaryAction.QuoteSelected)event).getType());
      } else if (event instanceof SummaryAction.BackPressed) {
         wish = SummaryFeature.Wish.ReloadAccounts.INSTANCE;
      } else if (event instanceof SummaryAction.RetryRequested) {
         wish = SummaryFeature.Wish.ReloadBalanceChart.INSTANCE;
      } else {
         // RefreshRequested is checked explicitly, so a new SummaryAction subtype fails here at
         // runtime instead of falling through to OpenAccountDetails.
         if (!(event instanceof SummaryAction.RefreshRequested)) {
            throw new NoWhenBranchMatchedException();
         }

         wish = SummaryFeature.Wish.OpenAccountDetails.INSTANCE;
      }

      return wish;
   }
}
