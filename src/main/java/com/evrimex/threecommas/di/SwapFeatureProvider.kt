package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.TradesRepo
import io.reactivex.subjects.PublishSubject
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import javax.inject.Provider

/**
 * Not scoped; every dependency it holds is handed to each SwapFeature it builds.
 */
class SwapFeatureProvider @Inject constructor(
	private val accountsRepo: AccountsRepo,
	private val router: Router,
	private val marketDataRepo: MarketDataRepo,
	private val validator: SwapValidator,
	private val tradesRepo: TradesRepo
): Provider<SwapFeature> {
	/**
	 * Each call builds a new SwapFeature with its own StateRelay.create() result, while
	 * repositories, router and validator are shared across calls.
	 */
	override fun get(): SwapFeature =
		SwapFeature(
			accountsRepo = accountsRepo,
			router = router,
			marketDataRepo = marketDataRepo,
			validator = validator,
			tradesRepo = tradesRepo,
			stateRelay = PublishSubject.create()
		)
}
