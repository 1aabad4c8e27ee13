package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingAccount;

import commas.api.monolith.models.CoinAmount;

import cu.t_2;
import cu.v_2;

import app.format.PriceFormatter;

/**
 * Formats the account's primary-coin amount with its currency. Every listed account is expected to
 * carry a primary-coin amount.
 */
public final class AccountBalanceSelector extends v_2<String> implements l_2<TradingAccount, String> {
   public static final AccountBalanceSelector INSTANCE = new AccountBalanceSelector();

   public AccountBalanceSelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      t_2.i(it, "it");
      CoinAmount amount = it.getAmountPrimaryCoin();
      return PriceFormatter.format(amount.getAmount(), false, false, 0, amount.getCurrency(), 7, null);
   }
}
