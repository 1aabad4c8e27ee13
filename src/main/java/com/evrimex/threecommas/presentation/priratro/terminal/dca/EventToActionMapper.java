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
public final class EventToActionMapper implements Function1<PriraTroEvent, DcaBotTerminalFeature.Wish> {

    @Override
    public DcaBotTerminalFeature.Wish invoke(PriraTroEvent event) {
        // A null event throws here before any branch is tried.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PriraTroEvent.ViewCreated) {
            PriraTroEvent.ViewCreated viewCreated = (PriraTroEvent.ViewCreated) event;
            // savedState may be null and is passed on as is.
            return new DcaBotTerminalFeature.Wish.ViewCreated(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof PriraTroEvent.NameChanged) {
            return new DcaBotTerminalFeature.Wish.NameChanged(((PriraTroEvent.NameChanged) event).getNewName());
        } else {
            if (event instanceof PriraTroEvent.PageSelected) {
                return new DcaBotTerminalFeature.Wish.PageSelected(((PriraTroEvent.PageSelected) event).getPage());
            }
            if (event instanceof PriraTroEvent.TutorialRequested) {
                PriraTroEvent.TutorialRequested tutorialRequested = (PriraTroEvent.TutorialRequested) event;
                return new DcaBotTerminalFeature.Wish.TutorialRequested(tutorialRequested.getBotType(), tutorialRequested.getStrategy());
            } else if (event instanceof PriraTroEvent.SaveClicked) {
                return DcaBotTerminalFeature.Wish.SaveClicked.INSTANCE;
            } else {
                if (event instanceof PriraTroEvent.SubmitClicked) {
                    return DcaBotTerminalFeature.Wish.SubmitClicked.INSTANCE;
                }
                if (event instanceof PriraTroEvent.DeleteClicked) {
                    return DcaBotTerminalFeature.Wish.DeleteClicked.INSTANCE;
                }
                if (event instanceof PriraTroEvent.ResetClicked) {
                    return DcaBotTerminalFeature.Wish.ResetClicked.INSTANCE;
                }
                if (event instanceof PriraTroEvent.RetryClicked) {
                    return DcaBotTerminalFeature.Wish.RetryClicked.INSTANCE;
                }
                if (event instanceof PriraTroEvent.CancelClicked) {
                    return DcaBotTerminalFeature.Wish.CancelClicked.INSTANCE;
                }
                // Only an PriraTroEvent subclass with no branch above reaches this, so each new
                // event type needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
