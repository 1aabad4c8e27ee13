/*
 * Creates StatisticsFeatureProvider for Toothpick by resolving its six dependencies from the scope
 * given to createInstance. Neither scope annotation is reported, so nothing here ties the provider
 * to a scope or reuses it.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `StatisticsFeatureProvider$$Factory` : Factory<StatisticsFeatureProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * The router is looked up as Cicerone's Router class, not the ScreenRouter that the news and QR
   * providers take.
   */
  override fun createInstance(scope: Scope): StatisticsFeatureProvider {
    val target = getTargetScope(scope)
    return StatisticsFeatureProvider(
        userRepo = target.getInstance(com.evrimex.threecommas.reps.UserRepoImpl::class.java),
        prefsRepo =
            target.getInstance(
                com.evrimex.threecommas.reps.UserPrefsRepoImpl::class.java),
        statsRepo = target.getInstance(com.evrimex.threecommas.reps.StatsRepo::class.java),
        featureAvailabilityInteractor =
            target.getInstance(
                com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor::class.java),
        router = target.getInstance(com.github.terrakok.cicerone.Router::class.java),
        eventsInteractor =
            target.getInstance(com.evrimex.threecommas.reps.EventsInteractor::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
