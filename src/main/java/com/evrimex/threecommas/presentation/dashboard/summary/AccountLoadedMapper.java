package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.Account;

import cu.t_2;
import cu.v_2;

/**
 * Marks the account as loaded from the cache. AccountReadyMapper wraps the same account in the
 * network effect instead.
 */
public final class AccountLoadedMapper extends v_2 implements l_2<Account, SummaryFeature.Effect> {
   public static final AccountLoadedMapper INSTANCE = new AccountLoadedMapper();

   public AccountLoadedMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Account it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.AccountLoadedFromCache(it);
   }
}
