/*
 * Supplies TradingPairFeature instances through the Provider interface. It stores two repos, a
 * validator and two account-trading-info use cases, and passes them into every feature it creates.
 * Each feature also gets a new PublishSubject.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairFeature
import com.evrimex.threecommas.presentation.obviren.terminal.tradingpair.TradingPairValidator
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForReduceFundsUseCase
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoForUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

class TradingPairFeatureProvider @Inject constructor(
	private val accountsRepo: AccountsRepo,
	private val marketDataRepo: MarketDataRepo,
	private val validator: TradingPairValidator,
	private val loadAccountTradingInfoForUseCase: LoadAccountTradingInfoForUseCase,
	private val loadAccountTradingInfoForReduceFundsUseCase: LoadAccountTradingInfoForReduceFundsUseCase
): Provider<TradingPairFeature> {
	/**
	 * The fresh subject goes in the fourth position, between the validator and the use cases, so
	 * features never share one subject.
	 */
	override fun get(): TradingPairFeature =
		TradingPairFeature(
			accountsRepo,
			marketDataRepo,
			validator,
			PublishSubject.create(),
			loadAccountTradingInfoForUseCase,
			loadAccountTradingInfoForReduceFundsUseCase
		)

}
