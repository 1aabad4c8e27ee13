/*
 * Creates a new CurrenciesPreviewFeature on every get() call, from five collaborators that the
 * injector supplies once to the constructor. The provider only stores them, so every feature it
 * makes shares the same router, repositories and events interactor.
 */
package com.evrimex.threecommas.presentation.dashboard.di;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CurrenciesPreviewFeatureProvider implements Provider<CurrenciesPreviewFeature> {
  public final ScreenRouter router;

  public final MarketDataRepo marketDataRepo;

  public final FavouriteCoinsRepo favouriteCoinsRepo;

  public final UserPrefsRepoImpl userPrefsRepo;

  public final EventsInteractor eventsInteractor;

  /**
   * The injector supplies all five collaborators, and each is stored as given, with no null check.
   */
  @Inject
  public CurrenciesPreviewFeatureProvider(final ScreenRouter router,
      final MarketDataRepo marketDataRepo,
      final FavouriteCoinsRepo favouriteCoinsRepo,
      final UserPrefsRepoImpl userPrefsRepo, final EventsInteractor eventsInteractor) {
    this.router = router;
    this.marketDataRepo = marketDataRepo;
    this.favouriteCoinsRepo = favouriteCoinsRepo;
    this.userPrefsRepo = userPrefsRepo;
    this.eventsInteractor = eventsInteractor;
  }

  @Override
  public CurrenciesPreviewFeature get() {
    // The arguments go in the order the feature's constructor takes them: router, market data,
    // favourite coins, user prefs and events.
    return new CurrenciesPreviewFeature(router, marketDataRepo, favouriteCoinsRepo, userPrefsRepo, eventsInteractor);
  }
}
