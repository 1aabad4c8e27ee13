package com.evrimex.threecommas.helpers.deeplink.news

import app.nav.ScreenRouter
import com.evrimex.threecommas.presentation.base.nav.Screens
import commas.api.monolith.presentation.main.MainNavData

/** Makes the main screen, on its news tab, the root. */
class HandleDeepLinkNewsListUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		router.newRootScreen(Screens.MainScreen(MainNavData(Screens.NewsScreen.INSTANCE)))
	}
}
