/*
 * Runs the two-factor code screen as an MVICore feature. Each wish is wrapped in an Execute action
 * for the actor, which edits the code, submits it, navigates or opens support, and returns effects
 * as observables. The reducer folds those effects into a parcelable state that holds the code, a
 * loading flag and the last error. After each effect, the action mapper may send a follow-up
 * action: navigation to the main screen on success, or logout when the attempt limit is hit. The
 * news publisher emits a forced logout for an invalid token.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit

import android.os.Bundle
import android.os.Parcelable
import com.evrimex.threecommas.di.scopes.screens.TwoFASubmitFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData
import commas.api.network.exceptions.net.InvalidMergeTokenException
import commas.api.network.exceptions.net.ServerException
import com.badoo.mvicore.feature.BaseFeature
import io.intercom.android.sdk.Intercom
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import auth.AuthInteractor
import app.nav.ScreenRouter
import rx.ext.observeOnUi

/**
 * The actor is built here from the injected dependencies, so every side effect uses the same
 * interactors and router.
 */
@TwoFASubmitFeatureScope
class TwoFASubmitFeature @Inject constructor(
    authInteractor: AuthInteractor,
    eventsInteractor: EventsInteractor,
    router: ScreenRouter
) : BaseFeature<TwoFASubmitFeature.Wish, TwoFASubmitFeature.Action, TwoFASubmitFeature.Effect, TwoFASubmitFeature.State, TwoFASubmitFeature.News>(
    initialState = TwoFASubmitFeature.State(), wishToAction = WishToAction, actor = TwoFASubmitFeature.Actor(
        authInteractor, eventsInteractor, router
    ), reducer = TwoFASubmitFeature.Reducer(), newsPublisher = TwoFASubmitFeature.NewsPublisher(), postProcessor = TwoFASubmitFeature.ActionMapper()
) {

    sealed class Wish {
        data class InitFeature(val savedState: Bundle?) : Wish()
        data class AppendNum(val num: Int) : Wish()
        class TypeCode(val value: String) : Wish()
        data class PasteCode(val code: String) : Wish()
        class Backspace : Wish()
        object Submit : Wish()
        object Back : Wish()
        object HelpRequested : Wish()
        class ClearCode : Wish()
    }

    /**
     * Execute carries user wishes, while NavigateTo and Logout are produced only by ActionMapper
     * after an effect.
     */
    sealed class Action {
        data class NavigateTo(val screen: Screens) : Action()
        data class Execute(val wish: Wish) : Action()
        object Logout : Action()
    }

    /**
     * Parcelable so that it can be restored from a bundle; error holds the last failure and is
     * cleared by code edits, by Loading and by Success.
     */
    @Parcelize
    data class State(
        val otp: String = "", val isLoading: Boolean = false, val error: Throwable? = null,
    ) : Parcelable

    sealed class Effect {
        object Loading : Effect()
        data class Error(val ex: Throwable) : Effect()
        object Success : Effect()
        object Idle : Effect()
        object LimitExceeded : Effect()
        object InvalidToken : Effect()
        data class CodeChanged(val otp: String) : Effect()
        data class StateRestored(val state: State) : Effect()

        /**
         * Wraps a single effect so that actor branches can return it directly as a one-item
         * stream.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)
    }

    sealed interface News {
        object ForceLogout : News
    }

    class Actor(
        private val authInteractor: AuthInteractor,
        private val eventsInteractor: EventsInteractor,
        private val router: ScreenRouter
    ) : (State, Action) -> Observable<out Effect> {

        /**
         * Code edits depend on the current state. With otp "12345", AppendNum(7) gives
         * CodeChanged("123457"), and a further AppendNum is dropped because the length is already
         * 6. Paste and type keep only digits and cut to six, so "12a34567" becomes "123456".
         */
        override operator fun invoke(state: State, action: Action): Observable<Effect> = when (action) {
            is Action.Execute -> when (val wish = action.wish) {
                is Wish.InitFeature -> wish.savedState.restoreState()
                is Wish.AppendNum -> state.appendDigit(wish.num)
                is Wish.PasteCode -> wish.code.filter(Char::isDigit).take(6).setCode()
                is Wish.TypeCode -> wish.value.filter(Char::isDigit).take(6).setCode()
                is Wish.Backspace -> state.deleteDigit()
                is Wish.ClearCode -> "".setCode()
                is Wish.Back -> navigateToAuth()
                is Wish.Submit -> submitTwoFA(state.otp)
                is Wish.HelpRequested -> openSupport()
            }

            is Action.NavigateTo -> action.navigate()
            is Action.Logout -> logout()
        }

        /**
         * Navigation runs at once as a side effect, and the empty stream means the reducer sees no
         * effect.
         */
        private fun Action.NavigateTo.navigate(): Observable<Effect> {
            router.navigateTo(screen)
            return Observable.empty()
        }

        private fun navigateToAuth(): Observable<Effect> {
            router.navigateTo(Screens.AuthScreen.INSTANCE)
            return Observable.empty()
        }

        private fun openSupport(): Observable<Effect> {
            Intercom.client().present()
            eventsInteractor.dispatchEvent(AppEvent.SupportOpened.INSTANCE)
            return Observable.empty()
        }

        /**
         * The user is removed first, and only then is the auth navigation run on the UI thread.
         * The defer matters: without it, navigateToAuth would run when the chain is built, before
         * removal. If removal fails, navigation is skipped and the failure becomes an Error
         * effect.
         */
        private fun logout(): Observable<Effect> =
            authInteractor.removeUser().andThen(Observable.empty<Effect>()).observeOnUi()
                .concatWith(Observable.defer { navigateToAuth() }).mapRemoveResult()

        /**
         * A null bundle or a missing entry yields Idle, which leaves the state unchanged.
         */
        private fun Bundle?.restoreState(): Observable<Effect> {
            val state = extractState(this)
            return if (state != null) Effect.StateRestored(state).toObservable() else Effect.Idle.toObservable()
        }

        private fun State.appendDigit(digit: Int): Observable<Effect> = if (otp.length < 6) {
            Effect.CodeChanged(otp.plus(digit)).toObservable()
        } else Observable.empty()

        /**
         * An empty code produces no effect, so Backspace at zero length does nothing.
         */
        private fun State.deleteDigit(): Observable<Effect> = if (otp.isNotBlank()) {
            Effect.CodeChanged(otp.dropLast(1)).toObservable()
        } else Observable.empty()

        /**
         * Loading is emitted first, then Success once verification completes. A failure passes
         * through ErrorMapper and becomes an effect instead of an error signal, so the feature
         * keeps receiving later wishes.
         */
        private fun submitTwoFA(otp: String): Observable<Effect> = authInteractor.verifyOtp(otp).andThen(Effect.Success.toObservable())
            .startWith(Effect.Loading.toObservable()).mapSubmitResult().observeOnUi()

        private fun String.setCode(): Observable<Effect> = Effect.CodeChanged(this).toObservable()

        private fun isOtpLimitExceeded(e: Throwable) = e is ServerException && e.isA("wrong_otp_limit_exceeded")

        // Maps a failed OTP submission to an effect, reporting the attempt limit event first.
        inner class ErrorMapper : (Throwable) -> Effect {
            // The limit check comes first, so that limit event is dispatched before the failure
            // falls back to a plain Error.
            override fun invoke(it: Throwable): Effect = when {
                isOtpLimitExceeded(it) -> {
                    eventsInteractor.dispatchEvent(AppEvent.WrongOTPLimitExceeded.INSTANCE)
                    Effect.LimitExceeded
                }

                it is InvalidMergeTokenException -> Effect.InvalidToken

                else -> Effect.Error(it)
            }
        }

        private fun Observable<Effect>.mapSubmitResult() = onErrorReturn(ErrorMapper())
        private fun Observable<Effect>.mapRemoveResult() = onErrorReturn(ErrorToEffect)
    }

    class NewsPublisher : (Action, Effect, State) -> News? {
        /**
         * Action and state are ignored; only InvalidToken produces news, which asks the screen to
         * force a logout.
         */
        override fun invoke(action: Action, effect: Effect, state: State): News? = when (effect) {
            is Effect.InvalidToken -> News.ForceLogout
            else -> null
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Code edits clear the error but leave isLoading as it was. InvalidToken keeps the
         * previous error. StateRestored replaces the whole state, including any saved loading
         * flag.
         */
        override fun invoke(state: State, effect: Effect) = when (effect) {
            is Effect.Idle, is Effect.LimitExceeded -> state
            is Effect.CodeChanged -> state.copy(otp = effect.otp, error = null)
            is Effect.Error -> state.copy(isLoading = false, error = effect.ex)
            is Effect.Loading -> state.copy(isLoading = true, error = null)
            is Effect.Success -> state.copy(isLoading = false, error = null)
            is Effect.StateRestored -> effect.state
            is Effect.InvalidToken -> state.copy(isLoading = false)
        }
    }

    class ActionMapper : (Action, Effect, State) -> Action? {
        /**
         * Success routes to the main screen wrapped in a single-fragment screen. LimitExceeded
         * triggers Logout, which removes the user and returns to the auth screen.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Action? = when (effect) {
            is Effect.Success -> Action.NavigateTo(Screens.SingleFragmentScreen(SingleFragmentNavData(Screens.MainScreen())))
            is Effect.LimitExceeded -> Action.Logout
            else -> null
        }
    }

    companion object {
        /**
         * Reads the state stored under this class's canonical name, so saving must use the same
         * key; a null bundle or an absent entry gives null.
         */
        fun extractState(bundle: Bundle?): State? = bundle?.getParcelable(TwoFASubmitFeature::class.java.canonicalName)
    }
}
