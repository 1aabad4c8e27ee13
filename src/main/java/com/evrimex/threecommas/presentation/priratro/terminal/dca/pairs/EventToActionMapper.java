/*
 * Maps pairs screen actions to feature wishes, one instanceof test per action type and no state of
 * its own, so the fragment's action stream can be bound straight to the feature. Wishes with no
 * payload are shared singletons; the others are built fresh from the action's payload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates each UI action into a feature wish. PairsConfirm and PairsCancel both close the pair
 * selector back to the terminal (Dismiss), and both search inputs give a SearchQuery. PairsLoadMore
 * takes every pair of the selected market (Confirm) and PairsClearSearch clears the selection (Done).
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PairsAction, PairsFeature.Wish> {
    @Override
    public PairsFeature.Wish invoke(PairsAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PairsAction.AccountSelected) {
            // The chosen account is passed on unchanged inside AccountPicked.
            return new PairsFeature.Wish.AccountPicked(((PairsAction.AccountSelected) event).getAccount());
        }
        if (event instanceof PairsAction.PairSelected) {
            return new PairsFeature.Wish.PairTapped(((PairsAction.PairSelected) event).getPair());
        }
        if (event instanceof PairsAction.PairUnselected) {
            return new PairsFeature.Wish.PairUnselected(((PairsAction.PairUnselected) event).getPair());
        }
        if (event instanceof PairsAction.PairDeleted) {
            // A deleted pair becomes PairPicked, not PairUnselected, so the feature receives the
            // same wish a pick would give.
            return new PairsFeature.Wish.PairPicked(((PairsAction.PairDeleted) event).getPair());
        }
        if (event instanceof PairsAction.PairSearchInput) {
            return new PairsFeature.Wish.SearchQuery(((PairsAction.PairSearchInput) event).getSearchInput());
        }
        if (event instanceof PairsAction.PairsRefresh) {
            // Refresh restarts the feature with the Start singleton, the same object on every
            // call.
            return PairsFeature.Wish.Start.INSTANCE;
        }
        if (event instanceof PairsAction.PairsBack) {
            // PairsBack yields OpenPairSelector rather than a dismiss.
            return PairsFeature.Wish.OpenPairSelector.INSTANCE;
        }
        if (event instanceof PairsAction.PairsConfirm) {
            // A new Dismiss object is made on each call, unlike the singleton wishes, so two
            // dismisses are distinct instances.
            return new PairsFeature.Wish.Dismiss();
        }
        if (event instanceof PairsAction.PairsTypeSelected) {
            return new PairsFeature.Wish.PairsTypeChanged(((PairsAction.PairsTypeSelected) event).getType());
        }
        if (event instanceof PairsAction.MarketSelected) {
            return new PairsFeature.Wish.MarketPicked(((PairsAction.MarketSelected) event).getMarket());
        }
        if (event instanceof PairsAction.SearchInput) {
            return new PairsFeature.Wish.SearchQuery(((PairsAction.SearchInput) event).getSearchInput());
        }
        if (event instanceof PairsAction.PairsLoadMore) {
            return PairsFeature.Wish.Confirm.INSTANCE;
        }
        if (event instanceof PairsAction.PairsClearSearch) {
            return PairsFeature.Wish.Done.INSTANCE;
        }
        if (event instanceof PairsAction.PairsCancel) {
            return new PairsFeature.Wish.Dismiss();
        }
        // Any action type not tested above ends here with NoWhenBranchMatchedException, so each
        // new PairsAction subtype needs its own branch.
        throw new NoWhenBranchMatchedException();
    }
}
