/*
 * Drives the grid bot terminal as an MVICore feature. Each wish is wrapped into an action,
 * ActionHandler turns actions into effect streams, Reducer folds every effect into State and
 * revalidates it, EffectHandler reads the new state to chain follow-up actions, and EventMapper
 * picks the few effects that become news. Opening the screen starts a chain: the accounts load,
 * then the selected account's trading info and portfolio, then a market and a pair, then the AI
 * proposal and the leverage. InitialActions runs alongside, polling the selected pair's price and
 * turning a commission consent into a save. State is Parcelable, and a state restored from a
 * Bundle replaces the whole loading chain.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import android.os.Parcelable
import app.bot.net.PositionDirection
import app.enums.AssetRole
import app.enums.MeanType
import app.market.net.MarginMode
import app.market.net.SmartTradeType
import app.modes.EditMode
import app.nav.ScreenRouter
import app.peldetia.OrdersTab
import app.peldetia.SettingsTab
import app.preview.SampleData
import app.repos.DataSource
import bot.model.BotType
import bot.model.StopBotAction
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.bots.GridStopLoss
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.InvalidApiKeyException
import commas.api.network.exceptions.net.ServerException
import decimals.DecimalConstants
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import numbers.NumberFormatter
import rx.ext.observeOnUi
import rx.ext.retryWithDelay
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The grid bot terminal: creates a grid bot, or edits the one in GridTerminalNavData, either in AI mode
 * (the server proposes range, grids and quantity for a total investment) or in manual mode. The
 * wishes are the Action2 messages GridTerminalEventMapper makes of the screen's events; each is wrapped
 * in Action.Wrapped, so wishes and internal actions pass through the same ActionHandler. The news
 * (Effect2) tell the screen that saving failed or that closing must be confirmed.
 */
