package com.evrimex.threecommas.helpers.deeplink.accounts.connection

import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData

/** Opens the exchanges that can be connected, going back to the main screen. */
class HandleDeepLinkConnectableAccountsUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		router.navigateTo(Screens.ConnectableAccountsScreen(ConnectableAccountsNavData(Screens.MainScreen())))
	}
}
