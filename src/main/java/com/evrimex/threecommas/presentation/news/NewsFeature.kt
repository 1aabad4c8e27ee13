/*
 * Runs the news feed as an MVICore feature. Each view wish becomes an Execute action, and the
 * bootstrapper adds a SourcesFailed action for each error that the repository's sourceErrors
 * stream emits. Actor turns each action into a stream of effects, usually SourcesLoaded, then
 * LoadStarted, then PageLoaded. Reducer folds these effects into one immutable State and
 * recomputes searchResults whenever the articles or the search fields change. Paging depends on
 * State, since LoadNews reads isLoading, page, isEndReached, error and sources to pick the next
 * page. Only a LoadFailed raised while refreshing is published as a PopupError news event; other
 * failures stay in State.error.
 */
package com.evrimex.threecommas.presentation.news

import android.os.Bundle
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.NewsFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.articles.Article
import com.evrimex.threecommas.presentation.base.pagination.NewsPage
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.NewsRepo
import com.github.terrakok.cicerone.Screen
import feed.NewsSource
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeOnMain

/**
 * The news feed: the articles of the enabled sources, page by page, newest first. A search or a
 * category filters the loaded articles by their title and description; a tapped article opens in a
 * custom tab.
 */
@NewsFeatureScope
class NewsFeature @Inject constructor(
    router: ScreenRouter,
    newsRepo: NewsRepo,
    eventsInteractor: EventsInteractor
) : BaseFeature<NewsFeature.Wish, NewsFeature.Action, NewsFeature.Effect, NewsFeature.State, NewsFeature.NewsPopupEvent>(
    initialState = State(),
    bootstrapper = { newsRepo.sourceErrors.observeOnMain().map { Action.SourcesFailed(it) } },
    wishToAction = { Action.Execute(it) },
    actor = Actor(router, newsRepo, eventsInteractor),
    reducer = Reducer(),
    newsPublisher = { _, effect, state ->
        if (effect is Effect.LoadFailed && effect.whileRefreshing) NewsPopupEvent.PopupError(effect.error) else null
    }
) {

    // page is the number of the last page loaded, 0 before any. searchResults is never carried by
    // an effect: the reducer derives it from articles and searchQueries.
    data class State(
        val sources: List<NewsSource> = emptyList(),
        val articles: List<Article> = emptyList(),
        val page: Int = 0,
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isEndReached: Boolean = false,
        val error: Throwable? = null,
        val isSearchOn: Boolean = false,
        val selectedCategory: NewsMediator.Category? = null,
        val searchQueries: List<String> = emptyList(),
        val searchResults: List<Article> = emptyList()
    )

    sealed class Wish {
        class InitFeature(val savedState: Bundle?) : Wish()
        object Refresh : Wish()
        class LoadNews(val isRetry: Boolean) : Wish()
        class OpenFull(val article: Article) : Wish()
        class NavigateTo(val screen: Screen) : Wish()
        object ObserveSourcesChanged : Wish()
        class ChangeSearchMode(val isOn: Boolean) : Wish()
        class SearchForNews(val queries: List<String>) : Wish()
        class SelectCategory(val category: NewsMediator.Category?) : Wish()
    }

    // Execute wraps every view wish unchanged. SourcesFailed comes only from the bootstrapper's
    // sourceErrors stream.
    sealed class Action {
        class Execute(val wish: Wish) : Action()
        class SourcesFailed(val error: Throwable) : Action()
    }

    sealed class Effect {
        class SourcesLoaded(val sources: List<NewsSource>) : Effect()
        /**
         * Each page load emits this first, through startWith, so isLoading is true and error is
         * cleared before the request answers. isRefreshing is true only for a Refresh wish.
         */
        class LoadStarted(val isRefreshing: Boolean) : Effect()
        /**
         * replace is true only when the page number is 1, so a first load or a refresh swaps the
         * whole list and later pages append to it.
         */
        class PageLoaded(val page: NewsPage, val replace: Boolean) : Effect()
        class LoadFailed(val error: Throwable, val whileRefreshing: Boolean) : Effect()
        class SearchModeChanged(val isOn: Boolean) : Effect()
        /**
         * With a category, this comes from SelectCategory and carries that category's queries.
         * With null, it comes from SearchForNews, which drops blank queries and is ignored unless
         * search mode is on.
         */
        class SearchChanged(val queries: List<String>, val category: NewsMediator.Category?) : Effect()
    }

    sealed class NewsPopupEvent {
        class PopupError(val error: Throwable) : NewsPopupEvent()
    }

    class Actor(
        private val router: ScreenRouter,
        private val newsRepo: NewsRepo,
        private val eventsInteractor: EventsInteractor
    ) : (State, Action) -> Observable<out Effect> {

        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
            is Action.SourcesFailed -> Observable.just(Effect.LoadFailed(action.error, state.isRefreshing))
            is Action.Execute -> execute(state, action.wish)
        }

        /**
         * Refresh first reloads the sources, then page 1 with refreshing set. concatWith emits the
         * sources effect ahead of the page effects, and a source error during the refresh becomes
         * a popup.
         */
        private fun execute(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            // The feature outlives the view: a new view reloads only when the feed is empty or the
            // sources were changed meanwhile.
            is Wish.InitFeature -> reloadIfSourcesChanged(state, force = state.articles.isEmpty() && !state.isLoading)
            is Wish.ObserveSourcesChanged -> reloadIfSourcesChanged(state, force = false)
            is Wish.Refresh -> loadSources().observeOnMain().flatMap { sources -> Observable.just<Effect>(sources).concatWith(loadPage(1, true)) }
            is Wish.LoadNews -> when {
                // This check comes first, so a load in progress swallows any LoadNews, a retry
                // included; scrolling cannot start a second page request.
                state.isLoading -> Observable.empty()
                // A retry reloads the current page, or page 1 when nothing is loaded. With page 3
                // loaded, a retry asks for page 3 again, and the reducer's distinctBy on id drops
                // the repeats it appends.
                wish.isRetry -> loadPage(if (state.articles.isEmpty()) 1 else state.page, false)
                // Plain paging stops at the last page, after an error, or while the sources list
                // is empty. Only a retry or a refresh clears error, because their LoadStarted
                // resets it; otherwise page 2 follows page 1, and so on.
                state.isEndReached || state.error != null || state.sources.isEmpty() -> Observable.empty()
                else -> loadPage(state.page + 1, false)
            }
            is Wish.OpenFull -> {
                // The NewsArticleChosen event is sent even when the article has no link to open.
                eventsInteractor.sendEvent(AppEvent.NewsArticleChosen(wish.article.title.orEmpty(), wish.article.source))
                wish.article.link?.let { router.toUrl(it, true) }
                // Opening an article is only a side effect: no effect reaches the reducer, so
                // State stays unchanged.
                Observable.empty()
            }
            is Wish.NavigateTo -> {
                router.navigateTo(wish.screen)
                // Navigation likewise leaves State unchanged.
                Observable.empty()
            }
            is Wish.ChangeSearchMode -> Observable.just(Effect.SearchModeChanged(wish.isOn))
            is Wish.SearchForNews ->
                if (state.isSearchOn) Observable.just(Effect.SearchChanged(wish.queries.filter { it.isNotBlank() }, null))
                else Observable.empty()
            is Wish.SelectCategory -> Observable.just(Effect.SearchChanged(wish.category?.searchQueries.orEmpty(), wish.category))
        }

        /**
         * take(1) keeps only the first emission of enabledSources. Each call therefore yields at
         * most one SourcesLoaded and then completes, which lets concatWith start the page load
         * after it.
         */
        private fun loadSources(): Observable<Effect.SourcesLoaded> =
            newsRepo.enabledSources().take(1).map { Effect.SourcesLoaded(it) }

        private fun reloadIfSourcesChanged(state: State, force: Boolean): Observable<Effect> =
            loadSources().observeOnMain().flatMap { loaded ->
                val reload = force || loaded.sources != state.sources
                // concatWith makes the reducer store the new sources before LoadStarted arrives.
                // The list comparison is order-sensitive, so the same sources in another order
                // also trigger a reload of page 1. A new view with 20 articles and unchanged
                // sources only updates sources.
                Observable.just<Effect>(loaded).concatWith(if (reload) loadPage(1, false) else Observable.empty())
            }

        // With no source enabled the repository emits no page: the feed then holds an empty last page.
        private fun loadPage(page: Int, refreshing: Boolean): Observable<Effect> =
            newsRepo.newsFromSelectedSources(page)
                .take(1)
                .defaultIfEmpty(NewsPage(emptyList(), page, true))
                .map<Effect> { Effect.PageLoaded(it, replace = page == 1) }
                .observeOnMain()
                .startWith(Effect.LoadStarted(refreshing))
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Each effect copies the state. PageLoaded, SearchModeChanged and SearchChanged also rerun
         * withSearchResults. Turning search on clears the category and the queries; turning it off
         * keeps a category's queries but drops typed ones. A SearchChanged with a category
         * switches search mode off, so search mode and a selected category are never on together.
         * Appending a 20-article page to 20 articles, 3 of which repeat by id, leaves 37, with
         * first occurrences kept in order.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SourcesLoaded -> state.copy(sources = effect.sources)
            is Effect.LoadStarted -> state.copy(isLoading = true, isRefreshing = effect.isRefreshing, error = null)
            is Effect.PageLoaded -> state.copy(
                articles = if (effect.replace) effect.page.news else (state.articles + effect.page.news).distinctBy { it.id },
                page = effect.page.number,
                isEndReached = effect.page.isEnd,
                isLoading = false,
                isRefreshing = false
            ).withSearchResults()
            is Effect.LoadFailed -> state.copy(error = effect.error, isLoading = false, isRefreshing = false)
            is Effect.SearchModeChanged -> state.copy(
                isSearchOn = effect.isOn,
                selectedCategory = if (effect.isOn) null else state.selectedCategory,
                searchQueries = if (effect.isOn || state.selectedCategory == null) emptyList() else state.searchQueries
            ).withSearchResults()
            is Effect.SearchChanged -> state.copy(
                searchQueries = effect.queries,
                selectedCategory = effect.category,
                isSearchOn = state.isSearchOn && effect.category == null
            ).withSearchResults()
        }

        /** With no query every loaded article matches; otherwise those whose title or description holds a query. */
        private fun State.withSearchResults() = copy(searchResults = articles.filter { article ->
            searchQueries.isEmpty() || searchQueries.any { query ->
                article.title.orEmpty().contains(query, ignoreCase = true) ||
                    article.description.orEmpty().contains(query, ignoreCase = true)
            }
        })
    }
}
