package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingAccount;

import cu.t_2;
import cu.v_2;

/**
 * Returns the account's note as is. Unlike the name selector, it applies no empty-string fallback.
 */
public final class AccountKeySelector extends v_2<String> implements l_2<TradingAccount, String> {
   public static final AccountKeySelector INSTANCE = new AccountKeySelector();

   public AccountKeySelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      t_2.i(it, "it");
      return it.getNote();
   }
}
