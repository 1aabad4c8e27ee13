/*
 * Builds StartupNavProvider from the activity, dialog helper and analytics tracker found in the
 * requesting scope. It takes the same dependencies as the single-fragment navigator's provider,
 * and only the created type differs.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `StartupNavProvider$$Factory` : Factory<StartupNavProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): StartupNavProvider {
    val target = getTargetScope(scope)
    return StartupNavProvider(
        act = target.getInstance(androidx.fragment.app.FragmentActivity::class.java),
        dialogs =
            target.getInstance(
                com.evrimex.threecommas.presentation.base.DialogUtils::class.java),
        tracker = target.getInstance(analytics.AnalyticsTracker::class.java))
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
