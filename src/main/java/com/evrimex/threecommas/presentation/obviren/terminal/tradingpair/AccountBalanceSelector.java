/*
 * Stateless function that turns a trading account into display text: the account's primary-coin
 * amount, formatted with its currency by PriceFormatter. TradingPairFormMapper.accountOptions
 * passes the shared INSTANCE to the account selector.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingAccount;

import commas.api.monolith.models.CoinAmount;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.format.PriceFormatter;

public final class AccountBalanceSelector extends Lambda<String> implements Function1<TradingAccount, String> {
   public static final AccountBalanceSelector INSTANCE = new AccountBalanceSelector();

   public AccountBalanceSelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      // Throws on a null account before any getter runs.
      Intrinsics.checkNotNullParameter(it, "it");
      CoinAmount amount = it.getAmountPrimaryCoin();
      return PriceFormatter.formatValue$default(amount.getAmount(), false, false, 0, amount.getCurrency(), 7, null);
   }
}
