package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.net.handleFormFieldsError
import extensions.observeOnUi
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import app.nav.ScreenRouter
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.getUrlOrEmpty
import commas.api.network.exceptions.net.ServerException
import app.market.net.SmartTradeType
import app.bot.net.PositionDirection
import app.repos.DataSource
import app.modes.EditMode
import app.peldetia.OrdersTab
import app.peldetia.SettingsTab
import bot.model.BotType
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import app.enums.AssetRole
import bot.model.StopBotAction
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market
import app.market.net.MarginMode
import com.evrimex.threecommas.R
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.InvalidApiKeyException
import constants.defaultLeverage
import numbers.divideBy
import numbers.multiplyBy
import numbers.withScale
import numbers.toDecimal
import precision.AmountNormalizer
import bot.model.TradingMode
import app.analytics.AppScreen
import numbers.safeDivide
import numbers.safeMultiply
import numbers.scaled
import trading.PriceMath
import app.preview.SampleData
import android.os.Parcelable
import com.evrimex.threecommas.models.bots.GridStopLoss
import constants.DEFAULT_CURRENT_VALUE
import conversions.toDecimalFromDoubleAlias
import conversions.toDecimalFromIntAlias
import com.badoo.mvicore.feature.BaseFeature
import kotlinx.parcelize.Parcelize
import numbers.normalize
import numbers.zero
import decimals.DecimalConstants
import app.enums.MeanType
import com.evrimex.threecommas.utils.roundToScale
import android.os.Parcel

/**
 * Each wish is wrapped in Action.Wish, so wishes and internal actions pass through the same
 * ActionHandler.
 */
