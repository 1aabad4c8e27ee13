/*
 * Builds TradingPairFeatureProvider objects from five dependency providers: the accounts and
 * market data repos, a trading pair validator, and two use cases that load account trading info,
 * one general and one for reducing funds. Unlike the statistics, summary and swap factories, it
 * takes no router. The constructor and create() only keep the providers. get() queries each one
 * once, in declared order, and newInstance forwards the five values unchanged to the
 * TradingPairFeatureProvider constructor.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase;
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import javax.inject.Provider;

public final class TradingPairFeatureProvider_Factory implements Provider {
  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<MarketDataRepo> marketDataRepoProvider;

  private final Provider<TradingPairValidator> validatorProvider;

  /**
   * Resolves the general trading info use case, which is passed as the fourth constructor
   * argument.
   */
  private final Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider;

  /**
   * Resolves the reduce-funds variant, which is passed as the fifth and last constructor argument.
   */
  private final Provider<LoadAccountTradingInfoForReduceFundsUseCase> loadAccountTradingInfoForReduceFundsUseCaseProvider;

  public TradingPairFeatureProvider_Factory(Provider<AccountsRepo> accountsRepoProvider,
      Provider<MarketDataRepo> marketDataRepoProvider,
      Provider<TradingPairValidator> validatorProvider,
      Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider,
      Provider<LoadAccountTradingInfoForReduceFundsUseCase> loadAccountTradingInfoForReduceFundsUseCaseProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.marketDataRepoProvider = marketDataRepoProvider;
    this.validatorProvider = validatorProvider;
    this.loadAccountTradingInfoForUseCaseProvider = loadAccountTradingInfoForUseCaseProvider;
    this.loadAccountTradingInfoForReduceFundsUseCaseProvider = loadAccountTradingInfoForReduceFundsUseCaseProvider;
  }

  /**
   * Builds a new TradingPairFeatureProvider on each call and queries all five providers again.
   * This factory caches nothing, so any reuse of dependencies has to come from the providers
   * themselves.
   */
  @Override
  public TradingPairFeatureProvider get() {
    return newInstance(accountsRepoProvider.get(), marketDataRepoProvider.get(), validatorProvider.get(), loadAccountTradingInfoForUseCaseProvider.get(), loadAccountTradingInfoForReduceFundsUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static TradingPairFeatureProvider_Factory create(
      Provider<AccountsRepo> accountsRepoProvider, Provider<MarketDataRepo> marketDataRepoProvider,
      Provider<TradingPairValidator> validatorProvider,
      Provider<LoadAccountTradingInfoForUseCase> loadAccountTradingInfoForUseCaseProvider,
      Provider<LoadAccountTradingInfoForReduceFundsUseCase> loadAccountTradingInfoForReduceFundsUseCaseProvider) {
    return new TradingPairFeatureProvider_Factory(accountsRepoProvider, marketDataRepoProvider, validatorProvider, loadAccountTradingInfoForUseCaseProvider, loadAccountTradingInfoForReduceFundsUseCaseProvider);
  }

  /**
   * Builds from values the caller already holds and touches no provider.
   */
  public static TradingPairFeatureProvider newInstance(AccountsRepo accountsRepo,
      MarketDataRepo marketDataRepo, TradingPairValidator validator,
      LoadAccountTradingInfoForUseCase loadAccountTradingInfoForUseCase,
      LoadAccountTradingInfoForReduceFundsUseCase loadAccountTradingInfoForReduceFundsUseCase) {
    return new TradingPairFeatureProvider(accountsRepo, marketDataRepo, validator, loadAccountTradingInfoForUseCase, loadAccountTradingInfoForReduceFundsUseCase);
  }
}
