/*
 * Handles an exchange-connection link by loading the connectable accounts and then choosing a
 * screen from the "exchange" parameter. The choice is made in the subscribe callback, so
 * navigation happens after the request completes, not during invoke.
 */
package com.evrimex.threecommas.helpers.deeplink.accounts.connection

import app.nav.ScreenRouter
import app.options.ApiKeyMode
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Opens the connection form of the exchange named by the "exchange" parameter; an exchange that
 * can't be connected, or none, opens the list of connectable exchanges.
 */
class HandleDeepLinkAccountConnectionUseCase(
	private val router: ScreenRouter,
	private val accountsRepo: AccountsRepo,
	private val resourcesProvider: ResourcesProvider,
) {

	operator fun invoke(params: Map<String, String>) {
		// observeOn moves the callback to the Android main thread, where the router is called; a
		// failed request reaches the empty error handler and no screen opens.
		accountsRepo.connectableAccounts2()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ accounts ->
				val account = accounts.firstOrNull { it.code == params["exchange"] }
				// When several accounts share a code, the first one wins. For example,
				// exchange=abc with no account whose code equals "abc" lands here and shows the
				// whole list.
				if (account == null) {
					router.navigateTo(Screens.ConnectableAccountsScreen(ConnectableAccountsNavData(Screens.AccountsListScreen.INSTANCE)))
				} else {
					// Opens the form in ApiKeyMode.CREATE for the matched account, with the
					// accounts list as the screen after success.
					router.navigateTo(Screens.AccountConnectionScreen(AccountConnectionNavData(
						ApiKeyMode.CREATE,
						account,
						afterSuccessScreen = Screens.AccountsListScreen.INSTANCE,
					)))
				}
			}, { })
	}
}
