/*
 * Builds SummaryFeatureProvider objects from six dependency providers: the accounts, market data,
 * stats and user prefs repos, a navigation router and an events interactor. The providers are
 * stored at construction and only queried inside get(). That method takes one value from each,
 * left to right, and forwards them through newInstance to the SummaryFeatureProvider constructor
 * in unchanged order.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class SummaryFeatureProvider_Factory implements Provider {
  private final Provider<AccountsRepo> accountsRepoProvider;

  private final Provider<MarketDataRepo> marketDataRepoProvider;

  private final Provider<StatsRepo> statsRepoProvider;

  /**
   * Supplies the user prefs repo, which reaches newInstance as prefsRepo.
   */
  private final Provider<UserPrefsRepoImpl> prefsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public SummaryFeatureProvider_Factory(Provider<AccountsRepo> accountsRepoProvider,
      Provider<MarketDataRepo> marketDataRepoProvider, Provider<StatsRepo> statsRepoProvider,
      Provider<UserPrefsRepoImpl> prefsProvider, Provider<Router> routerProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.accountsRepoProvider = accountsRepoProvider;
    this.marketDataRepoProvider = marketDataRepoProvider;
    this.statsRepoProvider = statsRepoProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  /**
   * Every call builds a fresh SummaryFeatureProvider and queries all six providers again. An
   * exception from any of them stops the build after the earlier providers have already been
   * called.
   */
  @Override
  public SummaryFeatureProvider get() {
    return newInstance(accountsRepoProvider.get(), marketDataRepoProvider.get(), statsRepoProvider.get(), prefsProvider.get(), routerProvider.get(), eventsInteractorProvider.get());
  }

  /**
   * Static shorthand for the constructor, with identical parameter order.
   */
  public static SummaryFeatureProvider_Factory create(
      Provider<AccountsRepo> accountsRepoProvider, Provider<MarketDataRepo> marketDataRepoProvider,
      Provider<StatsRepo> statsRepoProvider, Provider<UserPrefsRepoImpl> prefsProvider,
      Provider<Router> routerProvider, Provider<EventsInteractor> eventsInteractorProvider) {
    return new SummaryFeatureProvider_Factory(accountsRepoProvider, marketDataRepoProvider, statsRepoProvider, prefsProvider, routerProvider, eventsInteractorProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies skip the providers entirely.
   */
  public static SummaryFeatureProvider newInstance(AccountsRepo accountsRepo,
      MarketDataRepo marketDataRepo, StatsRepo statsRepo, UserPrefsRepoImpl prefsRepo,
      Router router, EventsInteractor eventsInteractor) {
    return new SummaryFeatureProvider(accountsRepo, marketDataRepo, statsRepo, prefsRepo, router, eventsInteractor);
  }
}
