/*
 * Wraps an Account in an AccountUpdated effect, whereas AccountLoadedMapper wraps the same type in
 * AccountLoaded. The shared INSTANCE holds no state.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountReadyMapper extends Lambda<SummaryFeature.Effect> implements Function1<Account, SummaryFeature.Effect> {
   public static final AccountReadyMapper INSTANCE = new AccountReadyMapper();

   public AccountReadyMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Account it) {
      // A null account fails here with an exception rather than reaching the effect.
      Intrinsics.checkNotNullParameter(it, "it");
      return new SummaryFeature.Effect.AccountUpdated(it);
   }
}
