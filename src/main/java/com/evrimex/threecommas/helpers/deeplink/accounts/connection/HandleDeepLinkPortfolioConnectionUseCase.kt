/*
 * Starts a new portfolio from a link by opening the coin search screen, without reading any
 * parameters.
 */
package com.evrimex.threecommas.helpers.deeplink.accounts.connection

import app.nav.ScreenRouter
import app.preview.SampleData
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto
import com.evrimex.threecommas.presentation.base.nav.Screens

/** Opens the search of a wallet's coins that starts a new portfolio. */
class HandleDeepLinkPortfolioConnectionUseCase(private val router: ScreenRouter) {

	operator fun invoke() {
		// The nav data pairs SampleData's portfolio with PortfolioMode.Create and a null third
		// argument.
		router.navigateTo(Screens.LooseAccountSearchCurrenciesScreen(PortfolioDto(SampleData.getPortfolio(), PortfolioMode.Create.INSTANCE, null)))
	}
}
