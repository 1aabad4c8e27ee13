/*
 * Translates the screen's DcaBotTerminalEvent values into DcaBotTerminalFeature.Wish values for
 * the feature through a chain of instanceof checks, where the first match returns. Wishes that
 * carry data are built fresh for each event. The six button clicks return shared INSTANCE objects,
 * so nothing is built for them.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each UI event one to one onto a DcaBotTerminalFeature.Wish and carries its data across. Events
 * without data map to the Wish singletons.
 */
@StabilityInferred(parameters = 0)
public final class EventToActionMapper implements Function1<DcaBotTerminalEvent, DcaBotTerminalFeature.Wish> {

    @Override
    public DcaBotTerminalFeature.Wish invoke(DcaBotTerminalEvent event) {
        // A null event fails here with Kotlin's null-check exception before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DcaBotTerminalEvent.ViewCreated) {
            DcaBotTerminalEvent.ViewCreated viewCreated = (DcaBotTerminalEvent.ViewCreated) event;
            // Navigation data and saved state are both passed through exactly as the event holds
            // them.
            return new DcaBotTerminalFeature.Wish.ViewCreated(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof DcaBotTerminalEvent.NameChanged) {
            return new DcaBotTerminalFeature.Wish.NameChanged(((DcaBotTerminalEvent.NameChanged) event).getNewName());
        } else {
            if (event instanceof DcaBotTerminalEvent.PageSelected) {
                // The selected page is handed on unchanged; this mapper does not check whether
                // that page is enabled or valid.
                return new DcaBotTerminalFeature.Wish.PageSelected(((DcaBotTerminalEvent.PageSelected) event).getPage());
            }
            if (event instanceof DcaBotTerminalEvent.TutorialRequested) {
                DcaBotTerminalEvent.TutorialRequested tutorialRequested = (DcaBotTerminalEvent.TutorialRequested) event;
                // Bot type and strategy are both carried, in that order of constructor arguments.
                return new DcaBotTerminalFeature.Wish.TutorialRequested(tutorialRequested.getBotType(), tutorialRequested.getStrategy());
            } else if (event instanceof DcaBotTerminalEvent.SaveClicked) {
                // Click events carry no data, so the feature's singleton wish is returned and
                // repeated clicks give the same object.
                return DcaBotTerminalFeature.Wish.SaveClicked.INSTANCE;
            } else {
                if (event instanceof DcaBotTerminalEvent.SubmitClicked) {
                    return DcaBotTerminalFeature.Wish.SubmitClicked.INSTANCE;
                }
                if (event instanceof DcaBotTerminalEvent.DeleteClicked) {
                    return DcaBotTerminalFeature.Wish.DeleteClicked.INSTANCE;
                }
                if (event instanceof DcaBotTerminalEvent.ResetClicked) {
                    return DcaBotTerminalFeature.Wish.ResetClicked.INSTANCE;
                }
                if (event instanceof DcaBotTerminalEvent.RetryClicked) {
                    return DcaBotTerminalFeature.Wish.RetryClicked.INSTANCE;
                }
                if (event instanceof DcaBotTerminalEvent.CancelClicked) {
                    return DcaBotTerminalFeature.Wish.CancelClicked.INSTANCE;
                }
                // Only a DcaBotTerminalEvent subclass with no branch above reaches this, so each new
                // event type needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
