/*
 * Drives the help-center screen as an MVICore feature. Actions go unchanged to the Actor, which
 * fetches collections, collection content and search results from the repo and emits effects that
 * the Reducer folds into one State. Loading, errors, the selected collection and the current
 * search input all live in that State, and the reducer uses the selected id and the latest input
 * to ignore answers that come in too late. The open collection is written to a Bundle and read
 * back on ViewCreated; the feature publishes no news.
 */
package com.evrimex.threecommas.presentation.knowledge_base

import android.os.Bundle
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.KnowledgeBaseFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticleSearchResult
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollection
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollectionContent
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.KnowledgeBaseRepo
import commas.api.monolith.presentation.base.nav.NavigationData
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeOnMain

/**
 * The help center: its collections, a collection's sections and articles, and a search over all
 * articles. A tapped article is shown by Intercom.
 */
@KnowledgeBaseFeatureScope
class KnowledgeBaseFeature @Inject constructor(
    router: ScreenRouter,
    repo: KnowledgeBaseRepo,
    eventsInteractor: EventsInteractor
) : BaseFeature<KnowledgeBaseFeature.KnowledgeBaseAction, KnowledgeBaseFeature.KnowledgeBaseAction,
    KnowledgeBaseFeature.Effect, KnowledgeBaseFeature.State, Nothing>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(router, repo, eventsInteractor),
    reducer = Reducer()
) {

    // selectedCollection null means the collection list is shown. content stays null until the
    // selected collection's content has arrived, and a blank searchInput means no search is
    // active.
    data class State(
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val collections: List<KnowledgeBaseCollection> = emptyList(),
        val selectedCollection: String? = null,
        val content: KnowledgeBaseCollectionContent? = null,
        val searchInput: String = "",
        val searchResults: List<KnowledgeBaseArticleSearchResult> = emptyList()
    )

    sealed class KnowledgeBaseAction {
        class ViewCreatedAction(val navData: NavigationData, val savedState: Bundle?) : KnowledgeBaseAction()
        class CollectionSelectedAction(val collectionId: String) : KnowledgeBaseAction()
        class ArticleClickedAction(val articleId: String) : KnowledgeBaseAction()
        class SearchInputAction(val searchInput: String) : KnowledgeBaseAction()
        object CloseAction : KnowledgeBaseAction()
        object RetryAction : KnowledgeBaseAction()
        object BackAction : KnowledgeBaseAction()
    }

    sealed class Effect {
        object LoadStarted : Effect()
        class CollectionsLoaded(val collections: List<KnowledgeBaseCollection>) : Effect()
        class CollectionSelected(val collectionId: String?) : Effect()
        class ContentLoaded(val content: KnowledgeBaseCollectionContent) : Effect()
        class SearchInputChanged(val searchInput: String) : Effect()
        class SearchLoaded(val searchInput: String, val results: List<KnowledgeBaseArticleSearchResult>) : Effect()
        class Failed(val error: Throwable) : Effect()
    }

    /** Keeps the open collection, so a recreated screen opens it again. */
    fun save(bundle: Bundle) {
        // Stores null when no collection is open; getString then yields null on restore, so the
        // nav data's collection, if any, is used instead.
        bundle.putString(SELECTED_COLLECTION, state.selectedCollection)
    }

    class Actor(
        private val router: ScreenRouter,
        private val repo: KnowledgeBaseRepo,
        private val eventsInteractor: EventsInteractor
    ) : (State, KnowledgeBaseAction) -> Observable<out Effect> {

        /**
         * ViewCreated loads nothing when collections are already in or a load is running, so a
         * view recreated over a live feature keeps its state; otherwise the saved collection wins
         * over the one in the nav data. Retry and Close search again only when there is input and
         * the list is in. Otherwise Retry fetches only what is missing, while Close fetches the
         * list again as well.
         */
        override fun invoke(state: State, action: KnowledgeBaseAction): Observable<out Effect> = when (action) {
            is KnowledgeBaseAction.ViewCreatedAction ->
                if (state.collections.isNotEmpty() || state.isLoading) Observable.empty()
                else load(null, action.savedState?.getString(SELECTED_COLLECTION) ?: (action.navData as? KnowledgeBaseNavData)?.collectionId)
            is KnowledgeBaseAction.CollectionSelectedAction -> {
                // The analytics event needs the collection's title, so it is only sent for an id
                // found among the loaded collections. The load below passes the list in and
                // therefore fetches only the content.
                state.collections.firstOrNull { it.id == action.collectionId }?.let {
                    eventsInteractor.sendEvent(AppEvent.KnowledgeBaseCollectionSelected(it.title))
                }
                load(state.collections, action.collectionId)
            }
            is KnowledgeBaseAction.ArticleClickedAction -> {
                // Intercom shows the article itself; no effect is produced and the state does not
                // change.
                Intercom.client().presentContent(IntercomContent.Article(action.articleId))
                Observable.empty()
            }
            is KnowledgeBaseAction.SearchInputAction ->
                if (action.searchInput.isBlank()) Observable.just(Effect.SearchInputChanged(action.searchInput))
                else search(action.searchInput)
            is KnowledgeBaseAction.RetryAction ->
                if (state.searchInput.isNotBlank() && state.collections.isNotEmpty()) search(state.searchInput)
                else load(state.collections.ifEmpty { null }, state.selectedCollection)
            is KnowledgeBaseAction.BackAction ->
                if (state.selectedCollection != null && state.collections.isNotEmpty()) {
                    // Inside a collection, back returns to the list: CollectionSelected(null)
                    // clears both the selection and the content. Back leaves the screen only from
                    // the list, or when no list has loaded.
                    Observable.just(Effect.CollectionSelected(null))
                } else {
                    router.exit()
                    Observable.empty()
                }
            // The pull-to-refresh (KnowledgeBaseFragment.setupRefresh): the search runs again, else all is loaded afresh.
            is KnowledgeBaseAction.CloseAction ->
                if (state.searchInput.isNotBlank() && state.collections.isNotEmpty()) search(state.searchInput)
                else load(null, state.selectedCollection)
        }

        /**
         * Loads the collections unless they are given, then the content of collectionId if there
         * is one; the selection comes first, so the screen shows its loader until the content is in.
         */
        private fun load(collections: List<KnowledgeBaseCollection>?, collectionId: String?): Observable<Effect> {
            // A given list with no collection leaves nothing to fetch. For example, Retry from the
            // list view with collections in place emits nothing at all, not even LoadStarted.
            if (collections != null && collectionId == null) return Observable.empty()
            val list: Observable<Effect> =
                if (collections != null) Observable.empty()
                else repo.getCollections().toObservable().map { Effect.CollectionsLoaded(it) }
            val content: Observable<Effect> =
                if (collectionId == null) Observable.empty()
                else repo.getCollectionContent(collectionId).toObservable().map { Effect.ContentLoaded(it) }
            // concat runs the list request before the content request, and the first error from
            // either ends the stream with a single Failed. LoadStarted and CollectionSelected are
            // emitted before any request, so the selection and the cleared content are already in
            // State while both are pending.
            return Observable.concat(list, content)
                .observeOnMain()
                .onErrorReturn { Effect.Failed(it) }
                .startWith(Observable.just(Effect.LoadStarted, Effect.CollectionSelected(collectionId)))
        }

        /**
         * SearchInputChanged comes before LoadStarted. It clears the old results and keeps the
         * loading flag only for non-blank input; LoadStarted then sets isLoading to true and
         * clears the error.
         */
        private fun search(input: String): Observable<Effect> =
            repo.searchArticles(input).toObservable()
                .map<Effect> { Effect.SearchLoaded(input, it) }
                .observeOnMain()
                .onErrorReturn { Effect.Failed(it) }
                .startWith(Observable.just(Effect.SearchInputChanged(input), Effect.LoadStarted))
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Opening with collection c1 saved goes like this. LoadStarted sets isLoading to true, and
         * CollectionSelected(c1) clears the content. CollectionsLoaded keeps isLoading true
         * because c1 has no content yet, and ContentLoaded for c1 stores the content and clears
         * the flag. If the user goes back before the content arrives, selectedCollection is null,
         * so the late content is dropped and isLoading becomes false.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.LoadStarted -> state.copy(isLoading = true, error = null)
            is Effect.CollectionsLoaded -> state.copy(collections = effect.collections, isLoading = state.selectedCollection != null && state.content == null)
            is Effect.CollectionSelected -> state.copy(selectedCollection = effect.collectionId, content = null)
            is Effect.ContentLoaded ->
                if (effect.content.id != state.selectedCollection) state.copy(isLoading = state.selectedCollection != null && state.content == null)
                else state.copy(content = effect.content, isLoading = false)
            is Effect.SearchInputChanged -> state.copy(
                searchInput = effect.searchInput,
                searchResults = emptyList(),
                isLoading = state.isLoading && effect.searchInput.isNotBlank()
            )
            // An answer for an older input is dropped: the user has typed on since.
            is Effect.SearchLoaded ->
                if (effect.searchInput != state.searchInput) state
                else state.copy(searchResults = effect.results, isLoading = false)
            is Effect.Failed -> state.copy(error = effect.error, isLoading = false)
        }
    }

    companion object {
        /**
         * The Bundle key that save writes and ViewCreated reads; both must use it for the open
         * collection to survive recreation.
         */
        private const val SELECTED_COLLECTION = "knowledge_base_collection"
    }
}
