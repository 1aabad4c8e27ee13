/*
 * Translates view events into feature wishes one for one. ViewCreated becomes InitFeature,
 * SortChanged becomes ChangeSort, Refreshed becomes ResetSort and Dismissed becomes SaveSort.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class EventToWishMapper implements Function1<AccountsSortEvent, AccountsSortFeature.Wish> {
    @Override
    public AccountsSortFeature.Wish invoke(AccountsSortEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AccountsSortEvent.ViewCreated) {
            // Passes the saved bundle on unchanged, including null, so the feature itself decides
            // whether to restore or to apply nav data.
            return new AccountsSortFeature.Wish.InitFeature(((AccountsSortEvent.ViewCreated) event).getNData(), ((AccountsSortEvent.ViewCreated) event).getSavedState());
        }
        if (event instanceof AccountsSortEvent.SortChanged) {
            return new AccountsSortFeature.Wish.ChangeSort(((AccountsSortEvent.SortChanged) event).getSort());
        }
        if (event instanceof AccountsSortEvent.Refreshed) {
            return AccountsSortFeature.Wish.ResetSort.INSTANCE;
        }
        if (event instanceof AccountsSortEvent.Dismissed) {
            // Dismissal persists the current sort, which the feature follows with GoBack and
            // opening the home screen.
            return AccountsSortFeature.Wish.SaveSort.INSTANCE;
        }

        // Any other event subclass throws, so adding an event requires adding a branch here.
        throw new NoWhenBranchMatchedException();
    }
}
