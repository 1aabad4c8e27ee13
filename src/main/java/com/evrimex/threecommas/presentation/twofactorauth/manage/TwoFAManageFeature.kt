/*
 * Turns 2FA on or off. The bootstrapper sends Start at creation, and Start learns whether 2FA is
 * on and, if it is off, fetches a new key. Typed codes are cleaned to at most six digits. Confirm
 * sends the code to turn 2FA on or off according to the known setting, refreshes the stored user
 * and leaves. Failures stay on screen as an error until the next load or edit.
 */
package com.evrimex.threecommas.presentation.twofactorauth.manage

import app.nav.ScreenRouter
import app.repos.DataSource
import auth.AuthInteractor
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.TwoFAManageFeatureScope
import com.evrimex.threecommas.reps.UserRepoImpl
import commas.api.monolith.models.user.TwoFAKey
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeOnUi
import twofa.TwoFAManageState

/**
 * Turns 2FA on or off. With 2FA off, a new key is asked for and shown so the user can add it to an
 * authenticator app; its first code turns 2FA on. With 2FA on, a current code turns it off.
 */
@TwoFAManageFeatureScope
class TwoFAManageFeature @Inject constructor(
    userRepo: UserRepoImpl,
    authInteractor: AuthInteractor,
    router: ScreenRouter
) : BaseFeature<TwoFAManageFeature.Wish, TwoFAManageFeature.Wish, TwoFAManageFeature.Effect, TwoFAManageFeature.State, Nothing>(
    initialState = TwoFAManageFeature.State(),
    bootstrapper = { Observable.just(TwoFAManageFeature.Wish.Start) },
    wishToAction = { it },
    actor = TwoFAManageFeature.Actor(userRepo, authInteractor, router),
    reducer = TwoFAManageFeature.Reducer()
) {

    sealed class Wish {
        object Start : Wish()
        class CodeChanged(val code: String) : Wish()
        object Confirm : Wish()
        object Close : Wish()
    }

    data class State(
        /** Null until the account's 2FA setting is known. */
        val enabled: Boolean? = null,
        val key: TwoFAKey? = null,
        val otp: String = "",
        val isLoading: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Effect {
        object Loading : Effect()
        class Loaded(val enabled: Boolean, val key: TwoFAKey?) : Effect()
        class OtpChanged(val otp: String) : Effect()
        class Failed(val error: Throwable) : Effect()
    }

    class Actor(
        private val userRepo: UserRepoImpl,
        private val authInteractor: AuthInteractor,
        private val router: ScreenRouter
    ) : (State, Wish) -> Observable<out Effect> {
        /**
         * Start fetches a key only when 2FA is off, so with 2FA on the key stays null.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Start -> authInteractor.isTwoFAEnabled()
                .flatMap { enabled ->
                    if (enabled) io.reactivex.Single.just(Effect.Loaded(true, null))
                    else userRepo.twoFAKey.map { Effect.Loaded(false, it) }
                }
                .toObservable()
                .loading()
            is Wish.CodeChanged -> Observable.just(Effect.OtpChanged(wish.code.filter(Char::isDigit).take(CODE_LENGTH)))
            is Wish.Confirm -> when (state.enabled) {
                // Confirm does nothing until Start has learned the setting.
                null -> Observable.empty()
                // With 2FA on, the code disables it; with 2FA off, it confirms the new key and so
                // enables it.
                true -> authInteractor.disableTwoFA(state.otp).closing()
                false -> authInteractor.confirmTwoFA(state.otp).closing()
            }
            is Wish.Close -> {
                router.exit()
                Observable.empty()
            }
        }

        /** The stored user is refreshed first, so that what shows the 2FA setting (Preferences' switch) follows it. */
        private fun Completable.closing(): Observable<Effect> =
            andThen(userRepo.user(DataSource.NET).ignoreElements())
                .doOnComplete { router.exit() }.andThen(Observable.empty<Effect>()).loading()

        /**
         * Loading is emitted before any result. Errors become Failed, so the stream never ends in
         * an error. The map only widens the effect type.
         */
        private fun Observable<out Effect>.loading(): Observable<Effect> =
            map<Effect> { it }
                .startWith(Effect.Loading)
                .onErrorReturn { Effect.Failed(it) }
                .observeOnUi()
    }

    class Reducer : (State, Effect) -> State {
        /**
         * OtpChanged clears the error, so editing the code hides the last failure. Loaded leaves
         * the error as it is, but Loading has already cleared it.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Loading -> state.copy(isLoading = true, error = null)
            is Effect.Loaded -> state.copy(enabled = effect.enabled, key = effect.key, isLoading = false)
            is Effect.OtpChanged -> state.copy(otp = effect.otp, error = null)
            is Effect.Failed -> state.copy(isLoading = false, error = effect.error)
        }
    }

    companion object {
        /**
         * For example, "12 34-5678" is cleaned to "123456" and enables Confirm, while "12345" does
         * not.
         */
        const val CODE_LENGTH = 6

        /**
         * The screen's view of the state: its title, the key to add, and whether the code can be
         * sent.
         */
        fun toViewState(state: State) = TwoFAManageState(
            if (state.enabled == true) R.string.two_fa_disable_title else R.string.two_fa_enable_title,
            state.key,
            state.otp,
            state.enabled != null && state.otp.length == CODE_LENGTH && !state.isLoading,
            state.isLoading,
            state.error
        )
    }
}
