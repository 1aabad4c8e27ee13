/*
 * Drives the deals list screen as an MVICore feature. Wishes come from the view and from the
 * bootstrapper, which turns sort and filter changes in the preferences, and deals pushed by the
 * repository, into ApplySort, ApplyFilter and UpdateDeal. The Actor turns each wish into effects,
 * starting page loads or opening screens. The Reducer folds those effects into State, which keeps
 * separate list, loading, refresh, error and end fields for the active and finished scopes. After
 * Started, SortChanged or FilterChanged, the post-processor sends a forced refresh of the selected
 * scope, and only a failed refresh is published as news.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list

import android.os.Bundle
import app.deals2.DealSortField
import app.deals2.DealStatusFilter
import app.nav.ScreenRouter
import app.recyclerview.DataPage
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.deals.DealsFilter
import com.evrimex.threecommas.models.deals.DealsSort
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsNavData
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature.Effect
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature.Event
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature.State
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature.Wish
import com.evrimex.threecommas.presentation.priratro.deals.sort.DealsSortNavData
import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import rx.ext.observeObservableOnMain

/**
 * All DCA deals, or those of one bot when opened with DealsSingleBotNavData: an active and a
 * finished list, each loaded page by page. Sort and filter come from the preferences and are
 * picked in their sheets; a change there reloads the list.
 */
