/*
 * Runs an account-merge sign-in screen as an MVICore feature. Each Wish is wrapped into an Action.
 * The Actor turns each Action into a stream of Effects from navigation, sign-in or captcha calls.
 * The Reducer folds each Effect into State and then usually re-runs the validator. NewsPublisher
 * sends one-off events to the UI, and PostProcessor feeds follow-up Actions back in, which chains
 * sign-in, captcha and verification steps. Start should come first so that email and provider are
 * seeded, and the parcelable State survives recreation through saveState and restoreState.
 */
package com.evrimex.threecommas.presentation.startup.merge_users

import android.os.Bundle
import android.os.Parcelable

import com.evrimex.threecommas.R
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeNavData
import com.evrimex.threecommas.reps.CaptchaRepoImpl

import commas.api.monolith.models.captcha.Captcha
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData
import commas.api.network.exceptions.AuthProvider
import commas.api.network.exceptions.net.CaptchaRequiredException
import commas.api.network.exceptions.net.EmailTakenException
import commas.api.network.exceptions.net.InvalidMergeTokenException
import commas.api.network.exceptions.net.InvalidProviderTokenOrIdException
import commas.api.network.exceptions.net.NeedDeviceConfirmationException
import commas.api.network.exceptions.net.NeedEmailConfirmationException
import commas.api.network.exceptions.net.NeedTwoFAConfirmationException
import commas.api.network.exceptions.net.ServerException

