/*
 * Supplies SummaryFeature instances through the javax.inject Provider interface. The constructor
 * captures accounts, market data, stats and preferences repos plus the router and events
 * interactor, and each get() passes them to a newly built feature.
 */
package com.evrimex.threecommas.presentation.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SummaryFeatureProvider implements Provider<SummaryFeature> {
  public final AccountsRepo accountsRepo;

  public final MarketDataRepo marketDataRepo;

  public final StatsRepo statsRepo;

  public final UserPrefsRepoImpl prefs;

  public final ScreenRouter router;

  public final EventsInteractor eventsInteractor;

  /**
   * The injector calls this constructor, and the fields stay fixed afterwards because they are
   * final.
   */
  @Inject
  public SummaryFeatureProvider(final AccountsRepo accountsRepo,
      final MarketDataRepo marketDataRepo, final StatsRepo statsRepo,
      final UserPrefsRepoImpl prefs, final ScreenRouter router,
      final EventsInteractor eventsInteractor) {
    this.accountsRepo = accountsRepo;
    this.marketDataRepo = marketDataRepo;
    this.statsRepo = statsRepo;
    this.prefs = prefs;
    this.router = router;
    this.eventsInteractor = eventsInteractor;
  }

  @Override
  public SummaryFeature get() {
    // A new feature is made per call instead of one cached instance. Arguments are positional, so
    // the order must follow the SummaryFeature constructor.
    return new SummaryFeature(accountsRepo, marketDataRepo, statsRepo, prefs, router, eventsInteractor);
  }
}
