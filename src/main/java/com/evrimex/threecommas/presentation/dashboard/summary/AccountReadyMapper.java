package com.evrimex.threecommas.presentation.dashboard.summary;

import bu.l_2;

import com.evrimex.threecommas.models.accounts.Account;

import cu.t_2;
import cu.v_2;

/**
 * Marks the account as loaded from the network, while AccountLoadedMapper reports the cached copy.
 */
public final class AccountReadyMapper extends v_2 implements l_2<Account, SummaryFeature.Effect> {
   public static final AccountReadyMapper INSTANCE = new AccountReadyMapper();

   public AccountReadyMapper() {
      super(1);
   }

   @Override
   public final SummaryFeature.Effect invoke(Account it) {
      t_2.i(it, "it");
      return new SummaryFeature.Effect.AccountLoadedFromNet(it);
   }
}
