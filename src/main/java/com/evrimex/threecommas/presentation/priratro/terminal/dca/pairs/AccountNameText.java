/*
 * Gives the account's name as the title text in the account selector, exposed through the shared
 * INSTANCE.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountNameText extends Lambda<String> implements Function1<TradingAccount, String> {
    public static final AccountNameText INSTANCE = new AccountNameText();

    public AccountNameText() {
        super(1);
    }

    @Override
    public final String invoke(TradingAccount it) {
        String string = it.getName();
        // A missing name becomes an empty string, so the selector always gets non-null title text.
        if (string == null) {
            string = "";
        }
        return string;
    }
}
