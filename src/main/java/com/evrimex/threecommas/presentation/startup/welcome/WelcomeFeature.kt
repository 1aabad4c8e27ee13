/*
 * MVI feature in which WelcomeAction events pass through unchanged to an actor. The actor loads
 * the pages into State, selects a page, or navigates away without any effect. The Reducer keeps
 * the page list and the current position, and WelcomeStateToViewMapper hands both to the view
 * model.
 */
package com.evrimex.threecommas.presentation.startup.welcome

import app.nav.ScreenRouter
import app.welcome.di.WelcomeViewModel
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.WelcomeFeatureScope
import com.evrimex.threecommas.interactors.TutorialsInteractor
import com.evrimex.threecommas.models.tutorials.OnboardingPage
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The welcome pages shown before the first sign-in. Opening the screen loads the pages, a swipe
 * or the prev/next buttons pick one, and skip or join marks the pages seen and goes on to sign-in.
 */
@WelcomeFeatureScope
class WelcomeFeature @Inject constructor(
    userPrefs: UserPrefsRepoImpl,
    tutorialsInteractor: TutorialsInteractor,
    router: ScreenRouter
) : BaseFeature<WelcomeAction, WelcomeAction, WelcomeFeature.Effect, WelcomeFeature.State, Nothing>(
    initialState = WelcomeFeature.State(),
    wishToAction = { it },
    actor = WelcomeFeature.Actor(userPrefs, tutorialsInteractor, router),
    reducer = WelcomeFeature.Reducer()
) {

    data class State(
        val pages: List<OnboardingPage> = emptyList(),
        val pagePosition: Int = 0
    )

    sealed class Effect {
        class PagesLoaded(val pages: List<OnboardingPage>) : Effect()
        class PageSelected(val position: Int) : Effect()
    }

    class Actor(
        private val userPrefs: UserPrefsRepoImpl,
        private val tutorialsInteractor: TutorialsInteractor,
        private val router: ScreenRouter
    ) : (State, WelcomeAction) -> Observable<out Effect> {
        /**
         * Dismissed builds the page list by looking up each onboarding page by its id in the
         * tutorials repository, and the reducer then resets to position 0. A swipe outside the
         * loaded pages, or onto the page already shown, emits nothing: with three pages, a swipe
         * to position 3 or to the current page is dropped. Any action not matched here is ignored.
         */
        override fun invoke(state: State, action: WelcomeAction): Observable<out Effect> = when (action) {
            is WelcomeAction.Dismissed -> {
                val repo = tutorialsInteractor.tutorialsRepo
                Observable.just(Effect.PagesLoaded(repo.onboardingPages.map { repo.findOnboardingPage(it.id) }))
            }
            is WelcomeAction.PageSwiped ->
                if (action.pos in state.pages.indices && action.pos != state.pagePosition) Observable.just(Effect.PageSelected(action.pos))
                else Observable.empty()
            is WelcomeAction.BackPressed -> {
                // Marks the onboarding as seen before the auth screen replaces the whole stack as
                // the new root.
                userPrefs.setOnboarding3commasSeen(true)
                router.newRootScreen(Screens.AuthScreen.INSTANCE)
                Observable.empty()
            }
            is WelcomeAction.NavigateTo -> {
                // Navigation goes to whatever screen the action carries, and the state is not
                // touched.
                router.navigateTo(action.screen)
                Observable.empty()
            }
            else -> Observable.empty()
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Every page load starts again at position 0, so a stale position from an earlier list
         * can't point past the new one.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.PagesLoaded -> state.copy(pages = effect.pages, pagePosition = 0)
            is Effect.PageSelected -> state.copy(pagePosition = effect.position)
        }
    }
}

class WelcomeStateToViewMapper : (WelcomeFeature.State) -> WelcomeViewModel {
    /**
     * Passes the current position first and then the pages, the order WelcomeViewModel's
     * constructor takes.
     */
    override fun invoke(state: WelcomeFeature.State) = WelcomeViewModel(state.pagePosition, state.pages)
}

/**
 * Screen events already are the feature's wishes, so they pass through unchanged.
 */
class WelcomeEventToWishMapper : (WelcomeAction) -> WelcomeAction {
    override fun invoke(event: WelcomeAction) = event
}
