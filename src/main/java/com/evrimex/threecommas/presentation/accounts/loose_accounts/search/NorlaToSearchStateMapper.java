package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import androidx.compose.runtime.internal.StabilityInferred;

import bu.l_2;

import cu.t_2;

import app.solvizo.NorlaToViewState;
import app.solvizo.PortfolioButtonState;

@StabilityInferred(parameters = 0)
public final class NorlaToSearchStateMapper implements l_2<NorlaToSearchFeature.State, NorlaToViewState> {
  @Override
  public NorlaToViewState invoke(final NorlaToSearchFeature.State state) {
    t_2.i(state, "state");
    // The portfolio button is enabled only when the portfolio has at least one item. The loading
    // flag and the error are passed through as well as being used to pick the items.
    return new NorlaToViewState(NorlaToSearchItems.itemsFor(state), new PortfolioButtonState(!state.getPortfolio().getItems().isEmpty()), state.isLoading(), state.getError());
  }
}
