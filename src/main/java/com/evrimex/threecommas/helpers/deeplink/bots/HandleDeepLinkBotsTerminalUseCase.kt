/*
 * Opens the DCA bot terminal in create mode for a simple long bot, with every other field of the
 * nav data set to a fixed value.
 */
package com.evrimex.threecommas.helpers.deeplink.bots

import app.bot.net.BotKind
import app.bot.net.PositionDirection
import app.modes.BotOrDeal
import app.modes.EditMode
import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData

/** Opens the DCA bot terminal for a new simple long bot. */
class HandleDeepLinkBotsTerminalUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		// The arguments are positional, so their order must follow DcaBotTerminalNavData's
		// constructor.
		router.navigateTo(Screens.DcaBotTerminalScreen(DcaBotTerminalNavData(
			EditMode.CREATE, BotKind.SIMPLE, PositionDirection.LONG, null, BotOrDeal.BOT, null, null, null, null, null, 1000, null
		)))
	}
}
