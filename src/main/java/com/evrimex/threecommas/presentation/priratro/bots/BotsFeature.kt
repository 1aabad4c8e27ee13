/*
 * Drives a two-tab list of DCA and grid bots as an MVICore feature. Screen wishes are wrapped into
 * actions, and Executor2 turns each action into a stream of effects. Reducer folds those effects
 * into a parcelable State, ActionMapper feeds follow-up actions back in, and EventProducer emits
 * one-off refresh errors. Each tab keeps its own list, last index, end flag, sort, filter, loading
 * flags and error, and together these fields decide whether another page may be fetched.
 * ActionSource merges repository and preference streams so that bot edits, removals, sort or
 * filter changes and user mode changes reach the feature without any wish. InitFeature has to come
 * first: a restored bundle replaces the state, and otherwise the navigation data chooses between
 * opening a bot's details and loading both tabs.
 */
package com.evrimex.threecommas.presentation.priratro.bots

import app.analytics.AppScreen
import android.os.Bundle
import android.os.Parcelable
import bot.model.BotType
import app.bot.net.BotStatusFilter
import app.bot.net.SortField
import com.evrimex.threecommas.di.scopes.screens.BotsFeatureScope
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.bots.Bot
import com.evrimex.threecommas.models.bots.BotsFilter
import com.evrimex.threecommas.models.bots.BotsSort
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterNavData
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortNavData
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsNavData
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsNavData
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl
import commas.api.monolith.presentation.base.nav.NavigationData
import trading.types.CreatingType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature.Action
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature.Effect
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature.Event
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature.State
import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature.Wish
import com.badoo.mvicore.feature.BaseFeature
import app.nav.ScreenRouter
import app.recyclerview.DataPage
import rx.ext.observeObservableOnMain
import rx.ext.subscribeObservableOnComputation
import rx.ext.subscribeObservableOnIo

/**
 * The feature starts from the tab, sort and filter values read from prefs, with empty lists and
 * both loading flags set. Plain paging is therefore blocked until a load with isRefreshing or
 * ignoreRestrictions has run and finished. Every wish reaches the actor unchanged inside
 * Action.Execute.
 */
