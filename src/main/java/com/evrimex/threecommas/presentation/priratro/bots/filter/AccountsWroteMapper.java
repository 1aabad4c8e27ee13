/*
 * Wraps a list of trading accounts in a BotsFilterFeature AccountsWrote effect.
 * ActionHandler.writeAccounts applies the shared INSTANCE as its last step, and the Object
 * overload casts its argument to List.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import com.evrimex.threecommas.models.trades.TradingAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountsWroteMapper extends Lambda implements Function1 {
    public static final AccountsWroteMapper INSTANCE = new AccountsWroteMapper();

    public AccountsWroteMapper() {
        super(1);
    }

    public final BotsFilterFeature.Effect invoke(List<TradingAccount> it) {
        return new BotsFilterFeature.Effect.AccountsWrote(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
