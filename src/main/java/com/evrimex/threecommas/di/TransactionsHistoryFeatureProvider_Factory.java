/*
 * Builds TransactionsHistoryFeatureProvider objects from a single accounts repo provider. The
 * provider is stored at construction and queried only inside get().
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.AccountsRepo;

import javax.inject.Provider;

public final class TransactionsHistoryFeatureProvider_Factory implements Provider {
  private final Provider<AccountsRepo> accountsRepoProvider;

  public TransactionsHistoryFeatureProvider_Factory(
      Provider<AccountsRepo> accountsRepoProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
  }

  /**
   * Each call queries the provider again and returns a new instance.
   */
  @Override
  public TransactionsHistoryFeatureProvider get() {
    return newInstance(accountsRepoProvider.get());
  }

  public static TransactionsHistoryFeatureProvider_Factory create(
      Provider<AccountsRepo> accountsRepoProvider) {
    return new TransactionsHistoryFeatureProvider_Factory(accountsRepoProvider);
  }

  /**
   * Skips the provider and wraps an already-resolved repo.
   */
  public static TransactionsHistoryFeatureProvider newInstance(AccountsRepo accountsRepo) {
    return new TransactionsHistoryFeatureProvider(accountsRepo);
  }
}
