/*
 * Yields the same key as LowerAccountNameKeySelector, the account name lowercased with
 * Locale.ROOT. Here it follows BalanceKeySelector in compareBy, so accounts with equal amounts
 * fall into A-to-Z name order.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LowerNameKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
   public static final LowerNameKeySelector INSTANCE = new LowerNameKeySelector();

   public LowerNameKeySelector() {
      super(1);
   }

   @Override
   public final Comparable<?> invoke(Account it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String name = it.getName().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
      return name;
   }
}
