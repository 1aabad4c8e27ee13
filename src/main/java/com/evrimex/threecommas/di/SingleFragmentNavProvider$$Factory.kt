/*
 * Creates SingleFragmentNavProvider for Toothpick, resolving the activity, dialog helper and
 * analytics tracker from the requesting scope.
 */
package com.evrimex.threecommas.di

import toothpick.Factory
import toothpick.Scope

class `SingleFragmentNavProvider$$Factory` : Factory<SingleFragmentNavProvider> {
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  /**
   * All three lookups use the same target scope, so the FragmentActivity has to be reachable from
   * the scope that asks for this provider.
   */
  override fun createInstance(scope: Scope): SingleFragmentNavProvider {
    val target = getTargetScope(scope)
    return SingleFragmentNavProvider(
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
