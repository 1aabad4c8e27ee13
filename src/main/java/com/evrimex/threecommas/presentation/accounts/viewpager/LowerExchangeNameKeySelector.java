/*
 * Key function returning the market name lowercased with Locale.ROOT. sortedAccounts gives it to
 * compareBy first, so accounts group by exchange in A-to-Z order whatever their letter case, and
 * only a tie on this key reaches the account-name key.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LowerExchangeNameKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
   public static final LowerExchangeNameKeySelector INSTANCE = new LowerExchangeNameKeySelector();

   public LowerExchangeNameKeySelector() {
      super(1);
   }

   @Override
   public final Comparable<?> invoke(Account it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String marketName = it.getMarketName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(marketName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return marketName;
   }
}
