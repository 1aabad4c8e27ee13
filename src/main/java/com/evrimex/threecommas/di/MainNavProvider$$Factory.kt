/*
 * Builds a MainNavProvider for Toothpick by pulling its four constructor dependencies out of the
 * scope that asks for it. Both annotation checks return false, so each createInstance call yields
 * a new, unscoped object.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `MainNavProvider$$Factory` : Factory<MainNavProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): MainNavProvider {
    // Every lookup below goes through this same target scope, which is the requesting scope
    // itself.
    val target = getTargetScope(scope)
    return MainNavProvider(
        act = target.getInstance(androidx.fragment.app.FragmentActivity::class.java),
        dialogs =
            target.getInstance(
                com.evrimex.threecommas.presentation.base.DialogUtils::class.java),
        userPrefsRepo =
            target.getInstance(
                com.evrimex.threecommas.reps.UserPrefsRepoImpl::class.java),
        tracker = target.getInstance(analytics.AnalyticsTracker::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
