/*
 * Turns each AccountsListAction from the screen into the AccountsListFeature intent that the
 * fragment's binder passes to the feature. It is the transformer on the connection that runs from
 * the fragment to the feature.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map view events to feature intents
 */
@StabilityInferred(parameters = 0)
public final class AccountsListEventMapper implements Function1<AccountsListAction, AccountsListFeature.Intent2> {
    
    /**
     * Each action maps to exactly one intent, and several names differ across the mapping.
     * RefreshClicked maps to NavigateHome, AddAccountClicked to OpenConnectableAccounts, RetryClicked
     * to LoadAccounts, ScreenClosed to OpenAccountsSort, and BackClicked to OpenAccountsFilter.
     */
    @Override
    public AccountsListFeature.Intent2 invoke(AccountsListAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AccountsListAction.ViewCreated) {
            // ViewCreated carries the fragment's saved state, and that state is wrapped into a
            // RestoreState intent.
            return new AccountsListFeature.Intent2.RestoreState(((AccountsListAction.ViewCreated) event).getState());
        } else if (event instanceof AccountsListAction.RefreshClicked) {
            return AccountsListFeature.Intent2.NavigateHome.INSTANCE;
        } else if (event instanceof AccountsListAction.AddAccountClicked) {
            return AccountsListFeature.Intent2.OpenConnectableAccounts.INSTANCE;
        } else if (event instanceof AccountsListAction.AccountClicked) {
            // Apart from ViewCreated, only AccountClicked (account id) and SearchInput (query
            // text) carry data. Every other branch returns a shared singleton intent.
            return new AccountsListFeature.Intent2.OpenAccount(((AccountsListAction.AccountClicked) event).getAccountId());
        } else if (event instanceof AccountsListAction.SearchInput) {
            return new AccountsListFeature.Intent2.Search(((AccountsListAction.SearchInput) event).getSearchInput());
        } else if (event instanceof AccountsListAction.RetryClicked) {
            return AccountsListFeature.Intent2.LoadAccounts.INSTANCE;
        } else if (event instanceof AccountsListAction.ScreenClosed) {
            return AccountsListFeature.Intent2.OpenAccountsSort.INSTANCE;
        } else if (event instanceof AccountsListAction.BackClicked) {
            return AccountsListFeature.Intent2.OpenAccountsFilter.INSTANCE;
        } else if (event instanceof AccountsListAction.ResetFiltersClicked) {
            return AccountsListFeature.Intent2.ResetAccountsFilter.INSTANCE;
        } else {
            // Any action type without a branch throws NoWhenBranchMatchedException, so each new
            // AccountsListAction subclass needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
