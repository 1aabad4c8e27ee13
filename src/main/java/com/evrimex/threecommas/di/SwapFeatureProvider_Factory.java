/*
 * Builds SwapFeatureProvider objects from five dependency providers: the accounts repo, a screen
 * router, the market data repo, a swap validator and the trades repo. The providers are only
 * stored until get(). That method resolves each one once, in declared order, and passes the
 * results through newInstance to the SwapFeatureProvider constructor.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;

import javax.inject.Provider;

import app.nav.ScreenRouter;

public final class SwapFeatureProvider_Factory implements Provider {
  private final Provider<AccountsRepo> accountsRepoProvider;

  /**
   * Typed to ScreenRouter rather than the cicerone Router taken by the statistics and summary
   * factories. It sits second in every parameter list here, and call sites must keep it in that
   * position.
   */
  private final Provider<ScreenRouter> routerProvider;

  private final Provider<MarketDataRepo> marketDataRepoProvider;

  private final Provider<SwapValidator> validatorProvider;

  private final Provider<TradesRepo> tradesRepoProvider;

  public SwapFeatureProvider_Factory(Provider<AccountsRepo> accountsRepoProvider,
      Provider<ScreenRouter> routerProvider, Provider<MarketDataRepo> marketDataRepoProvider,
      Provider<SwapValidator> validatorProvider, Provider<TradesRepo> tradesRepoProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.routerProvider = routerProvider;
    this.marketDataRepoProvider = marketDataRepoProvider;
    this.validatorProvider = validatorProvider;
    this.tradesRepoProvider = tradesRepoProvider;
  }

  /**
   * Produces a new SwapFeatureProvider on each call. A throwing provider stops construction after
   * the earlier ones have run.
   */
  @Override
  public SwapFeatureProvider get() {
    return newInstance(accountsRepoProvider.get(), routerProvider.get(), marketDataRepoProvider.get(), validatorProvider.get(), tradesRepoProvider.get());
  }

  public static SwapFeatureProvider_Factory create(Provider<AccountsRepo> accountsRepoProvider,
      Provider<ScreenRouter> routerProvider, Provider<MarketDataRepo> marketDataRepoProvider,
      Provider<SwapValidator> validatorProvider, Provider<TradesRepo> tradesRepoProvider) {
    return new SwapFeatureProvider_Factory(accountsRepoProvider, routerProvider, marketDataRepoProvider, validatorProvider, tradesRepoProvider);
  }

  /**
   * Direct construction path for values that are already resolved, with no provider involved.
   */
  public static SwapFeatureProvider newInstance(AccountsRepo accountsRepo, ScreenRouter router,
      MarketDataRepo marketDataRepo, SwapValidator validator, TradesRepo tradesRepo) {
    return new SwapFeatureProvider(accountsRepo, router, marketDataRepo, validator, tradesRepo);
  }
}
