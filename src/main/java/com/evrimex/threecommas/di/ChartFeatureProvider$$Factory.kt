/*
 * Creates ChartFeatureProvider for Toothpick by resolving its single MarketDataRepo dependency
 * from the scope it is called with.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.MarketDataRepo

import toothpick.Factory
import toothpick.Scope

class `ChartFeatureProvider$$Factory` : Factory<ChartFeatureProvider> {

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
     * The repository comes straight from the caller's scope, because getTargetScope returns that
     * scope unchanged.
     */
    override fun createInstance(scope: Scope): ChartFeatureProvider {
        return ChartFeatureProvider(
            getTargetScope(scope).getInstance(MarketDataRepo::class.java)
        )
    }
}
