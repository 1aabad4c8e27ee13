/*
 * Key function for compareBy that yields an account's primary-coin amount, so accounts sort by
 * balance from smallest to largest. INSTANCE is a shared stateless singleton, and the 1 passed to
 * super is the function's arity.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
   public static final BalanceKeySelector INSTANCE = new BalanceKeySelector();

   public BalanceKeySelector() {
      super(1);
   }

   @Override
   public final Comparable<?> invoke(Account it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getAmountPrimaryCoin().getAmount();
   }
}
