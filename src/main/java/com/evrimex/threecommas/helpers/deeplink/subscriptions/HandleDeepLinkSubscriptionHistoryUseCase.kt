/*
 * Pushes the single instance of the subscription history screen onto the stack; the link's
 * parameters are never read.
 */
package com.evrimex.threecommas.helpers.deeplink.subscriptions

import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens

class HandleDeepLinkSubscriptionHistoryUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		router.navigateTo(Screens.SubscriptionHistoryScreen.INSTANCE)
	}
}
