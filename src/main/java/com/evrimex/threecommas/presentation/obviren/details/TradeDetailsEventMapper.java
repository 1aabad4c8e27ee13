/*
 * Translates each TradeDetailsEvent into the TradeDetailsFeature.Wish that the feature acts on,
 * using a chain of instanceof tests. Data-carrying events copy their field into the wish: nav data
 * and saved state, a note, an order id, or a list mode as an int. Singleton events map to
 * singleton wishes, and the two loading events map to Reload with a flag.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class TradeDetailsEventMapper implements Function1<TradeDetailsEvent, TradeDetailsFeature.Wish> {

    @Override
    public TradeDetailsFeature.Wish invoke(TradeDetailsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // All event subclasses are final and unrelated to each other, so at most one test can
        // match and the branch order does not change the result.
        if (event instanceof TradeDetailsEvent.ViewCreated) {
            TradeDetailsEvent.ViewCreated viewCreated = (TradeDetailsEvent.ViewCreated) event;
            // The saved Bundle may be null and is passed on as it is.
            return new TradeDetailsFeature.Wish.LoadNavData(viewCreated.getNData(), viewCreated.getSavedState());
        } else if (event instanceof TradeDetailsEvent.DetailsRequested) {
            return TradeDetailsFeature.Wish.CloseScreen.INSTANCE;
        } else {
            if (event instanceof TradeDetailsEvent.NoteEntered) {
                return new TradeDetailsFeature.Wish.SetNote(((TradeDetailsEvent.NoteEntered) event).getNote());
            }
            if (event instanceof TradeDetailsEvent.EditClicked) {
                return TradeDetailsFeature.Wish.EditTrade.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.RefreshClicked) {
                return TradeDetailsFeature.Wish.AddFunds.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.ChartOpened) {
                return TradeDetailsFeature.Wish.ReduceFunds.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.BackClicked) {
                return TradeDetailsFeature.Wish.CancelTrade.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.CancelOrderClicked) {
                return new TradeDetailsFeature.Wish.CancelOrder(((TradeDetailsEvent.CancelOrderClicked) event).getId());
            }
            if (event instanceof TradeDetailsEvent.ShareClicked) {
                return TradeDetailsFeature.Wish.ForceCloseTrade.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.CloseOrderClicked) {
                return new TradeDetailsFeature.Wish.ForceCloseOrder(((TradeDetailsEvent.CloseOrderClicked) event).getId());
            }
            if (event instanceof TradeDetailsEvent.ReloadClicked) {
                return TradeDetailsFeature.Wish.ForceEnterTrade.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.LoadingStarted) {
                return new TradeDetailsFeature.Wish.Reload(true);
            }
            if (event instanceof TradeDetailsEvent.LoadingStopped) {
                return new TradeDetailsFeature.Wish.Reload(false);
            }
            // The title's share icon, and the retry of a failed share.
            if (event instanceof TradeDetailsEvent.DismissClicked) {
                return TradeDetailsFeature.Wish.ShareTrade.INSTANCE;
            }
            if (event instanceof TradeDetailsEvent.StepsPresentationSelected) {
                // Only the enum's ordinal crosses into the wish. Reordering the DetailsListMode
                // constants therefore changes the int that the feature receives for the same mode.
                return new TradeDetailsFeature.Wish.ChangeStepsPresentation(((TradeDetailsEvent.StepsPresentationSelected) event).getType().ordinal());
            }
            // Every subclass declared in TradeDetailsEvent has a branch above, so this line is
            // reached only by a subclass that has no matching test.
            throw new NoWhenBranchMatchedException();
        }
    }
}
