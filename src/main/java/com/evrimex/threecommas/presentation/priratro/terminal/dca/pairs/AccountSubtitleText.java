/*
 * Gives the account's note as subtitle text for an account option. Unlike the name text, it
 * returns the note unchanged, with no fallback for null.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountSubtitleText extends Lambda<String> implements Function1<TradingAccount, String> {
    public static final AccountSubtitleText INSTANCE = new AccountSubtitleText();

    public AccountSubtitleText() {
        super(1);
    }

    @Override
    public final String invoke(TradingAccount it) {
        return it.getNote();
    }
}
