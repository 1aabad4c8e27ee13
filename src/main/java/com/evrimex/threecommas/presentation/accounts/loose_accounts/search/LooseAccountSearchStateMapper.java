/*
 * Converts feature state into the screen's view state: the rows from LooseAccountSearchItems, a
 * portfolio button shown only when the portfolio has at least one coin, and the loading flag and
 * error passed through unchanged.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.solvizo.LooseAccountViewState;
import app.solvizo.PortfolioButtonState;

@StabilityInferred(parameters = 0)
public final class LooseAccountSearchStateMapper implements Function1<LooseAccountSearchFeature.State, LooseAccountViewState> {
  @Override
  public LooseAccountViewState invoke(final LooseAccountSearchFeature.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    return new LooseAccountViewState(LooseAccountSearchItems.itemsFor(state), new PortfolioButtonState(!state.getPortfolio().getCoins().isEmpty()), state.isLoading(), state.getError());
  }
}
