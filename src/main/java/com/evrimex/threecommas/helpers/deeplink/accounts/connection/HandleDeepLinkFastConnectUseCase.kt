package com.evrimex.threecommas.helpers.deeplink.accounts.connection

import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The exchange sends the user back with the code and state of its sign-in; the connection is
 * completed on the back end and the accounts list opens with the new account.
 */
class HandleDeepLinkFastConnectUseCase(
	private val router: ScreenRouter,
	private val accountsRepo: AccountsRepo,
) {

	operator fun invoke(params: Map<String, String>) {
		val exchange = params["exchange"] ?: return
		val code = params["code"] ?: return
		val state = params["state"] ?: return
		accountsRepo.completeExchangeConnect(exchange, code, state, params["account_id"])
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ router.navigateTo(Screens.AccountsListScreen.INSTANCE) }, { })
	}
}
