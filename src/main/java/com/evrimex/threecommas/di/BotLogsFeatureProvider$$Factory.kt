/*
 * Toothpick factory of BotLogsFeatureProvider: it looks up BotsRepo in the scope it is given and
 * wraps it in a new provider on each call, with no scope binding and no singleton caching
 * requested.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.BotsRepo

import toothpick.Factory
import toothpick.Scope

class `BotLogsFeatureProvider$$Factory` : Factory<BotLogsFeatureProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): BotLogsFeatureProvider {
        return BotLogsFeatureProvider(
            getTargetScope(scope).getInstance(BotsRepo::class.java)
        )
    }
}
