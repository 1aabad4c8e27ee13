/*
 * Toothpick factory that builds TransactionsHistoryFeatureProvider from an AccountsRepo resolved
 * in the caller's scope.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.AccountsRepo
import toothpick.Factory
import toothpick.Scope

class `TransactionsHistoryFeatureProvider$$Factory`: Factory<TransactionsHistoryFeatureProvider> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        TransactionsHistoryFeatureProvider(
            accountsRepo = getInstance(AccountsRepo::class.java),
        )
    }

    override fun hasScopeAnnotation() = false

    /**
     * Both flags are false, so no scoped singleton is kept.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
