/*
 * Supplies an account's market name unchanged as the text that Actor.searchWith checks. Case is
 * handled there by the ignore-case contains test, not by lowercasing here.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketNameSearchSelector
    extends Lambda<String> implements Function1<Account, String> {
    public static final MarketNameSearchSelector INSTANCE = new MarketNameSearchSelector();

    @Override
    public final String invoke(Account it) {
        return it.getMarketName();
    }

    public MarketNameSearchSelector() {
        super(1);
    }
}
