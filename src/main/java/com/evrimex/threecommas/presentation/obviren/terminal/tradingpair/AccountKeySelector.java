/*
 * Stateless function that returns a trading account's note. It is one of the three text selectors
 * that TradingPairFormMapper.accountOptions gives to the account selector.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.trades.TradingAccount;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountKeySelector extends Lambda<String> implements Function1<TradingAccount, String> {
   public static final AccountKeySelector INSTANCE = new AccountKeySelector();

   public AccountKeySelector() {
      super(1);
   }

   @Override
   public final String invoke(TradingAccount it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The note is returned unchanged; unlike AccountNameSelector, no empty-string fallback is
      // applied.
      return it.getNote();
   }
}
