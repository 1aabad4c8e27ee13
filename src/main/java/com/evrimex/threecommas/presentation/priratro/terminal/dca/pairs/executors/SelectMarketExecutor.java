/*
 * Works out which trading pairs stay selected when the user picks a market, and returns the answer
 * as a one-item Rx stream. execute packs the market and the current PairsFeature.State into a
 * Kotlin Pair and maps it once through getPairsForMarket. The outcome is wrapped in
 * ExecuteResult.Success with pairsType 0. The state is only read here, never modified.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.executors;

import androidx.compose.runtime.internal.StabilityInferred;

import app.modes.DifficultyLevel;

import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import rx.ext.RxExtensionsKt;

/**
 * One instance per DcaBotTerminalFeatureScope. It has no fields, so sharing it shares no state.
 */
@DcaBotTerminalFeatureScope
@StabilityInferred(parameters = 0)
public final class SelectMarketExecutor {

	@Inject
	public SelectMarketExecutor() {
		super();
	}

	public final Observable<ExecuteResult> execute(Market market, PairsFeature.State state) {
		// Observable.just captures market and state when execute is called, but the map runs only
		// on subscription, and only once, since just emits a single item. Any exception thrown
		// inside, such as from getPairsForMarket, reaches subscribers as onError.
		Observable<ExecuteResult> result = Observable.just(TuplesKt.to(market, state))
			.map(marketAndState -> {
				Market selectedMarket = marketAndState.component1();
				PairsFeature.State currentState = marketAndState.component2();
				List<TradingPair> selectedPairs = getPairsForMarket(currentState, selectedMarket);
				// pairsType is always 0 on this path, whatever the market or mode.
				return (ExecuteResult) new ExecuteResult.Success(selectedMarket, selectedPairs, 0);
			});
		// The two project helpers are applied in order around the mapped stream: subscribeOnIo
		// first, then observeOnUi.
		return RxExtensionsKt.observeOnUi(RxExtensionsKt.subscribeOnIo(result));
	}

	// Keeps the current selection for the same market; otherwise easy mode picks the pairs of the new market
	public final List<TradingPair> getPairsForMarket(PairsFeature.State state, Market market) {
		List<TradingPair> pairs;
		// Markets are matched by code through areEqual, but the selected market itself must be
		// non-null. A matching code keeps the current selection unchanged.
		if (!Intrinsics.areEqual(state.getSelectedMarket().getCode(), market.getCode())) {
			DifficultyLevel level = state.getComplexityMode();
			// A null level throws NullPointerException at the switch, and any constant other than
			// EASY or ADVANCED throws NoWhenBranchMatchedException. Example: current market code
			// A, new market B, EASY mode: only pairs whose coin resolves to B are returned.
			switch (level) {
				case EASY: {
					ArrayList<TradingPair> filtered = new ArrayList<>();
					for (TradingPair pair : state.getAvailablePairs()) {
						// A pair's market is its coin for the trading strategy and the account's
						// futures flag, so an account must be set. Matches keep the order of
						// availablePairs, and no matches gives an empty list.
						if (Intrinsics.areEqual(pair.coinFor(state.getTradingStrategy(), state.getSelectedAccount().isFutures()), market.getCode())) {
							filtered.add(pair);
						}
					}
					pairs = filtered;
					break;
				}
				// Advanced mode starts the new market with an empty selection.
				case ADVANCED:
					pairs = CollectionsKt.emptyList();
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
		} else {
			// The market code has not changed, so the committed selection is returned as is,
			// whatever the mode.
			pairs = state.getSelectedPairsCommitted();
		}
		return pairs;
	}

	/**
	 * Has one subclass here, Success. The marker constructor lets Success call super(null), the
	 * same pattern PairsAction uses.
	 */
	@StabilityInferred(parameters = 0)
	public abstract static class ExecuteResult {

		public ExecuteResult() {
		}

		public ExecuteResult(DefaultConstructorMarker marker) {
			this();
		}

		@StabilityInferred(parameters = 0)
		public static final class Success extends ExecuteResult {

			public final Market selectedMarket;

			public final List<TradingPair> selectedPairs;

			public final int pairsType;

			public Success(Market selectedMarket, List<TradingPair> selectedPairs, int pairsType) {
				super(null);
				this.selectedMarket = selectedMarket;
				this.selectedPairs = selectedPairs;
				this.pairsType = pairsType;
			}

			/**
			 * The getter names differ from the field names: getMarket returns selectedMarket and
			 * getPairs returns selectedPairs.
			 */
			public final Market getMarket() {
				return this.selectedMarket;
			}

			public final List<TradingPair> getPairs() {
				return this.selectedPairs;
			}

			public final int getPairsType() {
				return this.pairsType;
			}

			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}

				if (!(other instanceof Success)) {
					return false;
				}

				SelectMarketExecutor.ExecuteResult.Success that = (SelectMarketExecutor.ExecuteResult.Success)other;
				if (!Intrinsics.areEqual(this.selectedMarket, that.selectedMarket)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.selectedPairs, that.selectedPairs)) {
					return false;
				}

				return this.pairsType == that.pairsType;
			}

			@Override
			public int hashCode() {
				// Combines the fields in declaration order with the factor 31, so market and pairs
				// must be non-null. Example: market hash 2, pairs hash 5 and pairsType 0 give
				// (2*31+5)*31+0 = 2077.
				int result = this.selectedMarket.hashCode();
				result = result * 31 + this.selectedPairs.hashCode();
				return result * 31 + Integer.hashCode(this.pairsType);
			}

			@Override
			public String toString() {
				return (new StringBuilder())
					.append("Success(selectedMarket=")
					.append(this.selectedMarket)
					.append(", selectedPairs=")
					.append(this.selectedPairs)
					.append(", pairsType=")
					.append(this.pairsType)
					.append(")")
					.toString();
			}
		}
	}
}
