/*
 * Toothpick factory that builds SwapFeatureProvider by resolving each constructor dependency from
 * the scope it is given.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.TradesRepo
import toothpick.Factory
import toothpick.Scope

class `SwapFeatureProvider$$Factory`: Factory<SwapFeatureProvider> {
    /**
     * Returns the requesting scope unchanged, so dependencies come from that scope or its parents.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Named arguments keep the mapping explicit, so the constructor's parameter order does not
     * matter here.
     */
    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        SwapFeatureProvider(
            accountsRepo = getInstance(AccountsRepo::class.java),
            router = getInstance(app.nav.ScreenRouter::class.java),
            marketDataRepo = getInstance(MarketDataRepo::class.java),
            validator = getInstance(SwapValidator::class.java),
            tradesRepo = getInstance(TradesRepo::class.java),
        )
    }

    /**
     * Together with the next flag, this tells Toothpick not to keep the provider as a scoped
     * singleton.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
