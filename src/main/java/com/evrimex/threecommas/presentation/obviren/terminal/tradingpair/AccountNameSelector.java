package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import bu.l_2;

import com.evrimex.threecommas.models.trades.TradingAccount;

import cu.t_2;
import cu.v_2;

/**
 * Gives the account's display name for the selector. A null name becomes an empty string, never
 * the text "null".
 */
public final class AccountNameSelector extends v_2<String> implements l_2<TradingAccount, String> {
   public static final AccountNameSelector INSTANCE = new AccountNameSelector();

   public AccountNameSelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      t_2.i(it, "it");
      String name = it.getName();
      return name == null ? "" : name;
   }
}