class DealsFeature(
    dealsRepo: DealsRepo,
    prefs: UserPrefsRepoImpl,
    router: ScreenRouter
) : BaseFeature<Wish, Wish, Effect, State, Event>(
    initialState = State(
        selectedScope = prefs.loadSelectedDealsTab(),
        sort = prefs.loadDealsSort(),
        filter = prefs.loadDealsFilter()
    ),
    bootstrapper = {
        Observable.merge(
            prefs.getDealsSortChanges().map<Wish> { Wish.ApplySort(it) },
            prefs.getDealsFilterChanges().map<Wish> { Wish.ApplyFilter(it) },
            // A deal cancelled or closed from the events popup, or funded in the funds dialog, comes back through the repository.
            dealsRepo.getDealSubject().map<Wish> { Wish.UpdateDeal(it) }
        ).observeObservableOnMain()
    },
    wishToAction = { it },
    actor = Actor(dealsRepo, prefs, router),
    reducer = Reducer(),
    postProcessor = { _, effect, _ ->
        if (effect is Effect.Started || effect is Effect.SortChanged || effect is Effect.FilterChanged) Wish.LoadDeals(true, true) else null
    },
    newsPublisher = { _, effect, _ ->
        if (effect is Effect.LoadFailed && effect.isRefreshing) Event.ErrorEvent(effect.error) else null
    }
) {

    // Start is expected first. The first load of the selected scope follows from its Started
    // effect through the post-processor, and until Started is reduced, isBotLocked stays false.
    sealed class Wish {
        data class Start(val navData: NavigationData?, val savedState: Bundle?) : Wish()
        data class SwitchScope(val scope: DealStatusFilter) : Wish()
        data class OpenDeal(val deal: Deal) : Wish()
        /** [isRefreshing] reloads from the first page; [isForced] loads even after an error. */
        data class LoadDeals(val isRefreshing: Boolean, val isForced: Boolean) : Wish()
        object Close : Wish()
        object OpenSort : Wish()
        object OpenFilter : Wish()
        data class ApplySort(val sort: DealsSort) : Wish()
        data class ApplyFilter(val filter: DealsFilter) : Wish()
        /**
         * Matched by deal id in both lists. A deal found in neither list changes nothing.
         */
        data class UpdateDeal(val deal: Deal) : Wish()
    }

    // LoadStarted, PageLoaded and LoadFailed carry the scope they were started for, so a page that
    // arrives after a tab switch still lands in its own list.
    sealed class Effect {
        data class Started(val filter: DealsFilter, val isBotLocked: Boolean) : Effect()
        data class ScopeSwitched(val scope: DealStatusFilter) : Effect()
        data class LoadStarted(val scope: DealStatusFilter, val isRefreshing: Boolean) : Effect()
        data class PageLoaded(val scope: DealStatusFilter, val page: DataPage<Deal>) : Effect()
        data class LoadFailed(val scope: DealStatusFilter, val error: Throwable, val isRefreshing: Boolean) : Effect()
        data class SortChanged(val sort: DealsSort) : Effect()
        data class FilterChanged(val filter: DealsFilter) : Effect()
        data class DealUpdated(val deal: Deal) : Effect()
    }

    // Paging failures stay in State as the scope's error. Only a failed refresh, which includes
    // every first load, becomes this one-off news.
    sealed class Event {
        data class ErrorEvent(val error: Throwable) : Event()
    }

    // A scope's list, loading, refreshing, error and end fields are written together, only through
    // update and clearOtherScope.
    data class State(
        val selectedScope: DealStatusFilter,
        val sort: DealsSort,
        val filter: DealsFilter,
        /** Set when the list shows one bot's deals: the filter is then that bot's and stays. */
        val isBotLocked: Boolean = false,
        val activeDeals: List<Deal> = emptyList(),
        val finishedDeals: List<Deal> = emptyList(),
        val isActiveLoading: Boolean = false,
        val isFinishedLoading: Boolean = false,
        val isActiveRefreshing: Boolean = false,
        val isFinishedRefreshing: Boolean = false,
        val activeError: Throwable? = null,
        val finishedError: Throwable? = null,
        val isActiveEnd: Boolean = false,
        val isFinishedEnd: Boolean = false
    ) {
        /**
         * Any scope other than ACTIVE reads the finished fields.
         */
        fun deals(scope: DealStatusFilter) = if (scope == DealStatusFilter.ACTIVE) activeDeals else finishedDeals
        fun isLoading(scope: DealStatusFilter) = if (scope == DealStatusFilter.ACTIVE) isActiveLoading else isFinishedLoading
        fun error(scope: DealStatusFilter) = if (scope == DealStatusFilter.ACTIVE) activeError else finishedError
        fun isEnd(scope: DealStatusFilter) = if (scope == DealStatusFilter.ACTIVE) isActiveEnd else isFinishedEnd
    }

    // Side effects such as saving the tab, caching a deal, navigating and firing the cancel
    // subjects happen when invoke runs, not when the returned observable is subscribed.
    class Actor(
        private val dealsRepo: DealsRepo,
        private val prefs: UserPrefsRepoImpl,
        private val router: ScreenRouter
    ) : (State, Wish) -> Observable<Effect> {
        // A scope reloaded from its first page drops the request still running for it; a new sort or filter drops all.
        private val refreshes = PublishSubject.create<DealStatusFilter>()
        private val resets = PublishSubject.create<Unit>()

        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.Start -> {
                // Any other navigation data, or none, keeps the filter loaded from the preferences
                // and leaves the list unlocked.
                val botData = wish.navData as? DealsSingleBotNavData
                val filter = if (botData != null) DealsFilter(DealStatusFilter.ACTIVE, botData.botId, botData.accountId) else state.filter
                Observable.just(Effect.Started(filter, botData != null))
            }
            is Wish.SwitchScope -> {
                prefs.saveSelectedDealsTab(wish.scope)
                val switched = Observable.just<Effect>(Effect.ScopeSwitched(wish.scope))
                // A list not loaded yet is loaded when its tab is first shown.
                if (state.deals(wish.scope).isEmpty() && !state.isLoading(wish.scope) && state.error(wish.scope) == null) {
                    // The state is copied with the new scope because this argument still holds the
                    // old one. ScopeSwitched is reduced only after this returns, and load reads
                    // selectedScope to pick the list and the offset.
                    switched.concatWith(load(state.copy(selectedScope = wish.scope), true))
                } else switched
            }
            is Wish.LoadDeals -> {
                val scope = state.selectedScope
                // A refresh is never skipped, and isForced only lets a next-page load past a
                // stored error. Example: with 40 active deals loaded, no end and no error,
                // LoadDeals(false, false) loads from offset 40.
                val skip = !wish.isRefreshing &&
                    (state.isLoading(scope) || state.isEnd(scope) || (state.error(scope) != null && !wish.isForced))
                if (skip) Observable.empty() else load(state, wish.isRefreshing)
            }
            is Wish.OpenDeal -> {
                // The details screen shows this copy at once and then the server's.
                dealsRepo.setCachedDeal(wish.deal)
                router.openScreen(Screens.DealDetailsScreen(DealDetailsNavData(wish.deal.id)))
                Observable.empty()
            }
            is Wish.OpenSort -> {
                // The sort screen is opened for the scope shown at that moment.
                router.openScreen(Screens.DealsSortScreen(DealsSortNavData(state.selectedScope)))
                Observable.empty()
            }
            is Wish.OpenFilter -> {
                router.openScreen(Screens.DealsFilterScreen.INSTANCE)
                Observable.empty()
            }
            is Wish.Close -> {
                router.finish()
                Observable.empty()
            }
            is Wish.ApplySort ->
                if (wish.sort != state.sort) {
                    // Firing resets before the effect ends every running load in both scopes. That
                    // way a page requested under the old sort cannot land after the refresh the
                    // post-processor starts.
                    resets.onNext(Unit)
                    Observable.just(Effect.SortChanged(wish.sort))
                } else Observable.empty()
            is Wish.ApplyFilter ->
                if (wish.filter != state.filter && !state.isBotLocked) {
                    // With the list locked to one bot, filter changes from the preferences are
                    // ignored, so the filter set by Start stays.
                    resets.onNext(Unit)
                    Observable.just(Effect.FilterChanged(wish.filter))
                } else Observable.empty()
            is Wish.UpdateDeal -> Observable.just(Effect.DealUpdated(wish.deal))
        }

        private fun load(state: State, isRefreshing: Boolean): Observable<Effect> {
            val scope = state.selectedScope
            // A refresh starts at 0. Otherwise the offset is the number already loaded, for
            // example 40 after two pages of PAGE_SIZE.
            val offset = if (isRefreshing) 0 else state.deals(scope).size
            // Emitted now, before the returned chain is subscribed, so it stops the earlier
            // request for this scope through that request's takeUntil. It cannot stop this one,
            // because a PublishSubject does not replay past values.
            if (isRefreshing) refreshes.onNext(scope)
            return dealsRepo.getDeals2(
                PAGE_SIZE, offset, state.filter.accountId, state.filter.botId, scope,
                sortField(state.sort, scope), state.sort.isDescending, null, null
            )
                .toObservable()
                .map<Effect> { Effect.PageLoaded(scope, it) }
                .onErrorReturn { Effect.LoadFailed(scope, it, isRefreshing) }
                .startWith(Effect.LoadStarted(scope, isRefreshing))
                .observeObservableOnMain()
                .takeUntil(Observable.merge<Any>(refreshes.filter { it == scope }, resets))
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Started -> state.copy(filter = effect.filter, isBotLocked = effect.isBotLocked)
            is Effect.ScopeSwitched -> state.copy(selectedScope = effect.scope)
            is Effect.LoadStarted -> state.update(effect.scope) { deals, _ ->
                ScopeList(deals, isLoading = true, isRefreshing = effect.isRefreshing, error = null, isEnd = false)
            }
            is Effect.PageLoaded -> state.update(effect.scope) { deals, _ ->
                // The first page replaces the list; a later one is added below it.
                val merged = if (effect.page.offset == 0) effect.page.data else deals + effect.page.data
                // A loaded page clears any earlier error. isEnd comes from the page, which stops
                // non-refresh LoadDeals for this scope until a refresh resets it in LoadStarted.
                ScopeList(merged, isLoading = false, isRefreshing = false, error = null, isEnd = effect.page.isEnd)
            }
            is Effect.LoadFailed -> state.update(effect.scope) { deals, isEnd ->
                ScopeList(deals, isLoading = false, isRefreshing = false, error = effect.error, isEnd = isEnd)
            }
            is Effect.SortChanged -> state.copy(sort = effect.sort).clearOtherScope()
            is Effect.FilterChanged -> state.copy(filter = effect.filter).clearOtherScope()
            is Effect.DealUpdated -> {
                val deal = effect.deal
                if (deal.condition.isFinished && state.activeDeals.any { it.id == deal.id }) {
                    // A finished deal moves to the history in the sort's place; a history not loaded yet brings it when first shown.
                    val isFinishedLoaded = state.finishedDeals.isNotEmpty() || state.isFinishedEnd
                    // Any copy already in the history is removed before the deal is added, so it
                    // appears once. An empty history that reached its end counts as loaded and
                    // receives the deal.
                    state.copy(
                        activeDeals = state.activeDeals.filter { it.id != deal.id },
                        finishedDeals = if (isFinishedLoaded) sorted(state.finishedDeals.filter { it.id != deal.id } + deal, state.sort) else state.finishedDeals
                    )
                } else state.copy(
                    activeDeals = state.activeDeals.map { if (it.id == deal.id) deal else it },
                    finishedDeals = state.finishedDeals.map { if (it.id == deal.id) deal else it }
                )
            }
        }

        /**
         * Uses sort.sortedBy directly, without sortField, since it orders only the finished list.
         * compareBy puts null keys first, and reversed moves them last. sortedWith is stable, so
         * deals with equal keys keep their order.
         */
        private fun sorted(deals: List<Deal>, sort: DealsSort): List<Deal> {
            val byField: Comparator<Deal> = when (sort.sortedBy) {
                DealSortField.CREATED -> compareBy { it.createdAt }
                DealSortField.UPDATED -> compareBy { it.updatedAt }
                DealSortField.CLOSED -> compareBy { it.closedAt }
                DealSortField.PROFIT -> compareBy { it.condition.finalProfit.value }
                DealSortField.PROFIT_PERCENTAGE -> compareBy { it.condition.finalProfit.percent }
            }
            return deals.sortedWith(if (sort.isDescending) byField.reversed() else byField)
        }

        /**
         * Holds one scope's five values so update can write them into either set of State fields.
         */
        private class ScopeList(val deals: List<Deal>, val isLoading: Boolean, val isRefreshing: Boolean, val error: Throwable?, val isEnd: Boolean)

        /**
         * change receives the scope's current list and end flag, which lets LoadFailed keep both
         * and only record the error.
         */
        private fun State.update(scope: DealStatusFilter, change: (List<Deal>, Boolean) -> ScopeList): State =
            if (scope == DealStatusFilter.ACTIVE) {
                change(activeDeals, isActiveEnd).let {
                    copy(activeDeals = it.deals, isActiveLoading = it.isLoading, isActiveRefreshing = it.isRefreshing, activeError = it.error, isActiveEnd = it.isEnd)
                }
            } else {
                change(finishedDeals, isFinishedEnd).let {
                    copy(finishedDeals = it.deals, isFinishedLoading = it.isLoading, isFinishedRefreshing = it.isRefreshing, finishedError = it.error, isFinishedEnd = it.isEnd)
                }
            }

        /**
         * The selected scope keeps its deals until the forced refresh replaces them at offset 0,
         * while the other scope is emptied. Its loading flag must be cleared as well: resets
         * cancelled any request for it, which never reports back, and SwitchScope loads a tab only
         * when it is empty, idle and without error.
         */
        private fun State.clearOtherScope(): State =
            if (selectedScope == DealStatusFilter.ACTIVE) {
                copy(finishedDeals = emptyList(), isFinishedLoading = false, isFinishedRefreshing = false, finishedError = null, isFinishedEnd = false)
            } else {
                copy(activeDeals = emptyList(), isActiveLoading = false, isActiveRefreshing = false, activeError = null, isActiveEnd = false)
            }
    }

    companion object {
        /**
         * Number of deals requested per load. A next-page offset is the count already loaded, not
         * a page index.
         */
        const val PAGE_SIZE = 20

        /** Active deals have no close date: that sort falls back to the creation date, as the sort sheet shows it. */
        fun sortField(sort: DealsSort, scope: DealStatusFilter): DealSortField =
            if (scope == DealStatusFilter.ACTIVE && sort.sortedBy == DealSortField.CLOSED) DealSortField.CREATED else sort.sortedBy
    }
}
