package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.solvizo.NorlaToViewState;
import app.solvizo.PortfolioButtonState;

@StabilityInferred(parameters = 0)
public final class NorlaToSearchStateMapper implements Function1<NorlaToSearchFeature.State, NorlaToViewState> {
  @Override
  public NorlaToViewState invoke(final NorlaToSearchFeature.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // The portfolio button is enabled only when the portfolio has at least one item. The loading
    // flag and the error are passed through as well as being used to pick the items.
    return new NorlaToViewState(NorlaToSearchItems.itemsFor(state), new PortfolioButtonState(!state.getPortfolio().getCoins().isEmpty()), state.isLoading(), state.getError());
  }
}