@BotsFeatureScope
class BotsFeature @Inject constructor(
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    userRepo: UserRepoImpl,
    prefs: UserPrefsRepoImpl,
    router: ScreenRouter,
    eventsInteractor: EventsInteractor,
    featureAvailabilityInteractor: FeatureAvailabilityInteractor,
) : BaseFeature<Wish, Action, Effect, State, Event>(
    initialState = State(
        selectedBotType = prefs.loadSelectedBotsTab(),
        dcaSort = prefs.loadDcaBotsSort(),
        dcaFilter = prefs.loadBotsFilter(),
        gridSort = prefs.loadGridBotsSort(),
        gridFilter = prefs.loadGridBotsFilter()
    ),
    bootstrapper = ActionSource(botsRepo, userRepo, prefs),
    wishToAction = { Action.Execute(it) },
    actor = Executor2(botsRepo, accountsRepo, prefs, router, eventsInteractor, featureAvailabilityInteractor),
    reducer = Reducer(),
    postProcessor = ActionMapper(),
    newsPublisher = EventProducer(),
) {

    companion object {
        /**
         * Returns null when the bundle is null or holds nothing under the class's canonical name.
         * The state must be saved under that same key for initFeature to restore it.
         */
        fun restoreState(bundle: Bundle?): State? {
            return bundle?.getParcelable(BotsFeature::class.java.canonicalName)
        }
    }

    sealed class Wish {
        /**
         * ndata decides the first load or the details screen, but a savedState that holds a stored
         * State takes precedence over it.
         */
        data class InitFeature(
            val ndata: NavigationData?,
            val savedState: Bundle?
        ) : Wish()


        /**
         * isRefreshing restarts the selected tab from offset 0 and replaces its list.
         * ignoreRestrictions only bypasses the end, loading and error guard, and paging still
         * continues from the last index.
         */
        data class LoadData(val isRefreshing: Boolean, val ignoreRestrictions: Boolean) : Wish()

        /**
         * Saves the tab to prefs and switches it in State. No data is loaded by this wish alone.
         */
        data class SelectBotType(val botType: BotType) : Wish()

        /**
         * The Open… wishes open screens or dispatch app events. They emit no effects.
         */
        object OpenDcaBotsStatsWish : Wish()

        object OpenBotTypeSelectorWish : Wish()

        object OpenBotsSortWish : Wish()

        object OpenBotsFilterWish : Wish()

        object OpenDealsWish : Wish()

        data class OpenDcaBotDetails(val bot: DcaBot) : Wish()

        /**
         * Resets only the filter of the currently selected tab to the default. The sort is left as
         * it is.
         */
        object ResetPrefsWish : Wish()

        data class OpenGridBotDetails(val bot: GridBot) : Wish()
    }

    sealed class Action {
        /**
         * Carries a screen wish into the actor. ActionMapper also creates these to reload after a
         * sort or filter change.
         */
        data class Execute(val wish: Wish) : Action()

        /**
         * Refreshes both tabs while ignoring the paging guard. It is triggered by the user mode
         * stream or by a start without bot navigation data.
         */
        object LoadAllData : Action()

        /**
         * Produced by ActionMapper when the start navigation data is a BotsNavData. It opens that
         * bot's details and reloads both tabs.
         */
        data class OpenDcaBotDetailsAndLoadData(val navData: BotsNavData) : Action()

        /**
         * UpdateBot and RemoveBot come from repository streams. botType picks the list and, for
         * UpdateBot, also the filter and the cast that apply.
         */
        data class UpdateBot(val bot: Bot, val botType: BotType) : Action()

        data class RemoveBot(val bot: Bot, val botType: BotType) : Action()

        data class UpdateSort(val sort: BotsSort, val botType: BotType) : Action()

        data class UpdateFilter(val filter: BotsFilter, val botType: BotType) : Action()
    }

    sealed class Effect {
        /**
         * Wraps a single effect for actor branches that emit exactly one.
         */
        fun asObservable(): Observable<Effect> = Observable.just(this)

        /**
         * Leaves State unchanged; ActionMapper reacts to it by choosing the first action.
         */
        data class StartParamsApplied(val nData: NavigationData?) : Effect()

        /**
         * Replaces the whole state with the one read from the saved bundle.
         */
        data class StateRestored(val state: State) : Effect()

        data class BotTypeSelected(val botType: BotType) : Effect()

        /**
         * Marks one tab as loading and clears its error. isRefreshing is copied into that tab's
         * refreshing flag.
         */
        data class DataLoadingStarted(
            val isRefreshing: Boolean,
            val botType: BotType
        ) : Effect()

        /**
         * data is the tab's full list after merging and sorting, not just the fetched page. isEnd
         * comes from the fetched page.
         */
        data class DataLoaded<T : Bot>(
            val data: List<T>,
            val isEnd: Boolean,
            val isRefreshing: Boolean,
            val botType: BotType
        ) : Effect()

        data class DataLoadingError(
            val ex: Throwable,
            val isRefreshing: Boolean,
            val botType: BotType
        ) : Effect()

        /**
         * SortChanged and FilterChanged reset the tab in the reducer and trigger a reload in
         * ActionMapper.
         */
        data class SortChanged(
            val sort: BotsSort,
            val botType: BotType
        ) : Effect()

        data class FilterChanged(
            val filter: BotsFilter,
            val botType: BotType
        ) : Effect()

        /**
         * Carries the full replacement list for one tab after a single bot was changed or removed.
         */
        data class BotsUpdated(
            val bots: List<Bot>,
            val botType: BotType
        ) : Effect()
    }

    sealed class Event {
        /**
         * Emitted only for failures of refreshing loads; paging errors stay in State.
         */
        data class RefreshingError(val ex: Throwable) : Event()
    }

    // The DCA and grid fields mirror each other. lastIndex is the index of the last loaded bot, or
    // -1 after an empty result. Together with isEnd, the loading flag and the error, it decides
    // whether and where the next page loads.
    @Parcelize
    data class State(
        val selectedBotType: BotType,
        val dcaData: List<DcaBot> = emptyList(),
        val dcaLastIndex: Int = 0,
        val isDcaEnd: Boolean = false,
        val dcaSort: BotsSort,
        val dcaFilter: BotsFilter,
        val isDcaLoading: Boolean = true,
        val isDcaRefreshing: Boolean = true,
        val dcaError: Throwable? = null,
        val gridData: List<GridBot> = emptyList(),
        val gridLastIndex: Int = 0,
        val isGridEnd: Boolean = false,
        val gridSort: BotsSort,
        val gridFilter: BotsFilter,
        val isGridLoading: Boolean = true,
        val isGridRefreshing: Boolean = true,
        val gridError: Throwable? = null
    ) : Parcelable

    // Bootstrapper whose merged streams turn outside changes into actions. These actions carry no
    // wish and go straight to the actor's non-Execute branches.
    class ActionSource : () -> Observable<Action> {
        constructor(botsRepo: BotsRepo, userRepo: UserRepoImpl, prefs: UserPrefsRepoImpl) : super() {
            this.botsRepo = botsRepo
            this.userRepo = userRepo
            this.prefs = prefs
        }

        private val botsRepo: BotsRepo
        private val userRepo: UserRepoImpl
        private val prefs: UserPrefsRepoImpl

        override fun invoke(): Observable<Action> {
            // merge subscribes to all nine sources at once and interleaves their items. An error
            // from any one source terminates the merged stream.
            return Observable.merge(
                listOf(
                    dcaBotUpdates(),
                    dcaBotRemovals(),
                    gridBotUpdates(),
                    gridBotRemovals(),
                    dcaSortChanges(),
                    gridSortChanges(),
                    dcaFilterChanges(),
                    gridFilterChanges(),
                    userModeChanges(),
                )
            )
        }

        /**
         * Each repository stream here is tagged with a fixed BotType and moved to the main thread
         * before it reaches the feature.
         */
        private fun dcaBotUpdates(): Observable<Action> {
            return botsRepo.getDcaBotEnabled()
                .map<Action> { Action.UpdateBot(it, BotType.DCA) }
                .observeObservableOnMain()
        }

        /**
         * Items from getDcaBotUpdates become removals, not updates; the same holds for
         * getGridBotUpdates below.
         */
        private fun dcaBotRemovals(): Observable<Action> {
            return botsRepo.getDcaBotUpdates()
                .map<Action> { Action.RemoveBot(it, BotType.DCA) }
                .observeObservableOnMain()
        }

        private fun gridBotUpdates(): Observable<Action> {
            return botsRepo.getGridBotEnabled()
                .map<Action> { Action.UpdateBot(it, BotType.GRID) }
                .observeObservableOnMain()
        }

        private fun gridBotRemovals(): Observable<Action> {
            return botsRepo.getGridBotUpdates()
                .map<Action> { Action.RemoveBot(it, BotType.GRID) }
                .observeObservableOnMain()
        }

        /**
         * Any emission of the user mode flow, whatever its value, triggers a full refresh of both
         * tabs.
         */
        private fun userModeChanges(): Observable<Action> {
            return userRepo.getUserModeFlow()
                .map<Action> { Action.LoadAllData }
                .observeObservableOnMain()
        }

        /**
         * debounce keeps only the last value of a burst. Sort changes at 0, 100 and 200 ms yield
         * one UpdateSort at about 350 ms, carrying the 200 ms value. The three streams below work
         * the same way.
         */
        private fun dcaSortChanges(): Observable<Action> {
            return prefs.getBotsSortChanges()
                .subscribeObservableOnComputation()
                .debounce(150, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map<Action> { Action.UpdateSort(it, BotType.DCA) }
                .observeObservableOnMain()
        }

        private fun gridSortChanges(): Observable<Action> {
            return prefs.getGridBotsSortChanges()
                .subscribeObservableOnComputation()
                .debounce(150, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map<Action> { Action.UpdateSort(it, BotType.GRID) }
                .observeObservableOnMain()
        }

        private fun dcaFilterChanges(): Observable<Action> {
            return prefs.getBotsFilterChanges()
                .subscribeObservableOnComputation()
                .debounce(150, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map<Action> { Action.UpdateFilter(it, BotType.DCA) }
                .observeObservableOnMain()
        }

        private fun gridFilterChanges(): Observable<Action> {
            return prefs.getGridBotsFilterChanges()
                .subscribeObservableOnComputation()
                .debounce(150, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map<Action> { Action.UpdateFilter(it, BotType.GRID) }
                .observeObservableOnMain()
        }
    }

    // The actor. Side effects such as navigation, prefs writes and event dispatch happen
    // synchronously while an action is handled, and the returned stream carries only state
    // changes. Branches that only navigate return an empty stream.
    class Executor2 : Function2<State, Action, Observable<out Effect>> {
        constructor(
            botsRepo: BotsRepo,
            accountsRepo: AccountsRepo,
            prefs: UserPrefsRepoImpl,
            router: ScreenRouter,
            eventsInteractor: EventsInteractor,
            featureAvailabilityInteractor: FeatureAvailabilityInteractor
        ) : super() {
            this.botsRepo = botsRepo
            this.accountsRepo = accountsRepo
            this.prefs = prefs
            this.router = router
            this.eventsInteractor = eventsInteractor
            this.featureAvailabilityInteractor = featureAvailabilityInteractor
        }

        private val botsRepo: BotsRepo
        private val accountsRepo: AccountsRepo
        private val prefs: UserPrefsRepoImpl
        private val router: ScreenRouter
        private val eventsInteractor: EventsInteractor
        private val featureAvailabilityInteractor: FeatureAvailabilityInteractor

        override fun invoke(state: State, action: Action): Observable<out Effect> {
            // Both the outer when over Action and the inner when over Wish are expressions, so
            // they must be exhaustive: a new subtype will not compile until it is handled here.
            return when (action) {
                is Action.Execute -> when (val wish = action.wish) {
                    is Wish.InitFeature -> initFeature(wish.ndata, wish.savedState)
                    is Wish.SelectBotType -> selectBotType(wish.botType)
                    is Wish.OpenDcaBotsStatsWish -> openDcaBotsStats()
                    is Wish.OpenBotsSortWish -> openBotsSort(state)
                    is Wish.OpenBotsFilterWish -> openBotsFilter(state)
                    is Wish.ResetPrefsWish -> resetPrefs(state)
                    is Wish.LoadData -> loadData(
                        isRefreshing = wish.isRefreshing,
                        ignoreRestrictions = wish.ignoreRestrictions,
                        state = state
                    )
                    is Wish.OpenDcaBotDetails -> openDcaBotDetails(wish.bot)
                    is Wish.OpenDealsWish -> openDeals()
                    is Wish.OpenGridBotDetails -> openGridBotDetails(wish.bot)
                    is Wish.OpenBotTypeSelectorWish -> openBotTypeSelector(state)
                }

                is Action.UpdateBot -> updateBot(action.bot, action.botType, state)
                is Action.RemoveBot -> removeBot(action.bot, action.botType, state)
                is Action.UpdateSort -> Effect.SortChanged(action.sort, action.botType).asObservable()
                is Action.UpdateFilter -> Effect.FilterChanged(action.filter, action.botType).asObservable()
                is Action.LoadAllData -> loadAllData(state)
                is Action.OpenDcaBotDetailsAndLoadData -> openBotDetails(action, state)
            }
        }

        private fun initFeature(navData: NavigationData?, bundle: Bundle?): Observable<Effect> {
            // A saved bundle wins over navigation data. Returning StateRestored skips
            // StartParamsApplied, so ActionMapper starts neither the initial load nor the details
            // screen.
            restoreState(bundle)?.let { restoredState ->
                return Effect.StateRestored(restoredState).asObservable()
            }
            return Effect.StartParamsApplied(navData).asObservable()
        }

        /**
         * The details screen opens as soon as this action is handled, before any effect is
         * emitted.
         */
        private fun openBotDetails(action: Action.OpenDcaBotDetailsAndLoadData, state: State): Observable<Effect> {
            val navData = action.navData
            val botType = navData.botType
            val botId = navData.botId
            val screen = when (botType) {
                BotType.DCA -> Screens.DcaBotDetailsScreen(DcaBotDetailsNavData(botId))
                BotType.GRID -> Screens.GridBotDetailsScreen(GridBotDetailsNavData(botId))
            }
            router.openScreen(screen)
            // concatWith makes BotTypeSelected arrive before any loading effect. Unlike
            // selectBotType, this path does not save the tab to prefs.
            return Observable.just<Effect>(Effect.BotTypeSelected(botType)).concatWith(loadAllData(state))
        }

        /**
         * Forces a refresh of both tabs: offsets start at 0 and each list is replaced. Effects of
         * the two tabs may interleave, since merge does not order them.
         */
        private fun loadAllData(state: State): Observable<Effect> {
            return Observable.merge(
                loadDcaBots(isRefreshing = true, ignoreRestrictions = true, state = state),
                loadGridBots(isRefreshing = true, ignoreRestrictions = true, state = state)
            ).observeObservableOnMain()
        }

        private fun selectBotType(botType: BotType): Observable<Effect> {
            // The tab is persisted here, so a later feature instance starts on it through its
            // initial state.
            prefs.saveSelectedBotsTab(botType)
            return Effect.BotTypeSelected(botType).asObservable()
        }

        private fun loadData(
            isRefreshing: Boolean,
            ignoreRestrictions: Boolean,
            state: State
        ): Observable<Effect> {
            // Only the selected tab is loaded; the other tab's paging fields are left untouched.
            return when (state.selectedBotType) {
                BotType.DCA -> loadDcaBots(isRefreshing, ignoreRestrictions, state)
                BotType.GRID -> loadGridBots(isRefreshing, ignoreRestrictions, state)
            }
        }

        private fun loadDcaBots(
            isRefreshing: Boolean,
            ignoreRestrictions: Boolean,
            state: State
        ): Observable<Effect> {
            // A load runs if the tab can still page (not at the end, not already loading, no
            // stored error) or if it is forced. For example, after a failed page dcaError is set,
            // so scroll loads stop until a refresh or an ignoreRestrictions load, whose
            // DataLoadingStarted clears the error.
            return if ((!state.isDcaEnd && !state.isDcaLoading && state.dcaError == null) || isRefreshing || ignoreRestrictions) {
                // The next offset is one past the last loaded index: 50 loaded bots give
                // dcaLastIndex 49 and offset 50. A lastIndex of 0 or -1 yields offset 0.
                val offset = if (isRefreshing || state.dcaLastIndex == 0) 0 else state.dcaLastIndex + 1
                val filter = state.dcaFilter
                val sort = state.dcaSort
                // Pages hold 50 bots. Filter and sort go to the server, and observeBots re-sorts
                // the combined list locally with the same sort.
                observeBots(
                    bots = botsRepo.getDcaBots(
                        50,
                        offset,
                        filter.scope,
                        filter.accountId,
                        filter.strategy,
                        sort.sortedBy,
                        sort.isDescending,
                        null
                    ),
                    currentBots = state.dcaData,
                    sort = sort,
                    isRefreshing = isRefreshing,
                    botType = BotType.DCA
                )
            } else Observable.empty()
        }

        private fun loadGridBots(
            isRefreshing: Boolean,
            ignoreRestrictions: Boolean,
            state: State
        ): Observable<Effect> {
            return if ((!state.isGridEnd && !state.isGridLoading && state.gridError == null) || isRefreshing || ignoreRestrictions) {
                // Same offset rule as for the DCA tab.
                val offset = if (isRefreshing || state.gridLastIndex == 0) 0 else state.gridLastIndex + 1
                val filter = state.gridFilter
                val sort = state.gridSort
                // Unlike the DCA request, no strategy is sent. A single account id is wrapped into
                // a one-element list, and a null id passes null.
                observeBots(
                    bots = botsRepo.getGridBots(
                        50,
                        offset,
                        filter.scope,
                        sort.sortedBy,
                        sort.isDescending,
                        filter.accountId?.let(::listOf),
                        null,
                        null,
                        null
                    ),
                    currentBots = state.gridData,
                    sort = sort,
                    isRefreshing = isRefreshing,
                    botType = BotType.GRID
                )
            } else Observable.empty()
        }

        /**
         * Emits DataLoadingStarted first, then either DataLoaded or DataLoadingError.
         * onErrorReturn turns a failed request into an error effect, so the stream completes
         * normally instead of failing.
         */
        private fun <T : Bot> observeBots(
            bots: Single<DataPage<T>>,
            currentBots: List<Bot>,
            sort: BotsSort,
            isRefreshing: Boolean,
            botType: BotType
        ): Observable<Effect> {
            return bots.toObservable().map { dataPage ->
                val sourceBots = if (isRefreshing) {
                    dataPage.data
                } else {
                    // Paging appends to the bots already held: 50 current bots plus a page of 20
                    // give 70. The whole list is then sorted again, so earlier bots may move.
                    currentBots + dataPage.data
                }
                // isEnd is taken from the last fetched page only.
                sortBots(sourceBots, sort) to dataPage.isEnd
            }.map<Effect> { (data, isEnd) -> Effect.DataLoaded(data, isEnd, isRefreshing, botType) }
                .onErrorReturn { Effect.DataLoadingError(it, isRefreshing, botType) }
                .startWith(Effect.DataLoadingStarted(isRefreshing, botType))
                .observeObservableOnMain()
        }

        /**
         * The bot is put into the repository cache before navigating. No effect is emitted.
         */
        private fun openDcaBotDetails(bot: DcaBot): Observable<Effect> {
            botsRepo.setCachedDcaBot(bot)
            router.openScreen(Screens.DcaBotDetailsScreen(DcaBotDetailsNavData(bot.id)))
            return Observable.empty()
        }

        private fun openGridBotDetails(bot: GridBot): Observable<Effect> {
            botsRepo.setCachedGridBot(bot)
            router.openScreen(Screens.GridBotDetailsScreen(GridBotDetailsNavData(bot.id)))
            return Observable.empty()
        }

        /**
         * The DCA tab checks accounts before opening the type sheet, and the grid tab checks
         * feature availability before opening the terminal.
         */
        private fun openBotTypeSelector(state: State): Observable<Effect> {
            return when (state.selectedBotType) {
                BotType.DCA -> openDcaBotTypeSelector(state)
                BotType.GRID -> openGridBotTypeSelector(state)
            }
        }

        private fun openDcaBotTypeSelector(state: State): Observable<Effect> {
            // The first-bot event fires whenever the tab's list is empty, including while it is
            // still loading, and independently of the account check.
            if (state.dcaData.isEmpty()) {
                eventsInteractor.dispatchEvent(AppEvent.CreateFirstBotClicked(state.selectedBotType))
            }
            // take(1) reads the cached account IDs once. The sheet opens only if at least one
            // account exists; otherwise AccountRequired is dispatched. In either case no effect is
            // emitted.
            return accountsRepo.getCachedAccountIds()
                .take(1)
                .toObservable()
                .observeObservableOnMain()
                .flatMap { accounts ->
                    if (accounts.isNotEmpty()) {
                        router.openScreen(Screens.DcaBotTypeSelectorSheetScreen(DcaBotTypeSelectorNavData(AppScreen.BOTS)))
                    } else {
                        eventsInteractor.dispatchEvent(AppEvent.AccountRequired.DEFAULT)
                    }
                    Observable.empty<Effect>()
                }
        }

        private fun openGridBotTypeSelector(state: State): Observable<Effect> {
            if (state.gridData.isEmpty()) {
                eventsInteractor.dispatchEvent(AppEvent.CreateFirstBotClicked(state.selectedBotType))
            }
            // This event is dispatched before the availability check, so it fires even when the
            // terminal does not open.
            eventsInteractor.dispatchEvent(AppEvent.BotTypeChooseClicked(AppEvent.BotStrategy.GRID))
            // When the feature is unavailable, nothing opens and no effect follows.
            return featureAvailabilityInteractor.isFeatureAvailable(CreatingType.GRID_BOTS_CREATING)
                .toObservable()
                .observeObservableOnMain()
                .flatMap { isAvailable ->
                    if (isAvailable) {
                        router.openScreen(Screens.GridBotTerminalScreen())
                    }
                    Observable.empty<Effect>()
                }
        }

        private fun openDcaBotsStats(): Observable<Effect> {
            router.openScreen(Screens.DcaBotsStatsScreen.INSTANCE)
            return Observable.empty()
        }

        private fun openDeals(): Observable<Effect> {
            router.openScreen(Screens.DealsScreen())
            return Observable.empty()
        }

        private fun openBotsSort(state: State): Observable<Effect> {
            router.openScreen(Screens.BotsSortScreen(BotsSortNavData(state.selectedBotType)))
            return Observable.empty()
        }

        private fun openBotsFilter(state: State): Observable<Effect> {
            router.openScreen(Screens.BotsFilterScreen(BotsFilterNavData(state.selectedBotType)))
            return Observable.empty()
        }

        /**
         * Only prefs change here. State gets the new filter only when the matching filter stream
         * in ActionSource emits it, after its 150 ms debounce.
         */
        private fun resetPrefs(state: State): Observable<Effect> {
            when (state.selectedBotType) {
                BotType.DCA -> prefs.saveBotsFilter(UserPrefsRepoImpl.DEFAULT_BOTS_FILTER)
                BotType.GRID -> prefs.saveGridBotsFilter(UserPrefsRepoImpl.DEFAULT_BOTS_FILTER)
            }
            return Observable.empty()
        }

        /**
         * Removal goes by id, so an outdated copy of the bot still removes the current entry. A
         * bot that is not in the list leaves it unchanged, but BotsUpdated is still emitted.
         */
        private fun removeBot(bot: Bot, botType: BotType, state: State): Observable<Effect> {
            return when (botType) {
                BotType.DCA -> removeBotAndApply(bot, state.dcaData) { Effect.BotsUpdated(it, BotType.DCA) }
                BotType.GRID -> removeBotAndApply(bot, state.gridData) { Effect.BotsUpdated(it, BotType.GRID) }
            }
        }

        private fun removeBotAndApply(
            bot: Bot,
            bots: List<Bot>,
            effect: (List<Bot>) -> Effect
        ): Observable<Effect> {
            // The list is filtered on the io scheduler and the effect is delivered on main. The
            // list used is the one from the state at the time of the action.
            return Observable.fromCallable { bots.withoutBot(bot) }
                .subscribeObservableOnIo()
                .map { effect(it) }
                .observeObservableOnMain()
        }

        /**
         * A changed bot that no longer matches the tab's filter is removed instead of updated.
         * With the ACTIVE scope, for example, a bot that was stopped disappears from the list.
         */
        private fun updateBot(bot: Bot, botType: BotType, state: State): Observable<Effect> {
            return when (botType) {
                // The bot must be of the class that matches botType, because matchesFilter casts
                // it and throws ClassCastException otherwise.
                BotType.DCA -> if (bot.matchesFilter(state.dcaFilter, botType)) {
                    updateBotAndApply(bot, state.dcaData, state.dcaSort) { Effect.BotsUpdated(it, BotType.DCA) }
                } else {
                    removeBot(bot, botType, state)
                }

                BotType.GRID -> if (bot.matchesFilter(state.gridFilter, botType)) {
                    updateBotAndApply(bot, state.gridData, state.gridSort) { Effect.BotsUpdated(it, BotType.GRID) }
                } else {
                    removeBot(bot, botType, state)
                }
            }
        }

        private fun updateBotAndApply(
            bot: Bot,
            bots: List<Bot>,
            sort: BotsSort,
            effect: (List<Bot>) -> Effect
        ): Observable<Effect> {
            return Observable.fromCallable { bots.withBot(bot, sort) }
                .subscribeObservableOnIo()
                .map { effect(it) }
                .observeObservableOnMain()
        }

        /**
         * Keeps every bot with a different id, so all entries sharing the id are dropped.
         */
        private fun <T : Bot> List<T>.withoutBot(bot: T): List<T> = filter { it.id != bot.id }

        // Replaces a known bot in place; an unknown one is appended and the list re-sorted
        private fun <T : Bot> List<T>.withBot(bot: T, sort: BotsSort): List<T> {
            val index = indexOfFirst { it.id == bot.id }
            return if (index == -1) {
                sortBots(this + bot, sort)
            } else {
                // The replaced bot keeps its old position even if its sort field changed; only a
                // new bot triggers a re-sort.
                toMutableList().also { it[index] = bot }
            }
        }

        /**
         * CREATED sorts by status start date, UPDATED by status end date and PROFIT by status.key.
         * The when is exhaustive over SortField.
         */
        private fun <T : Bot> sortBots(bots: List<T>, sort: BotsSort): List<T> {
            return when (sort.sortedBy) {
                SortField.CREATED -> bots.sortBy(sort) { it.status.startDate }
                SortField.PROFIT -> bots.sortByProfit(sort)
                SortField.UPDATED -> bots.sortBy(sort) { it.status.endDate }
            }
        }

        private fun <T : Bot> List<T>.sortBy(
            sort: BotsSort,
            selector: (T) -> OffsetDateTime?
        ): List<T> {
            // Dates are turned into epoch milliseconds for a Long comparison. sortedBy and
            // sortedByDescending are stable, so bots with equal dates keep their input order.
            val selectorLong: T.() -> Long = { selector(this).toEpochMillis() }
            return if (sort.isDescending) {
                sortedByDescending(selectorLong)
            } else {
                sortedBy(selectorLong)
            }
        }

        /**
         * The natural ordering of status.key alone decides the profit order; ties keep their input
         * order.
         */
        private fun <T : Bot> List<T>.sortByProfit(sort: BotsSort): List<T> {
            return if (sort.isDescending) {
                sortedByDescending { it.status.key }
            } else {
                sortedBy { it.status.key }
            }
        }

        // A missing date counts as the current time
        private fun OffsetDateTime?.toEpochMillis(): Long {
            // Instant.now() is read on each call, and the selector runs per comparison, so two
            // undated bots may be compared at slightly different times within one sort.
            return (this?.toInstant() ?: Instant.now()).toEpochMilli()
        }

        private fun Bot.matchesFilter(filter: BotsFilter, botType: BotType): Boolean {
            return when (botType) {
                BotType.DCA -> matchesDcaFilter(filter, this as DcaBot)
                BotType.GRID -> matchesGridFilter(filter, this as GridBot)
            }
        }

        private fun matchesDcaFilter(filter: BotsFilter, bot: DcaBot): Boolean {
            // A scope other than ACTIVE or STOPPED accepts every bot. A null strategy or null
            // account id in the filter accepts any value.
            val matchesScope = when (filter.scope) {
                BotStatusFilter.ACTIVE -> bot.status.isActive
                BotStatusFilter.STOPPED -> !bot.status.isActive
                else -> true
            }
            return matchesScope &&
                    (filter.strategy == null || filter.strategy == bot.strategy) &&
                    (filter.accountId == null || filter.accountId == bot.account.id)
        }

        /**
         * Grid bots are checked on scope and account only; the filter's strategy is not consulted.
         */
        private fun matchesGridFilter(filter: BotsFilter, bot: GridBot): Boolean {
            val matchesScope = when (filter.scope) {
                BotStatusFilter.ACTIVE -> bot.status.isActive
                BotStatusFilter.STOPPED -> !bot.status.isActive
                else -> true
            }
            return matchesScope &&
                    (filter.accountId == null || filter.accountId == bot.account.id)
        }
    }

    // Post-processor: after an effect has been reduced, a non-null returned action is fed back
    // into the actor.
    class ActionMapper : Function3<Action, Effect, State, Action?> {
        override fun invoke(action: Action, effect: Effect, state: State): Action? {
            // A sort or filter change reloads through LoadData, which loads the tab selected in
            // state. For a tab the reducer has just cleared, lastIndex is 0, so the offset is 0.
            // ignoreRestrictions is needed because the reducer has just set that tab's loading
            // flag, which would block the guard.
            return when (effect) {
                is Effect.StartParamsApplied -> mapNavData(effect)
                is Effect.SortChanged -> Action.Execute(Wish.LoadData(isRefreshing = false, ignoreRestrictions = true))
                is Effect.FilterChanged -> Action.Execute(Wish.LoadData(isRefreshing = false, ignoreRestrictions = true))
                else -> null
            }
        }

        /**
         * Navigation data that is not a BotsNavData, including null, falls back to a full load of
         * both tabs.
         */
        private fun mapNavData(effect: Effect.StartParamsApplied): Action {
            return when (val navData = effect.nData) {
                is BotsNavData -> Action.OpenDcaBotDetailsAndLoadData(navData)
                else -> Action.LoadAllData
            }
        }
    }

    class EventProducer : Function3<Action, Effect, State, Event?> {
        override fun invoke(action: Action, effect: Effect, state: State): Event? {
            // Only refreshing failures become a one-off event; paging failures stay as the tab's
            // error in State.
            return if (effect is Effect.DataLoadingError && effect.isRefreshing) {
                Event.RefreshingError(effect.ex)
            } else {
                null
            }
        }
    }

    // Pure state transition: every branch returns a copy of the state, the unchanged state or the
    // restored one, without side effects.
    class Reducer : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.StartParamsApplied -> state
                is Effect.StateRestored -> effect.state
                is Effect.BotTypeSelected -> state.copy(selectedBotType = effect.botType)
                is Effect.DataLoadingStarted -> reduceDataLoadingStarted(state, effect)
                is Effect.DataLoaded<*> -> reduceDataLoaded(state, effect)
                is Effect.DataLoadingError -> reduceDataLoadingError(state, effect)
                is Effect.SortChanged -> reduceSortChanged(state, effect)
                is Effect.FilterChanged -> reduceFilterChanged(state, effect)
                is Effect.BotsUpdated -> reduceBotsUpdated(state, effect)
            }
        }

        /**
         * Clears the tab's error so that the paging guard in loadDcaBots and loadGridBots can pass
         * again once loading ends.
         */
        private fun reduceDataLoadingStarted(
            state: State,
            effect: Effect.DataLoadingStarted
        ): State {
            return when (effect.botType) {
                BotType.DCA -> state.copy(
                    isDcaLoading = true,
                    isDcaRefreshing = effect.isRefreshing,
                    dcaError = null
                )

                BotType.GRID -> state.copy(
                    isGridLoading = true,
                    isGridRefreshing = effect.isRefreshing,
                    gridError = null
                )
            }
        }

        /**
         * Replaces the list whole, because observeBots has already merged the page, and lastIndex
         * follows it. 70 bots give 69 and a next offset of 70; an empty result gives -1 and a next
         * offset of 0.
         */
        private fun reduceDataLoaded(state: State, effect: Effect.DataLoaded<*>): State {
            return when (effect.botType) {
                BotType.DCA -> {
                    // Unchecked cast that relies on the effect's botType matching its element
                    // type, as observeBots builds it.
                    val data = effect.data as List<DcaBot>
                    state.copy(
                        dcaData = data,
                        dcaLastIndex = data.lastIndex,
                        isDcaEnd = effect.isEnd,
                        isDcaLoading = false,
                        isDcaRefreshing = false
                    )
                }

                BotType.GRID -> {
                    val data = effect.data as List<GridBot>
                    state.copy(
                        gridData = data,
                        gridLastIndex = data.lastIndex,
                        isGridEnd = effect.isEnd,
                        isGridLoading = false,
                        isGridRefreshing = false
                    )
                }
            }
        }

        /**
         * Stores the error, which blocks further non-forced page loads for that tab. The list
         * loaded so far is kept.
         */
        private fun reduceDataLoadingError(
            state: State,
            effect: Effect.DataLoadingError
        ): State {
            return when (effect.botType) {
                BotType.DCA -> state.copy(
                    isDcaLoading = false,
                    isDcaRefreshing = false,
                    dcaError = effect.ex
                )

                BotType.GRID -> state.copy(
                    isGridLoading = false,
                    isGridRefreshing = false,
                    gridError = effect.ex
                )
            }
        }

        /**
         * Empties the tab and marks it as loading, so stale pages are neither shown nor extended.
         * The reload itself comes from ActionMapper's follow-up LoadData.
         */
        private fun reduceSortChanged(state: State, effect: Effect.SortChanged): State {
            return when (effect.botType) {
                BotType.DCA -> state.copy(
                    dcaData = emptyList(),
                    dcaLastIndex = 0,
                    isDcaEnd = false,
                    dcaSort = effect.sort,
                    isDcaLoading = true,
                    isDcaRefreshing = true
                )

                BotType.GRID -> state.copy(
                    gridData = emptyList(),
                    gridLastIndex = 0,
                    isGridEnd = false,
                    gridSort = effect.sort,
                    isGridLoading = true,
                    isGridRefreshing = true
                )
            }
        }

        /**
         * Same reset as for a sort change, but storing the new filter instead.
         */
        private fun reduceFilterChanged(state: State, effect: Effect.FilterChanged): State {
            return when (effect.botType) {
                BotType.DCA -> state.copy(
                    dcaData = emptyList(),
                    dcaLastIndex = 0,
                    isDcaEnd = false,
                    dcaFilter = effect.filter,
                    isDcaLoading = true,
                    isDcaRefreshing = true
                )

                BotType.GRID -> state.copy(
                    gridData = emptyList(),
                    gridLastIndex = 0,
                    isGridEnd = false,
                    gridFilter = effect.filter,
                    isGridLoading = true,
                    isGridRefreshing = true
                )
            }
        }

        /**
         * Replaces only the list; lastIndex, isEnd and the loading flags are left as they are.
         */
        private fun reduceBotsUpdated(
            state: State,
            effect: Effect.BotsUpdated
        ): State {
            return when (effect.botType) {
                BotType.DCA -> state.copy(dcaData = effect.bots as List<DcaBot>)
                BotType.GRID -> state.copy(gridData = effect.bots as List<GridBot>)
            }
        }
    }
}
