/*
 * Runs the DCA bot and deal terminal as an MVICore BaseFeature that coordinates a set of page
 * features. The bootstrapper turns the page features' states and news into Actions for the whole
 * life of the feature, while screen wishes arrive as WishActions. ActionHandler turns each Action
 * into Effects and calls accept on the same page instances, so cross-page traffic passes through
 * it. Reducer folds Effects into State, and NewsPublisher turns some into one-off Events.
 * ViewCreated must come first, because RetryClicked, CancelClicked and submit read the navData it
 * stores.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca

import android.os.Bundle
import androidx.annotation.StringRes
import app.bot.net.BotKind
import app.bot.net.PositionDirection
import app.bot.net.ValueUnit
import app.dca.terminal.DcaBotTerminalPage
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import app.preview.SampleData
import app.repos.DataSource
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.interactors.TutorialsInteractor
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.bots.BaseOrdersRules
import com.evrimex.threecommas.models.bots.SafetyOrdersRules
import com.evrimex.threecommas.models.bots.BotAdvancedSettings
import com.evrimex.threecommas.models.bots.BotStopLoss
import com.evrimex.threecommas.models.bots.BotTakeProfit
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.DealStartCondition
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.deals.DealSafetyOrders
import com.evrimex.threecommas.models.deals.DealStopLoss
import com.evrimex.threecommas.models.deals.DealTakeProfit
import com.evrimex.threecommas.models.deals.Order
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature
import com.evrimex.threecommas.presentation.tutorials.TutorialNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import rx.ext.observeOnMain
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The DCA terminal: joins the page features (pairs, base orders, safety orders, stop loss, take
 * profit, advanced, deal start conditions, assistant), keeps which pages are valid, loads the bot
 * or deal being edited and hands it to every page, and sends the finished bot or deal to the
 * back end.
 */
