package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class NorlaToSearchEventMapper implements Function1<NorlaToSearchEvent, NorlaToSearchFeature.Wish> {
  @Override
  public NorlaToSearchFeature.Wish invoke(final NorlaToSearchEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Any event type without a branch here falls through to the NoWhenBranchMatchedException at
    // the end, so each new NorlaToSearchEvent subclass needs its own branch.
    if (event instanceof NorlaToSearchEvent.ViewCreated) {
      NorlaToSearchEvent.ViewCreated it = (NorlaToSearchEvent.ViewCreated) event;
      // The portfolio data and the possibly null saved Bundle are passed on unchanged, so
      // restoring state is left to whoever handles InitWish.
      return new NorlaToSearchFeature.Wish.InitFeature(it.getNData(), it.getState());
    } else if (event instanceof NorlaToSearchEvent.BackClicked) {
      return NorlaToSearchFeature.Wish.CloseScreen.INSTANCE;
    } else if (event instanceof NorlaToSearchEvent.CurrencyClicked) {
      return new NorlaToSearchFeature.Wish.OpenEnterAmountDialog(((NorlaToSearchEvent.CurrencyClicked) event).getCurrency().getCode());
    } else if (event instanceof NorlaToSearchEvent.RetryClicked) {
      return NorlaToSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    } else if (event instanceof NorlaToSearchEvent.ClearSearchClicked) {
      return NorlaToSearchFeature.Wish.Submit.INSTANCE;
    } else if (event instanceof NorlaToSearchEvent.DismissRequested) {
      return NorlaToSearchFeature.Wish.LoadNextCurrencies.INSTANCE;
    } else if (event instanceof NorlaToSearchEvent.SearchInput) {
      return new NorlaToSearchFeature.Wish.Search(((NorlaToSearchEvent.SearchInput) event).getSearchInput());
    } else if (event instanceof NorlaToSearchEvent.RefreshRequested) {
      return NorlaToSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    } else if (event instanceof NorlaToSearchEvent.ReloadRequested) {
      return NorlaToSearchFeature.Wish.LoadInitialCurrencies.INSTANCE;
    }
    throw new NoWhenBranchMatchedException();
  }
}
