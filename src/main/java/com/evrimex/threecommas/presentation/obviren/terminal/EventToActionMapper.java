package com.evrimex.threecommas.presentation.obviren.terminal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless mapping from each TerminalEvent subtype to exactly one ObviRenFeature wish.
 * Events that carry data pass it on, and the data-free events map to shared wish singletons.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<TerminalEvent, ObviRenFeature.Wish> {
    @Override
    public ObviRenFeature.Wish invoke(TerminalEvent terminalEvent) {
        ObviRenFeature.Wish wish;
        TerminalEvent event = terminalEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof TerminalEvent.ViewCreated) {
            TerminalEvent.ViewCreated viewCreated = (TerminalEvent.ViewCreated) event;
            // savedState may be null and is passed on unchanged.
            wish = new ObviRenFeature.Wish.InitWish(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof TerminalEvent.PageSelected) {
            wish = new ObviRenFeature.Wish.GoToPageWish(((TerminalEvent.PageSelected) event).getPage());
        } else if (event instanceof TerminalEvent.TutorialRequested) {
            wish = new ObviRenFeature.Wish.TutorialWish(((TerminalEvent.TutorialRequested) event).getTradeType());
        } else if (event instanceof TerminalEvent.KnowledgeBaseRequested) {
            wish = ObviRenFeature.Wish.KnowledgeBaseWish.INSTANCE;
        } else if (event instanceof TerminalEvent.ConfirmRequested) {
            wish = ObviRenFeature.Wish.ConfirmWish.INSTANCE;
        } else if (event instanceof TerminalEvent.BackRequested) {
            wish = ObviRenFeature.Wish.BackWish.INSTANCE;
        } else if (event instanceof TerminalEvent.SubmitRequested) {
            wish = ObviRenFeature.Wish.SubmitWish.INSTANCE;
        } else if (event instanceof TerminalEvent.NoOpRequested) {
            wish = ObviRenFeature.Wish.NoOpWish.INSTANCE;
        } else if (!(event instanceof TerminalEvent.ResetPairRequested)) {
            throw new NoWhenBranchMatchedException();
        } else {
            wish = ObviRenFeature.Wish.ResetPairWish.INSTANCE;
        }
        return wish;
    }
}
