/*
 * Provider that wraps the injected AccountsRepo in a new TransactionsHistoryFeature on each get
 * call.
 */
package com.evrimex.threecommas.di

import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.presentation.transactions.history.TransactionsHistoryFeature
import javax.inject.Inject
import javax.inject.Provider

class TransactionsHistoryFeatureProvider @Inject constructor(
	private val accountsRepo: AccountsRepo
): Provider<TransactionsHistoryFeature> {

	override fun get(): TransactionsHistoryFeature =
		TransactionsHistoryFeature(accountsRepo)

}