@GridBotFeatureScope
class PrisaRixFeature @Inject constructor(
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    pairInfoUpdatesWatcher: io.reactivex.subjects.PublishSubject<Pair<Int, TradingPair>>,
    validator: PrisaRixValidator,
    eventsInteractor: EventsInteractor,
    resProvider: ResourcesProvider,
    loadAccountTradingInfo: LoadAccountTradingInfoUseCase,
) : com.badoo.mvicore.feature.BaseFeature<Wish, Action, Effect, State, News>(
    State(),
    InitialActions(
        pairInfoUpdatesWatcher, accountsRepo, eventsInteractor
    ),
    { wish -> Action.Wish(wish) },
    ActionHandler(
        botsRepo, accountsRepo, router, pairInfoUpdatesWatcher, eventsInteractor, loadAccountTradingInfo
    ),
    Reducer(validator, resProvider),
    EffectHandler(resProvider),
    EventMapper()
) {

    companion object {
        /**
         * The list is kept in ascending order, from 5 to 100.
         */
        val percentValues: List<BigDecimal> = listOf(
            BigDecimal(5), BigDecimal(10), BigDecimal(25), BigDecimal(50), BigDecimal(100)
        )

        /**
         * The leverage presets run in ascending order, from 1x to 125x.
         */
        val leverageValues: List<BigDecimal> = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10), BigDecimal(25),
            BigDecimal(50), BigDecimal(100), BigDecimal(125)
        )

        // Reads the state stored by saveState, if any.
        private fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)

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
         * The state is stored under the feature's canonical class name. A null bundle, or no entry
         * under that key, gives null.
         */
        fun restore(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)

        fun defaultValues(): List<BigDecimal> = DEFAULT_VALUES

        fun limitValues(): List<BigDecimal> = LIMIT_VALUES

        fun fromBundle(bundle: Bundle?): State? {
            // Keyed by the class's canonical name. A null bundle or a missing entry gives null.
            return bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
        }

        /**
         * These are percentages of the available balance, not absolute amounts. They must stay
         * ascending, because the first preset that clears the minimum is the one picked.
         */
        val amountPresets: List<BigDecimal> = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10), BigDecimal(25), BigDecimal(50),
            BigDecimal(100), BigDecimal(125)
        )

        val PRESET_PERCENTS: List<BigDecimal> = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100)
        )

        val AMOUNT_PRESETS: List<BigDecimal> = listOf(
            BigDecimal(1),
            BigDecimal(2),
            BigDecimal(3),
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
            BigDecimal(125)
        )

        val investmentPercents: List<BigDecimal> = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
        )

        val leverages: List<BigDecimal> = listOf(
            BigDecimal(1),
            BigDecimal(2),
            BigDecimal(3),
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
            BigDecimal(125),
        )

		/**
		 * JvmField exposes the list as a static field, so Java callers read it without a companion
		 * accessor.
		 */
		@JvmField
		val LEVERAGE_VALUES: List<BigDecimal> = listOf(
			BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10),
			BigDecimal(25), BigDecimal(50), BigDecimal(100), BigDecimal(125)
		)
    }

    // The key must stay the same as the one restoreState reads, or the saved state is silently
    // dropped.
    fun saveState(outState: Bundle) {
        outState.putParcelable(PrisaRixFeature::class.java.canonicalName, c())
    }

    sealed class Action {
        class Index(val index: Int) : Action()

        object Start : Action()

        class Wish(val wish: PrisaRixFeature.Wish) : Action()

        class AccountFailure(val ex: Throwable, val account: TradingAccount) : Action()

        class Price(val price: BigDecimal) : Action()

        class Failure(val ex: Throwable) : Action()
    }

    sealed class News {
        class Failed(val ex: Throwable) : News()
        object Dismissed : News()

        object Success : News()

        class Error(val ex: Throwable) : News()

		object Completed : News()
    }

    // Only the outcomes of bot creation reach the screen as news: a failure carries its error, and
    // success dismisses the screen.
    class EventMapper : (Action, Effect, State) -> News? {

        override fun invoke(action: Action, effect: Effect, state: State): News? = when (effect) {
                is Effect.BotCreationFailed ->
                    News.Failed(effect.error)

                is Effect.BotCreated ->
                    News.Dismissed

                else ->
                    null
            }
    }

    class ActionHandler(
        private val botsRepo: BotsRepo,
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter,
        private val pairInfoUpdatesWatcher: io.reactivex.subjects.PublishSubject<Pair<Int, TradingPair>>,
        private val eventsInteractor: EventsInteractor,
        private val loadAccountTradingInfo: LoadAccountTradingInfoUseCase
    ) : (State, Action) -> Observable<out Effect> {
        /**
         * Every action maps to exactly one effect stream. Most wishes map straight to a value
         * effect, and only loads, creation, navigation and account checks do more work.
         */
        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
                is Action.Wish ->
                    when (val wish = action.wish) {
                        is Wish.Init ->
                            resolveNavigation(wish.navData, wish.savedState)

                        is Wish.ChangeName ->
                            Effect.NameChanged(wish.value).toObs()

                        is Wish.ChangeTab ->
                            onTabChanged(state)

                        is Wish.ResetAnalytics ->
                            resetAnalytics()

                        is Wish.ConfirmCreate ->
                            confirmCreate(state)

                        is Wish.ChangeUpperPrice ->
                            Effect.UpperPriceChanged(wish.value).toObs()

                        is Wish.ChangeLowerPrice ->
                            Effect.LowerPriceChanged(wish.value).toObs()

                        is Wish.SelectPair ->
                            selectTradingPair(state.selectedAccount.id, wish.pair)

                        is Wish.ChangeGridQuantity ->
                            Effect.GridQuantityChanged(wish.value).toObs()

                        is Wish.LoadAccounts ->
                            loadAccounts()

                        is Wish.LoadAccountDetails ->
                            loadAccountDetails(state.selectedAccount)

                        is Wish.LoadAiSettings ->
                            loadAiSettings(state.selectedAccount, state.selectedPair)

                        is Wish.LoadLeverage ->
                            loadLeverages(state.selectedAccount, state.selectedPair)

                        is Wish.ChangeQuantityPerGrid ->
                            Effect.QuantityPerGridChanged(wish.value).toObs()

                        is Wish.ChangeInvestment ->
                            Effect.InvestmentChanged(wish.value).toObs()

                        is Wish.ChangeStopLossPrice ->
                            Effect.StopLossPriceChanged(wish.value).toObs()

                        is Wish.ChangeTakeProfitPrice ->
                            Effect.TakeProfitPriceChanged(wish.value).toObs()

                        is Wish.ToggleStopLoss ->
                            Effect.StopLossToggled(wish.value).toObs()

                        is Wish.ToggleTakeProfit ->
                            Effect.TakeProfitToggled(wish.value).toObs()

                        is Wish.ChangeLeverageType ->
                            Effect.LeverageTypeChanged(wish.value).toObs()

                        is Wish.ChangeLeverage ->
                            Effect.LeverageChanged(wish.value).toObs()

                        is Wish.ChangeProfitPerGrid ->
                            Effect.ProfitPerGridChanged(wish.value).toObs()

                        is Wish.SelectQuickAmount ->
                            Effect.QuickAmountSelected(wish.value).toObs()

                        is Wish.SelectLeveragePreset ->
                            Effect.LeveragePresetSelected(wish.value).toObs()

                        is Wish.ToggleAdvancedSettings ->
                            Effect.AdvancedSettingsToggled(wish.value).toObs()

                        is Wish.ToggleAiMode ->
                            Effect.AiModeToggled(wish.value).toObs()

                        is Wish.ToggleExpertMode ->
                            Effect.ExpertModeToggled(wish.value).toObs()

                        is Wish.ChangeCommissionConsent ->
                            Effect.CommissionConsentChanged(wish.value).toObs()

                        is Wish.ChangeValue ->
                            Effect.ValueChanged(wish.key, wish.value).toObs()

                        is Wish.ApplyAiSettings ->
                            Effect.AiSettingsApplied(wish.value).toObs()

                        is Wish.ShowHelp ->
                            showHelpArticle(wish.value)

                        is Wish.OpenOptions ->
                            openOptions()
                    }

                is Action.Price ->
                    Effect.PriceUpdated(action.price).toObs()

                is Action.AccountFailure ->
                    Effect.AccountInfoLoadingFailed(action.ex).toObs()

                is Action.Failure ->
                    Effect.ErrorReceived(action.ex).toObs()

                is Action.Index ->
                    checkAccount(action.index)

                is Action.Start ->
                    Effect.Started.toObs()
            }

        // Warns about a profit per grid below the commission until the user has agreed to it.
        fun confirmCreate(state: State): Observable<Effect> {
            // The commission error counts only when the "commission" key holds a non-empty list;
            // an empty list there does not block creation.
            val hasProfitPerGridLessCommissionError = state.errors.containsKey("commission") && state.errors["commission"]?.isNotEmpty() == true
            // Without the user's consent, a profit per grid below the commission only fires the
            // warning event and returns r_2.B() instead of creating the bot.
            if (hasProfitPerGridLessCommissionError && !state.isProfitPerGridLessCommissionConsentReceived) {
                eventsInteractor.dispatchEvent(AppEvent.GridBotProfitPerGridLessCommission)
            } else {
                // The confirm event is dispatched before finish2, so it is recorded even if
                // creation later fails.
                eventsInteractor.dispatchEvent(AppEvent.BotCreateConfirmClicked(AppEvent.BotStrategy.GRID))
                return finish2(state)
            }
            return Observable.empty()
        }

        /**
         * Both requests use the same code, built quote first: quote "USDT" and base "BTC" give
         * "USDT_BTC".
         */
        fun loadLeverages(
            account: TradingAccount,
            pair: TradingPair
        ): Observable<Effect> = "${pair.quoteCoin}_${pair.baseCoin}".let { pairCode ->
            accountsRepo.leverageOptions(account.id, pairCode).toObservable()
                .flatMap { data: List<LeverageData> ->
                    accountsRepo.currentLeverage(account.id, pairCode).toObservable()
                        .map<Effect> { Effect.LeverageLoaded(data, it) }
                        .onErrorReturn { Effect.LeverageLoadingFailed(it) }
                }
                .startWith(Effect.LeverageLoadingStarted.toObs())
                .observeOnUi()
        }

        /**
         * Only accounts that support grid bots are kept, ordered by exchange name and then account
         * name. With no such account the list is empty.
         */
        private fun mapAccountsToTradingAccounts(
            accounts: List<Account>
        ): List<TradingAccount> = accounts.filter { it.isZendeLorSupported }
            .sortedWith(compareBy<Account> { it.exchangeName }.thenBy { it.name })
            .map(::toTradingAccount)

        /**
         * The account must have a label; the !! throws if it is null.
         */
        fun loadAiSettings(
            account: TradingAccount,
            pair: TradingPair,
        ): Observable<Effect> = botsRepo.getAISettings(account.label!!, pair.codeName())
            .toObservable()
            .observeOnUi()
            .map<Effect> { Effect.AiSettingsLoaded(it) }
            .onErrorReturn { Effect.AiSettingsLoadingFailed(it) }
            .startWith(Effect.AiSettingsLoadingStarted.toObs())

        /**
         * The server error is matched against the locally validated state, so field errors come
         * out as FormErrorsReceived carrying this state. The other outcomes are a message, a
         * server error or an unexpected error.
         */
        fun toFormError(
            e: Throwable,
            state: State
        ): Effect = handleFormFieldsError(
            enrichServerError(e, state.isReady),
            PrisaRixValidator.validateState(state),
            { Effect.FormErrorsReceived(state, it) },
            { Effect.ErrorMessageReceived(it) },
            { Effect.ServerErrorReceived(it) },
        ) { Effect.UnexpectedErrorReceived(it) }

        /**
         * A failure becomes LoadAccountsError instead of ending the stream with an error.
         */
        fun loadAccounts(): Observable<Effect> = accountsRepo.activeAccounts()
            .toObservable()
            .observeOnUi()
            .map<Effect> { Effect.AccountsLoaded(mapAccountsToTradingAccounts(it)) }
            .onErrorReturn { Effect.LoadAccountsError(it) }

        /**
         * A saved state takes precedence over the navigation data, so on re-creation the restored
         * form replaces a fresh Initialized.
         */
        fun resolveNavigation(
            data: PrisaRixNavData,
            bundle: Bundle?,
        ): Observable<Effect> = restoreState(bundle)
            ?.let { restored -> Effect.StateRestored(restored).toObs() }
            ?: Effect.Initialized(data).toObs()

        private fun selectTradingPair(accountId: Int, tradingPair: TradingPair): Observable<Effect> {
            // This push feeds the pair-polling stream in InitialActions, so selecting a pair also
            // starts its periodic refresh.
            pairInfoUpdatesWatcher.onNext(accountId to tradingPair)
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
            router.reset()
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

    class InitialActions(
        private val currencyRatesSubj: io.reactivex.subjects.PublishSubject<Pair<Int, TradingPair>>,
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

    /**
     * Sealed, so a when over Effect without an else must list every subtype.
     */
    sealed class Effect {
        object Idle : Effect()
        object Started : Effect()
        object Closed : Effect()
        object Cleared : Effect()
        object Cancelled : Effect()
        object Loading : Effect()
        object Refreshed : Effect()

        class AccountLoaded(val account: TradingAccount) : Effect()

        class StateChanged(val state: State) : Effect()
        class PriceChanged(val price: BigDecimal) : Effect()
        class AmountChanged(val amount: BigDecimal) : Effect()
        class PercentChanged(val percent: BigDecimal) : Effect()
        class QuantityChanged(val quantity: BigDecimal) : Effect()
        class BaseQuantityChanged(val quantity: BigDecimal) : Effect()
        class FlagChanged(val value: Boolean) : Effect()
        class TypeChanged(val type: AssetRole) : Effect()
        class TypeSelected(val type: AssetRole) : Effect()
        class NameChanged(val name: String) : Effect()
        class PairSelected(val pair: TradingPair) : Effect()
        class QuantityPerGridChanged(val quantityPerGrid: BigDecimal) : Effect()
        class LeverageTypeChanged(val type: MarginMode, val value: BigDecimal?) : Effect()
        class SwitchChanged(val value: Boolean) : Effect()
        class ValueChanged(val value: BigDecimal) : Effect()
        class EnabledChanged(val enabled: Boolean) : Effect()

        class NavigateTo(val navData: PrisaRixNavData?) : Effect()
        /**
         * This is the only data class among the effects, so two instances with equal fields are
         * equal. The other class effects compare by identity, and the objects are singletons.
         */
        data class AccountDetailsLoaded(
            val requestedAccount: TradingAccount,
            val tradingSellInfo: TradingInfo,
            val portfolio: List<PortfolioEntry>,
            val markets: List<Market>
        ) : Effect()

        class Failed(val ex: Throwable) : Effect()
        class PairFailure(val ex: Throwable) : Effect()
        class LoadFailure(val ex: Throwable) : Effect()
        class ActionFailure(val ex: Throwable) : Effect()
        class SaveFailure(val ex: Throwable) : Effect()
        class Failure(val ex: Throwable) : Effect()

        class LeverageLoaded(
            val data: List<LeverageData>,
            val currentLeverage: Leverage
        ) : Effect()

        class PortfolioLoaded(val portfolio: List<PortfolioEntry>) : Effect()

        class AccountsLoaded(val accounts: List<TradingAccount>) : Effect()

        class AccountSelected(val account: TradingAccount) : Effect()

        class MarketSelected(val market: Market) : Effect()

        class PriceSet(val price: BigDecimal) : Effect()

        class PriceAdjusted(val price: BigDecimal) : Effect()

        class PriceEdited(val price: BigDecimal) : Effect()

        class ErrorsLoaded(val errors: Map<String, Pair<String, Any>>) : Effect()

        class TradingInfoLoaded(
            val tradingInfo: TradingInfo,
            val markets: List<Market>
        ) : Effect()

        class AiSettingsLoaded(val aiSettings: GridAISettings) : Effect()

        class PriceUpdated(val price: BigDecimal) : Effect()

        class SettingsTabChanged(val mode: SettingsTab) : Effect()

        class ActionApplied(val action: StopBotAction) : Effect()

        class ActionReady(val action: StopBotAction) : Effect()

        /**
         * Wraps this effect in an observable that emits it once and then completes.
         */
        fun toObservable() = Observable.just(this)

        /**
         * A singleton with no payload.
         */
        object Terminate : Effect()

    object Dismissed : Effect()
    }

    // Turns finished effects into follow-up actions.
    class EffectHandler(
        private val resources: ResourcesProvider
    ) : Function3<Event, Effect, State, Event?> {

        /**
         * Maps a finished effect to at most one follow-up event. Null, including for every effect
         * not listed, means nothing follows.
         */
        override fun invoke(action: Event, effect: Effect, state: State): Event? {

            return when (effect) {

                is Effect.Started -> Event.Dispatch(Action.Retry)
                is Effect.AccountsLoaded -> fromAccounts(effect, state)
                is Effect.PairsLoaded -> fromPairs(effect, state)
                is Effect.PairSelected -> Event.PairChanged(pair = effect.pair.id)
                is Effect.Refreshed -> Event.Dispatch(Action.Refresh)
                is Effect.LeverageLoaded -> fromLeverage(effect, state)
                is Effect.SettingsLoaded -> fromSettings(state)
                is Effect.Applied -> Event.Dispatch(Action.Back)
                is Effect.Closed -> Event.Dispatch(Action.Clear)
                is Effect.DismissRequested -> Event.Dispatch(Action.Dismiss)
                is Effect.ResetRequested -> Event.Dispatch(Action.Reset)
                else -> null
            }
        }

        fun fromPairs(effect: Effect.PairsLoaded, state: State): Event {

            // When not creating, the bot's saved pair must be among the loaded pairs, or an error
            // is raised. When creating, the first loaded pair is used, and an empty list gives a
            // different error.
            return if (state.mode != EditMode.CREATE) {

                val pair = effect.result.pairs.find {
                    it.matchesPair(state.bot.pair)
                }

                pair?.let {
                    pairToEvent(pair = pair, state = state)
                } ?: Event.Error(
                    cause = MessageException(resources.getFormattedString(R.string.grid_terminal_no_price))
                )
            } else {
                val pair = effect.result.pairs.firstOrNull()

                pair?.let {
                    pairToEvent(pair = pair, state = state)
                } ?: Event.Error(
                    cause = MessageException(resources.getFormattedString(R.string.grid_terminal_no_prices))
                )
            }
        }

        fun fromAccounts(effect: Effect.AccountsLoaded, state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // When not creating, an account missing from the loaded list is reported as an
                // invalid API key, together with the bot's stored account.
                val account = effect.accounts.find {
                    it.id == state.bot.account.id
                }

                if (account != null) {
                    Event.Dispatch(
                        Action.SetAccount(
                            account = account
                        )
                    )
                } else {
                    Event.AccountError(
                        cause = InvalidApiKeyException(),
                        account = state.bot.account
                    )
                }
            } else {
                // When creating with no accounts loaded, no event is sent and no error is raised.
                val account = effect.accounts.firstOrNull()

                if (account != null) {
                    Event.Dispatch(
                        action = Action.SetAccount(
                            account = account
                        )
                    )
                } else {
                    null
                }
            }
        }

        fun fromLeverage(effect: Effect.LeverageLoaded, state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // Only margin modes are compared. The bot's saved leverage value is kept, and if
                // no loaded entry has the bot's margin mode, nothing is dispatched.
                val leverage = effect.leverages.map {
                    it.marginMode
                }.find {
                    it == state.bot.marginMode
                }

                leverage?.let {
                    Event.Dispatch(Action.SetLeverage(leverage, state.bot.leverage))
                }
            } else {
                val leverage = effect.leverage

                Event.Dispatch(

                    action = Action.SetLeverage(
                        leverage.marginMode,
                        leverage.value
                    )
                )
            }
        }

        fun fromSettings(state: State): Event? {

            return if (state.mode != EditMode.CREATE) {

                // Searches filteredPairs, not all pairs, so a pair hidden by the filter is not
                // selected and yields null.
                val pair = state.filteredPairs.find {
                    it.matchesPair(state.bot.pair)
                }

                pair?.let {
                    Event.Dispatch(
                        action = Action.SelectPair(
                            pair = pair
                        )
                    )
                }
            } else {

                state.filteredPairs.firstOrNull()?.let { pair ->
                    Event.Dispatch(Action.SelectPair(pair))
                }
            }
        }

        fun pairToEvent(pair: TradingPair, state: State): Event {

            val symbol = pair.quoteCoin
            // The logo URL is null when no market has the quote coin's code. The market is still
            // selected.
            val url = state.markets.find { it.code == pair.quoteCoin }?.logoUrl

            return Event.Dispatch(Action.SelectMarket(Market(symbol, url)))
        }
    }

    class Reducer(
        val validator: PrisaRixValidator,
        val resources: ResourcesProvider,
    ) : (State, Effect) -> State {

        // Moves the nearest grid bound to the gap-adjusted edge and flags whether the price sits closer to the top.
        fun normalizeRange(state: State): State {
            val max = BigDecimal.valueOf(Integer.MAX_VALUE.toLong())
            val preBottom = calculateGap(state)
            var topSteps = state.currentSettingsSteps.firstOrNull()
            var bottomSteps = state.currentSettingsLevels.lastOrNull()
            // Shifts the first step down by the gap. If there are no steps, it shifts the last
            // level up by the gap. If both are missing, it falls back to DEFAULT_CURRENT_VALUE.
            val top = topSteps?.subtract(preBottom) ?: (bottomSteps?.add(preBottom) ?: DEFAULT_CURRENT_VALUE)
            // The shifted value replaces only one bound: the top if it is above the current price,
            // otherwise the bottom.
            if (top > state.currentPrice) {
                topSteps = top
            } else {
                bottomSteps = top
            }

            val postTop = topSteps?.subtract(state.currentPrice) ?: max
            val postBottom =
                if (bottomSteps == null) max else state.currentPrice.subtract(bottomSteps)

            // True only when the top is strictly closer to the price than the bottom. If both
            // bounds are missing, both distances are max and the result is false.
            val isOverlay = postTop < postBottom
            // isReady chooses which settings copy is written; the other is left untouched.
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        lowerStep = topSteps ?: DEFAULT_CURRENT_VALUE,
                        profit = bottomSteps ?: DEFAULT_CURRENT_VALUE,
                        doesNotFitRange = isOverlay,
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        lowerStep = topSteps ?: DEFAULT_CURRENT_VALUE,
                        profit = bottomSteps ?: DEFAULT_CURRENT_VALUE,
                        doesNotFitRange = isOverlay,
                    )
                )
        }

        /**
         * Range limits are always applied. The total is recomputed from the limited state, and the
         * balance reset to zero, only when not isReady.
         */
        fun finalizeState(state: State): State {
            var current: State = applyRangeLimits(state)
            if (!state.isReady) {
                val total = calculateTotal(current)
                current = current.withTotal(total).withBalance(BigDecimal.ZERO)
            }
            return current
        }

        fun applyAiSettings(state: State, effect: Effect.AiSettings): State {
            val value: GridAISettings = effect.settings
            // In CREATE both settings sets take the AI prices and grid count; in EDIT the user's
            // values are kept.
            val aiSettings: SettingsState = when (state.editMode) {
                EditMode.CREATE -> state.aiSettings.copy(
                    startPrice = value.upperPrice,
                    totalAmount = value.lowerPrice,
                    baseRate = value.gridsCount.toDecimalFromIntAlias(),
                    levelsCount = value.gridsCount.toDecimalFromIntAlias(),
                )
                EditMode.EDIT -> state.aiSettings
            }
            val manualSettings: SettingsState = when (state.editMode) {
                EditMode.CREATE -> state.manualSettings.copy(
                    startPrice = value.upperPrice,
                    totalAmount = value.lowerPrice,
                    baseRate = value.gridsCount.toDecimalFromIntAlias(),
                    levelsCount = value.gridsCount.toDecimalFromIntAlias(),
                )
                EditMode.EDIT -> state.manualSettings
            }
            var current = state.copy(
                aiSettingsLoading = false,
                aiWarning = value.warning,
                aiSettings = aiSettings,
                manualSettings = manualSettings,
            )
            // Order lines are rebuilt after the AI values are merged.
            current = applyOrderLines(current)
            val startPrice: BigDecimal
            val totalAmount: BigDecimal
            val accountDeposit: BigDecimal
            val upperStopLoss: GridStopLoss
            val lowerStopLoss: GridStopLoss
            when (current.editMode) {
                EditMode.CREATE -> {
                    // Smallest preset share of the balance that exceeds the minimum amount, else the largest one.
                    totalAmount = amountPresets.firstOrNull {
                        // The comparison is strict, so a preset giving exactly the minimum is
                        // skipped. With balance 1000 and minimum 40, 1%, 2% and 3% give 10, 20 and
                        // 30, so 5% (50) is chosen.
                        percentOf(it, availableBalance(current)) > minAmount(current)
                    } ?: amountPresets.last()
                    accountDeposit = percentOf(totalAmount, availableBalance(current))
                    startPrice = calculateQuantity(current, accountDeposit)
                    // Both stop losses start inactive. They sit at 1.09× manualSettings.startPrice
                    // and 0.91× manualSettings.totalAmount; for 100 that is 109 and 91.
                    upperStopLoss = GridStopLoss(
                        isActive = false,
                        amount = current.manualSettings.startPrice.multiplyBy(1.09.toDecimalFromDoubleAlias()),
                        actions = StopBotAction.STOP_BOT,
                    )
                    lowerStopLoss = GridStopLoss(
                        isActive = false,
                        amount = current.manualSettings.totalAmount.multiplyBy(0.91.toDecimalFromDoubleAlias()),
                        actions = StopBotAction.STOP_BOT,
                    )
                }
                EditMode.EDIT -> {
                    // EDIT takes the quantity from the existing bot, rounded to the pair's amount
                    // precision, and sets the balance to zero.
                    startPrice = state.bot.settings.quantity.normalize(state.selectedPair.amountPrecision, false)
                    accountDeposit = calculateTotal(current, startPrice)
                    totalAmount = 0.toDecimalFromIntAlias()
                    upperStopLoss = state.bot.stopLosses.upper
                    lowerStopLoss = state.bot.stopLosses.lower
                }
            }
            // The AI and manual settings get the same upper and lower levels. The rates are
            // computed from the state that already holds the rebuilt order lines.
            current = current.copy(
                aiSettings = current.aiSettings.copy(
                    upperLevel = startPrice,
                    lowerLevel = accountDeposit,
                ),
                manualSettings = current.manualSettings.copy(
                    upperLevel = startPrice,
                    lowerLevel = accountDeposit,
                ),
                upperStopLoss = upperStopLoss,
                lowerStopLoss = lowerStopLoss,
                baseRate = calculatePercentageChange(current),
                quoteRate = calculatePercentGap(current),
            )
            // withDefaults runs after withBalance.
            return current.withBalance(totalAmount).withDefaults()
        }

        /**
         * Levels are combined with steps, and range with prices, before fees are applied. Only the
         * settings selected by isReady are updated.
         */
        fun applyRangeLimits(state: State): State {
            val levels = state.currentSettingsLevels + state.currentSettingsSteps
            val steps = state.currentSettingsRange + state.currentSettingsPrices
            val remainLevels = calculateAmountWithFee(state, amounts = levels)
            val remainSteps = calculateAmountWithFee(state, amounts = steps)
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps
                    )
                )
        }

        /**
         * Replaces the account whose id matches and clears the checking flag and error. If no id
         * matches, the list is unchanged but the account is still selected.
         */
        fun applyAccountUpdate(state: State, effect: Effect.AccountUpdate): State {
            val selected = effect.account
            val accounts: List<TradingAccount> = state.accounts.map { account: TradingAccount ->
                if (account.id == effect.account.id) effect.account else account
            }
            return state.copy(
                selectedAccount = selected,
                accounts = accounts,
                accountChecking = false,
                throwable = null
            )
        }

        fun applyOrderLines(state: State): State {
            // All four line keys must be present in this map, or the !! below throws
            // NullPointerException.
            val orderLines: Map<String, List<BigDecimal>> = buildOrderLines(state)
            var result = state.run {
                if (isReady) {
                    val aiSettings = aiSettings.copy(
                        upperLevels = orderLines["active_sell_lines"]!!,
                        upperSteps = orderLines["all_sell_lines"]!!,
                        lowerLevels = orderLines["active_buy_lines"]!!,
                        lowerSteps = orderLines["all_buy_lines"]!!
                    )
                    copy(aiSettings = aiSettings)
                } else {
                    val manualSettings = manualSettings.copy(
                        upperLevels = orderLines["active_sell_lines"]!!,
                        upperSteps = orderLines["all_sell_lines"]!!,
                        lowerLevels = orderLines["active_buy_lines"]!!,
                        lowerSteps = orderLines["all_buy_lines"]!!
                    )
                    copy(manualSettings = manualSettings)
                }
            }
            // Bound normalisation runs on the copy that holds the new lines, not on the input
            // state.
            result = normalizeRange(result)
            return result
        }

        /**
         * Adds totals and averages on top of the same fee-adjusted values that applyRangeLimits
         * computes.
         */
        fun applyPriceLimits(state: State): State {
            val levels = state.currentSettingsLevels + state.currentSettingsSteps
            val steps = state.currentSettingsRange + state.currentSettingsPrices
            val remainLevels = calculateAmountWithFee(state, amounts = levels)
            val remainSteps = calculateAmountWithFee(state, amounts = steps)
            val totalLevels = calculateSum(state, state.currentSettingsSteps)
            val totalSteps = calculateSum(state, state.currentSettingsPrices)
            val minLevels = calculateAverageAmount(state, amounts = state.currentSettingsLevels)
            val minSteps = calculateAverageAmount(state, amounts = state.currentSettingsRange)
            return if (state.isReady)
                state.copy(
                    aiSettings = state.aiSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps,
                        minLevels = minLevels,
                        minSteps = minSteps,
                        totalLevels = totalLevels,
                        totalSteps = totalSteps,
                    )
                )
            else
                state.copy(
                    manualSettings = state.manualSettings.copy(
                        remainLevels = remainLevels,
                        remainSteps = remainSteps,
                        minLevels = minLevels,
                        minSteps = minSteps,
                        totalLevels = totalLevels,
                        totalSteps = totalSteps,
                    )
                )
        }

        /**
         * Info for any account other than the selected one is dropped, and the details-loading
         * flag stays as it was.
         */
        fun applyTradingInfo(state: State, effect: Effect.TradingInfoChanged): State =
            if (effect.position.id == state.selectedAccount.id)
                state.copy(
                    markets = effect.markets,
                    tradingInfo = effect.tradingInfo,
                    portfolio = effect.portfolio,
                    accountDetailsLoading = false
                )
            else
                state

        fun withAccountError(state: State, effect: Effect.AccountError): State =
            state.copy(accountChecking = false, throwable = effect.throwable)

        fun withAccounts(state: State, effect: Effect.AccountsUpdate): State =
            state.copy(accounts = effect.accounts, accountsLoading = false)

        fun withCreateInProgress(state: State): State =
            state.copy(createInProgress = true, createError = null)

        fun withAction(state: State, effect: Effect.ActionChange): State =
            state.copy(action = effect.action)

        /**
         * percent is on a 0–100 scale. For example, 25 of 400 is 400 × 0.25 = 100, normalised to 8
         * decimal places by default.
         */
        fun percentOf(percent: BigDecimal, balance: BigDecimal, scale: Int = 8): BigDecimal =
            balance.multiply(percent.movePointLeft(2)).normalize(scale)

        /**
         * Starting a load clears the previous error, so a stale failure is not shown while
         * loading.
         */
        fun withAiSettingsLoading(state: State): State =
            state.copy(aiSettingsLoading = true, aiSettingsError = null)

        fun withAiSettingsError(state: State, effect: Effect.AiSettingsError): State =
            state.copy(aiSettingsLoading = false, aiSettingsError = effect.throwable)

        fun withAccountChecking(state: State): State =
            state.copy(accountChecking = true, throwable = null)

        fun withAccountDetailsError(state: State, effect: Effect.AccountDetailsError): State =
            state.copy(accountDetailsLoading = false, accountDetailsError = effect.throwable)

        fun withAccountDetailsLoading(state: State): State =
            state.copy(accountDetailsLoading = true, accountDetailsError = null)
    }

  /**
   * State keeps two separate copies, aiSettings and manualSettings, so editing one leaves the
   * other unchanged. The visible* fields and the plain fields are stored independently of each
   * other.
   */
  @Parcelize
  data class SettingsState(
    val visibleAmount: BigDecimal? = null,
    val visibleBase: BigDecimal? = null,
    val visibleQuote: BigDecimal? = null,
    val visibleLeverage: BigDecimal? = null,
    val amountErrors: List<Error> = emptyList(),
    val baseErrors: List<Error> = emptyList(),
    val quoteErrors: List<Error> = emptyList(),
    val leverageErrors: List<Error> = emptyList(),
    val amount: BigDecimal? = null,
    val base: BigDecimal? = null,
    val quote: BigDecimal? = null,
    val leverage: BigDecimal? = null,
    val amountWarning: BigDecimal? = null,
    val onScreenAmountChanged: Boolean = false,
    val assetToBuyRole: AssetRole = AssetRole.BASE,
    val assetToSellRole: AssetRole = AssetRole.QUOTE,
    val upperLimit: BigDecimal? = null,
    val lowerLimit: BigDecimal? = null,
    val upperStop: BigDecimal? = null,
    val lowerStop: BigDecimal? = null,
    val trailingStop: BigDecimal? = null,
    val gridWidth: BigDecimal? = null,
  ) : Parcelable

    sealed class Event {
        object Submit : Event()
        class Failed(val ex: Throwable) : Event()
    }

  @Parcelize
  data class State(
    val launchMode: EditMode = EditMode.CREATE,
    val screenMode: SettingsTab = SettingsTab.GENERAL,
    val botName: String = "",
    val bot: GridBot = SampleData.gridBot,
    val investmentBaseCurrency: BigDecimal = BigDecimal.ZERO,
    val investmentQuoteCurrency: BigDecimal = BigDecimal.ZERO,
    val selectedAccount: TradingAccount = SampleData.tradingAccount,
    val accounts: List<TradingAccount> = emptyList(),
    val accountsLoading: Boolean = true,
    val accountsError: Throwable? = null,
    val accountChecking: Boolean = false,
    val accountError: Throwable? = null,
    val selectedMarket: Market = Market("", null),
    val markets: List<Market> = emptyList(),
    val filteredPairs: List<TradingPair> = emptyList(),
    val selectedPair: TradingPair = SampleData.tradingPair,
    val tradingInfo: TradingInfo? = null,
    val portfolio: List<PortfolioEntry> = emptyList(),
    val accountDetailsLoading: Boolean = false,
    val accountDetailsError: Throwable? = null,
    val selectedLeverage: Leverage = Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE),
    val leverageData: List<LeverageData> = emptyList(),
    val leverageDataLoading: Boolean = false,
    val leverageDataError: Throwable? = null,
    val currentPrice: BigDecimal = DecimalConstants.defaultValue(),
    val balanceQuote: BigDecimal = DecimalConstants.defaultValue(),
    val balanceBase: BigDecimal = DecimalConstants.defaultValue(),
    val ready: Boolean = true,
    val aiSettingsLoading: Boolean = false,
    val aiSettingsError: Throwable? = null,
    val aiSettingsWarning: String? = null,
    val aiSettings: SettingsState = SettingsState(),
    val manualSettings: SettingsState = SettingsState(),
    val upperStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val lowerStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val trailingStopLoss: GridStopLoss = SampleData.gridStopLoss,
    val minGridWidth: BigDecimal = DecimalConstants.defaultValue(),
    val maxGridWidth: BigDecimal = DecimalConstants.defaultValue(),
    val isDirty: Boolean = false,
    val errors: Map<String, List<String>> = emptyMap(),
    val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
  ) : Parcelable {

    // Half of the count, rounded down (integer division).
    val halfStep: BigDecimal
      get() = (gridsCount().toInt() / 2).toBigDecimal().let { if (gridsCount() == baseAmount) gridsCount() else it }

    // Half of the count, rounded up for odd counts.
    val roundedHalfStep: BigDecimal
      get() = when {
        // BigDecimal equality is scale-sensitive, so 5 and 5.0 do not match here. A null
        // baseAmount never matches. When the two are equal, the full count is returned instead of
        // half.
        gridsCount() == baseAmount -> gridsCount()
        // toInt() drops any fraction before the parity check. For example, 7 gives 7 / 2 = 3, plus
        // 1 = 4, while 8 gives 4.
        gridsCount().toInt() % 2 != 0 -> (gridsCount().toInt() / 2).toBigDecimal() + BigDecimal.ONE
        else -> (gridsCount().toInt() / 2).toBigDecimal()
      }

    // The when has no else branch, so every AssetRole must be handled. Adding a role stops
    // compilation until this is extended.
    val precision: Int
      get() = when (assetRole()) {
        AssetRole.QUOTE -> selectedPair.quotePrecision
        AssetRole.BASE -> selectedPair.basePrecision
      }

    // These getters all read through currentSettings(), so each one returns null until that
    // settings object holds a value.
    val lowerPrice: BigDecimal?
      get() = currentSettings().lowerLimit

    val upperPrice: BigDecimal?
      get() = currentSettings().upperLimit

    // The upper stop is what this state reports as the take-profit price.
    val takeProfit: BigDecimal?
      get() = currentSettings().upperStop

    // This flag is read from onScreenAmountChanged in the active settings, not from trailingStop.
    // A trailing price can be set while this is false.
    val isTrailingEnabled: Boolean
      get() = currentSettings().onScreenAmountChanged

    val lowerStopPrice: BigDecimal?
      get() = currentSettings().lowerStop

    val trailingStopPrice: BigDecimal?
      get() = currentSettings().trailingStop

    val gridType: MeanType
      get() = if (isGeometric()) MeanType.GEOMETRIC else MeanType.ARITHMETIC

    val baseAmount: BigDecimal?
      get() = currentSettings().base

    val gridWidth: BigDecimal?
      get() = currentSettings().gridWidth
  }

    companion object StateRestorer {

        fun defaultValues(): List<BigDecimal> = DEFAULT_VALUES

        fun limitValues(): List<BigDecimal> = LIMIT_VALUES

        fun fromBundle(bundle: Bundle?): State? {
            // The key is the canonical name of PrisaRixFeature, so the saved state must be
            // stored under the same key. Returns null when the bundle is null or has no entry for
            // that key.
            return bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
        }
    }

    sealed class Effect2 {

        object Dismissed : Effect2()

        class Failed(val ex: Throwable) : Effect2()
    }

    sealed class Action2 {
        object Close : Action2()
        class SetBaseQuantity(val quantity: BigDecimal) : Action2()
        class SetAmount(val amount: BigDecimal) : Action2()
        class SetQuantity(val quantity: BigDecimal) : Action2()
        class SetLeverageValue(val leverageValue: BigDecimal) : Action2()
        class SetLowerPrice(val price: BigDecimal) : Action2()
        class SetUpperPrice(val price: BigDecimal) : Action2()
        class SetName(val name: String) : Action2()
        class SetQuantityPerGrid(val quantityPerGrid: BigDecimal) : Action2()
        class SetStopPrice(val price: BigDecimal) : Action2()
        class SetPrice(val price: BigDecimal) : Action2()
        class SetActive(val active: Boolean) : Action2()
        class SetEnabled(val enabled: Boolean) : Action2()
        object RetryLeverage : Action2()
        object Retry : Action2()
        class OpenNav(val navData: PrisaRixNavData?, val bundle: Bundle?) : Action2()
        object Clear : Action2()
        object Reset : Action2()
        object Refresh : Action2()
        object Start : Action2()
        class OpenLink(val link: OrdersTab) : Action2()
        object Back : Action2()
        class SetAccount(val account: TradingAccount) : Action2()
        class SetPercent(val percent: BigDecimal) : Action2()
        class SetPaused(val paused: Boolean) : Action2()
        class SetLeverage(val leverageType: MarginMode, val value: BigDecimal? = null) : Action2()
        class ChangeStopBotAction(val action: StopBotAction) : Action2()
        class SelectMarket(val market: Market) : Action2()
        class ChangeType(val type: AssetRole) : Action2()
        class SelectPair(val pair: TradingPair) : Action2()
        class SelectType(val type: AssetRole) : Action2()
        class SubmitAction(val action: StopBotAction) : Action2()
    }
}