@GridBotFeatureScope
class GridTerminalFeature @Inject constructor(
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    pairInfoUpdatesWatcher: PublishSubject<Pair<Int, TradingPair>>,
    validator: GridTerminalValidator,
    eventsInteractor: EventsInteractor,
    resProvider: ResourcesProvider,
    loadAccountTradingInfo: LoadAccountTradingInfoUseCase,
) : BaseFeature<GridTerminalFeature.Action2, GridTerminalFeature.Action, GridTerminalFeature.Effect, GridTerminalFeature.State, GridTerminalFeature.Effect2>(
    initialState = State(),
    bootstrapper = InitialActions(pairInfoUpdatesWatcher, accountsRepo, eventsInteractor),
    wishToAction = WishWrapper,
    actor = ActionHandler(
        botsRepo, accountsRepo, router, pairInfoUpdatesWatcher, eventsInteractor, loadAccountTradingInfo, resProvider
    ),
    reducer = Reducer(validator),
    postProcessor = EffectHandler(),
    newsPublisher = EventMapper()
) {

    companion object {
        /**
         * Shares of the available balance offered for the AI investment, in ascending order, from
         * 5 to 100 percent.
         */
        val amountPresets: List<BigDecimal> = listOf(
            BigDecimal(5), BigDecimal(10), BigDecimal(25), BigDecimal(50), BigDecimal(100)
        )

        val leveragePresets: List<BigDecimal> = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10), BigDecimal(25),
            BigDecimal(50), BigDecimal(100), BigDecimal(125)
        )

        /**
         * Returns null when there is no bundle or nothing is stored under the key;
         * resolveNavigation then starts a fresh form.
         */
        fun restore(bundle: Bundle?): State? =
            bundle?.getParcelable(GridTerminalFeature::class.java.canonicalName)
    }

    // The key must stay the same as the one restore reads, or the saved state is silently
    // dropped.
    fun saveState(outState: Bundle) {
        // The whole form is saved, including the loaded accounts, pairs, balances and errors,
        // because a restored state starts no loading of its own.
        outState.putParcelable(GridTerminalFeature::class.java.canonicalName, state)
    }

    /**
     * The wishes, one for each screen event (see GridTerminalEventMapper).
     */
    sealed class Action2 {
        /** Close confirmed: leave the screen. */
        object Close : Action2()
        /**
         * Sets gridsQuantity, the number of grid levels, through GridsQuantityChanged.
         */
        class SetBaseQuantity(val quantity: BigDecimal) : Action2()
        class SetAmount(val amount: BigDecimal) : Action2()
        /**
         * Sets activeOrders, the number of levels nearest the price that get orders at once.
         */
        class SetQuantity(val quantity: BigDecimal) : Action2()
        class SetLeverageValue(val leverageValue: BigDecimal) : Action2()
        /**
         * Sets the trigger price of the upper stop loss. The grid's own limits are set by
         * SetUpperPrice and SetPrice.
         */
        class SetLowerPrice(val price: BigDecimal) : Action2()
        class SetUpperPrice(val price: BigDecimal) : Action2()
        class SetName(val name: String) : Action2()
        class SetQuantityPerGrid(val quantityPerGrid: BigDecimal) : Action2()
        /**
         * Sets the trigger price of the lower stop loss.
         */
        class SetStopPrice(val price: BigDecimal) : Action2()
        class SetPrice(val price: BigDecimal) : Action2()
        /**
         * SetActive turns the upper stop loss on or off and SetEnabled the lower one; each keeps
         * its price and action.
         */
        class SetActive(val active: Boolean) : Action2()
        class SetEnabled(val enabled: Boolean) : Action2()
        object RetryLeverage : Action2()
        /**
         * Reloads the AI proposal. RetryLeverage above reloads the leverage options, Refresh
         * reloads the account list and Back reloads the account details.
         */
        object Retry : Action2()
        class OpenNav(val navData: GridTerminalNavData?, val bundle: Bundle?) : Action2()
        object Clear : Action2()
        /**
         * Submit: saves the bot, unless confirmCreate first needs the commission consent.
         */
        object Reset : Action2()
        object Refresh : Action2()
        /**
         * Back navigation, handled by onBack; Dismiss below exits the screen at once.
         */
        object Start : Action2()
        object Dismiss : Action2()
        class OpenLink(val link: OrdersTab) : Action2()
        object Back : Action2()
        class SetAccount(val account: TradingAccount) : Action2()
        class SetPercent(val percent: BigDecimal) : Action2()
        /**
         * True switches the form to AI mode and loads the AI proposal; false switches it to manual
         * mode.
         */
        class SetPaused(val paused: Boolean) : Action2()
        /**
         * If no option is loaded for leverageType, a null value becomes 1.
         */
        class SetLeverage(val leverageType: MarginMode, val value: BigDecimal? = null) : Action2()
        /**
         * Has the same effect as ApplyAction: both replace the upper stop loss's action.
         */
        class ChangeStopBotAction(val action: StopBotAction) : Action2()
        class ApplyAction(val action: StopBotAction) : Action2()
        class SelectMarket(val market: Market) : Action2()
        class ChangeType(val type: AssetRole) : Action2()
        class SelectPair(val pair: TradingPair) : Action2()
        class SelectType(val type: AssetRole) : Action2()
        /**
         * Replaces the lower stop loss's action.
         */
        class SubmitAction(val action: StopBotAction) : Action2()
    }

    sealed class Action {
        /**
         * The only action that carries a wish; handleWish unpacks it.
         */
        class Wrapped(val wish: Action2) : Action()

        /** The user agreed to a profit per grid below the commission. */
        object ProfitChanged : Action()

        /** A fresh ask price of the selected pair. */
        class AskLoaded(val ask: BigDecimal) : Action()

        /**
         * This and the actions below come from EffectHandler and InitialActions. They chain the
         * loads without any wish.
         */
        class LoadAccountDetails(val account: TradingAccount) : Action()
        object LoadAiSettings : Action()
        object LoadLeverage : Action()
        class SelectPair(val pair: TradingPair) : Action()
        class SelectMarket(val market: Market) : Action()
        /**
         * Marks the account as failed without changing the selected one.
         */
        class AccountFailure(val ex: Throwable, val account: TradingAccount) : Action()
    }

    sealed class Effect {
        /**
         * Effects that return the unchanged state skip validation in Reducer.invoke. These are
         * this one, DismissRequested, MarketsLoaded and PortfolioLoaded.
         */
        object Noop : Effect()
        class Initialized(val navData: GridTerminalNavData?) : Effect()
        /**
         * Replaces the whole state; the reducer still validates it afterwards.
         */
        class StateRestored(val state: State) : Effect()
        class NameChanged(val name: String) : Effect()
        class OpenTab(val tab: SettingsTab) : Effect()
        /**
         * Changes no state; EventMapper turns it into the Dismissed news.
         */
        object DismissRequested : Effect()

        object AccountsLoadingStarted : Effect()
        class AccountsLoaded(val accounts: List<TradingAccount>) : Effect()
        class LoadFailed(val ex: Throwable) : Effect()
        class AccountSelected(val account: TradingAccount) : Effect()
        /**
         * Sets accountError only; selectedAccount stays as it was.
         */
        class AccountError(val ex: Throwable, val account: TradingAccount) : Effect()

        object AccountDetailsLoadingStarted : Effect()
        class MarketsLoaded(val info: TradingInfo, val markets: List<Market>) : Effect()
        class PortfolioLoaded(val portfolio: List<PortfolioEntry>) : Effect()
        /**
         * Applied only while its account is still the selected one. Both Reducer and EffectHandler
         * drop a late result for another account.
         */
        class TradingDataLoaded(
            val account: TradingAccount,
            val info: TradingInfo,
            val portfolio: List<PortfolioEntry>,
            val markets: List<Market>
        ) : Effect()
        /**
         * A failed trading-info or portfolio load; it ends accountDetailsLoading.
         */
        class RetryFailed(val ex: Throwable) : Effect()
        class MarketSelected(val market: Market) : Effect()
        class PairSelected(val pair: TradingPair) : Effect()
        /**
         * Comes from the price polling. Replacing currentPrice can move levels between the buy and
         * sell sides.
         */
        class PriceUpdated(val price: BigDecimal) : Effect()

        object AiSettingsLoadingStarted : Effect()
        class AiSettingsLoaded(val aiSettings: GridAISettings) : Effect()
        /**
         * The AI proposal failed to load.
         */
        class ErrorOccurred(val ex: Throwable) : Effect()

        object LeverageLoadingStarted : Effect()
        class LeverageLoaded(val data: List<LeverageData>, val currentLeverage: Leverage) : Effect()
        /**
         * Clears the leverage options but keeps the chosen leverage.
         */
        class LeverageFailed(val ex: Throwable) : Effect()
        class LeverageTypeChanged(val type: MarginMode, val value: BigDecimal?) : Effect()
        class LeverageValueChanged(val value: BigDecimal) : Effect()

        class CreationModeChanged(val aiMode: Boolean) : Effect()
        class AmountChanged(val amount: BigDecimal) : Effect()
        class AmountPercentSelected(val percent: BigDecimal) : Effect()
        class UpperPriceChanged(val price: BigDecimal) : Effect()
        class LowerPriceChanged(val price: BigDecimal) : Effect()
        class GridsQuantityChanged(val quantity: BigDecimal) : Effect()
        class ActiveOrdersChanged(val quantity: BigDecimal) : Effect()
        class QuantityPerGridChanged(val quantityPerGrid: BigDecimal) : Effect()
        class OrderTypeChanged(val type: AssetRole) : Effect()
        class ProfitTypeChanged(val type: AssetRole) : Effect()
        class UpperStopLossChanged(val stopLoss: GridStopLoss) : Effect()
        class LowerStopLossChanged(val stopLoss: GridStopLoss) : Effect()

        /**
         * Sets commissionConsent; ProfitChanged emits it before the save it starts.
         */
        object ConsentReceived : Effect()
        object SavingStarted : Effect()
        class BotSaved(val bot: GridBot) : Effect()
        /**
         * Server field errors. Each key maps to its messages joined by newlines, paired with the
         * validator's field value, or with Unit for a key the form does not have.
         */
        class ValidationResult(val errors: Map<String, Pair<String, Any>>) : Effect()
        class MessageFailed(val ex: MessageException) : Effect()
        class Failure(val ex: Throwable) : Effect()

        /**
         * Wraps the effect in a one-item stream, so any effect can stand where ActionHandler
         * returns an Observable.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)
    }

    /**
     * The news: Failed carries the error of a save, Dismissed asks the screen to confirm closing.
     */
    sealed class Effect2 {

        object Dismissed : Effect2()

        class Failed(val ex: Throwable) : Effect2()
    }

    // Only a failed save and a request to close reach the screen as news.
    class EventMapper : (Action, Effect, State) -> Effect2? {

        override fun invoke(
            action: Action,
            effect: Effect,
            state: State,
        ): Effect2? {
            // ValidationResult is not news, because the form shows server field errors from
            // serverErrors instead. MessageFailed and Failure both reach the screen as Failed.
            return when (effect) {
                is Effect.Failure -> Effect2.Failed(effect.ex)
                is Effect.MessageFailed -> Effect2.Failed(effect.ex)
                is Effect.DismissRequested -> Effect2.Dismissed
                else -> null
            }
        }
    }

    /**
     * Performs the feature's side effects: network calls, navigation through the router, analytics
     * events and pushes to the price subject all start from this class.
     */
    class ActionHandler(
        val botsRepo: BotsRepo,
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter,
        private val pairInfoUpdatesWatcher: PublishSubject<Pair<Int, TradingPair>>,
        private val eventsInteractor: EventsInteractor,
        private val loadAccountTradingInfo: LoadAccountTradingInfoUseCase,
        private val resources: ResourcesProvider
    ) : (State, Action) -> Observable<out Effect> {

        /**
         * Every action maps to one effect stream. Most wishes map straight to a value effect; only
         * loads, saving, navigation and account checks do more work.
         */
        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
            is Action.Wrapped -> handleWish(state, action.wish)
            is Action.ProfitChanged -> Effect.ConsentReceived.toObservable().concatWith(save(state.copy(commissionConsent = true)))
            is Action.AskLoaded -> Effect.PriceUpdated(action.ask).toObservable()
            is Action.LoadAccountDetails -> loadAccountDetails(action.account)
            is Action.LoadAiSettings -> loadAiSettings(state)
            is Action.LoadLeverage -> loadLeverages(state.selectedAccount, state.selectedPair)
            is Action.SelectPair -> selectTradingPair(state.selectedAccount.id, action.pair)
            is Action.SelectMarket -> Effect.MarketSelected(action.market).toObservable()
            is Action.AccountFailure -> Effect.AccountError(action.ex, action.account).toObservable()
        }

        /**
         * Field wishes become one value effect built here. Stop-loss wishes build a new
         * GridStopLoss from the current one in state, so setting the price keeps the enabled flag
         * and the action as they are at that moment.
         */
        private fun handleWish(state: State, wish: Action2): Observable<out Effect> = when (wish) {
            is Action2.OpenNav -> resolveNavigation(wish.navData, wish.bundle)
            is Action2.SetName -> Effect.NameChanged(wish.name).toObservable()
            is Action2.Reset -> confirmCreate(state)
            is Action2.Start -> onBack(state)
            is Action2.Dismiss -> close()
            is Action2.Close -> Effect.OpenTab(SettingsTab.OPTIONS).toObservable()
            is Action2.SetAccount -> checkAccount(wish.account)
            is Action2.SelectMarket -> Effect.MarketSelected(wish.market).toObservable()
            is Action2.SelectPair -> selectTradingPair(state.selectedAccount.id, wish.pair)
            is Action2.Refresh -> loadAccounts()
            is Action2.Back -> loadAccountDetails(state.selectedAccount)
            is Action2.Retry -> loadAiSettings(state)
            is Action2.RetryLeverage -> loadLeverages(state.selectedAccount, state.selectedPair)
            is Action2.Clear -> Observable.empty()
            is Action2.SetPaused -> Effect.CreationModeChanged(wish.paused).toObservable()
            is Action2.OpenLink -> showHelpArticle(wish.link)
            is Action2.SetAmount -> Effect.AmountChanged(wish.amount).toObservable()
            is Action2.SetPercent -> Effect.AmountPercentSelected(wish.percent).toObservable()
            is Action2.SetUpperPrice -> Effect.UpperPriceChanged(wish.price).toObservable()
            is Action2.SetPrice -> Effect.LowerPriceChanged(wish.price).toObservable()
            is Action2.SetActive -> Effect.UpperStopLossChanged(state.upperStopLoss.withEnabled(wish.active)).toObservable()
            is Action2.SetLowerPrice -> Effect.UpperStopLossChanged(state.upperStopLoss.withPrice(wish.price)).toObservable()
            is Action2.ApplyAction -> Effect.UpperStopLossChanged(state.upperStopLoss.withAction(wish.action)).toObservable()
            is Action2.ChangeStopBotAction -> Effect.UpperStopLossChanged(state.upperStopLoss.withAction(wish.action)).toObservable()
            is Action2.SetEnabled -> Effect.LowerStopLossChanged(state.lowerStopLoss.withEnabled(wish.enabled)).toObservable()
            is Action2.SetStopPrice -> Effect.LowerStopLossChanged(state.lowerStopLoss.withPrice(wish.price)).toObservable()
            is Action2.SubmitAction -> Effect.LowerStopLossChanged(state.lowerStopLoss.withAction(wish.action)).toObservable()
            is Action2.SetBaseQuantity -> Effect.GridsQuantityChanged(wish.quantity).toObservable()
            is Action2.SetQuantity -> Effect.ActiveOrdersChanged(wish.quantity).toObservable()
            is Action2.SetQuantityPerGrid -> Effect.QuantityPerGridChanged(wish.quantityPerGrid).toObservable()
            is Action2.SelectType -> Effect.OrderTypeChanged(wish.type).toObservable()
            is Action2.ChangeType -> Effect.ProfitTypeChanged(wish.type).toObservable()
            is Action2.SetLeverageValue -> Effect.LeverageValueChanged(wish.leverageValue).toObservable()
            is Action2.SetLeverage -> Effect.LeverageTypeChanged(wish.leverageType, wish.value).toObservable()
        }

        /**
         * A saved state takes precedence over the navigation data, so on re-creation the restored
         * form replaces a fresh Initialized. A fresh form loads the accounts.
         */
        private fun resolveNavigation(
            data: GridTerminalNavData?,
            bundle: Bundle?,
        ): Observable<Effect> = restore(bundle)
            ?.let { restored -> Effect.StateRestored(restored).toObservable() }
            ?: Effect.Initialized(data).toObservable().concatWith(loadAccounts())

        /**
         * Back: from OPTIONS it returns to GENERAL; from GENERAL it asks the screen to confirm
         * closing.
         */
        private fun onBack(state: State): Observable<Effect> = when (state.screenMode) {
            // This when has no else, so SettingsTab has only these two values; a new tab needs a
            // branch here.
            SettingsTab.GENERAL -> Effect.DismissRequested.toObservable()
            SettingsTab.OPTIONS -> Effect.OpenTab(SettingsTab.GENERAL).toObservable()
        }

        /**
         * Leaves the screen at once. The empty stream means no effect reaches the reducer or the
         * news.
         */
        private fun close(): Observable<Effect> {
            router.exit()
            return Observable.empty()
        }

        // Warns about a profit per grid below the commission until the user has agreed to it.
        private fun confirmCreate(state: State): Observable<Effect> {
            // The commission error counts only when the "commission" key holds a non-empty list.
            val hasProfitPerGridLessCommissionError = state.errors["commission"]?.isNotEmpty() == true
            // The save is held back only in manual mode, with a non-empty commission error and no
            // prior consent. In that case the event is dispatched and nothing is emitted. When
            // eventsInteractor.consentEvents later emits true, InitialActions sends ProfitChanged,
            // which records the consent and saves a copy with commissionConsent set. The consent
            // stays in the state, so later submits on this screen save at once.
            return if (!state.isAiMode && hasProfitPerGridLessCommissionError && !state.commissionConsent) {
                eventsInteractor.dispatchEvent(AppEvent.GridBotProfitPerGridLessCommission.INSTANCE)
                Observable.empty()
            } else {
                save(state)
            }
        }

        /**
         * Only accounts that support grid bots are kept, ordered by name. With no such account the
         * list is empty. A failure becomes LoadFailed instead of ending the stream with an error.
         */
        private fun loadAccounts(): Observable<Effect> = accountsRepo.getValidAccounts()
            .toObservable()
            .map<Effect> { accounts ->
                Effect.AccountsLoaded(
                    accounts.filter { it.isGridBotsSupported }
                        .sortedWith(AccountNameTieBreaker(AccountComparator))
                        .map { it.toTradingAccount() }
                )
            }
            .onErrorReturn(ThrowableToLoadErrorMapper)
            .startWith(Effect.AccountsLoadingStarted)
            .observeOnUi()

        /**
         * The account is read again from the server; an account that cannot be read (an invalid
         * API key) is reported with AccountError and keeps the form on the previous account.
         */
        private fun checkAccount(account: TradingAccount): Observable<Effect> =
            accountsRepo.tradingAccount2(account.id, DataSource.NET)
                .firstOrError()
                .toObservable()
                .map<Effect> { Effect.AccountSelected(it) }
                .onErrorReturn { Effect.AccountError(it, account) }
                .observeOnUi()

        /**
         * Trading info (pairs, balances, markets) and the portfolio are loaded together; a failure
         * of either becomes RetryFailed, and AccountDetailsLoadingStarted always comes first.
         */
        private fun loadAccountDetails(account: TradingAccount): Observable<Effect> = Observable.zip(
            loadAccountTradingInfo(SmartTradeType.BOT, PositionDirection.LONG, account)
                .take(1)
                .map(TradingInfoMapper)
                .onErrorReturn(ThrowableToRetryErrorMapper),
            accountsRepo.getPortfolio(account.id, DataSource.CACHE_NET)
                .take(1)
                .toObservable()
                .map(PortfolioMapper)
                .onErrorReturn(ThrowableToRetryErrorMapper),
            TradingStateCombiner<Effect, Effect, Effect>(account)
        )
            .startWith(Effect.AccountDetailsLoadingStarted)
            .observeOnUi()

        /**
         * The AI proposal needs the account's market code; without one nothing is loaded.
         */
        private fun loadAiSettings(state: State): Observable<Effect> {
            // label is used as the market code. A null label ends the load with no effect, so
            // aiSettingsLoading stays as it was.
            val marketCode = state.selectedAccount.label ?: return Observable.empty()
            return botsRepo.getAISettings(marketCode, state.selectedPair.code())
                .toObservable()
                .map(AiSettingsMapper)
                .onErrorReturn(ThrowableToErrorMapper)
                .startWith(Effect.AiSettingsLoadingStarted)
                .observeOnUi()
        }

        /**
         * Both requests use the same pair code, quote first: quote "USDT" and base "BTC" give
         * "USDT_BTC".
         */
        private fun loadLeverages(account: TradingAccount, pair: TradingPair): Observable<Effect> {
            // The current leverage is requested only after the options arrive. A failure of either
            // request becomes the single error effect that LeverageErrorMapper builds.
            val pairCode = pair.code()
            return accountsRepo.leverageOptions2(account.id, pairCode).toObservable()
                .flatMap { data: List<LeverageData> ->
                    accountsRepo.currentLeverages2(account.id, pairCode).toObservable()
                        .map(LeverageListMapper(data))
                }
                .onErrorReturn(LeverageErrorMapper)
                .startWith(Effect.LeverageLoadingStarted)
                .observeOnUi()
        }

        /**
         * EffectHandler's SelectPair action also reaches this method, so pairs chosen
         * automatically start the price polling too.
         */
        private fun selectTradingPair(accountId: Int, tradingPair: TradingPair): Observable<Effect> {
            // This push feeds the price polling in InitialActions, so selecting a pair also starts
            // its periodic refresh.
            pairInfoUpdatesWatcher.onNext(accountId to tradingPair)
            // The reducer applies the pair first; EffectHandler then loads the AI proposal or the
            // leverage.
            return Effect.PairSelected(tradingPair).toObservable()
        }

        private fun showHelpArticle(tab: OrdersTab): Observable<Effect> {
            when (tab) {
                // Only the ACTIVE_ORDERS tab opens a help article through the Intercom SDK. Other
                // tabs do nothing, and no effect is emitted either way.
                OrdersTab.ACTIVE_ORDERS -> Intercom.client().presentContent(IntercomContent.Article("6082624"))
                else -> Unit
            }
            return Observable.empty()
        }

        private fun save(state: State): Observable<Effect> {
            // launchMode decides the request: CREATE makes a new bot, and any other mode updates
            // state.bot.
            val request = if (state.launchMode == EditMode.CREATE) createBot(state) else editBot(state)
            // A saved bot closes the terminal; the repository has already published it to the lists.
            return request.toObservable()
                .map<Effect> { Effect.BotSaved(it) }
                .onErrorReturn(ErrorWithStateMapper(this, state))
                .startWith(Effect.SavingStarted)
                .observeOnUi()
                .doOnNext { if (it is Effect.BotSaved) router.exit() }
        }

        private fun createBot(state: State) = with(state) {
            // In AI mode the analytics event records the AI investment. In manual mode it records
            // buyOrdersAmount, the quote needed by the buy orders.
            eventsInteractor.logEvent(
                AppEvent.CreateBotOnTerminalClicked(
                    BotType.GRID,
                    selectedAccount.name.orEmpty(),
                    selectedAccount.label.orEmpty(),
                    if (isAiMode) amount else buyOrdersAmount,
                    null,
                    null
                )
            )
            if (isAiMode) {
                // AI creation sends only the name, account, pair, investment and leverage; the
                // range and grids in the form are not sent.
                botsRepo.createAIGridBot(botName, selectedAccount.id, selectedPair.code(), amount, leverage.type, leverage.value)
            } else {
                // gridsQuantity.toInt() drops any fraction, so 10.7 grids are sent as 10.
                // minGridWidth is the profit per grid at the upper price. MeanType.ARITHMETIC
                // matches the even steps that State.levels uses.
                botsRepo.createManualGridBot(
                    botName, selectedAccount.id, selectedPair.code(),
                    upperPrice, upperStopLoss.enabled, upperStopLoss.price, upperStopLoss.action,
                    lowerPrice, lowerStopLoss.enabled, lowerStopLoss.price, lowerStopLoss.action,
                    quantityPerGrid, gridsQuantity.toInt(), leverage.type, leverage.value, null,
                    minGridWidth, leverage.value, orderType, isTrailingUp, MeanType.ARITHMETIC
                )
            }
        }

        private fun editBot(state: State) = with(state) {
            // The bot's enabled flag is sent back unchanged with the update.
            val wasEnabled = bot.condition.enabled
            if (isAiMode) {
                botsRepo.updateAIGridBot(bot.id, botName, selectedPair.code(), amount, wasEnabled, leverage.type, leverage.value)
            } else {
                // Unlike creation, the manual update sends the bot's existing grid type from
                // bot.prices instead of MeanType.ARITHMETIC, and it sends no order type.
                botsRepo.updateManualGridBot(
                    bot.id, botName, selectedPair.code(),
                    upperPrice, upperStopLoss.enabled, upperStopLoss.price, upperStopLoss.action,
                    lowerPrice, lowerStopLoss.enabled, lowerStopLoss.price, lowerStopLoss.action,
                    quantityPerGrid, gridsQuantity.toInt(), wasEnabled, leverage.type, leverage.value,
                    minGridWidth, leverage.value, isTrailingUp, bot.prices.gridType
                )
            }
        }

        /**
         * Field errors of the server come back as ValidationResult for the form; a message error is
         * shown as it is, anything else as a failure.
         */
        fun mapError(error: Throwable, state: State): Effect {
            val serverException = error as? ServerException
            // The validator supplies the form's fields for this state. Their keys decide whether a
            // server error counts as a field error.
            val fields = GridTerminalValidator.companion.errorFieldsFor(state)
            return when {
                // One matching key is enough to map all attrs, unknown keys included. For example,
                // attrs {a: [x, y], b: [z]}, where only a is a form field, give {a: ("x\ny",
                // fields[a]), b: ("z", Unit)}.
                serverException != null && serverException.attrs.keys.any { it in fields.keys } ->
                    ConfigMapToResult(serverException.attrs.mapValues { (key, messages) ->
                        messages.joinToString("\n") to (fields[key] ?: Unit)
                    })
                // Checked after the server case, so a ServerException that matches form fields
                // never gets here.
                error is MessageException -> MessageExceptionMapper(error)
                else -> ThrowableToFailure(error)
            }
        }

        /**
         * Copies the account's id, name, market code, capability flags, market type and
         * primary-coin amount into a TradingAccount. The logo is passed through
         * LogosKt.getUrlOrEmpty.
         */
        private fun Account.toTradingAccount() = TradingAccount(
            id,
            name,
            marketCode,
            isMarketBuySupported,
            isMarketSellSupported,
            isConditionalBuySupported,
            isSimpleBotsSupported,
            isCompositeBotsSupported,
            isGridBotsSupported,
            isBotsTTPSupported,
            isBotsTSLSupported,
            supportedMarketType,
            LogosKt.getUrlOrEmpty(logo),
            amountPrimaryCoin
        )
    }

    /**
     * The bootstrapper: MVICore subscribes to it once when the feature is created and passes its
     * actions straight to the actor.
     */
    class InitialActions(
        private val currencyRatesSubj: PublishSubject<Pair<Int, TradingPair>>,
        private val accountsRepo: AccountsRepo,
        private val eventsInteractor: EventsInteractor
    ) : () -> ObservableSource<out Action> {

        /**
         * The two sources run independently for the feature's lifetime, and neither depends on a
         * wish.
         */
        override fun invoke(): Observable<Action> = Observable.merge(
            currencyRateEvents(),
            consentEvents()
        )

        /**
         * Each poll takes only the first pair info. A pair pushed before this subscription is
         * never seen, because a PublishSubject does not replay.
         */
        private fun currencyRateEvents(): Observable<Action> {
            // switchMap drops the polling for the previous account and pair as soon as a new pair
            // is pushed. A failed poll becomes an empty completion, so repeatWhen still schedules
            // the next poll 30 seconds later, and polling never stops on failure.
            return currencyRatesSubj
                .switchMap { (accountId, tradingPair) ->
                    accountsRepo.tradingPairInfo(accountId, tradingPair.quoteCoin, tradingPair.baseCoin, SmartTradeType.BOT)
                        .toObservable()
                        .retryWithDelay(5, TimeUnit.SECONDS)
                        .take(1)
                        .onErrorResumeNext(Observable.empty())
                        .map<Action>(TradingPairMapper)
                        .repeatWhen { completions -> completions.delay(30, TimeUnit.SECONDS) }
                }
                .observeOnUi()
        }

        private fun consentEvents(): Observable<Action> {
            // A false value is dropped. Each true starts a save through ProfitChanged, whatever
            // the form is doing at that moment.
            return eventsInteractor.consentEvents()
                .flatMap { consentGiven ->
                    if (consentGiven) Observable.just<Action>(Action.ProfitChanged) else Observable.empty()
                }
        }
    }

    // Turns finished effects into follow-up actions: accounts lead to the account's details, the
    // details to the pair, and the pair to the AI proposal and the leverage.
    class EffectHandler : (Action, Effect, State) -> Action? {

        /**
         * The state here is the one after the reducer applied the effect. In AI mode a pair leads
         * to LoadAiSettings, and the loaded proposal then leads to LoadLeverage; in manual mode a
         * pair leads straight to LoadLeverage. Switching to manual mode loads nothing, and a
         * market with no pairs selects no pair.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Action? = when (effect) {
            is Effect.AccountsLoaded -> fromAccounts(effect, state)
            is Effect.AccountSelected -> Action.LoadAccountDetails(effect.account)
            is Effect.TradingDataLoaded -> if (effect.account.id == state.selectedAccount.id) fromTradingData(state) else null
            is Effect.MarketSelected -> state.filteredPairs.firstOrNull()?.let { Action.SelectPair(it) }
            is Effect.PairSelected -> if (state.isAiMode) Action.LoadAiSettings else Action.LoadLeverage
            is Effect.AiSettingsLoaded -> Action.LoadLeverage
            is Effect.CreationModeChanged -> if (effect.aiMode) Action.LoadAiSettings else null
            else -> null
        }

        /**
         * When editing, the bot's own account must be among the loaded ones, or it is reported as
         * an invalid API key. When creating, the first account is used; with none nothing follows.
         */
        private fun fromAccounts(effect: Effect.AccountsLoaded, state: State): Action? =
            if (state.launchMode != EditMode.CREATE) {
                // The account is matched by id. If the bot's account is missing from the loaded
                // grid-capable list, the failure carries InvalidApiKeyException and ends as an
                // AccountError on state.bot.account.
                effect.accounts.find { it.id == state.bot.account.id }
                    ?.let { Action.LoadAccountDetails(it) }
                    ?: Action.AccountFailure(InvalidApiKeyException(), state.bot.account)
            } else {
                // The reducer has already made this same first account the selected one.
                effect.accounts.firstOrNull()?.let { Action.LoadAccountDetails(it) }
            }

        /**
         * When editing, the bot's market is selected and then its pair; when creating, the first
         * market and its first pair.
         */
        private fun fromTradingData(state: State): Action? =
            if (state.launchMode != EditMode.CREATE) {
                // The bot's pair is matched by its coins alone. If the account no longer lists
                // that pair, no pair is selected and the loading chain stops.
                state.pairs.find { it.sameAs(state.bot.pair) }?.let { Action.SelectPair(it) }
            } else {
                state.filteredPairs.firstOrNull()?.let { Action.SelectPair(it) }
            }
    }

    class Reducer(
        private val validator: GridTerminalValidator,
    ) : (State, Effect) -> State {

        /**
         * Runs on every effect. validator.validate receives each changed state, and its result
         * becomes the new state.
         */
        override fun invoke(state: State, effect: Effect): State {
            val next = reduce(state, effect)
            // This checks identity, not equality: a copy with equal fields is still validated,
            // while effects that return state itself skip the validator.
            return if (next === state) state else validator.validate(next)
        }

        /**
         * PairSelected takes the pair's last price, else its ask, else the previous price, and
         * clears the server errors. AmountChanged clears amountPercent, so a typed amount is tied
         * to no preset. AmountPercentSelected rounds down to the pair's totalScale: 25 percent of
         * 400.37 at scale 2 is 100.0925, stored as 100.09. LeverageLoaded adopts the server's
         * current leverage only in CREATE, so an edited bot keeps its own.
         */
        private fun reduce(state: State, effect: Effect): State = when (effect) {
            is Effect.Noop -> state
            is Effect.Initialized -> initialize(state, effect.navData)
            is Effect.StateRestored -> effect.state
            is Effect.NameChanged -> state.copy(botName = effect.name)
            is Effect.OpenTab -> state.copy(screenMode = effect.tab)
            is Effect.DismissRequested -> state
            is Effect.AccountsLoadingStarted -> state.copy(accountsLoading = true, accountsError = null)
            is Effect.AccountsLoaded -> state.copy(
                accounts = effect.accounts,
                accountsLoading = false,
                selectedAccount = if (state.launchMode == EditMode.CREATE) effect.accounts.firstOrNull() ?: state.selectedAccount else state.selectedAccount
            )
            is Effect.LoadFailed -> state.copy(accountsLoading = false, accountsError = effect.ex)
            is Effect.AccountSelected -> state.copy(selectedAccount = effect.account, accountError = null)
            is Effect.AccountError -> state.copy(accountError = effect.ex)
            is Effect.AccountDetailsLoadingStarted -> state.copy(accountDetailsLoading = true, accountDetailsError = null)
            is Effect.MarketsLoaded -> state
            is Effect.PortfolioLoaded -> state
            is Effect.TradingDataLoaded -> applyTradingData(state, effect)
            is Effect.RetryFailed -> state.copy(accountDetailsLoading = false, accountDetailsError = effect.ex)
            is Effect.MarketSelected -> state.copy(selectedMarket = effect.market)
            is Effect.PairSelected -> state.copy(
                selectedPair = effect.pair,
                currentPrice = effect.pair.last ?: effect.pair.ask ?: state.currentPrice,
                serverErrors = emptyMap()
            )
            is Effect.PriceUpdated -> state.copy(currentPrice = effect.price)
            is Effect.AiSettingsLoadingStarted -> state.copy(aiSettingsLoading = true, aiSettingsError = null)
            is Effect.AiSettingsLoaded -> applyAiSettings(state, effect.aiSettings)
            is Effect.ErrorOccurred -> state.copy(aiSettingsLoading = false, aiSettingsError = effect.ex)
            is Effect.LeverageLoadingStarted -> state.copy(leverageLoading = true)
            is Effect.LeverageLoaded -> state.copy(
                leverageLoading = false,
                leverageData = effect.data,
                leverage = if (state.launchMode == EditMode.CREATE) effect.currentLeverage else state.leverage
            )
            is Effect.LeverageFailed -> state.copy(leverageLoading = false, leverageData = emptyList())
            is Effect.LeverageTypeChanged -> state.copy(
                leverage = Leverage(
                    effect.type,
                    effect.value ?: state.leverageData.firstOrNull { it.type == effect.type }?.minValue ?: BigDecimal.ONE
                )
            )
            is Effect.LeverageValueChanged -> state.copy(leverage = Leverage(state.leverage.type, effect.value))
            is Effect.CreationModeChanged -> state.copy(aiMode = effect.aiMode, serverErrors = emptyMap())
            is Effect.AmountChanged -> state.copy(amount = effect.amount, amountPercent = null)
            is Effect.AmountPercentSelected -> state.copy(
                amountPercent = effect.percent,
                amount = percentOf(effect.percent, state.availableQuoteBalance).setScale(state.selectedPair.totalScale, java.math.RoundingMode.DOWN)
            )
            is Effect.UpperPriceChanged -> state.copy(upperPrice = effect.price)
            is Effect.LowerPriceChanged -> state.copy(lowerPrice = effect.price)
            is Effect.GridsQuantityChanged -> state.copy(gridsQuantity = effect.quantity)
            is Effect.ActiveOrdersChanged -> state.copy(activeOrders = effect.quantity)
            is Effect.QuantityPerGridChanged -> state.copy(quantityPerGrid = effect.quantityPerGrid)
            is Effect.OrderTypeChanged -> state.copy(orderType = effect.type)
            is Effect.ProfitTypeChanged -> state.copy(profitType = effect.type)
            is Effect.UpperStopLossChanged -> state.copy(upperStopLoss = effect.stopLoss)
            is Effect.LowerStopLossChanged -> state.copy(lowerStopLoss = effect.stopLoss)
            is Effect.ConsentReceived -> state.copy(commissionConsent = true)
            is Effect.SavingStarted -> state.copy(saving = true)
            is Effect.BotSaved -> state.copy(saving = false)
            is Effect.ValidationResult -> state.copy(saving = false, serverErrors = effect.errors)
            is Effect.MessageFailed -> state.copy(saving = false)
            is Effect.Failure -> state.copy(saving = false)
        }

        /**
         * Creating starts from an empty form named after the grid bot; editing copies the bot's
         * name, range, grids, stop losses, leverage and funds.
         */
        private fun initialize(state: State, navData: GridTerminalNavData?): State {
            // No bot means CREATE, with every other field at its default, AI mode included.
            val bot = navData?.bot ?: return state.copy(launchMode = EditMode.CREATE)
            val prices = bot.prices
            // Editing opens in manual mode. A bot with no maxActiveOrdersCount gets activeOrders
            // equal to its grid count. The investment's quote part also fills amount, and is zero
            // when absent.
            return state.copy(
                launchMode = EditMode.EDIT,
                bot = bot,
                botName = bot.name,
                aiMode = false,
                selectedAccount = bot.account,
                selectedPair = bot.pair,
                upperPrice = prices.upper,
                lowerPrice = prices.lower,
                currentPrice = prices.current,
                isTrailingUp = prices.trailingUpEnabled,
                upperStopLoss = prices.upperStopLoss,
                lowerStopLoss = prices.lowerStopLoss,
                gridsQuantity = BigDecimal(bot.grids.count),
                activeOrders = bot.grids.maxActiveOrdersCount ?: BigDecimal(bot.grids.count),
                quantityPerGrid = bot.grids.quantityPerGrid,
                orderType = bot.condition.orderCurrency ?: AssetRole.BASE,
                profitType = bot.condition.profitCurrency ?: AssetRole.QUOTE,
                leverage = Leverage(bot.leverage, bot.leverageCustomValue ?: BigDecimal.ONE),
                investmentBaseCurrency = bot.investment.base ?: BigDecimal.ZERO,
                investmentQuoteCurrency = bot.investment.quote ?: BigDecimal.ZERO,
                amount = bot.investment.quote ?: BigDecimal.ZERO,
            )
        }

        /**
         * Info for any account other than the selected one is dropped. The first market (or, when
         * editing, the bot's quote coin) is selected.
         */
        private fun applyTradingData(state: State, effect: Effect.TradingDataLoaded): State {
            // A result for an account other than the selected one has arrived late and is dropped
            // unchanged.
            if (effect.account.id != state.selectedAccount.id) return state
            val market = if (state.launchMode == EditMode.CREATE) {
                effect.markets.firstOrNull()
            } else {
                // Markets are matched to pairs by quote coin, so the bot's market is the one whose
                // code equals the bot's quote coin. Failing that the first market is used, and
                // with no markets the previous selectedMarket stays.
                effect.markets.find { it.code == state.bot.pair.quoteCoin } ?: effect.markets.firstOrNull()
            }
            return state.copy(
                selectedAccount = effect.account,
                tradingInfo = effect.info,
                pairs = effect.info.pairs,
                markets = effect.markets,
                selectedMarket = market ?: state.selectedMarket,
                portfolio = effect.portfolio,
                accountDetailsLoading = false,
                accountDetailsError = null
            )
        }

        /**
         * In CREATE the AI proposal fills range, grids, active orders and quantity, and the
         * investment becomes the smallest preset share of the balance that buys the proposed
         * orders (else the largest). In EDIT the user's values are kept.
         */
        private fun applyAiSettings(state: State, settings: GridAISettings): State {
            val loaded = state.copy(aiSettingsLoading = false, aiSettingsWarning = settings.warningMessage)
            // The warning is kept in both modes. EDIT stops here, so the bot's own values stay.
            if (state.launchMode != EditMode.CREATE) return loaded
            // Every grid level gets an active order, and orders are sized in base coin.
            val proposed = loaded.copy(
                upperPrice = settings.upperPrice,
                lowerPrice = settings.lowerPrice,
                gridsQuantity = BigDecimal(settings.gridsQuantity),
                activeOrders = BigDecimal(settings.gridsQuantity),
                quantityPerGrid = settings.quantityPerGrid,
                orderType = AssetRole.BASE
            )
            // buyOrdersAmount is computed from the proposed range, grids and quantity at the
            // current price.
            val needed = proposed.buyOrdersAmount
            // Example: with balance 1000 and 180 needed, 5 and 10 percent give 50 and 100, and 25
            // percent gives 250, so 25 is chosen and amount becomes 250. With balance 100 and 500
            // needed, no preset is enough, so 100 percent is chosen and amount becomes 100, below
            // what is needed.
            val preset = amountPresets.firstOrNull { percentOf(it, proposed.availableQuoteBalance) >= needed }
                ?: amountPresets.last()
            return proposed.copy(
                amountPercent = preset,
                amount = percentOf(preset, proposed.availableQuoteBalance).setScale(proposed.selectedPair.totalScale, java.math.RoundingMode.DOWN)
            )
        }

        /**
         * percent is on a 0–100 scale. For example, 25 of 400 is 400 × 0.25 = 100.
         */
        private fun percentOf(percent: BigDecimal, balance: BigDecimal): BigDecimal =
            NumberFormatter.multiply(balance, percent.movePointLeft(2))
    }

    /**
     * The form. The manual grid runs from lowerPrice to upperPrice in gridsQuantity evenly spaced
     * levels; levels below the current price hold buy orders, levels above it sell orders, and the
     * activeOrders levels nearest to the price are placed at once.
     */
    @Parcelize
    data class State(
        val launchMode: EditMode = EditMode.CREATE,
        val screenMode: SettingsTab = SettingsTab.GENERAL,
        val botName: String = "Grid bot",
        val bot: GridBot = SampleData.gridBot,
        val accounts: List<TradingAccount> = emptyList(),
        val accountsLoading: Boolean = true,
        val accountsError: Throwable? = null,
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val accountError: Throwable? = null,
        val tradingInfo: TradingInfo? = null,
        val pairs: List<TradingPair> = emptyList(),
        val markets: List<Market> = emptyList(),
        val selectedMarket: Market = SampleData.getMarket(),
        val selectedPair: TradingPair = SampleData.getTradingPair(),
        val portfolio: List<PortfolioEntry> = emptyList(),
        val accountDetailsLoading: Boolean = false,
        val accountDetailsError: Throwable? = null,
        val currentPrice: BigDecimal = BigDecimal.ZERO,
        val leverage: Leverage = Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE),
        val leverageData: List<LeverageData> = emptyList(),
        val leverageLoading: Boolean = false,
        val aiMode: Boolean = true,
        val aiSettingsLoading: Boolean = false,
        val aiSettingsError: Throwable? = null,
        val aiSettingsWarning: String? = null,
        val amount: BigDecimal = BigDecimal.ZERO,
        val amountPercent: BigDecimal? = null,
        val upperPrice: BigDecimal = BigDecimal.ZERO,
        val lowerPrice: BigDecimal = BigDecimal.ZERO,
        val gridsQuantity: BigDecimal = BigDecimal.ZERO,
        val activeOrders: BigDecimal = BigDecimal.ZERO,
        val quantityPerGrid: BigDecimal = BigDecimal.ZERO,
        val orderType: AssetRole = AssetRole.BASE,
        val profitType: AssetRole = AssetRole.QUOTE,
        val isTrailingUp: Boolean = false,
        val upperStopLoss: GridStopLoss = SampleData.gridStopLoss,
        val lowerStopLoss: GridStopLoss = SampleData.gridStopLoss,
        val investmentBaseCurrency: BigDecimal = BigDecimal.ZERO,
        val investmentQuoteCurrency: BigDecimal = BigDecimal.ZERO,
        val commissionConsent: Boolean = false,
        val saving: Boolean = false,
        val errors: Map<String, List<String>> = emptyMap(),
        val serverErrors: @RawValue Map<String, Pair<String, Any>> = emptyMap(),
    ) : Parcelable {

        /** The same form with the validator's errors. */
        fun withErrors(errors: Map<String, List<String>>): State = copy(errors = errors)

        // Read-only aliases. isMarketsLoading and isPairsLoading both follow
        // accountDetailsLoading, because markets and pairs arrive in one load.
        val editMode: EditMode get() = launchMode
        val isAiMode: Boolean get() = aiMode
        val isAiSettingsLoading: Boolean get() = aiSettingsLoading
        val settingsError: Throwable? get() = aiSettingsError
        val isAccountsLoading: Boolean get() = accountsLoading
        val isMarketsLoading: Boolean get() = accountDetailsLoading
        val isPairsLoading: Boolean get() = accountDetailsLoading
        val isLeverageLoading: Boolean get() = leverageLoading

        /** The errors shown under the fields, keyed like the server's fields. */
        val helpMap: Map<String, List<String>> get() = errors

        /** The pairs of the selected market (quote coin). */
        val filteredPairs: List<TradingPair>
            get() = pairs.filter { it.quoteCoin == selectedMarket.code }

        // Decimal places for quantityPerGrid: the pair's unit scale when orders are sized in base
        // coin, and its total scale when they are sized in quote.
        val quantityPrecision: Int
            get() = if (orderType == AssetRole.BASE) selectedPair.unitsScale else selectedPair.totalScale

        // Zero until the trading info is loaded, or when the coin has no balance entry.
        val availableQuoteBalance: BigDecimal
            get() = tradingInfo?.balances?.get(selectedPair.quoteCoin) ?: BigDecimal.ZERO

        val availableBaseBalance: BigDecimal
            get() = tradingInfo?.balances?.get(selectedPair.baseCoin) ?: BigDecimal.ZERO

        val balanceQuote: BigDecimal get() = availableQuoteBalance

        val balanceBase: BigDecimal get() = availableBaseBalance

        /** The grid's price levels, from the lower price up. */
        val levels: List<BigDecimal>
            get() {
                // toInt drops any fraction of gridsQuantity. Example: lower 100, upper 200 and 5
                // grids give step 25 and levels 100, 125, 150, 175, 200. Fewer than 2 grids, or an
                // upper price not above the lower one, give no levels.
                val count = gridsQuantity.toInt()
                if (count < 2 || upperPrice <= lowerPrice) return emptyList()
                val step = NumberFormatter.divide(upperPrice.subtract(lowerPrice), BigDecimal(count - 1))
                return (0 until count).map { lowerPrice.add(step.multiply(BigDecimal(it))) }
            }

        // A level equal to the current price is neither a buy nor a sell. At price 150, the
        // example levels give buys at 100 and 125 and sells at 175 and 200.
        private val buyLevels: List<BigDecimal> get() = levels.filter { it < currentPrice }

        private val sellLevels: List<BigDecimal> get() = levels.filter { it > currentPrice }

        /** The activeOrders levels nearest to the current price. */
        private val activeLevels: List<BigDecimal>
            get() = levels.filter { it.compareTo(currentPrice) != 0 }
                .sortedBy { it.subtract(currentPrice).abs() }
                .take(activeOrders.toInt())

        /** The base quantity of one order at the given price. */
        private fun baseQuantityAt(price: BigDecimal): BigDecimal =
            if (orderType == AssetRole.BASE) quantityPerGrid else NumberFormatter.divide(quantityPerGrid, price)

        // Each order's cost in quote is its base quantity times its price. With orderType BASE and
        // quantityPerGrid 2, buys at 100 and 125 cost 200 + 250 = 450. With orderType QUOTE, each
        // order costs about quantityPerGrid itself, up to division rounding.
        private fun quoteFor(prices: List<BigDecimal>): BigDecimal =
            prices.fold(BigDecimal.ZERO) { sum, price -> sum.add(NumberFormatter.multiply(baseQuantityAt(price), price)) }

        // Sums the base quantities; with orderType BASE this is quantityPerGrid times the number
        // of levels.
        private fun baseFor(prices: List<BigDecimal>): BigDecimal =
            prices.fold(BigDecimal.ZERO) { sum, price -> sum.add(baseQuantityAt(price)) }

        // No margin mode, or a zero or negative value, counts as leverage 1, so the margin equals
        // the full cost.
        private val leverageFactor: BigDecimal
            get() = if (leverage.type == MarginMode.NOT_SPECIFIED || leverage.value.signum() <= 0) BigDecimal.ONE else leverage.value

        /** Quote needed for all buy orders. */
        val buyOrdersAmount: BigDecimal get() = round(quoteFor(buyLevels))

        /** Base needed for all sell orders. */
        val sellOrdersAmount: BigDecimal get() = round(baseFor(sellLevels))

        /** Futures: the margin, in quote, of all orders. */
        val ordersAmount: BigDecimal get() = marginQuoteForAllOrders

        // Every level is priced in quote, buys and sells alike, then divided by the leverage.
        // Quantity 2 on the five example levels costs 2 × 750 = 1500, or 300 at leverage 5.
        val marginQuoteForAllOrders: BigDecimal
            get() = round(NumberFormatter.divide(quoteFor(levels), leverageFactor))

        val marginQuoteForActiveOrders: BigDecimal
            get() = round(NumberFormatter.divide(quoteFor(activeLevels), leverageFactor))

        // Active levels are the activeOrders levels closest to the price, excluding a level at the
        // price itself. At price 140 with 2 active orders, the distances 40, 15, 10, 35, 60 pick
        // 150 and 125. Only 125 is below the price, so with quantity 2 this gives 250.
        val quoteForActiveOrders: BigDecimal get() = round(quoteFor(activeLevels.filter { it < currentPrice }))

        // The sell side of the same active levels: in that example it is 150, giving 2 base.
        val baseForActiveOrders: BigDecimal get() = round(baseFor(activeLevels.filter { it > currentPrice }))

        // Aliases of the totals over all buy and sell levels.
        val quoteForAllOrders: BigDecimal get() = buyOrdersAmount

        val baseForAllOrders: BigDecimal get() = sellOrdersAmount

        /** Profit per grid in percent at the top of the range (the smallest). */
        val minGridWidth: BigDecimal
            get() = gridWidthAt(upperPrice)

        /** Profit per grid in percent at the bottom of the range (the largest). */
        val maxGridWidth: BigDecimal
            get() = gridWidthAt(lowerPrice)

        // Step over price as a percent with two decimals. With step 25 it is 12.5 at price 200 and
        // 25 at price 100, so the upper price gives the smallest width. A non-positive price or
        // fewer than 2 grids gives 0.
        private fun gridWidthAt(price: BigDecimal): BigDecimal {
            val count = gridsQuantity.toInt()
            if (count < 2 || price.signum() <= 0) return BigDecimal.ZERO
            val step = NumberFormatter.divide(upperPrice.subtract(lowerPrice), BigDecimal(count - 1))
            return NumberFormatter.round(NumberFormatter.divide(step, price).movePointRight(2), 2)
        }

        // Rounds to eight decimals, then strips trailing zeros: 450.00000000 becomes 450, held as
        // 4.5E+2, which toPlainString shows as 450.
        private fun round(value: BigDecimal): BigDecimal = NumberFormatter.round(value, 8).stripTrailingZeros()
    }
}

/** The pair code the API takes, quote first: "USDT_BTC". */
private fun TradingPair.code(): String = "${quoteCoin}_$baseCoin"

/**
 * Only the coins are compared, so pairs with different prices or scales still match.
 */
private fun TradingPair.sameAs(other: TradingPair): Boolean = quoteCoin == other.quoteCoin && baseCoin == other.baseCoin

/**
 * Each of these helpers builds a new GridStopLoss with one field replaced and the other two kept
 * from the receiver.
 */
private fun GridStopLoss.withEnabled(enabled: Boolean) = GridStopLoss(enabled, price, action)

private fun GridStopLoss.withPrice(price: BigDecimal) = GridStopLoss(enabled, price, action)

private fun GridStopLoss.withAction(action: StopBotAction) = GridStopLoss(enabled, price, action)
