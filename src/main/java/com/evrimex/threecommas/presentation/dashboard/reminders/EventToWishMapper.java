/*
 * Translates each RemindersEvent from the view into the RemindersFeature.Wish that the feature
 * handles, using a chain of type tests that returns on the first match. Most events map to a
 * shared singleton wish. ViewCreated carries its saved Bundle into RestoreState, EmailClicked
 * wraps a fixed screen, and SubscriptionClicked wraps a fixed URL.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class EventToWishMapper implements Function1<RemindersEvent, RemindersFeature.Wish> {

    @Override // kotlin.jvm.functions.Function1
    public RemindersFeature.Wish invoke(RemindersEvent event) {
        // The saved state may be null, and in that case Actor.restoreState yields no effect and
        // the state stays as it is.
        if (event instanceof RemindersEvent.ViewCreated) {
            return new RemindersFeature.Wish.RestoreState(((RemindersEvent.ViewCreated) event).getSavedState());
        }
        if (event instanceof RemindersEvent.Dismissed) {
            return RemindersFeature.Wish.BackToReal.INSTANCE;
        }
        if (event instanceof RemindersEvent.AccountClicked) {
            return RemindersFeature.Wish.OpenTradeTypeSelector.INSTANCE;
        }
        if (event instanceof RemindersEvent.PaymentClicked) {
            return RemindersFeature.Wish.OpenDcaBotTypeSelectorSheet.INSTANCE;
        }
        if (event instanceof RemindersEvent.Refreshed) {
            return RemindersFeature.Wish.OpenEmailApp.INSTANCE;
        }
        if (event instanceof RemindersEvent.PaperAccountClicked) {
            return RemindersFeature.Wish.Dismiss.INSTANCE;
        }
        if (event instanceof RemindersEvent.EmailClicked) {
            return new RemindersFeature.Wish.OpenScreen(Screens.ManageTwoFAScreen.INSTANCE);
        }
        if (event instanceof RemindersEvent.SubscriptionClicked) {
            return new RemindersFeature.Wish.OpenUrl("https://play.google.com/store/apps/details?id=com.example.wallet");
        }
        // Any event subtype not matched above ends here with an exception instead of a default
        // wish.
        throw new NoWhenBranchMatchedException();
    }
}
