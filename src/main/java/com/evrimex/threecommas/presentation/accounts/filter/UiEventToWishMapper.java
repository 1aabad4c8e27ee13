/*
 * Translates view events into feature wishes, one event type to one wish. ViewCreated carries the
 * navigation data and any saved bundle into RestoreStateWish. NoConnectableAccounts yields null,
 * and any unknown type throws NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class UiEventToWishMapper implements Function1<AccountsFilterAction, AccountsFilterFeature.Wish> {
    @Override
    public AccountsFilterFeature.Wish invoke(AccountsFilterAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AccountsFilterFeature.Wish wish;
        if (event instanceof AccountsFilterAction.ViewCreated) {
            wish = new AccountsFilterFeature.Wish.RestoreStateWish(
                    ((AccountsFilterAction.ViewCreated) event).getNData(),
                    ((AccountsFilterAction.ViewCreated) event).getSavedState()
            );
        } else if (event instanceof AccountsFilterAction.FilterChanged) {
            wish = new AccountsFilterFeature.Wish.FilterChangedWish(((AccountsFilterAction.FilterChanged) event).getFilter());
        } else if (event instanceof AccountsFilterAction.ConnectableAccountSelected) {
            wish = new AccountsFilterFeature.Wish.ToggleAccountWish(((AccountsFilterAction.ConnectableAccountSelected) event).getAccountCode());
        } else if (event instanceof AccountsFilterAction.Retry) {
            // Retry maps to ResetFilterWish, which saves the default filter and then closes.
            wish = AccountsFilterFeature.Wish.ResetFilterWish.INSTANCE;
        } else if (event instanceof AccountsFilterAction.Reset) {
            // Reset maps to SaveFilterWish, which saves the filter currently held in State.
            wish = AccountsFilterFeature.Wish.SaveFilterWish.INSTANCE;
        } else if (event instanceof AccountsFilterAction.ConnectableAccountsAvailable) {
            // ConnectableAccountsAvailable turns selection mode on.
            wish = AccountsFilterFeature.Wish.EnterSelectionModeWish.INSTANCE;
        } else if (event instanceof AccountsFilterAction.Refresh) {
            // Refresh maps to BackWish, which leaves selection mode if it is on and otherwise
            // opens home.
            wish = AccountsFilterFeature.Wish.BackWish.INSTANCE;
        } else {
            if (!(event instanceof AccountsFilterAction.NoConnectableAccounts)) {
                throw new NoWhenBranchMatchedException();
            }

            wish = null;
        }

        return wish;
    }
}
