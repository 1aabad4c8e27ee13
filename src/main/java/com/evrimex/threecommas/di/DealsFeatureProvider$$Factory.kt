/*
 * Creates DealsFeatureProvider for Toothpick, resolving the deals repository, user preferences
 * repository and Cicerone Router from the requesting scope in the order the constructor expects.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import toothpick.Factory
import toothpick.Scope

import com.github.terrakok.cicerone.Router

class `DealsFeatureProvider$$Factory` : Factory<DealsFeatureProvider> {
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
     * Because the Router is taken from the caller's scope, the provider receives whichever Router
     * that scope binds.
     */
    override fun createInstance(scope: Scope): DealsFeatureProvider {
        val targetScope = getTargetScope(scope)
        return DealsFeatureProvider(
            targetScope.getInstance(DealsRepo::class.java),
            targetScope.getInstance(UserPrefsRepoImpl::class.java),
            targetScope.getInstance(Router::class.java),
        )
    }
}
