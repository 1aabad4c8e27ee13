/*
 * Stateless function from a trading account to its note; the shared INSTANCE is the key extractor
 * handed to the account picker's SearchDialog in SwapFragment.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountKeyExtractor extends Lambda<String> implements Function1<TradingAccount, String> {
    public static final AccountKeyExtractor INSTANCE = new AccountKeyExtractor();

    public AccountKeyExtractor() {
        super(1);
    }
    @Override
    public final String invoke(TradingAccount it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The note is returned as is, with no fallback when it is null.
        return it.getNote();
    }
}
