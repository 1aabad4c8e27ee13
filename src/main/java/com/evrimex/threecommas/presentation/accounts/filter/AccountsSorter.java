/*
 * Sorts connectable account lists by name for AccountsSource's map step, through the shared
 * INSTANCE.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import kotlin.collections.CollectionsKt;

import com.evrimex.threecommas.models.accounts.ConnectableAccount;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsSorter extends Lambda implements Function1 {
    public static final AccountsSorter INSTANCE;

    public AccountsSorter() {
        super(1);
    }

    public final List<ConnectableAccount> invoke(List<ConnectableAccount> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // sortedWith returns a new, stably sorted list, so accounts with equal names keep their
        // original order and the input list is left untouched.
        return CollectionsKt.sortedWith(accounts, new AccountNameComparator<>());
    }

    @Override
    public Object invoke(Object value) {
        return invoke((List) value);
    }

    static {
        INSTANCE = new AccountsSorter();
    }
}
