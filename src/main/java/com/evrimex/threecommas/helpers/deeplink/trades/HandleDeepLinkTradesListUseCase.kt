/*
 * Resets navigation to the main screen on its trades tab.
 */
package com.evrimex.threecommas.helpers.deeplink.trades

import app.nav.ScreenRouter
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.base.nav.Screens
import commas.api.monolith.presentation.main.MainNavData

/** Makes the main screen, on its trades tab, the root. */
class HandleDeepLinkTradesListUseCase(
	private val router: ScreenRouter,
	private val resourcesProvider: ResourcesProvider,
) {

	operator fun invoke() {
		// newRootScreen replaces the whole stack instead of pushing a screen, and a fresh
		// TradesScreen is built on each call.
		router.newRootScreen(Screens.MainScreen(MainNavData(Screens.TradesScreen())))
	}
}
