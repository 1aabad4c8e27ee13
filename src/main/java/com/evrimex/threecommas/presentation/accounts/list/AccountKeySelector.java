/*
 * Supplies the first sort key for the ACCOUNT option in Actor.sortWith. The key is the account's
 * market name, lowercased with Locale.ROOT, so case never changes the order. NameKeySelector
 * breaks ties.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
    public static final AccountKeySelector INSTANCE = new AccountKeySelector();

    @Override
    public final Comparable<?> invoke(Account it) {
        return it.getMarketName().toLowerCase(Locale.ROOT);
    }

    public AccountKeySelector() {
        super(1);
    }
}
