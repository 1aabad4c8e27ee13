/*
 * Opens the accounts list screen from a link, pushing it with navigateTo without reading any
 * parameters.
 */
package com.evrimex.threecommas.helpers.deeplink.accounts.view

import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens

class HandleDeepLinkAccountsListUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		router.navigateTo(Screens.AccountsListScreen.INSTANCE)
	}
}
