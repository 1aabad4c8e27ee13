/*
 * Turns each list pushed by the repository's accounts stream into an AccountsLoaded action inside
 * AccountsSource.accountsUpdates. The Actor then filters and sorts it before State changes, so
 * pushed lists never reach the reducer directly.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Action;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountsUpdateMapper extends Lambda<Action> implements Function1<List<Account>, Action> {
    public static final AccountsUpdateMapper INSTANCE = new AccountsUpdateMapper();

    @Override
    public final Action invoke(List<Account> it) {
        return new Action.AccountsLoaded(it);
    }

    public AccountsUpdateMapper() {
        super(1);
    }
}
