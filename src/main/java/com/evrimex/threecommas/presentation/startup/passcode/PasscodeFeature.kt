/*
 * MVI feature in which the Actor turns each wish into effects, the Reducer folds effects into the
 * parcelable State, and the NewsPublisher turns effects into one-off news for the screen. Typed
 * digits live in State.passcode. ConfirmPasscodeWish sends a full code to the interactor call
 * chosen by launchMode, and that call's errors become Wrong or Failed, both of which clear the
 * typed code. The host sends InitWish first, passing the bundle written by saveState so a
 * recreated screen resumes where it was.
 */
package com.evrimex.threecommas.presentation.startup.passcode

import android.os.Bundle
import android.os.Parcelable
import app.nav.ScreenRouter
import auth.AuthInteractor
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.PasscodeFeatureScope
import com.evrimex.threecommas.exceptions.WrongPasscodeException
import com.evrimex.threecommas.interactors.BiometricInteractor
import com.evrimex.threecommas.interactors.PasscodeInteractor
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import passcode.PasscodeMode
import rx.ext.observeOnUi
import toothpick.Lazy

/**
 * The passcode screen: four digits unlock the app (VERIFY_PASSCODE), are set twice to turn the
 * passcode on (CREATE_PASSCODE), turn it off (DELETE_PASSCODE), or let the fingerprint stand in for
 * them (ENABLE_BIOMETRIC_LOCK). The fourth digit is checked once the screen's dot animation has
 * ended (ConfirmPasscodeWish); the screen moves on after its success animation (FinishWish).
 */
