/*
 * Opening turns the nav data, or a saved title, into a single Opened effect. The Reducer stores
 * its title, and the news publisher passes it on as ShowHtml for the view to load. The link and
 * back wishes only call the router and emit nothing.
 */
package com.evrimex.threecommas.presentation.local_html_viewer

import android.os.Bundle
import androidx.annotation.StringRes
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.LocalHtmlViewerFeatureScope
import io.reactivex.Observable
import legal.LegalDocument
import javax.inject.Inject

/**
 * Shows one of the bundled legal pages. Opening the screen sets the title and asks the view to
 * load the page (News.ShowHtml); a link in the page opens on the website; back leaves the screen.
 */
@LocalHtmlViewerFeatureScope
class LocalHtmlViewerFeature @Inject constructor(
    router: ScreenRouter,
) : BaseFeature<LocalHtmlViewerFeature.Wish, LocalHtmlViewerFeature.Wish, LocalHtmlViewerFeature.Effect,
    LocalHtmlViewerFeature.State, LocalHtmlViewerFeature.News>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(router),
    reducer = Reducer(),
    newsPublisher = { _, effect, _ -> (effect as? Effect.Opened)?.let { News.ShowHtml(it.localHtml) } },
) {

    // 0 means no title yet; the view transformer then shows an empty string.
    data class State(@StringRes val titleRes: Int = 0)

    sealed class Wish {
        class Open(val navData: LocalHtmlViewerNavData, val savedState: Bundle?) : Wish()
        class OpenLink(val url: String) : Wish()
        object Close : Wish()
    }

    sealed class Effect {
        class Opened(val localHtml: LegalDocument, @StringRes val titleRes: Int) : Effect()
    }

    sealed class News {
        class ShowHtml(val localHtml: LegalDocument) : News()
    }

    // Only the title is saved. On recreation, Open reads the page from the nav data again and
    // takes the title from here.
    fun saveState(outState: Bundle) {
        outState.putInt(KEY_TITLE, state.titleRes)
    }

    class Actor(private val router: ScreenRouter) : (State, Wish) -> Observable<out Effect> {
        /**
         * The saved title wins over the nav data's: getInt falls back to the nav title when the
         * key is missing, and the elvis covers a null Bundle on a first open.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Open -> Observable.just(
                Effect.Opened(
                    wish.navData.localHtml,
                    wish.savedState?.getInt(KEY_TITLE, wish.navData.titleRes) ?: wish.navData.titleRes,
                ),
            )
            is Wish.OpenLink -> {
                router.toUrl(wish.url, true)
                Observable.empty()
            }
            is Wish.Close -> {
                router.exit()
                Observable.empty()
            }
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Opened -> state.copy(titleRes = effect.titleRes)
        }
    }

    private companion object {
        /**
         * Prefixed with the class name so the key does not clash with other entries in the same
         * saved-state Bundle.
         */
        val KEY_TITLE = LocalHtmlViewerFeature::class.java.name + ".title"
    }
}
