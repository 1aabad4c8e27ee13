package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Translates each UI action into a feature wish. PairsConfirm and PairsCancel both close, and both
 * search inputs give a SearchWish.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PairsAction, PairsFeature.Wish> {
    @Override
    public PairsFeature.Wish invoke(PairsAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PairsAction.AccountSelected) {
            return new PairsFeature.Wish.AccountSelectWish(((PairsAction.AccountSelected) event).getAccount());
        }
        if (event instanceof PairsAction.PairSelected) {
            return new PairsFeature.Wish.PairToggleWish(((PairsAction.PairSelected) event).getPair());
        }
        if (event instanceof PairsAction.PairUnselected) {
            return new PairsFeature.Wish.PairRemoveWish(((PairsAction.PairUnselected) event).getPair());
        }
        if (event instanceof PairsAction.PairDeleted) {
            return new PairsFeature.Wish.PairWish(((PairsAction.PairDeleted) event).getPair());
        }
        if (event instanceof PairsAction.PairSearchInput) {
            return new PairsFeature.Wish.SearchWish(((PairsAction.PairSearchInput) event).getSearchInput());
        }
        if (event instanceof PairsAction.PairsRefresh) {
            return PairsFeature.Wish.SelectBotWish.INSTANCE;
        }
        if (event instanceof PairsAction.PairsBack) {
            return PairsFeature.Wish.SelectTradingWish.INSTANCE;
        }
        if (event instanceof PairsAction.PairsConfirm) {
            return PairsFeature.Wish.CloseWish.INSTANCE;
        }
        if (event instanceof PairsAction.PairsTypeSelected) {
            return new PairsFeature.Wish.PairsTypeWish(((PairsAction.PairsTypeSelected) event).getType());
        }
        if (event instanceof PairsAction.MarketSelected) {
            return new PairsFeature.Wish.MarketWish(((PairsAction.MarketSelected) event).getMarket());
        }
        if (event instanceof PairsAction.SearchInput) {
            return new PairsFeature.Wish.SearchWish(((PairsAction.SearchInput) event).getSearchInput());
        }
        if (event instanceof PairsAction.PairsLoadMore) {
            return PairsFeature.Wish.SavePairsWish.INSTANCE;
        }
        if (event instanceof PairsAction.PairsClearSearch) {
            return PairsFeature.Wish.ContinueWish.INSTANCE;
        }
        if (event instanceof PairsAction.PairsCancel) {
            return PairsFeature.Wish.CloseWish.INSTANCE;
        }
        // A new PairsAction subtype without a branch here throws at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
