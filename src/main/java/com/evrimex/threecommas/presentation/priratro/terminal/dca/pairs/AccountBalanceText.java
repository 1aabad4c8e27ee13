/*
 * Turns a trading account into the balance text shown for it in the account selector. The text is
 * the account's primary-coin amount, formatted together with that coin's currency. The shared
 * INSTANCE is used as a one-argument function.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import com.evrimex.threecommas.models.trades.TradingAccount;

import commas.api.monolith.models.CoinAmount;

import app.format.PriceFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountBalanceText extends Lambda<String> implements Function1<TradingAccount, String> {
    public static final AccountBalanceText INSTANCE = new AccountBalanceText();

    public AccountBalanceText() {
        super(1);
    }

    @Override
    public final String invoke(TradingAccount it) {
        CoinAmount balance = it.getAmountPrimaryCoin();
        return PriceFormatter.formatValue$default(balance.getAmount(), false, false, 0, balance.getCurrency(), 7, null);
    }
}
