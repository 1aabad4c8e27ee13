/*
 * Maps each UI event from the selector to the wish the feature handles. ViewCreated becomes Open,
 * SeeDetails becomes OpenLink, CreateTrade becomes OpenTradeTypes and ConnectExchange becomes
 * LoadAccounts.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<SelectorEvent, TickerActionsSelectorFeature.Wish> {
    @Override
    public TickerActionsSelectorFeature.Wish invoke(SelectorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SelectorEvent.ViewCreated) {
            SelectorEvent.ViewCreated viewCreated = (SelectorEvent.ViewCreated) event;
            // The saved state may be null and is passed on as is.
            return new TickerActionsSelectorFeature.Wish.Open(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof SelectorEvent.SeeDetails) {
            return TickerActionsSelectorFeature.Wish.OpenLink.INSTANCE;
        } else {
            if (event instanceof SelectorEvent.CreateTrade) {
                return TickerActionsSelectorFeature.Wish.OpenTradeTypes.INSTANCE;
            }
            if (event instanceof SelectorEvent.ConnectExchange) {
                return TickerActionsSelectorFeature.Wish.LoadAccounts.INSTANCE;
            }
            // Any other SelectorEvent subclass throws here, so a new event type needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
