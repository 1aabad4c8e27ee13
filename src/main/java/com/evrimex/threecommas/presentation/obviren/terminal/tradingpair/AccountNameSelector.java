/*
 * Stateless function that gives a trading account's name for the account selector built in
 * TradingPairFormMapper.accountOptions.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNameSelector extends Lambda<String> implements Function1<TradingAccount, String> {
   public static final AccountNameSelector INSTANCE = new AccountNameSelector();

   public AccountNameSelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String name = it.getName();
      // A null name becomes an empty string, so the selector always receives a String and never
      // null.
      return name == null ? "" : name;
   }
}
