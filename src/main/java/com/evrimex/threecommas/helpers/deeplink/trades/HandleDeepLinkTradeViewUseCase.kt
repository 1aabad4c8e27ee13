/*
 * Opens trade details straight from the link's id without loading the trade first.
 */
package com.evrimex.threecommas.helpers.deeplink.trades

import app.nav.ScreenRouter
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsNavData

/** Opens the smart trade whose id is the "id" parameter. */
class HandleDeepLinkTradeViewUseCase(
	private val router: ScreenRouter,
	private val resourcesProvider: ResourcesProvider,
) {

	operator fun invoke(params: Map<String, String>) {
		// For example, id=7 opens details for 7 even if no such trade exists, while a missing or
		// non-integer id opens nothing.
		val id = params["id"]?.toIntOrNull() ?: return
		router.navigateTo(Screens.TradeDetailsScreen(TradeDetailsNavData(id)))
	}
}
