/*
 * Lets the user switch news sources on and off. Load reads the enabled sources once from the
 * repository. Toggle writes the new setting to the repository and at once emits Toggled, which the
 * reducer applies locally without reloading. NewsSourcesStateMapper turns the enabled list into
 * one switch row per source, and each row's click wish is the opposite toggle.
 */
package com.evrimex.threecommas.presentation.news.sources

import adapter.Identifiable
import app.keyitems.KeySwitchWithIconItem
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.NewsSourcesFeatureScope
import com.evrimex.threecommas.presentation.news.NewsMediator
import com.evrimex.threecommas.reps.NewsRepo
import feed.NewsSource
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeOnMain

/**
 * The news sources, each with a switch: a switched-off source is left out of the news feed.
 */
@NewsSourcesFeatureScope
class NewsSourcesFeature @Inject constructor(
    router: ScreenRouter,
    newsRepo: NewsRepo
) : BaseFeature<NewsSourcesFeature.Wish, NewsSourcesFeature.Wish, NewsSourcesFeature.Effect, NewsSourcesFeature.State, Nothing>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(router, newsRepo),
    reducer = Reducer()
) {

    data class State(val enabled: List<NewsSource> = emptyList())

    sealed class Wish {
        object Load : Wish()
        class Toggle(val source: NewsSource, val enabled: Boolean) : Wish()
        object Back : Wish()
    }

    sealed class Effect {
        class Loaded(val enabled: List<NewsSource>) : Effect()
        class Toggled(val source: NewsSource, val enabled: Boolean) : Effect()
    }

    class Actor(private val router: ScreenRouter, private val newsRepo: NewsRepo) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Load -> newsRepo.enabledSources().take(1).map { Effect.Loaded(it) }.observeOnMain()
            is Wish.Toggle -> {
                // The write is started before the effect is returned, and State is updated from
                // the wish, not from anything the repository reports back.
                newsRepo.setSourceEnabled(wish.enabled, wish.source)
                Observable.just(Effect.Toggled(wish.source, wish.enabled))
            }
            is Wish.Back -> {
                router.exit()
                Observable.empty()
            }
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Loaded -> state.copy(enabled = effect.enabled)
            is Effect.Toggled -> state.copy(enabled = NewsSource.all().filter {
                // Rebuilding from NewsSource.all() keeps the enabled list in that order. The
                // toggled source takes its new value, and every other source keeps its current
                // membership.
                if (it == effect.source) effect.enabled else it in state.enabled
            })
        }
    }
}

/** One switch row a source, in the order of NewsSource, with the source's logo. */
class NewsSourcesStateMapper : (NewsSourcesFeature.State) -> List<Identifiable> {
    private val logos = NewsMediator.ViewModelMapper { "" }

    override fun invoke(state: NewsSourcesFeature.State): List<Identifiable> = NewsSource.all().map { source ->
        val checked = source in state.enabled
        // Each row's wish inverts its current state: a tap on a checked row sends Toggle(source,
        // false).
        KeySwitchWithIconItem(source.name, source.label, true, checked, NewsSourcesFeature.Wish.Toggle(source, !checked), logos.getSourceLogo(source))
    }
}