import app.nav.ScreenRouter
import auth.AuthLink
import auth.FeatureScope
import com.badoo.mvicore.feature.BaseFeature
import auth.AuthInteractor
import com.github.terrakok.cicerone.Screen
import rx.ext.observeOnUi
import verification.VerificationTarget
import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@FeatureScope
class MergeUsersFeature @Inject constructor(
    router: ScreenRouter,
    appConfig: AppConfig,
    captchaRepo: CaptchaRepoImpl,
    validator: MergeUsersValidator,
    authInteractor: AuthInteractor,
    resourcesProvider: ResourcesProvider,
) : BaseFeature<
        MergeUsersFeature.Wish,
        MergeUsersFeature.Action,
        MergeUsersFeature.Effect,
        MergeUsersFeature.State,
        MergeUsersFeature.News>(
    initialState = State(),
    wishToAction = Action::WishAction,
    actor = Actor(router, appConfig, captchaRepo, validator, authInteractor, resourcesProvider),
    reducer = Reducer(validator),
    newsPublisher = NewsPublisher(),
    postProcessor = PostProcessor()
) {

    /**
     * errors holds validator messages by field, while errorsFromServer holds parsed server
     * validation; the Reducer keeps the two apart. isLoading can stay true while the captcha is
     * showing.
     */
    @Parcelize data class State(
        val email: String = "",
        val provider: AuthProvider = AuthProvider.Unknown,
        val password: String = "",
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
        val isLoading: Boolean = false,
        val isCaptchaShowing: Boolean = false
    ) : Parcelable

    sealed class Wish {
        /**
         * If the bundle holds a saved State it wins over nData; see restoreOrInit.
         */
        class Start(val nData: MergeUsersNavData, val bundle: Bundle?) : Wish()
        class OpenScreen(val screen: Screen) : Wish()
        class EmailChanged(val email: String) : Wish()
        class PasswordChanged(val password: String) : Wish()
        class LinkClicked(val link: AuthLink) : Wish()
        object OpenAuth : Wish()
        object ToggleCaptcha : Wish()
        object LoadCaptcha : Wish()
        /**
         * jsonResult must be a JSON object string; validateCaptcha reads three named fields from
         * it.
         */
        class ValidateCaptcha(val jsonResult: String) : Wish()
        object Submit : Wish()
    }

    sealed class Action {
        class WishAction(val wish: Wish) : Action()
        /**
         * Only PostProcessor creates this, after an email or device confirmation effect.
         */
        class VerificationTargetAction(val verificationTarget: VerificationTarget) : Action()
    }

    sealed class Effect {

        class Init(val nData: MergeUsersNavData) : Effect()
        class RestoreState(val state: State) : Effect()
        class SetEmail(val email: String) : Effect()
        class SetPassword(val password: String) : Effect()
        class ValidationErrors(val errors: Map<String, List<String>>) : Effect()
        class ServerErrors(val errors: Map<String, Pair<String, Any>>) : Effect()
        class Failure(val throwable: Throwable) : Effect()
        object Loading : Effect()
        object Completed : Effect()
        object EmailConfirmationRequired : Effect()
        object DeviceConfirmationRequired : Effect()
        object TwoFARequired : Effect()
        object InvalidMergeToken : Effect()
        object CaptchaRequired : Effect()
        class CaptchaLoaded(val captcha: Captcha) : Effect()
        class CaptchaLoadingError(val ex: Throwable) : Effect()
        object CaptchaValidated : Effect()
        object CaptchaInvalid : Effect()
        object ToggleCaptcha : Effect()

        /**
         * Wraps this single effect so Actor branches can return it directly.
         */
        fun toObservable() = Observable.just(this)
    }

    sealed class News {
        class Failure(val throwable: Throwable) : News()
        object Completed : News()
        object CaptchaInvalid : News()
        class CaptchaLoaded(val captcha: Captcha) : News()
        class CaptchaLoadingError(val ex: Throwable) : News()
        object CaptchaValidated : News()
        object InvalidMergeToken : News()
    }

    class Actor(
        val router: ScreenRouter,
        val appConfig: AppConfig,
        val captchaRepo: CaptchaRepoImpl,
        val validator: MergeUsersValidator,
        val authInteractor: AuthInteractor,
        val resProvider: ResourcesProvider
    ) : (State, Action) -> Observable<Effect> {

        /**
         * Submit is the only wish that reads the current state's fields; pure field edits become
         * one synchronous effect each.
         */
        override fun invoke(state: State, action: Action): Observable<Effect> =
            when (action) {
                is Action.WishAction ->
                    when (val wish = action.wish) {
                        is Wish.Start -> restoreOrInit(wish.nData, wish.bundle)
                        is Wish.OpenScreen -> openScreen(wish.screen)
                        is Wish.EmailChanged -> Effect.SetEmail(wish.email).toObservable()
                        is Wish.PasswordChanged -> Effect.SetPassword(wish.password).toObservable()
                        is Wish.LinkClicked -> openLink(wish.link)
                        is Wish.Submit -> submit(state)
                        is Wish.LoadCaptcha -> loadCaptcha()
                        is Wish.ValidateCaptcha -> validateCaptcha(wish.jsonResult)
                        is Wish.ToggleCaptcha -> Effect.ToggleCaptcha.toObservable()
                        is Wish.OpenAuth -> openAuth()
                    }
                is Action.VerificationTargetAction ->
                    showEmailCode(action, state)
            }

        /**
         * Navigation-only branches return an empty stream, so the Reducer is not run and the state
         * does not change.
         */
        private fun openAuth(): Observable<Effect> {
            router.navigateTo(Screens.AuthScreen.INSTANCE)
            return Observable.empty()
        }

        private fun openScreen(screen: Screen): Observable<Effect> {
            router.navigateTo(screen)
            return Observable.empty()
        }

        /**
         * Any other AuthLink value is ignored without navigating.
         */
        private fun openLink(link: AuthLink): Observable<Effect> {
            when (link) {
                AuthLink.PASSWORD_RECOVERY -> router.toUrl(appConfig.forgotPasswordUrl, true)
                AuthLink.SIGN_IN -> router.navigateTo(Screens.AuthScreen.INSTANCE)
                else -> Unit
            }
            return Observable.empty()
        }

        /**
         * Passes the email from the current state to the code screen along with the target chosen
         * by PostProcessor.
         */
        private fun showEmailCode(a: Action.VerificationTargetAction, s: State):
                Observable<Effect> {
            router.navigateTo(Screens.EmailCodeScreen(
                EmailCodeNavData(a.verificationTarget, s.email)))
            return Observable.empty()
        }

        /**
         * Only the email is checked before sending. Any error stops the submit with a
         * ValidationErrors effect and makes no network call.
         */
        private fun submit(state: State): Observable<Effect> {
            val errors = validator.validateEmail(state)

            return if (errors.isNotEmpty()) Effect.ValidationErrors(errors).toObservable()
            else signIn(state).observeSignIn(state)
        }

        private fun signIn(state: State): Completable = authInteractor.signIn(
            state.email, state.password)

        /**
         * Example: after the process is recreated with a saved bundle, this emits RestoreState. On
         * a first launch the bundle is null, so it emits Init with the nav data's email and
         * provider.
         */
        private fun restoreOrInit(data: MergeUsersNavData, bundle: Bundle?): Observable<Effect> {
            val state = restoreState(bundle)

            return state?.let { Effect.RestoreState(it).toObservable() }
                ?: Effect.Init(data).toObservable()
        }

        /**
         * Emits Loading first, then Completed on success. Any error is turned into a matching
         * effect by toEffect, so the stream ends normally and the feature keeps running. Results
         * are delivered on the UI thread.
         */
        private fun Completable.observeSignIn(state: State): Observable<Effect> =
            this.andThen(Effect.Completed.toObservable())
                .map<Effect> { Effect.Completed }
                .startWith(Effect.Loading)
                .onErrorReturn { it.toEffect(state) }
                .observeOnUi()

        /**
         * A fetch failure becomes CaptchaLoadingError, which the Reducer uses to hide the captcha
         * and clear loading.
         */
        private fun loadCaptcha(): Observable<Effect> =
            captchaRepo.fetchCaptcha().toObservable()
                .map<Effect> { Effect.CaptchaLoaded(it) }
                .onErrorReturn { Effect.CaptchaLoadingError(it) }
                .observeOnUi()

        /**
         * Any validation error maps to CaptchaInvalid. On success PostProcessor turns
         * CaptchaValidated into a new Submit.
         */
        private fun validateCaptcha(jsonResult: String): Observable<Effect> {
            val json = JSONObject(jsonResult)

            return captchaRepo.validateCaptcha(
                json.optString("geetest_challenge"),
                json.optString("geetest_validate"),
                json.optString("geetest_seccode"))
                .andThen(Effect.CaptchaValidated.toObservable())
                .onErrorReturn { Effect.CaptchaInvalid }
                .observeOnUi()
        }

        /**
         * Maps sign-in errors to effects. Confirmation and captcha errors get their own effects,
         * which PostProcessor routes onward; everything unmatched becomes Failure, which the UI
         * receives as News.
         */
        private fun Throwable.toEffect(state: State) =
            when (this) {
                is ServerException -> {
                    // The field map built from the state is handed to parseServerValidation.
                    // Invalid-record messages are checked before the 2FA code, so a response
                    // matching both yields ServerErrors.
                    val errorMessages = MergeUsersValidator.Companion.toFieldMap(state)

                    if (containMessagesAboutInvalidRecord())
                        Effect.ServerErrors(parseServerValidation(errorMessages))
                    else if (isA("need_2fa_authentication")) Effect.TwoFARequired
                    else Effect.Failure(this)
                }
                is NeedTwoFAConfirmationException -> Effect.TwoFARequired
                is NeedEmailConfirmationException -> Effect.EmailConfirmationRequired
                is NeedDeviceConfirmationException -> Effect.DeviceConfirmationRequired
                is EmailTakenException -> {
                    // An email-taken error is reported as Failure carrying a ServerException whose
                    // attrs hold a localized message under the email key.
                    val message = resProvider.getFormattedString(R.string.login_email_already_taken)
                    Effect.Failure(ServerException("record_invalid",
                        attrs = mapOf("email" to listOf(message))))
                }
                is InvalidMergeTokenException -> Effect.InvalidMergeToken
                is CaptchaRequiredException -> Effect.CaptchaRequired
                is InvalidProviderTokenOrIdException -> Effect.Failure(this)
                else -> Effect.Failure(this)
            }
    }

    /**
     * Applies an effect, then passes the result through validator.validate, except for
     * ValidationErrors. A SetEmail, for example, copies the new email and is then re-validated.
     */
    class Reducer(private val validator: MergeUsersValidator) : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            val reducedState = when (effect) {
                is Effect.Init -> state.withNavData(effect)
                is Effect.RestoreState -> effect.state
                is Effect.SetEmail -> state.copy(email = effect.email)
                is Effect.SetPassword -> state.copy(password = effect.password)
                is Effect.Loading -> state.copy(errors = emptyMap(), isLoading = true)
                is Effect.Completed -> state.copy(isLoading = false)
                is Effect.InvalidMergeToken -> state.copy(isLoading = false)
                is Effect.ServerErrors -> state.withServerErrors(effect.errors)
                is Effect.Failure -> state.copy(isLoading = false)
                is Effect.EmailConfirmationRequired,
                is Effect.DeviceConfirmationRequired,
                is Effect.TwoFARequired -> state.copy(isLoading = false)
                is Effect.CaptchaValidated,
                is Effect.CaptchaInvalid -> state.copy(isCaptchaShowing = false)
                is Effect.CaptchaLoadingError -> state.copy(isLoading = false, isCaptchaShowing = false)
                is Effect.CaptchaLoaded -> state.copy(isLoading = false)
                is Effect.CaptchaRequired -> state.copy(isLoading = true, isCaptchaShowing = true)
                is Effect.ValidationErrors -> state.copy(errors = effect.errors)
                is Effect.ToggleCaptcha -> state.copy(isCaptchaShowing = !state.isCaptchaShowing)
            }

            // ValidationErrors skip re-validation, so the errors produced by submit are stored
            // exactly as given.
            return when (effect) {
                is Effect.ValidationErrors -> reducedState
                else -> validator.validate(reducedState)
            }
        }

        private fun State.withNavData(effect: Effect.Init) =
            copy(email = effect.nData.email, provider = effect.nData.provider)

        /**
         * Server errors also end loading, because they are the final effect of a failed sign-in.
         */
        private fun State.withServerErrors(errors: Map<String, Pair<String, Any>>) =
            copy(errorsFromServer = errors, isLoading = false)
    }

    /**
     * Only the listed effects reach the UI as News; every other effect returns null and emits
     * nothing.
     */
    class NewsPublisher : (Action, Effect, State) -> News? {
        override fun invoke(a: Action, e: Effect, s: State): News? =
            when (e) {
                is Effect.Completed -> News.Completed
                is Effect.InvalidMergeToken -> News.InvalidMergeToken
                is Effect.Failure -> News.Failure(e.throwable)
                is Effect.CaptchaLoaded -> News.CaptchaLoaded(e.captcha)
                is Effect.CaptchaLoadingError -> News.CaptchaLoadingError(e.ex)
                is Effect.CaptchaValidated -> News.CaptchaValidated
                is Effect.CaptchaInvalid -> News.CaptchaInvalid
                else -> null
            }
    }

    /**
     * Chains steps. Example: CaptchaRequired leads to LoadCaptcha, whose CaptchaLoaded news shows
     * the captcha. The user's answer comes back through ValidateCaptcha, and CaptchaValidated then
     * fires Submit again with the same state.
     */
    class PostProcessor : (Action, Effect, State) -> Action? {
        override fun invoke(a: Action, e: Effect, s: State): Action? =
            when (e) {
                is Effect.Completed -> Action.WishAction(Wish.OpenScreen(
                    Screens.SingleFragmentScreen(SingleFragmentNavData())))
                is Effect.EmailConfirmationRequired -> Action.VerificationTargetAction(
                    VerificationTarget.Email)
                is Effect.DeviceConfirmationRequired -> Action.VerificationTargetAction(
                    VerificationTarget.Device)
                is Effect.TwoFARequired -> Action.WishAction(
                    Wish.OpenScreen(Screens.SubmitTwoFAScreen.INSTANCE))
                is Effect.CaptchaRequired -> Action.WishAction(Wish.LoadCaptcha)
                is Effect.CaptchaValidated -> Action.WishAction(Wish.Submit)
                else -> null
            }
    }

    /**
     * The class's canonical name is the bundle key, and restoreState must read with the same key.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable(MergeUsersFeature::class.java.canonicalName, state)
    }

    companion object {

        /**
         * Returns null when the bundle is null or holds nothing under the key, which makes
         * restoreOrInit fall back to Init.
         */
        fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable(MergeUsersFeature::class.java.canonicalName)

    }

}
