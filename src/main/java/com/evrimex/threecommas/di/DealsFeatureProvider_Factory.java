/*
 * Produces DealsFeatureProvider objects from providers of the deals repository, the user
 * preferences and a Cicerone Router. The get method resolves the three providers and forwards the
 * results to newInstance, and create is a static shortcut for the constructor.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class DealsFeatureProvider_Factory implements Provider<DealsFeatureProvider> {
  private final Provider<DealsRepo> dealsRepoProvider;

  private final Provider<UserPrefsRepoImpl> prefsProvider;

  private final Provider<Router> routerProvider;

  public DealsFeatureProvider_Factory(Provider<DealsRepo> dealsRepoProvider,
      Provider<UserPrefsRepoImpl> prefsProvider, Provider<Router> routerProvider) {
    this.dealsRepoProvider = dealsRepoProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DealsFeatureProvider get() {
    // Each call resolves the repo, then the prefs, then the router, and returns a fresh
    // DealsFeatureProvider.
    return newInstance(dealsRepoProvider.get(), prefsProvider.get(), routerProvider.get());
  }

  public static DealsFeatureProvider_Factory create(Provider<DealsRepo> dealsRepoProvider,
      Provider<UserPrefsRepoImpl> prefsProvider, Provider<Router> routerProvider) {
    return new DealsFeatureProvider_Factory(dealsRepoProvider, prefsProvider, routerProvider);
  }

  /**
   * The arguments go to the constructor unchanged and in the same order, with no null checks.
   */
  public static DealsFeatureProvider newInstance(DealsRepo dealsRepo, UserPrefsRepoImpl prefs,
      Router router) {
    return new DealsFeatureProvider(dealsRepo, prefs, router);
  }
}
