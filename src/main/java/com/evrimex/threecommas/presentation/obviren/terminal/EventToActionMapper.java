/*
 * Turns a terminal screen event into the wish the smart-trade feature acts on, with invoke as the
 * single entry point. The order of the instanceof checks does not matter because each event is
 * exactly one subtype, and any subtype not listed ends in NoWhenBranchMatchedException instead of
 * producing a wish.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless mapping from each TerminalEvent subtype to exactly one SmartTradeFeature wish.
 * Events that carry data pass it on, and the data-free events map to shared wish singletons.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<TerminalEvent, SmartTradeFeature.Wish> {
    @Override
    public SmartTradeFeature.Wish invoke(TerminalEvent terminalEvent) {
        SmartTradeFeature.Wish wish;
        TerminalEvent event = terminalEvent;
        // A null event fails here before any branch is tested, so the chain below never has to
        // consider null.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof TerminalEvent.ViewCreated) {
            TerminalEvent.ViewCreated viewCreated = (TerminalEvent.ViewCreated) event;
            // The saved state may be null and is passed through unchanged, while the nav data is
            // always non-null because the ViewCreated constructor checks it.
            wish = new SmartTradeFeature.Wish.InitWish(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof TerminalEvent.PageSelected) {
            wish = new SmartTradeFeature.Wish.GoToPageWish(((TerminalEvent.PageSelected) event).getPage());
        } else if (event instanceof TerminalEvent.TutorialRequested) {
            wish = new SmartTradeFeature.Wish.TutorialWish(((TerminalEvent.TutorialRequested) event).getTradeType());
        } else if (event instanceof TerminalEvent.KnowledgeBaseRequested) {
            wish = SmartTradeFeature.Wish.KnowledgeBaseWish.INSTANCE;
        } else if (event instanceof TerminalEvent.ConfirmRequested) {
            wish = SmartTradeFeature.Wish.ConfirmWish.INSTANCE;
        } else if (event instanceof TerminalEvent.BackRequested) {
            wish = SmartTradeFeature.Wish.BackWish.INSTANCE;
        } else if (event instanceof TerminalEvent.SubmitRequested) {
            wish = SmartTradeFeature.Wish.SubmitWish.INSTANCE;
        } else if (event instanceof TerminalEvent.NoOpRequested) {
            wish = SmartTradeFeature.Wish.NoOpWish.INSTANCE;
        } else if (!(event instanceof TerminalEvent.ResetPairRequested)) {
            throw new NoWhenBranchMatchedException();
        } else {
            wish = SmartTradeFeature.Wish.ResetPairWish.INSTANCE;
        }
        return wish;
    }
}
