package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.getUrlOrEmpty
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.net.ServerException
import app.market.net.SmartTradeType
import app.bot.net.PositionDirection
import app.repos.DataSource
import app.nav.ScreenRouter
import app.peldetia.EditMode
import app.peldetia.OrdersTab
import app.peldetia.SettingsTab
import app.bot.model.BotType
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

@GridBotFeatureScope
class PrisaRixFeature : h1.b_2<PrisaRixFeature.Wish, PrisaRixFeature.Action, PrisaRixFeature.Effect, PrisaRixFeature.State, PrisaRixFeature.News> {

    /**
     * Maps each action to a stream of effects, using the current state to build requests.
     */
    class ActionHandler(
            private val botsRepo: BotsRepo,
            private val accountsRepo: AccountsRepo,
            private val analytics: ScreenRouter,
            private val currencyRatesSubject: kt.b_2<Pair<Int, TradingPair>>,
            private val eventsInteractor: EventsInteractor,
            private val loadAccountTradingInfo: LoadAccountTradingInfoUseCase
    ) : (State, Action) -> Observable<out Effect> {

        private fun selectTradingPair(accountId: Int, tradingPair: TradingPair): Observable<Effect> {
            // This push feeds the pair-polling stream in InitialActions, so selecting a pair also
            // starts its periodic refresh.
            currencyRatesSubject.onNext(accountId to tradingPair)
            return Effect.SelectPair(tradingPair).toObs()
        }

        private fun loadAccountDetails(account: TradingAccount): Observable<Effect> {
            // Each branch turns its error into an AccountDetailsError effect instead of failing.
            // Because of that, zip still emits exactly one AccountDetailsLoaded once both branches
            // have emitted. AccountDetailsLoadingStarted always comes first.
            return Observables.zip(
                    loadAccountTradingInfo(SmartTradeType.BOT, PositionDirection.LONG, account)
                            .map<Effect> { Effect.TradingInfoLoaded(it) }
                            .onErrorReturn { Effect.AccountDetailsError(it) }
                            .retryWithDelay(),
                    accountsRepo.portfolio(account.id, DataSource.CACHE_NET).toObservable()
                            .map<Effect> { Effect.PortfolioLoaded(it) }
                            .onErrorReturn { Effect.AccountDetailsError(it) }
                            .retryWithDelay()
            ) { tradingInfo, portfolio -> Effect.AccountDetailsLoaded(account, tradingInfo, portfolio) }
                    .startWith(Effect.AccountDetailsLoadingStarted.toObs())
        }

        /**
         * The article is opened only for ACTIVE_ORDERS. No effect is emitted for any tab.
         */
        private fun showHelpArticle(tab: OrdersTab): Observable<Effect> {
            when (tab) {
                OrdersTab.ACTIVE_ORDERS -> Intercom.client().presentContent(IntercomContent.Article("6082624"))
                else -> Unit
            }
            return Observable.empty()
        }

        private fun checkAccount(accountId: Int): Observable<Effect> {
            // Retries run before onErrorReturn, so AccountDetailsError is emitted only once they
            // give up. AccountCheckStarted is emitted before the network result.
            return accountsRepo.account(accountId, DataSource.NET).toObservable()
                    .retryWithDelay()
                    .map<Effect> { Effect.AccountLoaded(it.toTradingAccount()) }
                    .onErrorReturn { Effect.AccountDetailsError(it) }
                    .startWith(Effect.AccountCheckStarted.toObs())
        }

        private fun Account.toTradingAccount() = TradingAccount(
                id = id,
                name = name,
                type = marketCode(),
                logos = logo().getUrlOrEmpty(),
                canManage = mode(),
                cash = balance()
        )

        /**
         * This is back handling. From OPTIONS it returns to GENERAL, and from GENERAL it asks to
         * dismiss the screen.
         */
        private fun onTabChanged(state: State): Observable<Effect> {
            return when (state.settingsTab()) {
                SettingsTab.GENERAL -> Effect.DismissRequested.toObs()
                SettingsTab.OPTIONS -> Effect.OpenTab(SettingsTab.GENERAL).toObs()
            }
        }

        private fun openOptions() = Effect.OpenTab(SettingsTab.OPTIONS).toObs()

        private fun finish(state: State): Observable<Effect> {
            // The edit mode alone decides between create and update. A failure is mapped through
            // mapError into an effect, so the returned stream does not error.
            val request = if (state.editMode() == EditMode.CREATE) createBot(state) else editBot(state)
            val handleRequest: Single<GridBot>.() -> Observable<Effect> = {
                toObservable()
                        .retryWithDelay()
                        .map<Effect> { Effect.BotSaved(it) }
                        .onErrorReturn { mapError(it, state) }
            }
            return request.handleRequest()
        }

        /**
         * This has only a side effect, so no effect reaches the reducer.
         */
        private fun resetAnalytics(): Observable<Effect> {
            analytics.reset()
            return Observable.empty()
        }

        private fun createBot(state: State): Single<GridBot> {
            // The event is logged before the request is built, so it is recorded even if creation
            // later fails.
            eventsInteractor.logEvent(
                AppEvent.CreateBotOnTerminalClicked(
                    BotType.GRID,
                    state.tradingAccount().name.orEmpty(),
                    state.tradingAccount().marketCode().orEmpty(),
                    state.totalInvestment(),
                    null,
                    null
                )
            )
            // Simple mode sends only name, account, pair, total investment and leverage. The full
            // mode also sends grid, stop-loss and take-profit settings.
            return if (state.isSimpleMode()) {
                botsRepo.createSimpleGridBot(state.botName(), state.tradingAccount().id, state.tradingPair().symbol(), state.totalInvestment(), state.leverage().type(), state.leverage().value())
            } else {
                with(state) {
                    botsRepo.createGridBot(
                        botName(),
                        tradingAccount().id,
                        tradingPair().symbol(),
                        investment(),
                        stopLoss().isEnabled(),
                        stopLoss().price(),
                        stopLoss().percent(),
                        quantityPerGrid(),
                        takeProfit().isEnabled(),
                        takeProfit().price(),
                        takeProfit().percent(),
                        priceStep(),
                        gridsCount().toInt(),
                        leverage().type(),
                        leverage().value(),
                        false,
                        upperPrice(),
                        lowerPrice(),
                        profitCurrency(),
                        isTrailingEnabled(),
                        gridType()
                    )
                }
            }
        }

        /**
         * Rebuilds a [ServerException]; when [copyToTotalQuantity] is set, errors of
         * "quantity_per_grid" are also reported under "total_quantity".
         */
        private fun mapServerError(error: Throwable, copyToTotalQuantity: Boolean): Throwable {
            // Anything that is not a ServerException is passed back as is.
            val serverException = error as? ServerException ?: return error
            // Errors reported under "quantity_per_grid" are also put under "total_quantity". The
            // copy is made on a new mutable map, so the original exception's attrs stay unchanged.
            val attrs = if (copyToTotalQuantity && serverException.attrs.containsKey("quantity_per_grid")) {
                serverException.attrs.toMutableMap().apply {
                    put("total_quantity", serverException.attrs["quantity_per_grid"] ?: emptyList())
                }
            } else {
                serverException.attrs
            }
            return ServerException(serverException.code, serverException.message, attrs)
        }

        private fun editBot(state: State): Single<GridBot> {
            return if (state.isSimpleMode()) {
                // The strategy is taken from the existing bot's config, not from the edited state.
                botsRepo.updateSimpleGridBot(
                    state.bot().id,
                    state.botName(),
                    state.tradingPair().symbol(),
                    state.totalInvestment(),
                    state.bot().config().strategy(),
                    state.leverage().type(),
                    state.leverage().value()
                )
            } else {
                botsRepo.updateGridBot(
                    state.bot().id,
                    state.botName(),
                    state.tradingPair().symbol(),
                    state.investment(),
                    state.stopLoss().isEnabled(),
                    state.stopLoss().price(),
                    state.stopLoss().percent(),
                    state.quantityPerGrid(),
                    state.takeProfit().isEnabled(),
                    state.takeProfit().price(),
                    state.takeProfit().percent(),
                    state.priceStep(),
                    state.gridsCount().toInt(),
                    state.bot().config().strategy(),
                    state.leverage().type(),
                    state.leverage().value(),
                    state.upperPrice(),
                    state.lowerPrice(),
                    state.isTrailingEnabled(),
                    state.gridType()
                )
            }
        }

    }

