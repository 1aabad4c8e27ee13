/*
 * Key function returning the account name lowercased with Locale.ROOT. sortedAccounts passes it to
 * compareBy as the tie-break after the exchange key, so "Main" and "main" compare equal, and the
 * order does not shift with the device locale. INSTANCE is a stateless shared singleton.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class LowerAccountNameKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
   public static final LowerAccountNameKeySelector INSTANCE = new LowerAccountNameKeySelector();

   public LowerAccountNameKeySelector() {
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
