/*
 * Translates each screen event into the feature wish that the fragment's binder connection feeds
 * to SubscriptionHistoryFeature, copying any payload the event carries into the wish.
 */
package com.evrimex.threecommas.presentation.subscriptions.history;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public final class SubscriptionHistoryEventMapper implements Function1<SubscriptionHistoryEvent, SubscriptionHistoryFeature.Wish> {

    /**
     * Checks event types in order. LoadMore, Retry and Refresh all become LoadPage and differ only
     * in its two flags: (false, false), (false, true) and (true, true) respectively.
     */
    @Override
    public SubscriptionHistoryFeature.Wish invoke(SubscriptionHistoryEvent subscriptionHistoryEvent) {
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.ViewCreated) {
            return new SubscriptionHistoryFeature.Wish.Restore(((SubscriptionHistoryEvent.ViewCreated) subscriptionHistoryEvent).getSavedState());
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.CancelSubClicked) {
            return new SubscriptionHistoryFeature.Wish.CancelSubscription(((SubscriptionHistoryEvent.CancelSubClicked) subscriptionHistoryEvent).getRecurringPaymentProfileId());
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.BankCardClicked) {
            return new SubscriptionHistoryFeature.Wish.OpenUrl(((SubscriptionHistoryEvent.BankCardClicked) subscriptionHistoryEvent).getStatusUrl());
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.LoadMore) {
            return new SubscriptionHistoryFeature.Wish.LoadPage(false, false);
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.Retry) {
            return new SubscriptionHistoryFeature.Wish.LoadPage(false, true);
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.Refresh) {
            return new SubscriptionHistoryFeature.Wish.LoadPage(true, true);
        }
        if (subscriptionHistoryEvent instanceof SubscriptionHistoryEvent.CloseClicked) {
            // Close has no payload, so the shared wish instance is returned instead of a new
            // object.
            return SubscriptionHistoryFeature.Wish.Close.INSTANCE;
        }
        // Reached only by a subclass with no branch above. A new event type therefore needs a
        // branch here, or mapping it fails at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