    sealed class News {

        object Dismissed : News()
        class Failed(val ex: Throwable) : News()
    }

    class InitialActions(
        private val currencyRatesSubj: kt.b_2<Pair<Int, TradingPair>>,
        private val accountsRepo: AccountsRepo,
        private val eventsInteractor: EventsInteractor
    ) : () -> Observable<Action> {

        /**
         * Both streams run for the feature's lifetime, and their actions are merged into one
         * stream.
         */
        override fun invoke(): Observable<Action> = Observable.merge(
                currencyRateEvents(),
                consentEvents()
        )

        private fun currencyRateEvents(): Observable<Action> {
            // switchMap drops the polling for the previous account and pair as soon as a new pair
            // is pushed. After retries fail, the error becomes an empty completion, so repeatWhen
            // still schedules the next poll 30 seconds after each completion, and polling never
            // stops on failure.
            return currencyRatesSubj
                    .switchMap { (accountId, tradingPair) ->
                        accountsRepo.tradingPair(
                            accountId,
                            tradingPair.baseCurrency(),
                            tradingPair.quoteCurrency(),
                            SmartTradeType.BOT
                        )
                            .toObservable()
                            .retryWithDelay()
                            .onErrorResumeNext(Observable.empty())
                            .map<Action> { Action.TradingPairUpdated(it) }
                            .repeatWhen { completions -> completions.delay(30, TimeUnit.SECONDS) }
                    }
        }

        /**
         * Only a given consent becomes an action. False values are dropped.
         */
        private fun consentEvents(): Observable<Action> {
            return eventsInteractor.consentEvents()
                    .flatMap { consentGiven ->
                        if (consentGiven) Observable.just<Action>(Action.ConsentGiven) else Observable.empty()
                    }
        }
    }

    class EventMapper : (Action, Effect, State) -> News? {
        /**
         * Only dismissal and failure effects turn into one-off news. Every other effect yields
         * null.
         */
        override fun invoke(action: Action, effect: Effect, state: State): News? = when (effect) {
            is Effect.DismissRequested -> News.Dismissed
            is Effect.Failure -> News.Failed(effect.error)
            else -> null
        }
    }

    companion object {

        val defaultValues: List<BigDecimal> = listOf(
                "0.0001851".toBigDecimal(),
                "0.0005".toBigDecimal(),
                "0.00075".toBigDecimal(),
                "0.001".toBigDecimal(),
                "0.0015".toBigDecimal(),
                "0.0025".toBigDecimal()
        )

        val limitValues: List<BigDecimal> = listOf(
                "0.00001".toBigDecimal(),
                "0.00005".toBigDecimal(),
                "0.0001".toBigDecimal()
        )

        /**
         * The state is read under the class's canonical name as the key. A null bundle or a
         * missing entry gives null.
         */
        private fun restore(bundle: Bundle?): State? = bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
    }
}
