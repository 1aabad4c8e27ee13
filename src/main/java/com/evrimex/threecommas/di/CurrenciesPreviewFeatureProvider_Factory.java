/*
 * Provider of CurrenciesPreviewFeatureProvider that holds one Provider per dependency and resolves
 * all four only when get is called, not at construction. Each get builds a new
 * CurrenciesPreviewFeatureProvider through newInstance, passing the router, market data
 * repository, user preferences and events interactor in that order. The static create wraps given
 * providers in a factory, and newInstance builds a provider from ready values with no lookup.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class CurrenciesPreviewFeatureProvider_Factory implements Provider<CurrenciesPreviewFeatureProvider> {
  private final Provider<Router> routerProvider;

  private final Provider<MarketDataRepo> repoProvider;

  private final Provider<UserPrefsRepoImpl> userPrefsRepoProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public CurrenciesPreviewFeatureProvider_Factory(Provider<Router> routerProvider,
      Provider<MarketDataRepo> repoProvider, Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.routerProvider = routerProvider;
    this.repoProvider = repoProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public CurrenciesPreviewFeatureProvider get() {
    // The four get calls run left to right, so the router is resolved first and the events
    // interactor last. Each call gives whatever instance its own provider hands out.
    return newInstance(routerProvider.get(), repoProvider.get(), userPrefsRepoProvider.get(), eventsInteractorProvider.get());
  }

  public static CurrenciesPreviewFeatureProvider_Factory create(Provider<Router> routerProvider,
      Provider<MarketDataRepo> repoProvider, Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new CurrenciesPreviewFeatureProvider_Factory(routerProvider, repoProvider, userPrefsRepoProvider, eventsInteractorProvider);
  }

  public static CurrenciesPreviewFeatureProvider newInstance(Router router, MarketDataRepo repo,
      UserPrefsRepoImpl userPrefsRepo, EventsInteractor eventsInteractor) {
    return new CurrenciesPreviewFeatureProvider(router, repo, userPrefsRepo, eventsInteractor);
  }
}
