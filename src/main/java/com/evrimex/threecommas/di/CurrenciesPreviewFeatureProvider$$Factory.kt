/*
 * Builds CurrenciesPreviewFeatureProvider for Toothpick by pulling a router, market data
 * repository, user preferences repository and events interactor from the scope it is given.
 * getTargetScope hands back that same scope, so createInstance never moves to a parent or root
 * scope.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import toothpick.Factory
import toothpick.Scope

import com.github.terrakok.cicerone.Router

class `CurrenciesPreviewFeatureProvider$$Factory` :
    Factory<CurrenciesPreviewFeatureProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * With this and hasScopeAnnotation both false, the scope keeps no single provider, so every
     * lookup runs createInstance and gets a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(
        scope: Scope
    ): CurrenciesPreviewFeatureProvider {
        // Looks up all four dependencies in the caller's scope, since getTargetScope returns its
        // argument. The order must match the CurrenciesPreviewFeatureProvider constructor.
        val targetScope = getTargetScope(scope)
        return CurrenciesPreviewFeatureProvider(
            targetScope.getInstance(Router::class.java),
            targetScope.getInstance(MarketDataRepo::class.java),
            targetScope.getInstance(UserPrefsRepoImpl::class.java),
            targetScope.getInstance(EventsInteractor::class.java),
        )
    }
}
