/*
 * Turns a list of trading accounts into an AccountsWrote effect, exposed as a one-argument Kotlin
 * function through a singleton.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import com.evrimex.threecommas.models.trades.TradingAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsWroteMapper extends Lambda implements Function1 {
    public static final AccountsWroteMapper INSTANCE = new AccountsWroteMapper();

    public AccountsWroteMapper() {
        super(1);
    }

    public final SmartTradesFilterFeature.Effect invoke(List<TradingAccount> it) {
        // A null list is rejected here rather than stored in the effect.
        Intrinsics.checkNotNullParameter(it, "it");
        return new SmartTradesFilterFeature.Effect.AccountsWrote(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
