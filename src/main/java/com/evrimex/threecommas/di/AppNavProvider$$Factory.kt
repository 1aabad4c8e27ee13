/*
 * Builds an AppNavProvider for Toothpick by taking its activity, dialog helper and analytics
 * tracker from the scope it is asked from.
 */
package com.evrimex.threecommas.di

import androidx.fragment.app.FragmentActivity

import com.evrimex.threecommas.presentation.base.DialogUtils

import toothpick.Factory
import toothpick.Scope

import analytics.AnalyticsTracker

class `AppNavProvider$$Factory` : Factory<AppNavProvider> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * getTargetScope returns its argument unchanged, so all three dependencies are looked up in
     * the scope the request came from.
     */
    override fun createInstance(scope: Scope): AppNavProvider {
        val targetScope = getTargetScope(scope)
        return AppNavProvider(targetScope.getInstance(FragmentActivity::class.java),
                targetScope.getInstance(DialogUtils::class.java),
                targetScope.getInstance(AnalyticsTracker::class.java))
    }
}
