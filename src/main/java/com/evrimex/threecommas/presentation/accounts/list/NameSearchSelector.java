/*
 * Supplies an account's name unchanged as the text that Actor.searchWith checks against the input.
 * SearchAccountsMapper runs it before MarketNameSearchSelector, so name matches come first.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameSearchSelector extends Lambda<String> implements Function1<Account, String> {
    public static final NameSearchSelector INSTANCE = new NameSearchSelector();

    @Override
    public final String invoke(Account it) {
        return it.getName();
    }

    public NameSearchSelector() {
        super(1);
    }
}
