/*
 * Supplies StatisticsFeature instances through the javax.inject Provider interface. The injector
 * fills six final fields once through the constructor, and get() passes them, in that order, to a
 * new feature. The user and prefs repos are concrete implementation classes, so the injector must
 * be able to build those types directly.
 */
package com.evrimex.threecommas.presentation.dashboard.di;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StatisticsFeatureProvider implements Provider<StatisticsFeature> {
  public final UserRepoImpl userRepo;

  public final UserPrefsRepoImpl prefsRepo;

  public final StatsRepo statsRepo;

  public final FeatureAvailabilityInteractor featureAvailabilityInteractor;

  public final ScreenRouter router;

  public final EventsInteractor eventsInteractor;

  /**
   * Marks the constructor the injector calls, and it must resolve all six arguments before get()
   * can be used.
   */
  @Inject
  public StatisticsFeatureProvider(final UserRepoImpl userRepo,
      final UserPrefsRepoImpl prefsRepo, final StatsRepo statsRepo,
      final FeatureAvailabilityInteractor featureAvailabilityInteractor,
      final ScreenRouter router, final EventsInteractor eventsInteractor) {
    this.userRepo = userRepo;
    this.prefsRepo = prefsRepo;
    this.statsRepo = statsRepo;
    this.featureAvailabilityInteractor = featureAvailabilityInteractor;
    this.router = router;
    this.eventsInteractor = eventsInteractor;
  }

  @Override
  public StatisticsFeature get() {
    // Arguments go in by position, so if the StatisticsFeature constructor is reordered, this call
    // has to match. Each call yields a distinct feature that shares the captured dependencies.
    return new StatisticsFeature(userRepo, prefsRepo, statsRepo, featureAvailabilityInteractor, router, eventsInteractor);
  }
}
