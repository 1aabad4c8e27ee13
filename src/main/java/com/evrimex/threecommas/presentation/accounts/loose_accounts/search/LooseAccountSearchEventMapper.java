/*
 * Translates each loose-account search UI event into the wish the search feature acts on, and the
 * fragment binds it between its event stream and the feature. Several events collapse onto one
 * wish: RetryClicked, RefreshRequested and ReloadRequested all become LoadInitialCurrencies, so
 * the feature cannot tell them apart.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class LooseAccountSearchEventMapper implements Function1<LooseAccountSearchEvent, LooseAccountSearchFeature.Wish> {
  @Override
  public LooseAccountSearchFeature.Wish invoke(final LooseAccountSearchEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Any event type without a branch here falls through to the NoWhenBranchMatchedException at
    // the end, so each new LooseAccountSearchEvent subclass needs its own branch.
    if (event instanceof LooseAccountSearchEvent.ViewCreated) {
      LooseAccountSearchEvent.ViewCreated it = (LooseAccountSearchEvent.ViewCreated) event;
      // The navigation payload and the saved-state Bundle both pass through unchanged. The Bundle
      // is null on a fresh start, and when present the feature can initialise from it.
      return new LooseAccountSearchFeature.Wish.InitFeature(it.getNData(), it.getState());
    } else if (event instanceof LooseAccountSearchEvent.BackClicked) {
      return LooseAccountSearchFeature.Wish.CloseScreen.INSTANCE;
    } else if (event instanceof LooseAccountSearchEvent.CurrencyClicked) {
      // Only the currency code reaches the wish; the rest of the clicked currency model is dropped
      // here.
      return new LooseAccountSearchFeature.Wish.OpenEnterAmountDialog(((LooseAccountSearchEvent.CurrencyClicked) event).getCurrency().getCode());
    } else if (event instanceof LooseAccountSearchEvent.RetryClicked) {
      return LooseAccountSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    } else if (event instanceof LooseAccountSearchEvent.ClearSearchClicked) {
      return LooseAccountSearchFeature.Wish.Submit.INSTANCE;
    } else if (event instanceof LooseAccountSearchEvent.DismissRequested) {
      // DismissRequested is sent by the fragment's recycler threshold listener, so here it asks
      // for the next currencies rather than closing anything.
      return LooseAccountSearchFeature.Wish.LoadNextCurrencies.INSTANCE;
    } else if (event instanceof LooseAccountSearchEvent.SearchInput) {
      return new LooseAccountSearchFeature.Wish.Search(((LooseAccountSearchEvent.SearchInput) event).getSearchInput());
    } else if (event instanceof LooseAccountSearchEvent.RefreshRequested) {
      return LooseAccountSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    } else if (event instanceof LooseAccountSearchEvent.ReloadRequested) {
      return LooseAccountSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    }
    throw new NoWhenBranchMatchedException();
  }
}
