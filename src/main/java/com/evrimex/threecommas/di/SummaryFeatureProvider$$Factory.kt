/*
 * Produces SummaryFeatureProvider by pulling the account, market data, stats and preference
 * repositories, the Cicerone router and the events interactor out of the requesting scope. Both
 * annotation checks return false, so Toothpick neither limits the provider to a scope nor keeps a
 * single copy.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `SummaryFeatureProvider$$Factory` : Factory<SummaryFeatureProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): SummaryFeatureProvider {
    val target = getTargetScope(scope)
    return SummaryFeatureProvider(
        accountsRepo =
            target.getInstance(com.evrimex.threecommas.reps.AccountsRepo::class.java),
        marketDataRepo =
            target.getInstance(com.evrimex.threecommas.reps.MarketDataRepo::class.java),
        statsRepo = target.getInstance(com.evrimex.threecommas.reps.StatsRepo::class.java),
        prefs =
            target.getInstance(
                com.evrimex.threecommas.reps.UserPrefsRepoImpl::class.java),
        router = target.getInstance(com.github.terrakok.cicerone.Router::class.java),
        eventsInteractor =
            target.getInstance(com.evrimex.threecommas.reps.EventsInteractor::class.java))
  }

  /**
   * Resolution stays in the scope that was handed in.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
