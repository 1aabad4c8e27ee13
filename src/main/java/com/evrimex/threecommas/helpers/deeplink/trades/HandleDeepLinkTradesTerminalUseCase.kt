/*
 * Pushes the smart trade terminal for a new trade, using fixed nav data and reading no link
 * parameters.
 */
package com.evrimex.threecommas.helpers.deeplink.trades

import app.nav.ScreenRouter
import app.preview.EditAction
import app.preview.ItemType
import app.trade.TradeStrategy
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import com.evrimex.threecommas.reps.TradesRepo

/** Opens the terminal for a new smart trade. */
class HandleDeepLinkTradesTerminalUseCase(
	private val router: ScreenRouter,
	private val resourcesProvider: ResourcesProvider,
	private val tradesRepo: TradesRepo,
) {

	operator fun invoke() {
		// The positional arguments select CREATE, the SMART_TRADE strategy and the TRADE item
		// type, with the last four left null; their order must match SmartTradeNavData's
		// constructor.
		router.navigateTo(Screens.SmartTradeScreen(SmartTradeNavData(
			EditAction.CREATE, TradeStrategy.SMART_TRADE, ItemType.TRADE, null, null, null, null
		)))
	}
}