@DcaBotTerminalFeatureScope
class DcaBotTerminalFeature @Inject constructor(
    private val pairsFeature: PairsFeature,
    private val baseOrdersFeature: BaseOrdersFeature,
    dealStartConditionFeature: DealStartConditionFeature,
    private val safetyOrdersFeature: SafetyOrdersFeature,
    private val stopLossFeature: StopLossFeature,
    private val takeProfitFeature: TakeProfitFeature,
    private val advancedSettingsFeature: AdvancedSettingsFeature,
    assistantFeature: AssistantFeature,
    dealsRepo: DealsRepo,
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    tutorialsInteractor: TutorialsInteractor,
    router: ScreenRouter,
    resourcesProvider: ResourcesProvider,
    eventsInteractor: EventsInteractor
) : BaseFeature<DcaBotTerminalFeature.Wish, DcaBotTerminalFeature.Action, DcaBotTerminalFeature.Effect, DcaBotTerminalFeature.State, DcaBotTerminalFeature.Event>(
    State(),
    {
        // The page features report here for the whole life of the terminal.
        Observable.merge(
            listOf(
                Observable.wrap(pairsFeature).map { pairs ->
                    Action.ValidationAction(DcaBotTerminalPage.PAIRS to (pairs.errors.isEmpty() && pairs.selectedPairsCommitted.isNotEmpty()))
                },
                Observable.wrap(baseOrdersFeature).map { Action.ValidationAction(DcaBotTerminalPage.BASE_ORDERS to it.errors.isEmpty()) },
                Observable.wrap(safetyOrdersFeature).map { Action.ValidationAction(DcaBotTerminalPage.SAFETY_ORDERS to it.errors.isEmpty()) },
                Observable.wrap(stopLossFeature).flatMap { StopLossTabMapper.INSTANCE.invoke(it) },
                Observable.wrap(takeProfitFeature).flatMap { TakeProfitTabMapper.INSTANCE.invoke(it) },
                Observable.wrap(advancedSettingsFeature).flatMap { AdvancedTabMapper.INSTANCE.invoke(it) },
                Observable.wrap(assistantFeature).flatMap { AssistantStateMapper.INSTANCE.invoke(it) },
                Observable.wrap(dealStartConditionFeature.news).flatMap { DealStartConditionMapper.INSTANCE.invoke(it) },
                Observable.wrap(pairsFeature.news).flatMap { PairsActionMapper.INSTANCE.invoke(it) },
                // While the pair page loads the account's trading data, the base-order page waits for it.
                Observable.wrap(pairsFeature.news).flatMap { news ->
                    when (news) {
                        is PairsFeature.PairsResult.AccountDataLoadingStarted ->
                            Action.BaseOrdersWishAction(BaseOrdersFeature.Wish.LoadingStarted).toObservable()
                        is PairsFeature.PairsResult.AccountDataLoadingFinished ->
                            Action.BaseOrdersWishAction(BaseOrdersFeature.Wish.Failed(news.ex)).toObservable()
                        else -> Observable.empty()
                    }
                },
                // The deal start conditions follow the bot's account, type and direction, and its current conditions.
                Observable.wrap(pairsFeature)
                    .filter { it.navData != null }
                    .distinctUntilChanged { pairs -> Triple(pairs.selectedAccount?.id, pairs.botType, pairs.tradingStrategy) }
                    .map { pairs ->
                        Action.DealStartConditionWishAction(
                            DealStartConditionFeature.Wish.BotParamsChanged(
                                pairs.selectedAccount?.id?.takeIf { it >= 0 }, pairs.botType, pairs.tradingStrategy
                            )
                        )
                    },
                Observable.wrap(baseOrdersFeature).map { it.dealStartConditions }.distinctUntilChanged()
                    .map { Action.DealStartConditionWishAction(DealStartConditionFeature.Wish.ConditionsChanged(it)) },
                // The assistant works the deal out from the base order and the safety orders.
                Observables.combineLatest(Observable.wrap(baseOrdersFeature), Observable.wrap(safetyOrdersFeature))
                    .distinctUntilChanged { (base, safety) ->
                        listOf(
                            base.orderVolumeQuote, base.orderVolumeBase, base.leverage.type, base.leverage.value,
                            safety.selectedAccount, safety.accumulatedPair, safety.tradingStrategy, safety.balance,
                            safety.orderVolumeQuote, safety.orderVolumeBase, safety.maxOrders, safety.stepPercent,
                            safety.stepPercentMultiplier, safety.orderVolumeMultiplier
                        )
                    }
                    .flatMap { (base, safety) -> assistantActions(base, safety) },
                Observable.wrap(safetyOrdersFeature.news).flatMap { news ->
                    if (news is SafetyOrdersFeature.Output.RulesOutput) Action.SafetyOrdersRulesAction(news.soData).toObservable()
                    else Observable.empty()
                }
            )
        )
    },
    ToActionMapper.INSTANCE,
    ActionHandler(
        pairsFeature, baseOrdersFeature, safetyOrdersFeature, stopLossFeature, takeProfitFeature, advancedSettingsFeature,
        dealStartConditionFeature, assistantFeature, dealsRepo, botsRepo, tutorialsInteractor, router
    ),
    Reducer(),
    null,
    NewsPublisher()
) {

    // Writes into the same bundle that the six page features also write into. KEY_NAME and
    // KEY_PAGE carry the class name so that they do not clash with the pages' own keys. The whole
    // bundle comes back as the savedState of Wish.ViewCreated.
    fun saveState(bundle: Bundle) {
        // The name is taken from botOperated even when a deal is edited. On restore,
        // Effect.NavDataLoaded prefers it over navData.botName.
        bundle.putString(KEY_NAME, state.botOperated.name)
        // Stored as a Serializable enum. handleWish reads it back with a safe cast, so a missing
        // or foreign value becomes null, and the Reducer then picks the default page.
        bundle.putSerializable(KEY_PAGE, state.currentPage)
        // The pages get this bundle back with ViewCreated.
        pairsFeature.saveState(bundle)
        baseOrdersFeature.saveState(bundle)
        safetyOrdersFeature.saveState(bundle)
        stopLossFeature.saveState(bundle)
        takeProfitFeature.saveState(bundle)
        advancedSettingsFeature.saveState(bundle)
    }

    // Every field has a default, so the feature can start before ViewCreated. botOperated and
    // dealOperated come from SampleData until BotLoaded, DealLoaded, Saved or DealSaved replace
    // them. isProgressBar is set by ProgressChanged(true) at the start of load and submit. It is
    // cleared by the loaded, failed, saved and failure effects. A page that is absent from
    // pagesValidation has not reported yet.
    data class State(
        val navData: DcaBotTerminalNavData? = null,
        val launchMode: EditMode = EditMode.CREATE,
        val tradingObject: BotOrDeal = BotOrDeal.BOT,
        val complexityMode: DifficultyLevel = DifficultyLevel.ADVANCED,
        val botOperated: DcaBot = SampleData.getDcaBot(),
        val dealOperated: Deal = SampleData.getDeal(),
        val currentPage: DcaBotTerminalPage = DcaBotTerminalPage.PAIRS,
        val pagesValidation: Map<DcaBotTerminalPage, Boolean> = emptyMap(),
        val errorLoadingTradingData: Throwable? = null,
        val botLoadingError: Throwable? = null,
        val dealLoadingError: Throwable? = null,
        val isProgressBar: Boolean = false,
        val isAssistantValid: Boolean = true
    )

    // One wish per screen event. The sealed hierarchy lets handleWish's when cover every case
    // without an else branch.
    sealed class Wish {
        class ViewCreated(val navData: DcaBotTerminalNavData, val savedState: Bundle?) : Wish()
        class NameChanged(val newName: String) : Wish()
        /**
         * A null page does not change the page. handleWish turns it into Effect.DiscardRequested,
         * which NewsPublisher reports as DiscardEffect.
         */
        class PageSelected(val page: DcaBotTerminalPage?) : Wish()
        class TutorialRequested(val botType: BotKind, val strategy: PositionDirection) : Wish()
        /**
         * Opens the assistant screen only. Sending the bot or deal happens on SubmitClicked.
         */
        object SaveClicked : Wish()
        object SubmitClicked : Wish()
        object DeleteClicked : Wish()
        /**
         * Only exits the screen through the router and leaves State as it is.
         */
        object ResetClicked : Wish()
        object RetryClicked : Wish()
        /**
         * Reopens the terminal in the other difficulty level. It does nothing while navData is
         * still null.
         */
        object CancelClicked : Wish()
    }

    // Actions come from two sources. WishAction wraps screen wishes, and the others are built by
    // the bootstrapper streams. toObservable() wraps an action into a one-item Observable so that
    // flatMap branches can return either it or Observable.empty().
    sealed class Action {
        fun toObservable(): Observable<Action> = Observable.just(this)

        class WishAction(val wish: Wish) : Action()
        class ValidationAction(val validation: Pair<DcaBotTerminalPage, Boolean>) : Action()
        /**
         * Reduced into State.isAssistantValid through Effect.AssistantValidated.
         */
        class FlagAction(val assistantValid: Boolean) : Action()
        /**
         * Despite its name, this only drives the progress flag, through Effect.ProgressChanged.
         */
        class BooleanFlagAction(val isLoading: Boolean) : Action()
        class DealStartConditionAction(val condition: DealStartCondition, val index: Int) : Action()
        class DealStartConditionsAction(val conditions: List<DealStartCondition>, val index: Int) : Action()
        /**
         * Carries the pair page's account and pair choice. ActionHandler hands it to five other
         * pages.
         */
        class AccountPairAction(val account: TradingAccount, val pair: TradingPair, val pairsCount: Int, val balance: BigDecimal) : Action()
        class SafetyOrdersRulesAction(val rules: SafetyOrdersRules) : Action()
        /**
         * The error may be null. It becomes State.errorLoadingTradingData as it is, so a null
         * clears an earlier error.
         */
        class ErrorAction(val error: Throwable?) : Action()
        class BaseOrdersWishAction(val wish: BaseOrdersFeature.Wish) : Action()
        class DealStartConditionWishAction(val wish: DealStartConditionFeature.Wish) : Action()
        class AssistantWishAction(val wish: AssistantFeature.AssistantWish) : Action()
        /**
         * ActionHandler answers it with router.exit() and an Idle effect.
         */
        object CloseAction : Action()
    }

    // Idle and DiscardRequested leave State untouched. They exist for actions whose work is a side
    // effect on other features, or that only produce news.
    sealed class Effect {
        object Idle : Effect()
        /**
         * name and page come from the saved bundle and are null on a first open. The Reducer then
         * falls back to the nav data and to per-mode defaults.
         */
        class NavDataLoaded(val navData: DcaBotTerminalNavData, val name: String?, val page: DcaBotTerminalPage?) : Effect()
        class BotLoaded(val bot: DcaBot) : Effect()
        class DealLoaded(val deal: Deal) : Effect()
        class BotLoadingFailed(val error: Throwable) : Effect()
        class DealLoadingFailed(val error: Throwable) : Effect()
        class PageChanged(val page: DcaBotTerminalPage) : Effect()
        class NameChanged(val name: String) : Effect()
        class PageValidated(val page: DcaBotTerminalPage, val valid: Boolean) : Effect()
        class AssistantValidated(val valid: Boolean) : Effect()
        class ProgressChanged(val visible: Boolean) : Effect()
        class TradingDataFailed(val error: Throwable?) : Effect()
        /**
         * Leaves State unchanged, and NewsPublisher emits Event.DiscardEffect for it.
         */
        object DiscardRequested : Effect()
        class Saved(val bot: DcaBot) : Effect()
        class DealSaved(val deal: Deal) : Effect()
        /**
         * handleError picks one of these three failure effects. A ServerException is tested first
         * and becomes ThrowableFailure, any other MessageException becomes Failure, and everything
         * else becomes UnknownFailure.
         */
        class Failure(val error: MessageException) : Effect()
        class ThrowableFailure(val error: Throwable) : Effect()
        class UnknownFailure(val error: Throwable) : Effect()
    }

    /** One-off news for the screen: a toast, an error dialog, or the question whether to drop the changes. */
    sealed class Event {
        /**
         * NewsPublisher fills this with one of the bot_created, bot_saved or deal_saved string
         * resources.
         */
        class ToastEffect(@StringRes val messageRes: Int) : Event()
        class DialogEffect(val throwable: Throwable) : Event()
        object DiscardEffect : Event()
    }

    // The actor holds the same page feature instances that the bootstrapper observes. Its accept
    // calls run synchronously inside invoke, before the returned Observable is subscribed, so the
    // pages see a forwarded wish before the matching Effect is reduced here.
    class ActionHandler(
        private val pairsFeature: PairsFeature,
        private val baseOrdersFeature: BaseOrdersFeature,
        private val safetyOrdersFeature: SafetyOrdersFeature,
        private val stopLossFeature: StopLossFeature,
        private val takeProfitFeature: TakeProfitFeature,
        private val advancedSettingsFeature: AdvancedSettingsFeature,
        private val dealStartConditionFeature: DealStartConditionFeature,
        private val assistantFeature: AssistantFeature,
        private val dealsRepo: DealsRepo,
        private val botsRepo: BotsRepo,
        private val tutorialsInteractor: TutorialsInteractor,
        private val router: ScreenRouter
    ) : (State, Action) -> ObservableSource<out Effect> {

        /**
         * Every non-wish action yields exactly one Effect. Those that only forward work to a page
         * yield Idle.
         */
        override fun invoke(state: State, action: Action): ObservableSource<out Effect> = when (action) {
            is Action.WishAction -> handleWish(state, action.wish)
            is Action.ValidationAction -> Observable.just(Effect.PageValidated(action.validation.first, action.validation.second))
            is Action.FlagAction -> Observable.just(Effect.AssistantValidated(action.assistantValid))
            is Action.BooleanFlagAction -> Observable.just(Effect.ProgressChanged(action.isLoading))
            is Action.DealStartConditionAction -> {
                // Only the condition is forwarded. The base order page owns the list of deal start
                // conditions.
                baseOrdersFeature.accept(BaseOrdersFeature.Wish.ConditionPicked(action.condition))
                Observable.just(Effect.Idle)
            }
            is Action.DealStartConditionsAction -> {
                // Passes the whole list with true, the same flag used when a loaded bot's
                // conditions are handed over in load().
                baseOrdersFeature.accept(BaseOrdersFeature.Wish.ConditionsSaved(action.conditions, true))
                Observable.just(Effect.Idle)
            }
            is Action.AccountPairAction -> {
                // The pair page decides the account and pair; every other page follows it.
                baseOrdersFeature.accept(BaseOrdersFeature.Wish.AccountChosen(action.account, action.pair, action.pairsCount, action.balance))
                safetyOrdersFeature.accept(SafetyOrdersFeature.Wish.AccountWish(action.account, action.pair, action.pairsCount, action.balance))
                stopLossFeature.accept(StopLossFeature.Wish.SelectAccount(action.account))
                takeProfitFeature.accept(TakeProfitFeature.TakeProfitWish.AccountPairWish(action.account, action.pair))
                advancedSettingsFeature.accept(AdvancedSettingsFeature.Wish.AccountPairSelected(action.account, action.pair))
                // A successful account and pair choice clears any earlier trading data error,
                // because TradingDataFailed(null) sets errorLoadingTradingData to null.
                Observable.just(Effect.TradingDataFailed(null))
            }
            is Action.SafetyOrdersRulesAction -> {
                // The stop loss must lie beyond the last safety order.
                stopLossFeature.accept(StopLossFeature.Wish.SetStep(action.rules.stepPercent, action.rules.maxOrders, action.rules.stepPercentScale))
                // The three safety order values go to the stop loss page as a single SetStep wish.
                Observable.just(Effect.Idle)
            }
            is Action.ErrorAction -> Observable.just(Effect.TradingDataFailed(action.error))
            is Action.BaseOrdersWishAction -> {
                // Wishes built by the bootstrapper for a page are delivered here rather than in
                // the stream, so that delivery happens in the actor like every other side effect.
                baseOrdersFeature.accept(action.wish)
                Observable.just(Effect.Idle)
            }
            is Action.DealStartConditionWishAction -> {
                dealStartConditionFeature.accept(action.wish)
                Observable.just(Effect.Idle)
            }
            is Action.AssistantWishAction -> {
                assistantFeature.accept(action.wish)
                Observable.just(Effect.Idle)
            }
            is Action.CloseAction -> {
                // Only the router acts. The state is left alone through Idle.
                router.exit()
                Observable.just(Effect.Idle)
            }
        }

        /**
         * Handles every Wish subclass. Only ViewCreated, RetryClicked and SubmitClicked can emit
         * more than one Effect, by way of load() or submit().
         */
        private fun handleWish(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.ViewCreated -> {
                // Null on a first open. On recreation it is the bundle that saveState filled.
                val saved = wish.savedState
                // Every page starts from the terminal's navigation data, or from its state saved with the terminal.
                pairsFeature.accept(PairsFeature.Wish.Enter(wish.navData, saved))
                baseOrdersFeature.accept(BaseOrdersFeature.Wish.Start(wish.navData, saved))
                safetyOrdersFeature.accept(SafetyOrdersFeature.Wish.NavDataWish(wish.navData, saved))
                stopLossFeature.accept(StopLossFeature.Wish.LoadNavData(wish.navData, saved))
                takeProfitFeature.accept(TakeProfitFeature.TakeProfitWish.StartWish(wish.navData, saved))
                advancedSettingsFeature.accept(AdvancedSettingsFeature.Wish.NavigationRequested(wish.navData, saved))
                // concatWith subscribes to load() only after NavDataLoaded has been emitted, so
                // State.navData and the mode flags are set before any bot or deal arrives. load()
                // runs on restore as well, so the pages get BotSelected or DealSelected after
                // their Enter or Start with the saved bundle. For example, after a rotation with
                // page SAFETY_ORDERS saved, NavDataLoaded carries that page and the Reducer keeps
                // it.
                Observable.just<Effect>(
                    Effect.NavDataLoaded(wish.navData, saved?.getString(KEY_NAME), saved?.getSerializable(KEY_PAGE) as? DcaBotTerminalPage)
                ).concatWith(load(wish.navData))
            }
            is Wish.RetryClicked -> state.navData?.let { load(it) } ?: Observable.empty()
            is Wish.NameChanged -> Observable.just(Effect.NameChanged(wish.newName))
            is Wish.PageSelected -> Observable.just(wish.page?.let { Effect.PageChanged(it) } ?: Effect.DiscardRequested)
            is Wish.TutorialRequested -> {
                // The tutorial opens only when the interactor returns slides for BOTS_TUTORIAL.
                // With an empty list, the tap yields just Idle.
                if (tutorialsInteractor.getTutorialSlides(BOTS_TUTORIAL, false).isNotEmpty()) {
                    router.navigateTo(Screens.TutorialsScreen(TutorialNavData(BOTS_TUTORIAL)))
                }
                Observable.just(Effect.Idle)
            }
            is Wish.SaveClicked -> {
                // Saving goes through the assistant screen first. submit() runs only on
                // SubmitClicked.
                router.navigateTo(Screens.DcaBotTerminalAssistantScreen.INSTANCE)
                Observable.just(Effect.Idle)
            }
            is Wish.SubmitClicked -> submit(state)
            is Wish.DeleteClicked -> Observable.just(Effect.DiscardRequested)
            is Wish.ResetClicked -> {
                // Exits without resetting any page or State.
                router.exit()
                Observable.just(Effect.Idle)
            }
            is Wish.CancelClicked -> {
                // The pages are laid out for one form, so the other form opens as a new terminal.
                val navData = state.navData
                // Before ViewCreated there is no nav data to copy, so the wish does nothing beyond
                // Idle.
                if (navData != null) {
                    // EASY becomes ADVANCED, and every other level becomes EASY.
                    val other = if (state.complexityMode == DifficultyLevel.EASY) DifficultyLevel.ADVANCED else DifficultyLevel.EASY
                    // replaceScreen swaps the current screen instead of stacking a new one. Every
                    // nav data field is copied except the complexity level, which takes the
                    // toggled value.
                    router.replaceScreen(
                        Screens.DcaBotTerminalScreen(
                            DcaBotTerminalNavData(
                                navData.launchMode, navData.botType, navData.strategy, navData.presetDealStartCondition,
                                navData.tradingObject, navData.accountId, navData.botId, navData.botName, navData.dealId, other
                            )
                        )
                    )
                }
                // The new terminal builds its own State from the nav data it receives.
                Observable.just(Effect.Idle)
            }
        }

        /** The bot or deal that is edited is loaded once and handed to every page. */
        private fun load(navData: DcaBotTerminalNavData): Observable<out Effect> {
            // The ids are read into local values so that the null checks below smart-cast them.
            val botId = navData.botId
            val dealId = navData.dealId
            return when {
                // The deal branch is checked first, so a DEAL with a dealId loads the deal
                // whatever launchMode is. A bot is fetched only in EDIT mode with a botId. Every
                // other case emits nothing, not even ProgressChanged. Both branches use
                // onErrorReturn, so a failed request ends as a failure effect, the feature keeps
                // running, and RetryClicked can call load() again with state.navData.
                navData.tradingObject == BotOrDeal.DEAL && dealId != null ->
                    dealsRepo.getDeal2(dealId, DataSource.NET).toObservable()
                        .observeOnMain()
                        .map<Effect> { deal ->
                            pairsFeature.accept(PairsFeature.Wish.DealSelected(deal))
                            // These calls sit in map after observeOnMain, so every page gets the
                            // deal on the main thread before DealLoaded reaches the Reducer. The
                            // advanced settings page is not sent the deal.
                            baseOrdersFeature.accept(BaseOrdersFeature.Wish.DealOpened(deal))
                            safetyOrdersFeature.accept(SafetyOrdersFeature.Wish.DealWish(deal))
                            stopLossFeature.accept(StopLossFeature.Wish.LoadDeal(deal))
                            takeProfitFeature.accept(TakeProfitFeature.TakeProfitWish.DealWish(deal))
                            Effect.DealLoaded(deal)
                        }
                        .onErrorReturn { Effect.DealLoadingFailed(it) }
                        .startWith(Effect.ProgressChanged(true))
                // startWith puts ProgressChanged(true) ahead of the request, so the progress flag
                // is on before any network result.
                navData.launchMode == EditMode.EDIT && botId != null ->
                    botsRepo.getDcaBot(botId, DataSource.NET, false).toObservable()
                        .observeOnMain()
                        .map<Effect> { bot ->
                            pairsFeature.accept(PairsFeature.Wish.BotSelected(bot))
                            baseOrdersFeature.accept(BaseOrdersFeature.Wish.DcaBotLoaded(bot))
                            // Besides DcaBotLoaded, the base order page also gets the bot's deal
                            // start conditions as a separate ConditionsSaved wish.
                            baseOrdersFeature.accept(BaseOrdersFeature.Wish.ConditionsSaved(bot.baseOrdersRules.dealStartConditions, true))
                            safetyOrdersFeature.accept(SafetyOrdersFeature.Wish.BotWish(bot))
                            stopLossFeature.accept(StopLossFeature.Wish.LoadBot(bot))
                            takeProfitFeature.accept(TakeProfitFeature.TakeProfitWish.BotWish(bot))
                            advancedSettingsFeature.accept(AdvancedSettingsFeature.Wish.BotSelected(bot))
                            // Emitted after all six pages have accepted the bot. The Reducer then
                            // stores it in botOperated and clears botLoadingError.
                            Effect.BotLoaded(bot)
                        }
                        .onErrorReturn { Effect.BotLoadingFailed(it) }
                        .startWith(Effect.ProgressChanged(true))
                else -> Observable.empty()
            }
        }

        /**
         * Builds the bot or deal from the pages at the moment of the click and sends it. Here the
         * map that calls router.exit() sits before observeOnMain(), so it runs on the thread the
         * repo emits on. The exit happens only on success, because an error skips map.
         */
        private fun submit(state: State): Observable<out Effect> {
            // The choice follows State.tradingObject, which was set from nav data by
            // NavDataLoaded.
            val request: Observable<Effect> = if (state.tradingObject == BotOrDeal.DEAL) {
                // The pages' values are applied to the deal loaded into dealOperated, and
                // updateDeal2 sends the result.
                dealsRepo.updateDeal2(dealFromPages(state.dealOperated)).toObservable().map<Effect> { router.exit(); Effect.DealSaved(it) }
            } else {
                // state.botOperated supplies the fields that no page edits, such as id, name and
                // botCondition.
                val bot = botFromPages(state.botOperated)
                // EDIT updates the existing bot, and any other launch mode creates a new one.
                val saved = if (state.launchMode == EditMode.EDIT) botsRepo.updateBot(bot) else botsRepo.createDcaBot(bot)
                saved.toObservable().map<Effect> { router.exit(); Effect.Saved(it) }
            }
            // Failures come out of onErrorReturn after observeOnMain, so handleError forwards
            // server errors to the pages on the main thread.
            return request
                .observeOnMain()
                .onErrorReturn { error -> handleError(error) }
                .startWith(Effect.ProgressChanged(true))
        }

        /** Validation errors of the back end go back to the pages that own the fields. */
        fun handleError(error: Throwable): Effect {
            // A ServerException reaches all six page features so that they can mark their own
            // fields. The dialog shows it too, through ThrowableFailure.
            if (error is ServerException) {
                pairsFeature.accept(PairsFeature.Wish.WishError(error))
                baseOrdersFeature.accept(BaseOrdersFeature.Wish.ServerError(error))
                safetyOrdersFeature.accept(SafetyOrdersFeature.Wish.ServerErrorWish(error))
                stopLossFeature.accept(StopLossFeature.Wish.ServerFailed(error))
                takeProfitFeature.accept(TakeProfitFeature.TakeProfitWish.ServerErrorWish(error))
                advancedSettingsFeature.accept(AdvancedSettingsFeature.Wish.ServerErrorReceived(error))
                return Effect.ThrowableFailure(error)
            }
            // A MessageException becomes Failure, and any other throwable becomes UnknownFailure.
            // All three failure effects end the progress flag in the Reducer.
            return if (error is MessageException) Effect.Failure(error) else Effect.UnknownFailure(error)
        }

        /** The bot as the pages now describe it; what no page edits stays as loaded. */
        fun botFromPages(bot: DcaBot): DcaBot {
            // A snapshot of each page's current state. Edits made after this read are not
            // included.
            val pairs = pairsFeature.state
            val base = baseOrdersFeature.state
            val safety = safetyOrdersFeature.state
            val stop = stopLossFeature.state
            val take = takeProfitFeature.state
            val advanced = advancedSettingsFeature.state
            // The volume field follows the page's unit. For example, with currencyType PERCENT and
            // orderVolumePercent 10, the order is Order(10, PERCENT, base.orderType). Any unit
            // other than BASE or PERCENT takes the quote volume.
            val volume = when (base.currencyType) {
                ValueUnit.BASE -> base.orderVolumeBase
                ValueUnit.PERCENT -> base.orderVolumePercent
                else -> base.orderVolumeQuote
            }
            // Safety orders choose their volume the same way, but the order type comes from the
            // bot passed in, not from a page.
            val safetyVolume = when (safety.currencyType) {
                ValueUnit.BASE -> safety.orderVolumeBase
                ValueUnit.PERCENT -> safety.orderVolumePercent
                else -> safety.orderVolumeQuote
            }
            // Positional copy, so the arguments must keep DcaBot's field order: id, name, type,
            // strategy, account, pairs, base rules, safety rules, stop loss, take profit, advanced
            // settings, condition and events. The strategy comes from the stop loss page. A
            // disabled stop loss sends ZERO, and a disabled timeout sends 0. A timeout of 5 in
            // minutes becomes 300 seconds. minProfitPercentage and disableBotConditions are kept
            // from the bot passed in.
            return bot.copy(
                bot.id,
                bot.name,
                pairs.botType ?: bot.type,
                stop.tradingStrategy,
                pairs.selectedAccount ?: bot.account,
                pairs.selectedPairsCommitted ?: bot.pairs,
                BaseOrdersRules(
                    Order(volume, base.currencyType, base.orderType),
                    base.maxActiveDeals,
                    base.maxDealsOnSamePair,
                    base.dealStartConditions,
                    bot.baseOrdersRules.disableBotConditions
                ),
                SafetyOrdersRules(
                    Order(safetyVolume, safety.currencyType, bot.safetyOrdersRules.orderTemplate.orderType),
                    safety.maxOrders,
                    safety.maxConcurrentOrders,
                    safety.orderVolumeMultiplier,
                    safety.stepPercent,
                    safety.stepPercentMultiplier
                ),
                BotStopLoss(
                    stop.stopLossType,
                    if (stop.stopLossEnabled) stop.condPercent else BigDecimal.ZERO,
                    if (stop.timeoutEnabled) stop.selectedTimeoutTimeUnit.toSeconds(stop.timeout.toLong()).toInt() else 0,
                    stop.trailingEnabled
                ),
                BotTakeProfit(
                    take.takeProfitType,
                    take.targetProfit,
                    take.currencyType,
                    take.trailingEnabled,
                    take.trailingPercent,
                    bot.takeProfit.minProfitPercentage
                ),
                BotAdvancedSettings(
                    advanced.minPrice,
                    advanced.maxPrice,
                    advanced.minDailyVolume,
                    advanced.selectedDelayStartTimeUnit.toSeconds(advanced.delayStart.toLong()).toBigDecimal(),
                    advanced.selectedDelayBetweenTimeUnit.toSeconds(advanced.delayBetween.toLong()).toBigDecimal(),
                    base.leverage.type,
                    base.leverage.value,
                    advanced.dealsBeforeDisable,
                    if (advanced.closeDealsTimeoutEnabled) {
                        // The close-deals timeout goes out in minutes, while both delays above go
                        // out in seconds. For example, 2 hours becomes 120, and a disabled timeout
                        // becomes ZERO.
                        advanced.selectedCloseDealsTimeoutTimeUnit.toMinutes(advanced.closeDealsTimeout.toLong()).toBigDecimal()
                    } else {
                        BigDecimal.ZERO
                    }
                ),
                bot.botCondition,
                bot.botEvents
            )
        }

        /** A deal takes its safety orders, stop loss and take profit from the pages. */
        fun dealFromPages(deal: Deal): Deal {
            // The page values are gathered into a bot built from SampleData.getDcaBot(). Fields
            // that no page sets, such as the safety order type, therefore come from that bot.
            val bot = botFromPages(SampleData.getDcaBot())
            // The order lists, the counters and the current prices stay as loaded, and only the
            // rules from the pages replace them.
            val so = deal.safetyOrders
            val tp = deal.takeProfit
            val sl = deal.stopLoss
            // Positional copy of the deal. Only the safety orders, take profit and stop loss
            // change, and every other field is passed through in Deal's field order.
            return deal.copy(
                deal.id, deal.botInfo, deal.strategy, deal.pair, deal.baseOrder,
                DealSafetyOrders(so.orders, bot.safetyOrdersRules, so.active, so.activeManual, so.completed, so.completedManual),
                deal.leverageType, deal.leverageValue, deal.funds,
                DealTakeProfit(bot.takeProfit.condPercent, tp.price, bot.takeProfit.currencyType, bot.takeProfit.type,
                    bot.takeProfit.trailingEnabled, bot.takeProfit.trailingPercentage),
                DealStopLoss(bot.stopLoss.type, bot.stopLoss.condPercent, sl.price, bot.stopLoss.trailingEnabled, bot.stopLoss.timeoutSec),
                deal.condition, deal.createdAt, deal.updatedAt, deal.closedAt, deal.events
            )
        }
    }

    // A pure function of State and Effect. Every side effect has already happened in
    // ActionHandler.
    class Reducer : (State, Effect) -> State {
        /**
         * In DEAL mode, PageValidated ignores the PAIRS result, so the true value set by
         * NavDataLoaded stays. Loading failures keep the previous bot or deal and only record the
         * error.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.NavDataLoaded -> {
                // Example: with no saved page, a DEAL opens on SAFETY_ORDERS, an EASY bot on
                // GORDON_TERMINAL and any other bot on PAIRS. The name is chosen from the saved
                // name, then navData.botName, then the current name. Type and strategy always come
                // from the nav data.
                val navData = effect.navData
                state.copy(
                    navData = navData,
                    launchMode = navData.launchMode,
                    tradingObject = navData.tradingObject,
                    complexityMode = navData.complexityMode,
                    currentPage = effect.page ?: if (navData.tradingObject == BotOrDeal.DEAL) DcaBotTerminalPage.SAFETY_ORDERS
                    else if (navData.complexityMode == DifficultyLevel.EASY) DcaBotTerminalPage.GORDON_TERMINAL else DcaBotTerminalPage.PAIRS,
                    botOperated = state.botOperated.copy(
                        state.botOperated.id, effect.name ?: navData.botName ?: state.botOperated.name, navData.botType,
                        navData.strategy, state.botOperated.account, state.botOperated.pairs, state.botOperated.baseOrdersRules,
                        state.botOperated.safetyOrdersRules, state.botOperated.stopLoss, state.botOperated.takeProfit,
                        state.botOperated.advancedSettings, state.botOperated.botCondition, state.botOperated.botEvents
                    ),
                    // A deal page needs no pair page: it counts as valid.
                    pagesValidation = if (navData.tradingObject == BotOrDeal.DEAL) state.pagesValidation + (DcaBotTerminalPage.PAIRS to true)
                    else state.pagesValidation
                )
            }
            is Effect.BotLoaded -> state.copy(botOperated = effect.bot, botLoadingError = null, isProgressBar = false)
            is Effect.DealLoaded -> state.copy(dealOperated = effect.deal, dealLoadingError = null, isProgressBar = false)
            is Effect.BotLoadingFailed -> state.copy(botLoadingError = effect.error, isProgressBar = false)
            is Effect.DealLoadingFailed -> state.copy(dealLoadingError = effect.error, isProgressBar = false)
            is Effect.PageChanged -> state.copy(currentPage = effect.page)
            is Effect.NameChanged -> state.copy(
                botOperated = DcaBot.`copy$default`(state.botOperated, 0, effect.name, null, null, null, null, null, null, null, null, null, null, null, 8189, null)
            )
            is Effect.PageValidated -> state.copy(
                pagesValidation = if (state.tradingObject == BotOrDeal.DEAL && effect.page == DcaBotTerminalPage.PAIRS) state.pagesValidation
                else state.pagesValidation + (effect.page to effect.valid)
            )
            is Effect.AssistantValidated -> state.copy(isAssistantValid = effect.valid)
            is Effect.ProgressChanged -> state.copy(isProgressBar = effect.visible)
            is Effect.TradingDataFailed -> state.copy(errorLoadingTradingData = effect.error)
            is Effect.Saved -> state.copy(botOperated = effect.bot, isProgressBar = false)
            is Effect.DealSaved -> state.copy(dealOperated = effect.deal, isProgressBar = false)
            is Effect.Failure, is Effect.ThrowableFailure, is Effect.UnknownFailure -> state.copy(isProgressBar = false)
            is Effect.Idle, is Effect.DiscardRequested -> state
        }
    }

    // Runs after the Reducer, so state.launchMode is the value that NavDataLoaded set. A Saved in
    // CREATE mode shows bot_created, and in any other mode it shows bot_saved. Effects not listed
    // produce no event.
    class NewsPublisher : (Action, Effect, State) -> Event? {
        override fun invoke(action: Action, effect: Effect, state: State): Event? = when (effect) {
            is Effect.Saved -> Event.ToastEffect(if (state.launchMode == EditMode.CREATE) R.string.bot_created else R.string.bot_saved)
            is Effect.DealSaved -> Event.ToastEffect(R.string.deal_saved)
            is Effect.DiscardRequested -> Event.DiscardEffect
            is Effect.Failure -> Event.DialogEffect(effect.error)
            // A refusal shows as a message, beside the page fields that take its errors.
            is Effect.ThrowableFailure -> Event.DialogEffect(effect.error)
            is Effect.UnknownFailure -> Event.DialogEffect(effect.error)
            else -> null
        }
    }

    companion object {
        /**
         * The assistant's orders, in the coin the balance is counted in (the quote coin for a long or
         * futures bot, else the base coin); none while the base order has no volume yet.
         */
        private fun assistantActions(base: BaseOrdersFeature.State, safety: SafetyOrdersFeature.State): Observable<Action> {
            // The quote coin is used for a LONG strategy or a futures account. For example, a
            // SHORT bot on a spot account takes orderVolumeBase and the safety page's base volume.
            val inQuote = safety.tradingStrategy == PositionDirection.LONG || safety.selectedAccount.isFutures
            val baseVolume = if (inQuote) base.orderVolumeQuote else base.orderVolumeBase
            if (baseVolume.signum() < 0) return Observable.empty()
            // The arguments follow Configure's parameter order, and the safety volume uses the
            // same coin as the base volume.
            return Action.AssistantWishAction(
                AssistantFeature.AssistantWish.Configure(
                    safety.selectedAccount, safety.accumulatedPair, safety.tradingStrategy, safety.balance,
                    base.leverage.type, base.leverage.value, baseVolume,
                    if (inQuote) safety.orderVolumeQuote else safety.orderVolumeBase,
                    safety.maxOrders, safety.stepPercent, safety.stepPercentMultiplier, safety.orderVolumeMultiplier
                )
            ).toObservable()
        }

        /**
         * Both keys carry the class name because the bundle is shared with the page features' own
         * keys.
         */
        private const val KEY_NAME = "DcaBotTerminalFeature.name"
        private const val KEY_PAGE = "DcaBotTerminalFeature.page"
        /**
         * The same id is used to check for slides and to open the tutorial screen.
         */
        private const val BOTS_TUTORIAL = "bots_tutorial"
    }
}
