/*
 * Routes an incoming deep link to one of twelve handlers chosen by its route, so adding a target
 * means adding a branch here and a handler to the constructor. The link's params map is read once
 * and passed only to the four handlers that read parameters: fast connect, account connection,
 * account view and trade view. The rest open a fixed screen. This class does no navigation itself;
 * each handler makes its own router calls. Three of them (fast connect, account connection and
 * account view) first wait on AccountsRepo, so their screen may open after invoke has returned.
 */
package com.evrimex.threecommas.helpers.deeplink

import com.evrimex.threecommas.helpers.DeepLinker
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkAccountConnectionUseCase
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkConnectableAccountsUseCase
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkFastConnectUseCase
import com.evrimex.threecommas.helpers.deeplink.accounts.connection.HandleDeepLinkPortfolioConnectionUseCase
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountViewUseCase
import com.evrimex.threecommas.helpers.deeplink.accounts.view.HandleDeepLinkAccountsListUseCase
import com.evrimex.threecommas.helpers.deeplink.bots.HandleDeepLinkBotsTerminalUseCase
import com.evrimex.threecommas.helpers.deeplink.news.HandleDeepLinkNewsListUseCase
import com.evrimex.threecommas.helpers.deeplink.subscriptions.HandleDeepLinkSubscriptionHistoryUseCase
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradeViewUseCase
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesListUseCase
import com.evrimex.threecommas.helpers.deeplink.trades.HandleDeepLinkTradesTerminalUseCase
import deeplink.DeepLinkTarget
import x3.DeepLink

/**
 * Hands a matched deep link to the use case of its target, with the link's query parameters.
 */
class HandleDeepLinkNavigationUseCase(
	private val deepLinker: DeepLinker,
	private val resourcesProvider: ResourcesProvider,
	private val fastConnect: HandleDeepLinkFastConnectUseCase,
	private val accountConnection: HandleDeepLinkAccountConnectionUseCase,
	private val portfolioConnection: HandleDeepLinkPortfolioConnectionUseCase,
	private val connectableAccounts: HandleDeepLinkConnectableAccountsUseCase,
	private val accountView: HandleDeepLinkAccountViewUseCase,
	private val accountsList: HandleDeepLinkAccountsListUseCase,
	private val subscriptionHistory: HandleDeepLinkSubscriptionHistoryUseCase,
	private val tradesTerminal: HandleDeepLinkTradesTerminalUseCase,
	private val tradeView: HandleDeepLinkTradeViewUseCase,
	private val tradesList: HandleDeepLinkTradesListUseCase,
	private val botsTerminal: HandleDeepLinkBotsTerminalUseCase,
	private val newsList: HandleDeepLinkNewsListUseCase,
) {

	/**
	 * Runs synchronously up to the handler call. The fast connect, account view and trade view
	 * handlers return without navigating when a required parameter is missing or, for ids, is not
	 * an integer.
	 */
	operator fun invoke(link: DeepLink) {
		val params = link.params
		// Two route names map to handlers with different names: the exchanges target opens the
		// connectable-accounts list, and the wallets target opens the portfolio coin search. For
		// example, an ACCOUNT_CONNECTION_WALLETS link ends in the coin search for a new portfolio.
		when (link.route) {
			DeepLinkTarget.FAST_CONNECT -> fastConnect(params)
			DeepLinkTarget.ACCOUNT_CONNECTION -> accountConnection(params)
			DeepLinkTarget.ACCOUNT_CONNECTION_EXCHANGES -> connectableAccounts()
			DeepLinkTarget.ACCOUNT_CONNECTION_WALLETS -> portfolioConnection()
			DeepLinkTarget.ACCOUNT_VIEW -> accountView(params)
			DeepLinkTarget.ACCOUNTS_LIST -> accountsList()
			DeepLinkTarget.SUBSCRIPTIONS_HISTORY -> subscriptionHistory()
			DeepLinkTarget.TRADES_TERMINAL -> tradesTerminal()
			DeepLinkTarget.TRADE_VIEW -> tradeView(params)
			DeepLinkTarget.TRADES_LIST -> tradesList()
			DeepLinkTarget.BOTS_TERMINAL -> botsTerminal()
			DeepLinkTarget.NEWS_LIST -> newsList()
		}
	}
}
