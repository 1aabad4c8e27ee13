package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless mapping from each details-screen event to exactly one feature wish.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<PritaBexEvent, PritaBexFeature.Wish> {
    @Override // kotlin.jvm.functions.Function1
    public PritaBexFeature.Wish invoke(PritaBexEvent event) {
        PritaBexFeature.Wish wish;
        // A null event throws before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PritaBexEvent.CloseClicked) {
            wish = PritaBexFeature.Wish.CloseWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.CancelDealsClicked) {
            wish = PritaBexFeature.Wish.CancelDealsWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.CollapseClicked) {
            // Collapse and Expand share ToggleExpandedWish. false collapses and true expands.
            wish = new PritaBexFeature.Wish.ToggleExpandedWish(false);
        } else if (event instanceof PritaBexEvent.DeleteBotClicked) {
            wish = PritaBexFeature.Wish.DeleteBotWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.EditBotClicked) {
            wish = PritaBexFeature.Wish.EditBotWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.ExpandClicked) {
            wish = new PritaBexFeature.Wish.ToggleExpandedWish(true);
        } else if (event instanceof PritaBexEvent.CloseDealsClicked) {
            wish = PritaBexFeature.Wish.CloseDealsWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.RefreshRequested) {
            // Refresh and Load both become LoadDataWish. Only the flag tells them apart: true for
            // RefreshRequested, false for LoadRequested.
            wish = new PritaBexFeature.Wish.LoadDataWish(true);
        } else if (event instanceof PritaBexEvent.LoadRequested) {
            wish = new PritaBexFeature.Wish.LoadDataWish(false);
        } else if (event instanceof PritaBexEvent.EnableBotClicked) {
            wish = PritaBexFeature.Wish.EnableBotWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.NewDealClicked) {
            wish = PritaBexFeature.Wish.NewDealWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.DisableBotClicked) {
            wish = PritaBexFeature.Wish.DisableBotWish.INSTANCE;
        } else if (event instanceof PritaBexEvent.PritaBexViewCreated) {
            PritaBexEvent.PritaBexViewCreated pritaBexViewCreated = (PritaBexEvent.PritaBexViewCreated) event;
            // Navigation data and saved state are forwarded as they are, and saved state may be
            // null.
            wish = new PritaBexFeature.Wish.RestoreWish(pritaBexViewCreated.getNData(), pritaBexViewCreated.getSavedState());
        } else {
            // Any event type without a branch above lands here and throws. A new
            // PritaBexEvent subclass needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
