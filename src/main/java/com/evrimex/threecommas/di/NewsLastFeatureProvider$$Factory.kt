/*
 * Creates NewsLastFeatureProvider instances for Toothpick, looking up the news repository, screen
 * router and events interactor in the requesting scope.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `NewsLastFeatureProvider$$Factory` : Factory<NewsLastFeatureProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): NewsLastFeatureProvider {
    val target = getTargetScope(scope)
    return NewsLastFeatureProvider(
        newsRepo = target.getInstance(com.evrimex.threecommas.reps.NewsRepo::class.java),
        router = target.getInstance(app.nav.ScreenRouter::class.java),
        eventsInteractor =
            target.getInstance(com.evrimex.threecommas.reps.EventsInteractor::class.java))
  }

  /**
   * Returning the given scope unchanged means dependencies resolve from whichever scope requested
   * the provider.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
