/*
 * Pages through a tutorial's slides. Start loads them, Next and Previous move the position, and
 * Next on the last slide or Close marks the slides seen and exits. The state is not saved, and
 * ViewEventMapper ignores the saved bundle, so a recreated screen starts again from the first
 * slide.
 */
package com.evrimex.threecommas.presentation.tutorials

import android.os.Bundle
import app.nav.ScreenRouter
import app.preview.UiField
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.R
import com.evrimex.threecommas.interactors.TutorialsInteractor
import com.evrimex.threecommas.models.tutorials.FeatureDescription
import io.reactivex.Observable
import tutorials.TutorialsViewModel

/**
 * A tutorial's slides, paged one at a time. Finishing or closing it marks its slides seen, so the
 * screen that offered it does not offer it again.
 */
class TutorialsFeature(
    private val tutorialsInteractor: TutorialsInteractor,
    private val router: ScreenRouter
) : BaseFeature<TutorialsFeature.Wish, TutorialsFeature.Wish, TutorialsFeature.Effect, TutorialsFeature.State, Any>(
    initialState = State(),
    wishToAction = { it },
    actor = { state, wish -> act(tutorialsInteractor, router, state, wish) },
    reducer = ::reduce
) {

    // position is an index into slides. It is reset to 0 whenever slides are loaded.
    data class State(
        val slides: List<FeatureDescription> = emptyList(),
        val position: Int = 0
    )

    sealed class Wish {
        data class Start(val tutorialId: String) : Wish()
        object Next : Wish()
        object Previous : Wish()
        object Close : Wish()
    }

    sealed class Effect {
        data class Loaded(val slides: List<FeatureDescription>) : Effect()
        data class PageChanged(val position: Int) : Effect()
    }

    companion object {
        /**
         * Start asks the interactor with false first and asks again with true only if that gives
         * no slides. The lookup runs synchronously on the thread that handles the wish.
         */
        private fun act(interactor: TutorialsInteractor, router: ScreenRouter, state: State, wish: Wish): Observable<Effect> =
            when (wish) {
                is Wish.Start -> Observable.just(
                    Effect.Loaded(
                        interactor.getTutorialSlides(wish.tutorialId, false)
                            .ifEmpty { interactor.getTutorialSlides(wish.tutorialId, true) }
                    )
                )
                // With no slides, lastIndex is -1, so the first Next finishes. With 3 slides, Next
                // at position 2 finishes instead of moving on.
                Wish.Next -> if (state.position < state.slides.lastIndex) {
                    Observable.just(Effect.PageChanged(state.position + 1))
                } else {
                    finish(interactor, router, state)
                }
                // Previous on the first slide emits PageChanged(0), so the position stays at 0.
                Wish.Previous -> Observable.just(Effect.PageChanged(maxOf(state.position - 1, 0)))
                Wish.Close -> finish(interactor, router, state)
            }

        /**
         * The slides are marked seen before the screen closes. Returning no effect leaves State as
         * it was.
         */
        private fun finish(interactor: TutorialsInteractor, router: ScreenRouter, state: State): Observable<Effect> {
            interactor.markSlidesSeen(state.slides)
            router.exit()
            return Observable.empty()
        }

        /**
         * Loaded replaces the whole state, so any previous position is dropped.
         */
        fun reduce(state: State, effect: Effect): State = when (effect) {
            is Effect.Loaded -> State(effect.slides, 0)
            is Effect.PageChanged -> state.copy(position = effect.position)
        }
    }
}

sealed class ViewEvent {
    data class ViewCreated(val navData: TutorialNavData, val savedState: Bundle?) : ViewEvent()
    object CloseClicked : ViewEvent()
    object NextClicked : ViewEvent()
    object PreviousClicked : ViewEvent()
}

/**
 * savedState is not passed on, so Start always loads from the beginning.
 */
class ViewEventMapper : (ViewEvent) -> TutorialsFeature.Wish {
    override fun invoke(event: ViewEvent): TutorialsFeature.Wish = when (event) {
        is ViewEvent.ViewCreated -> TutorialsFeature.Wish.Start(event.navData.tutorialId)
        ViewEvent.CloseClicked -> TutorialsFeature.Wish.Close
        ViewEvent.NextClicked -> TutorialsFeature.Wish.Next
        ViewEvent.PreviousClicked -> TutorialsFeature.Wish.Previous
    }
}

class ViewStateMapper(private val title: String) : (TutorialsFeature.State) -> TutorialsViewModel {
    override fun invoke(state: TutorialsFeature.State): TutorialsViewModel {
        // With no slides this is also true, because 0 >= -1.
        val last = state.position >= state.slides.lastIndex
        // The counter is one-based: position 2 of 5 slides reads "3/5". Its third argument is true
        // only with more than one slide. Previous is enabled after the first slide, and the main
        // button reads done on the last slide.
        return TutorialsViewModel(
            title,
            state.slides,
            state.position,
            state.position > 0,
            UiField("${state.position + 1}/${state.slides.size}", false, state.slides.size > 1, null),
            if (last) R.string.tutorials_done else R.string.tutorials_next
        )
    }
}
