/*
 * Turns each screen Event into the TradeTypeSelectorFeature Wish it requests. ViewCreated becomes
 * InitFeature with the navigation data and saved state, Close becomes OpenHome, and ConvertClicked
 * becomes OpenSwap. The six trade-type clicks all become OpenSmartTradeTerminal with the matching
 * TradeStrategy. Matching is by instanceof, so any instance of an event class maps the same way as
 * its INSTANCE.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import androidx.compose.runtime.internal.StabilityInferred;

import app.trade.TradeStrategy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventMapper implements Function1<Event, TradeTypeSelectorFeature.Wish> {
    @Override
    public TradeTypeSelectorFeature.Wish invoke(Event event) {
        // Null events are rejected before any matching starts.
        Intrinsics.checkNotNullParameter(event, "event");
        // ViewCreated is the only event whose data is copied into the Wish; the saved state is
        // passed through even when it is null.
        if (event instanceof Event.ViewCreated) {
            Event.ViewCreated viewCreated = (Event.ViewCreated) event;
            return new TradeTypeSelectorFeature.Wish.InitFeature(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof Event.Close) {
            return TradeTypeSelectorFeature.Wish.OpenHome.INSTANCE;
        } else {
            // Each branch fixes one strategy; for example, SmartCoverClicked yields
            // OpenSmartTradeTerminal(SMART_COVER). A new trade-type event needs its own branch
            // here, or it falls through to the exception below.
            if (event instanceof Event.SmartBuyClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SMART_BUY);
            }
            if (event instanceof Event.SmartSellClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SMART_SELL);
            }
            if (event instanceof Event.SimpleBuyClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SIMPLE_BUY);
            }
            if (event instanceof Event.SimpleSellClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SIMPLE_SELL);
            }
            if (event instanceof Event.SmartCoverClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SMART_COVER);
            }
            if (event instanceof Event.SmartTradeClicked) {
                return new TradeTypeSelectorFeature.Wish.OpenSmartTradeTerminal(TradeStrategy.SMART_TRADE);
            }
            if (event instanceof Event.ConvertClicked) {
                return TradeTypeSelectorFeature.Wish.OpenSwap.INSTANCE;
            }
            // Reached only by an Event subclass with no branch above; it fails loudly instead of
            // returning a null Wish.
            throw new NoWhenBranchMatchedException();
        }
    }
}
