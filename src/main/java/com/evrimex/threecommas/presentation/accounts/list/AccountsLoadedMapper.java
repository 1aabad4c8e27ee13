/*
 * Wraps a filtered and sorted account list in an AccountsLoadedEffect. loadAccounts uses its
 * single INSTANCE as the last mapping step before onErrorReturn, so each successful cache read
 * yields one effect.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Effect;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountsLoadedMapper extends Lambda<Effect> implements Function1<List<Account>, Effect> {
    public static final AccountsLoadedMapper INSTANCE = new AccountsLoadedMapper();

    @Override
    public final Effect invoke(List<Account> it) {
        return new Effect.AccountsLoadedEffect(it);
    }

    public AccountsLoadedMapper() {
        super(1);
    }
}
