/*
 * Loads the linked account through AccountsRepo with DataSource.NET, then opens its details with
 * the account's id, name, market name and logo.
 */
package com.evrimex.threecommas.helpers.deeplink.accounts.view

import app.nav.ScreenRouter
import app.repos.DataSource
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import io.reactivex.android.schedulers.AndroidSchedulers

/** Opens the account whose id is the "id" parameter; an unknown account opens nothing. */
class HandleDeepLinkAccountViewUseCase(
	private val router: ScreenRouter,
	private val resourcesProvider: ResourcesProvider,
	private val accountsRepo: AccountsRepo,
) {

	operator fun invoke(params: Map<String, String>) {
		// For example, id=42 gives 42, while a missing id or one like "4x" returns before any
		// request is made.
		val id = params["id"]?.toIntOrNull() ?: return
		// firstOrError keeps only the first emitted account; an empty stream or a failed load ends
		// in the empty error handler, so nothing opens.
		accountsRepo.getAccountByMode(id, DataSource.NET, false)
			.firstOrError()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ account ->
				router.navigateTo(Screens.AccountDetailsScreen(
					AccountViewNavData(account.id, account.name, account.marketName, account.logo)
				))
			}, { })
	}
}
