/*
 * Builds StatisticsFeatureProvider objects from six dependency providers: user repo, user prefs
 * repo, stats repo, feature availability interactor, navigation router and events interactor. The
 * constructor and create() only store the providers, so nothing is resolved until get() is called.
 * Each get() pulls one value from every provider, left to right in declared order, and hands them
 * to newInstance, which passes them to the StatisticsFeatureProvider constructor in that same
 * order.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class StatisticsFeatureProvider_Factory implements Provider {
  /**
   * Kept unresolved and queried anew on each get(), so whether built objects share a repo depends
   * only on what this provider returns.
   */
  private final Provider<UserRepoImpl> userRepoProvider;

  private final Provider<UserPrefsRepoImpl> prefsRepoProvider;

  private final Provider<StatsRepo> statsRepoProvider;

  private final Provider<FeatureAvailabilityInteractor> featureAvailabilityInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public StatisticsFeatureProvider_Factory(Provider<UserRepoImpl> userRepoProvider,
      Provider<UserPrefsRepoImpl> prefsRepoProvider, Provider<StatsRepo> statsRepoProvider,
      Provider<FeatureAvailabilityInteractor> featureAvailabilityInteractorProvider,
      Provider<Router> routerProvider, Provider<EventsInteractor> eventsInteractorProvider) {
    this.userRepoProvider = userRepoProvider;
    this.prefsRepoProvider = prefsRepoProvider;
    this.statsRepoProvider = statsRepoProvider;
    this.featureAvailabilityInteractorProvider = featureAvailabilityInteractorProvider;
    this.routerProvider = routerProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  /**
   * Returns a new StatisticsFeatureProvider on every call. If any provider throws, the exception
   * propagates and no instance is built, though the providers before it in the argument list have
   * already been queried.
   */
  @Override
  public StatisticsFeatureProvider get() {
    return newInstance(userRepoProvider.get(), prefsRepoProvider.get(), statsRepoProvider.get(), featureAvailabilityInteractorProvider.get(), routerProvider.get(), eventsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static StatisticsFeatureProvider_Factory create(Provider<UserRepoImpl> userRepoProvider,
      Provider<UserPrefsRepoImpl> prefsRepoProvider, Provider<StatsRepo> statsRepoProvider,
      Provider<FeatureAvailabilityInteractor> featureAvailabilityInteractorProvider,
      Provider<Router> routerProvider, Provider<EventsInteractor> eventsInteractorProvider) {
    return new StatisticsFeatureProvider_Factory(userRepoProvider, prefsRepoProvider, statsRepoProvider, featureAvailabilityInteractorProvider, routerProvider, eventsInteractorProvider);
  }

  /**
   * Builds directly from already-resolved values and bypasses the providers; each parameter goes
   * straight through to the constructor in the position it arrives.
   */
  public static StatisticsFeatureProvider newInstance(UserRepoImpl userRepo,
      UserPrefsRepoImpl prefsRepo, StatsRepo statsRepo,
      FeatureAvailabilityInteractor featureAvailabilityInteractor, Router router,
      EventsInteractor eventsInteractor) {
    return new StatisticsFeatureProvider(userRepo, prefsRepo, statsRepo, featureAvailabilityInteractor, router, eventsInteractor);
  }
}
