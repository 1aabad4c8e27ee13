package com.evrimex.threecommas.helpers

import android.net.Uri
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import javax.inject.Inject

/**
 * Links to the fiat payment partner's (Wert's) pages, on the app's website: the user's account there,
 * buying a coin by card and the transaction of a completed order.
 */
@RootScope
class WertUrlBuilder @Inject constructor(
	private val appConfig: AppConfig,
	private val userPrefsRepo: UserPrefsRepoImpl,
	private val resourcesProvider: ResourcesProvider,
) {

	fun buildAccountUri(): Uri =
		Uri.parse(appConfig.websiteUrl).buildUpon()
			.appendPath("wert")
			.appendPath("account")
			.build()

	/** The card payment page for buying a coin, paid out to the account's deposit address. */
	fun buildBuyUri(coin: String, address: String): Uri =
		Uri.parse(appConfig.websiteUrl).buildUpon()
			.appendPath("wert")
			.appendPath("buy")
			.appendQueryParameter("coin", coin)
			.appendQueryParameter("address", address)
			.build()

	fun buildTransactionUri(coin: String, transactionId: String): Uri =
		Uri.parse(appConfig.websiteUrl).buildUpon()
			.appendPath("wert")
			.appendPath("transactions")
			.appendPath(coin)
			.appendPath(transactionId)
			.build()
}
