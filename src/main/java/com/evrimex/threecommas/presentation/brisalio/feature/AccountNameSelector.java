/*
 * Stateless function that gives the display label of a trading account; its shared INSTANCE labels
 * the rows of the account picker in SwapFragment.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNameSelector extends Lambda<String> implements Function1<TradingAccount, String> {
    public static final AccountNameSelector INSTANCE = new AccountNameSelector();

    public AccountNameSelector() {
        super(1);
    }
    @Override
    public final String invoke(TradingAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");
        String name = account.accountName;
        // A null accountName becomes an empty string, so invoke never returns null.
        return name == null ? "" : name;
    }
}
