/*
 * Turns each detail-screen event for a DCA bot into the wish the DcaBotDetailsFeature acts on.
 * Events without data map to the matching singleton wish. Paired events share one wish that takes
 * a flag: collapse and expand both become ToggleExpandedWish, and refresh and load both become
 * LoadDataWish. View creation carries its navigation data and saved state into a RestoreWish. As a
 * Function1, the mapper can be passed wherever an event-to-wish function is expected.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<DcaBotDetailsEvent, DcaBotDetailsFeature.Wish> {
    @Override // kotlin.jvm.functions.Function1
    public DcaBotDetailsFeature.Wish invoke(DcaBotDetailsEvent event) {
        DcaBotDetailsFeature.Wish wish;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DcaBotDetailsEvent.CloseClicked) {
            wish = DcaBotDetailsFeature.Wish.CloseWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.CancelDealsClicked) {
            wish = DcaBotDetailsFeature.Wish.CancelDealsWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.CollapseClicked) {
            // The flag is the wanted expanded state: false when collapsing, true when expanding.
            wish = new DcaBotDetailsFeature.Wish.ToggleExpandedWish(false);
        } else if (event instanceof DcaBotDetailsEvent.DeleteBotClicked) {
            wish = DcaBotDetailsFeature.Wish.DeleteBotWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.EditBotClicked) {
            wish = DcaBotDetailsFeature.Wish.EditBotWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.ExpandClicked) {
            wish = new DcaBotDetailsFeature.Wish.ToggleExpandedWish(true);
        } else if (event instanceof DcaBotDetailsEvent.CloseDealsClicked) {
            wish = DcaBotDetailsFeature.Wish.CloseDealsWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.RefreshRequested) {
            // Refresh and plain load differ only by this flag: true here, false for LoadRequested.
            wish = new DcaBotDetailsFeature.Wish.LoadDataWish(true);
        } else if (event instanceof DcaBotDetailsEvent.LoadRequested) {
            wish = new DcaBotDetailsFeature.Wish.LoadDataWish(false);
        } else if (event instanceof DcaBotDetailsEvent.EnableBotClicked) {
            wish = DcaBotDetailsFeature.Wish.EnableBotWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.NewDealClicked) {
            wish = DcaBotDetailsFeature.Wish.NewDealWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.DisableBotClicked) {
            wish = DcaBotDetailsFeature.Wish.DisableBotWish.INSTANCE;
        } else if (event instanceof DcaBotDetailsEvent.DcaBotDetailsViewCreated) {
            DcaBotDetailsEvent.DcaBotDetailsViewCreated dcaBotDetailsViewCreated = (DcaBotDetailsEvent.DcaBotDetailsViewCreated) event;
            // Both values are forwarded unchanged, so restoring depends entirely on what the
            // view-created event held.
            wish = new DcaBotDetailsFeature.Wish.RestoreWish(dcaBotDetailsViewCreated.getNData(), dcaBotDetailsViewCreated.getSavedState());
        } else {
            // Any event type not matched above throws here at runtime, so each new event class
            // needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
