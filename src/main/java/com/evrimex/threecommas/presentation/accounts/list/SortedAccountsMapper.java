/*
 * Wraps the result of applyFilterAndSort in an AccountsLoadedEffect. It builds the same effect as
 * AccountsLoadedMapper, so repository pushes and explicit reloads update State the same way:
 * accounts is replaced and isLoading cleared.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Effect;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortedAccountsMapper extends Lambda<Effect> implements Function1<List<Account>, Effect> {
    public static final SortedAccountsMapper INSTANCE = new SortedAccountsMapper();

    @Override
    public final Effect invoke(List<Account> it) {
        return new Effect.AccountsLoadedEffect(it);
    }

    public SortedAccountsMapper() {
        super(1);
    }
}
