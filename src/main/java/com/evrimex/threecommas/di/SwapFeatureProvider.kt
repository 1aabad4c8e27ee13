/*
 * Builds a SwapFeature from five injected dependencies and a new PublishSubject, so the injector
 * can hand out SwapFeature through the standard Provider interface.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature
import com.evrimex.threecommas.presentation.brisalio.feature.SwapValidator
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.TradesRepo
import io.reactivex.subjects.PublishSubject
import app.nav.ScreenRouter
import javax.inject.Inject
import javax.inject.Provider

class SwapFeatureProvider @Inject constructor(
	private val accountsRepo: AccountsRepo,
	private val router: ScreenRouter,
	private val marketDataRepo: MarketDataRepo,
	private val validator: SwapValidator,
	private val tradesRepo: TradesRepo
): Provider<SwapFeature> {
	/**
	 * Each call creates a new SwapFeature with its own subject, while the repos, router and
	 * validator instances are shared.
	 */
	override fun get(): SwapFeature =
		SwapFeature(accountsRepo, router, marketDataRepo, validator, tradesRepo, PublishSubject.create())
}