@PasscodeFeatureScope
class PasscodeFeature @Inject constructor(
    passcodeInteractor: PasscodeInteractor,
    biometricInteractor: Lazy<BiometricInteractor>,
    authInteractor: AuthInteractor,
    userPrefs: UserPrefsRepoImpl,
    router: ScreenRouter
) : BaseFeature<PasscodeFeature.PasscodeWish, PasscodeFeature.PasscodeWish, PasscodeFeature.Effect, PasscodeFeature.State, PasscodeFeature.PasscodeNews>(
    initialState = PasscodeFeature.State(),
    wishToAction = { it },
    actor = PasscodeFeature.Actor(passcodeInteractor, biometricInteractor, authInteractor, userPrefs, router),
    reducer = PasscodeFeature.Reducer(),
    newsPublisher = PasscodeFeature.NewsPublisher()
) {

    sealed class PasscodeWish {
        class InitWish(val navData: PasscodeNavData, val savedState: Bundle?) : PasscodeWish()
        class FillPasscodeWish(val digit: Int) : PasscodeWish()
        /** The clear key: takes back the last digit. */
        object SubmitPasscodeWish : PasscodeWish()
        object ConfirmPasscodeWish : PasscodeWish()
        object UnlockViaBiometricWish : PasscodeWish()
        /** The log-out key: asks first. */
        object DismissWish : PasscodeWish()
        object LogoutWish : PasscodeWish()
        class FinishWish(val activityName: String) : PasscodeWish()
        object BackWish : PasscodeWish()
    }

    // Parcelable so that saveState can put the whole state into the screen's bundle and InitWish
    // can bring it back.
    @Parcelize
    data class State(
        val launchMode: PasscodeMode = PasscodeMode.VERIFY_PASSCODE,
        val navData: PasscodeNavData? = null,
        /** 0 while the passcode is typed, 1 while a new one is typed again. */
        val step: Int = 0,
        val passcode: String = "",
        val firstPasscode: String = "",
        val isBiometricLockEnabled: Boolean = false,
        val isLogoutInProgress: Boolean = false
    ) : Parcelable

    sealed class Effect {
        class Started(val state: State) : Effect()
        class PasscodeChanged(val passcode: String) : Effect()
        class FirstEntered(val passcode: String) : Effect()
        object Mismatch : Effect()
        object Wrong : Effect()
        object Valid : Effect()
        object Matched : Effect()
        object LogoutAsked : Effect()
        object LogoutStarted : Effect()
        class LogoutFailed(val error: Throwable) : Effect()
        class Failed(val error: Throwable) : Effect()

        /**
         * Wraps a single effect as a one-item stream, the form every branch of the Actor returns.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)
    }

    /**
     * One-off events of the screen. Their names are the screen's: LogoutNews says the code was
     * wrong, ResetPasscodeNews that the second entry differs, EmptyNews asks whether to log out.
     */
    sealed class PasscodeNews {
        object LogoutNews : PasscodeNews()
        object ResetPasscodeNews : PasscodeNews()
        object PasscodeMatchedNews : PasscodeNews()
        object ValidPasscodeNews : PasscodeNews()
        object EmptyNews : PasscodeNews()
        class LogoutErrorNews(val error: Throwable) : PasscodeNews()
        class ErrorNews(val error: Throwable) : PasscodeNews()
        /** Each typed digit fills a quarter of the dots. */
        class PasscodeChangedNews(val percent: Int) : PasscodeNews()
    }

    class Actor(
        private val passcodeInteractor: PasscodeInteractor,
        private val biometricInteractor: Lazy<BiometricInteractor>,
        private val authInteractor: AuthInteractor,
        private val userPrefs: UserPrefsRepoImpl,
        private val router: ScreenRouter
    ) : (State, PasscodeWish) -> Observable<out Effect> {

        /**
         * For InitWish, a saved state wins over the navigation data, and only a fresh start reads
         * the biometric flag from the preferences. A digit is appended only while fewer than
         * PASSCODE_LENGTH are typed, so with "1234" typed a fifth press emits nothing.
         * SubmitPasscodeWish on an empty code still emits PasscodeChanged with an empty code, so
         * the dots are redrawn at 0 percent.
         */
        override fun invoke(state: State, wish: PasscodeWish): Observable<out Effect> = when (wish) {
            is PasscodeWish.InitWish -> (restoreState(wish.savedState) ?: State(
                launchMode = wish.navData.launchMode,
                navData = wish.navData,
                isBiometricLockEnabled = userPrefs.isBiometricEnabled
            )).let { Effect.Started(it).toObservable() }
            is PasscodeWish.FillPasscodeWish ->
                if (state.passcode.length < PASSCODE_LENGTH) Effect.PasscodeChanged(state.passcode + wish.digit).toObservable()
                else Observable.empty()
            is PasscodeWish.SubmitPasscodeWish -> Effect.PasscodeChanged(state.passcode.dropLast(1)).toObservable()
            is PasscodeWish.ConfirmPasscodeWish -> confirm(state)
            is PasscodeWish.UnlockViaBiometricWish -> biometricInteractor.get().unlockWithBiometric().result(Effect.Valid)
            is PasscodeWish.DismissWish -> Effect.LogoutAsked.toObservable()
            is PasscodeWish.LogoutWish -> logout()
            is PasscodeWish.FinishWish -> finish(state, wish.activityName)
            is PasscodeWish.BackWish -> {
                // Back does nothing in VERIFY_PASSCODE and emits no effect; in the other modes it
                // closes the screen.
                if (state.launchMode != PasscodeMode.VERIFY_PASSCODE) router.exit()
                Observable.empty()
            }
        }

        /**
         * Acts only on a full code; a shorter one emits nothing and leaves the state as it is.
         */
        private fun confirm(state: State): Observable<out Effect> {
            val passcode = state.passcode
            if (passcode.length < PASSCODE_LENGTH) return Observable.empty()
            return when (state.launchMode) {
                // Every mode except CREATE_PASSCODE hands the code to one interactor call and
                // reports Valid once that call completes.
                PasscodeMode.VERIFY_PASSCODE -> passcodeInteractor.changePasscode(passcode).result(Effect.Valid)
                PasscodeMode.DELETE_PASSCODE -> passcodeInteractor.disablePasscode(passcode).result(Effect.Valid)
                PasscodeMode.ENABLE_BIOMETRIC_LOCK -> biometricInteractor.get().enrollWithPasscode(passcode).result(Effect.Valid)
                // CREATE_PASSCODE has two steps: step 0 stores the first entry and clears the
                // dots, and step 1 compares. For example, 1234 then 1243 gives Mismatch, which
                // drops back to step 0 with both codes cleared. 1234 twice calls enablePasscode
                // and reports Matched.
                PasscodeMode.CREATE_PASSCODE -> when {
                    state.step == 0 -> Effect.FirstEntered(passcode).toObservable()
                    passcode == state.firstPasscode -> passcodeInteractor.enablePasscode(passcode).result(Effect.Matched)
                    else -> Effect.Mismatch.toObservable()
                }
            }
        }

        /**
         * Turns a completable interactor call into one effect. Success emits the given effect
         * after completion, WrongPasscodeException gives Wrong, and any other error gives Failed,
         * so the stream never ends in an error. observeOnUi moves delivery to the UI thread.
         */
        private fun Completable.result(success: Effect): Observable<Effect> =
            andThen(success.toObservable())
                .onErrorReturn { if (it is WrongPasscodeException) Effect.Wrong else Effect.Failed(it) }
                .observeOnUi()

        /**
         * Emits LogoutStarted at once, opens the auth screen as the new root when removeUser
         * completes, and then completes with no further effect, so isLogoutInProgress stays true
         * on success. A failure emits LogoutFailed, which clears the flag.
         */
        private fun logout(): Observable<Effect> =
            authInteractor.removeUser()
                .doOnComplete { router.newRootScreen(Screens.AuthScreen.INSTANCE) }
                .andThen(Observable.empty<Effect>())
                .startWith(Effect.LogoutStarted)
                .onErrorReturn { Effect.LogoutFailed(it) }
                .observeOnUi()

        /**
         * An unlock at the start goes on to the app; an unlock over the app, and every other mode,
         * closes the screen.
         */
        private fun finish(state: State, activityName: String): Observable<Effect> {
            // Only VERIFY_PASSCODE under the startup activity opens the content screen. It uses
            // the navigation data the screen was opened with, or an empty SingleFragmentNavData
            // when none was passed.
            if (state.launchMode == PasscodeMode.VERIFY_PASSCODE && activityName == STARTUP_ACTIVITY) {
                router.openScreen(Screens.SingleFragmentScreen(state.navData?.navigationData ?: SingleFragmentNavData()))
            } else {
                router.exit()
            }
            return Observable.empty()
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Wrong and Failed clear only the typed code. In step 1 of CREATE_PASSCODE, a failed
         * enablePasscode keeps firstPasscode, so only the second entry has to be typed again.
         * Valid, Matched and LogoutAsked leave the state unchanged and matter only as news.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Started -> effect.state
            is Effect.PasscodeChanged -> state.copy(passcode = effect.passcode)
            is Effect.FirstEntered -> state.copy(step = 1, firstPasscode = effect.passcode, passcode = "")
            is Effect.Mismatch -> state.copy(step = 0, firstPasscode = "", passcode = "")
            is Effect.Wrong, is Effect.Failed -> state.copy(passcode = "")
            is Effect.Valid, is Effect.Matched, is Effect.LogoutAsked -> state
            is Effect.LogoutStarted -> state.copy(isLogoutInProgress = true)
            is Effect.LogoutFailed -> state.copy(isLogoutInProgress = false)
        }
    }

    class NewsPublisher : (PasscodeWish, Effect, State) -> PasscodeNews? {
        /**
         * News is built from the state after the reducer has run: with "123" typed,
         * PasscodeChanged gives 3 * 100 / 4 = 75 percent. FirstEntered reports 0 because the
         * reducer has just emptied the code. Started and LogoutStarted publish nothing.
         */
        override fun invoke(wish: PasscodeWish, effect: Effect, state: State): PasscodeNews? = when (effect) {
            is Effect.PasscodeChanged -> PasscodeNews.PasscodeChangedNews(state.passcode.length * 100 / PASSCODE_LENGTH)
            is Effect.FirstEntered -> PasscodeNews.PasscodeChangedNews(0)
            is Effect.Mismatch -> PasscodeNews.ResetPasscodeNews
            is Effect.Wrong -> PasscodeNews.LogoutNews
            is Effect.Valid -> PasscodeNews.ValidPasscodeNews
            is Effect.Matched -> PasscodeNews.PasscodeMatchedNews
            is Effect.LogoutAsked -> PasscodeNews.EmptyNews
            is Effect.LogoutFailed -> PasscodeNews.LogoutErrorNews(effect.error)
            is Effect.Failed -> PasscodeNews.ErrorNews(effect.error)
            is Effect.Started, is Effect.LogoutStarted -> null
        }
    }

    // Stores the current state under the class's canonical name, the same key restoreState reads,
    // so the two must stay in step.
    fun saveState(outState: Bundle) {
        outState.putParcelable(PasscodeFeature::class.java.canonicalName, state)
    }

    companion object {
        /**
         * Number of digits in a code: it caps input, gates confirm, and is the divisor of the dot
         * percentage.
         */
        const val PASSCODE_LENGTH = 4
        /**
         * Compared with the activity name passed in FinishWish to tell a start-up unlock from an
         * unlock over the running app.
         */
        const val STARTUP_ACTIVITY = "StartupActivity"

        fun restoreState(bundle: Bundle?): State? = bundle?.getParcelable(PasscodeFeature::class.java.canonicalName)
    }
}
