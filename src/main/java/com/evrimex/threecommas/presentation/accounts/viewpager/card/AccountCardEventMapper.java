/*
 * Converts each account card event into the feature wish it triggers. A view creation becomes a
 * restore wish built from the event's navigation data and saved state, and each singleton event
 * maps to a shared singleton wish.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountCardEventMapper implements Function1<AccountCardEvent, AccountCardFeature.Wish> {

    @Override
    public AccountCardFeature.Wish invoke(AccountCardEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof AccountCardEvent.ViewCreated) {
            AccountCardEvent.ViewCreated created = (AccountCardEvent.ViewCreated) event;
            return new AccountCardFeature.Wish.RestoreWish(created.getNData(), created.getSavedState());
        } else if (event instanceof AccountCardEvent.ViewDestroyed) {
            return AccountCardFeature.Wish.OpenDetailsWish.INSTANCE;
        } else if (event instanceof AccountCardEvent.ViewPaused) {
            return AccountCardFeature.Wish.LoadStatsWish.INSTANCE;
        } else {
            // Only an AccountCardEvent subclass with no branch above reaches this, and it fails
            // loudly instead of returning null.
            throw new NoWhenBranchMatchedException();
        }
    }
}
