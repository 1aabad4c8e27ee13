/*
 * Toothpick factory for TradingPairFeatureProvider that pulls all five constructor dependencies
 * from the scope it is given.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import toothpick.Factory
import toothpick.Scope

class `TradingPairFeatureProvider$$Factory`: Factory<TradingPairFeatureProvider> {
    /**
     * Resolves in the caller's own scope, so each dependency must be bound there or in a parent.
     */
    override fun getTargetScope(scope: Scope) = scope

    /**
     * Named arguments tie each resolved type to its constructor parameter, independent of
     * parameter order.
     */
    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        TradingPairFeatureProvider(
            accountsRepo = getInstance(AccountsRepo::class.java),
            marketDataRepo = getInstance(MarketDataRepo::class.java),
            validator = getInstance(TradingPairValidator::class.java),
            loadAccountTradingInfoForUseCase = getInstance(LoadAccountTradingInfoForUseCase::class.java),
            loadAccountTradingInfoForReduceFundsUseCase = getInstance(LoadAccountTradingInfoForReduceFundsUseCase::class.java)
        )
    }

    /**
     * Both flags are false, so Toothpick treats the provider as unscoped and does not cache it as
     * a singleton.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
