/*
 * Runs the sign-in and sign-up screen as an MVICore feature. Each user wish is wrapped in an
 * action, and ActionHandler turns each action into a stream of effects by calling the auth,
 * captcha, router and analytics collaborators. StateReducer folds each effect into the parcelable
 * State and then re-runs validation. ActionReducer turns some effects into follow-up actions,
 * which chain the captcha, verification and navigation steps. EffectReducer publishes one-shot
 * AuthState news for errors, captcha stages and the Apple-only case.
 */
package com.evrimex.threecommas.presentation.startup.auth

import android.os.Bundle
import android.os.Parcelable
import app.environment.Environment2
import com.badoo.mvicore.feature.BaseFeature
import app.nav.ScreenRouter
import com.github.terrakok.cicerone.Screen
import auth.AuthMode
import auth.AuthScope
import auth.LegalPage
import auth.AuthInteractor
import verification.VerificationTarget
import com.evrimex.threecommas.R
import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.interactors.GoogleOneTapInteractor
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.startup.allowed.AllowedAuthorizationNavData
import com.evrimex.threecommas.presentation.startup.email_code.EmailCodeNavData
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersNavData
import com.evrimex.threecommas.reps.CaptchaRepoImpl
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.models.captcha.Captcha
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData
import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData
import commas.api.network.exceptions.AuthProvider
import commas.api.network.exceptions.net.CaptchaRequiredException
import commas.api.network.exceptions.net.EmailTakenException
import commas.api.network.exceptions.net.InvalidProviderTokenOrIdException
import commas.api.network.exceptions.net.NeedDeviceConfirmationException
import commas.api.network.exceptions.net.NeedEmailConfirmationException
import commas.api.network.exceptions.net.NeedTwoFAConfirmationException
import commas.api.network.exceptions.net.ServerException
import commas.api.network.exceptions.net.UserAlreadyCreatedByPasswordException
import commas.api.network.exceptions.net.UserAlreadyCreatedBySocException
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import rx.ext.observeOnUi

/**
 * Wires the four reducers into BaseFeature; the same AuthValidator is shared by the actor and the
 * state reducer. The starting server is the saved base URL when prefsRepo has one, otherwise the
 * configured environment, so the State default server is not used here.
 */
@AuthScope
class AuthFeature @Inject constructor(
    router: ScreenRouter,
    appConfig: AppConfig,
    netApi: CommasNetApi,
    captchaRepo: CaptchaRepoImpl,
    prefsRepo: UserPrefsRepoImpl,
    validator: AuthValidator,
    authInteractor: AuthInteractor,
    googleOneTapInteractor: GoogleOneTapInteractor,
    eventsInteractor: EventsInteractor,
    resourcesProvider: ResourcesProvider,
) : BaseFeature<AuthFeature.Wish, AuthFeature.Action, AuthFeature.Effect, AuthFeature.State, AuthFeature.AuthState>(
    initialState = AuthFeature.State(server = prefsRepo.baseUrl ?: appConfig.environment),
    wishToAction = { AuthFeature.Action.WishAction(it) },
    actor = AuthFeature.ActionHandler(
        router, appConfig, netApi, captchaRepo, validator, authInteractor, eventsInteractor, googleOneTapInteractor, resourcesProvider
    ),
    reducer = AuthFeature.StateReducer(validator),
    postProcessor = AuthFeature.ActionReducer(),
    newsPublisher = AuthFeature.EffectReducer()
) {
    // TAG takes AuthFragment's simple name (empty if absent) and is passed as the screen tag of
    // every analytics event logged by logAuthMode.
    companion object {
        val TAG = AuthFragment::class.simpleName.orEmpty()
        /**
         * Reads a State stored under this feature's canonical class name; yields null when the
         * bundle is null or nothing is stored under that key, which restoreState turns into no
         * effect.
         */
        fun stateFromBundle(bundle: Bundle?) =
            bundle?.getParcelable<State>(AuthFeature::class.java.canonicalName)
    }

    // Only WishAction comes from the UI; the other three are created by ActionReducer from effects
    // and lead only to navigation.
    sealed class Action {
        class WishAction(val wish: Wish) : Action()
        class AllowedAuthorizationAction(val providers: List<AuthProvider>, val email: String) : Action()
        class VerificationAction(val verificationTarget: VerificationTarget) : Action()
        class MergeUsersAction(val provider: AuthProvider, val email: String) : Action()
    }

    // Inputs sent from the UI; object wishes carry no data and only trigger a handler branch.
    sealed interface Wish {
        class AuthModeWish(val authMode: AuthMode) : Wish
        class EmailWish(val email: String) : Wish
        class PasswordWish(val password: String) : Wish
        class PasswordConfirmWish(val password: String) : Wish
        class ServerWish(val server: Environment2) : Wish
        class LinkWish(val link: LegalPage) : Wish
        class RestoreWish(var bundle: Bundle?) : Wish
        /**
         * Handled as the Facebook login; a null email becomes an empty string when failures are
         * mapped to effects.
         */
        class SocialLoginWish(val userId: String, val token: String, val email: String?) : Wish
        class ScreenWish(val screen: Screen) : Wish
        /**
         * Expected to be a JSON object whose geetest fields are read by validateCaptcha.
         */
        class CaptchaResultWish(val jsonResult: String) : Wish
        object CaptchaClosedWish : Wish
        object MarketingAgreementWish : Wish
        object SignOutCheckWish : Wish
        object GoogleLoginWish : Wish
        object CaptchaRegisterWish : Wish
        object SubmitWish : Wish
    }

    // Everything the actor can emit; each effect passes through StateReducer, then ActionReducer
    // and EffectReducer.
    sealed class Effect {
        class ModeChangedEffect(val mode: AuthMode) : Effect()
        class EmailChangedEffect(val email: String) : Effect()
        class PasswordChangedEffect(val password: String) : Effect()
        class PasswordConfirmationChangedEffect(val password: String) : Effect()
        class ServerChangedEffect(val server: Environment2) : Effect()
        class CaptchaEffect(val captcha: Captcha) : Effect()
        class CaptchaErrorEffect(val ex: Throwable) : Effect()
        class RestoreStateEffect(val state: State) : Effect()
        class ValidationErrorsEffect(val errors: Map<String, List<String>>) : Effect()
        class ErrorEffect(val throwable: Throwable) : Effect()
        class AlreadyCreatedEffect(val providers: List<AuthProvider>, val email: String) : Effect()
        class PasswordAlreadyCreatedEffect(val provider: AuthProvider, val email: String) : Effect()
        class VerificationRequiredEffect(val verificationTarget: VerificationTarget) : Effect()
        /**
         * Filled by parseServerValidation, either from a server record_invalid error or from the
         * rebuilt email-taken error.
         */
        class ServerErrorsEffect(val errors: Map<String, Pair<String, Any>>) : Effect()
        object CaptchaRequiredEffect : Effect()
        object CaptchaLoadingEffect : Effect()
        object CaptchaInvalidEffect : Effect()
        object CaptchaToggledEffect : Effect()
        object MarketingToggledEffect : Effect()
        object TwoFaRequiredEffect : Effect()
        object AppleOnlyEffect : Effect()
        object LoadingStartedEffect : Effect()
        object LoadingFinishedEffect : Effect()

        /**
         * Wraps this effect in an Observable that emits it once and completes, the shape most
         * actor branches return.
         */
        fun toSingle(): Observable<Effect> = Observable.just(this)
    }

    // Parcelable so that it can be saved in a Bundle and brought back whole through RestoreWish.
    // errors holds local validation results and errorsFromServer holds server field errors; the
    // two maps are filled and cleared by different effects.
    @Parcelize
    data class State(
        val authMode: AuthMode = AuthMode.SIGN_IN,
        val email: String = "",
        val password: String = "",
        val passwordConfirmation: String = "",
        val passwordConfirmationRequired: Boolean = false,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
        val isLoading: Boolean = false,
        val isCaptchaShowing: Boolean = false,
        val server: Environment2 = Environment2.STAGING_1_K8S,
        val marketingAgreement: Boolean = false,
    ) : Parcelable

    // One-shot news for the view, not kept in State; NoneState is published when a request
    // finishes successfully.
    sealed class AuthState {
        class ErrorViewState(val throwable: Throwable) : AuthState()
        class CaptchaViewState(val captcha: Captcha) : AuthState()
        class CaptchaErrorViewState(val ex: Throwable) : AuthState()
        object CaptchaLoadingState : AuthState()
        object CaptchaInvalidState : AuthState()
        object AppleOnlyState : AuthState()
        object NoneState : AuthState()
    }

    // Publishes news only for the effects listed; every other effect returns null, which means no
    // news.
    class EffectReducer : (Action, Effect, State) -> AuthState? {
        override fun invoke(action: Action, effect: Effect, state: State): AuthState? =
            when (effect) {
                is Effect.ErrorEffect -> AuthState.ErrorViewState(effect.throwable)
                is Effect.LoadingFinishedEffect -> AuthState.NoneState
                is Effect.CaptchaEffect -> AuthState.CaptchaViewState(effect.captcha)
                is Effect.CaptchaErrorEffect -> AuthState.CaptchaErrorViewState(effect.ex)
                is Effect.CaptchaLoadingEffect -> AuthState.CaptchaLoadingState
                is Effect.AppleOnlyEffect -> AuthState.AppleOnlyState
                is Effect.CaptchaInvalidEffect -> AuthState.CaptchaInvalidState
                else -> null
            }
    }

    // Chains a follow-up action after an effect. CaptchaRequiredEffect fetches a captcha, and
    // CaptchaLoadingEffect, emitted once the captcha checks out, sends SubmitWish again so the
    // blocked request retries with the current state. TwoFaRequiredEffect opens the 2FA screen.
    // LoadingFinishedEffect, meaning success, opens the post-auth screen.
    class ActionReducer : (Action, Effect, State) -> Action? {
        override fun invoke(action: Action, effect: Effect, state: State): Action? =
            when (effect) {
                is Effect.VerificationRequiredEffect -> Action.VerificationAction(effect.verificationTarget)
                is Effect.TwoFaRequiredEffect -> Action.WishAction(Wish.ScreenWish(Screens.SubmitTwoFAScreen.INSTANCE))
                is Effect.CaptchaRequiredEffect -> Action.WishAction(Wish.CaptchaRegisterWish)
                is Effect.CaptchaLoadingEffect -> Action.WishAction(Wish.SubmitWish)
                is Effect.AlreadyCreatedEffect -> Action.AllowedAuthorizationAction(effect.providers, effect.email)
                is Effect.PasswordAlreadyCreatedEffect -> Action.MergeUsersAction(effect.provider, effect.email)
                is Effect.LoadingFinishedEffect ->
                    Action.WishAction(Wish.ScreenWish(Screens.SingleFragmentScreen(state.buildNavData())))
                else -> null
            }

        // After sign up the user is led on to connecting an account
        private fun State.buildNavData() =
            if (authMode == AuthMode.SIGN_UP)
                /**
                 * The two leading nulls and the list are passed positionally; the list holds
                 * MainScreen and then ConnectableAccountsScreen, whose own nav data points back at
                 * MainScreen.
                 */
                SingleFragmentNavData(
                    null, null, listOf(
                        Screens.MainScreen(),
                        Screens.ConnectableAccountsScreen(ConnectableAccountsNavData(Screens.MainScreen()))
                    )
                )
            else
                SingleFragmentNavData()
    }

    // Pure reducer: each branch copies State and changes only the fields named, and the result is
    // then passed through the validator.
    class StateReducer(
        private val validator: AuthValidator
    ) : (State, Effect) -> State {
        /**
         * Captcha effects: CaptchaRequiredEffect keeps isLoading true and shows the captcha.
         * CaptchaEffect clears isLoading. Invalid, error and loading (validated) results hide the
         * captcha; an error also clears isLoading. Closing the captcha toggles isCaptchaShowing
         * instead of setting it.
         */
        override fun invoke(state: State, effect: Effect): State =
            with(state) {
                // This when is an exhaustive expression over the sealed Effect class, so a new
                // effect type needs a branch here. Worked captcha run: isLoading false →
                // LoadingStarted sets it true and clears errors → CaptchaRequired keeps it true
                // and shows the captcha → a validated captcha (CaptchaLoading) hides the captcha,
                // loading stays true → resubmit → LoadingFinished sets it false. ModeChanged sets
                // passwordConfirmationRequired only for SIGN_UP and drops server errors but not
                // local ones.
                when (effect) {
                    is Effect.RestoreStateEffect -> effect.state
                    is Effect.ModeChangedEffect -> copy(
                        authMode = effect.mode,
                        passwordConfirmationRequired = effect.mode == AuthMode.SIGN_UP,
                        errorsFromServer = emptyMap()
                    )
                    is Effect.EmailChangedEffect -> copy(email = effect.email)
                    is Effect.PasswordChangedEffect -> copy(password = effect.password)
                    is Effect.PasswordConfirmationChangedEffect -> copy(passwordConfirmation = effect.password)
                    is Effect.CaptchaInvalidEffect,
                    is Effect.CaptchaLoadingEffect -> copy(isCaptchaShowing = false)
                    is Effect.CaptchaErrorEffect -> copy(isLoading = false, isCaptchaShowing = false)
                    is Effect.CaptchaToggledEffect -> copy(isCaptchaShowing = !isCaptchaShowing)
                    is Effect.CaptchaEffect,
                    is Effect.PasswordAlreadyCreatedEffect,
                    is Effect.VerificationRequiredEffect,
                    is Effect.AppleOnlyEffect,
                    is Effect.TwoFaRequiredEffect,
                    is Effect.AlreadyCreatedEffect,
                    is Effect.ErrorEffect,
                    is Effect.LoadingFinishedEffect ->
                        copy(isLoading = false)
                    is Effect.CaptchaRequiredEffect ->
                        copy(
                            isLoading = true,
                            isCaptchaShowing = true
                        )
                    is Effect.LoadingStartedEffect ->
                        copy(
                            isLoading = true,
                            errors = emptyMap()
                        )
                    is Effect.ValidationErrorsEffect ->
                        copy(errors = effect.errors)
                    is Effect.ServerErrorsEffect ->
                        copy(
                            errorsFromServer = effect.errors,
                            isLoading = false
                        )
                    is Effect.ServerChangedEffect ->
                        copy(server = effect.server)
                    is Effect.MarketingToggledEffect ->
                        copy(marketingAgreement = !marketingAgreement)
                }
            }.let {
                // Every effect except ValidationErrorsEffect re-runs validator.validate on the new
                // state. The errors produced by emailErrors at submit are kept as sent, rather
                // than being replaced straight away.
                if (effect !is Effect.ValidationErrorsEffect) validator.validate(it) else it
            }
    }

    // Actor of the feature. Router, network-server and analytics calls in its branches run at once
    // when invoke is called, not on subscription, and those branches return an empty Observable.
    class ActionHandler(
        private val router: ScreenRouter,
        private val appConfig: AppConfig,
        private val netApi: CommasNetApi,
        private val captchaRepo: CaptchaRepoImpl,
        private val validator: AuthValidator,
        private val authInteractor: AuthInteractor,
        private val eventsInteractor: EventsInteractor,
        private val googleOneTapInteractor: GoogleOneTapInteractor,
        private val resProvider: ResourcesProvider
    ) : (State, Action) -> Observable<out Effect> {

        /**
         * Dispatches on the action and then on the wrapped wish. Both whens cover every sealed
         * subtype, so each wish has exactly one handler; plain field edits and toggles map
         * directly to a single effect.
         */
        override fun invoke(state: State, action: Action): Observable<out Effect> =
            when (action) {
                is Action.WishAction -> when (val wish = action.wish) {
                    is Wish.RestoreWish -> restoreState(wish.bundle)
                    is Wish.SignOutCheckWish -> signOutCheck(state)
                    is Wish.ScreenWish -> handleNavigation(wish.screen)
                    is Wish.AuthModeWish -> changeMode(state, wish.authMode)
                    is Wish.ServerWish -> changeServer(wish.server, state.server)
                    is Wish.LinkWish -> openLegalPage(wish.link)
                    is Wish.SubmitWish -> submitValidation(state)
                    is Wish.SocialLoginWish -> loginWithFacebook(wish, state)
                    is Wish.GoogleLoginWish -> loginWithGoogle(state)
                    is Wish.CaptchaRegisterWish -> registerCaptcha()
                    is Wish.CaptchaResultWish -> validateCaptcha(wish.jsonResult)
                    is Wish.CaptchaClosedWish -> Effect.CaptchaToggledEffect.toSingle()
                    is Wish.MarketingAgreementWish -> Effect.MarketingToggledEffect.toSingle()
                    is Wish.EmailWish -> Effect.EmailChangedEffect(wish.email).toSingle()
                    is Wish.PasswordWish -> Effect.PasswordChangedEffect(wish.password).toSingle()
                    is Wish.PasswordConfirmWish -> Effect.PasswordConfirmationChangedEffect(wish.password).toSingle()
                }
                is Action.AllowedAuthorizationAction -> showAllowedAuthorization(action)
                is Action.MergeUsersAction -> showMergeUsers(action)
                is Action.VerificationAction -> showEmailCode(action, state)
            }

        /**
         * Each Google sign-in result is flat-mapped into a Google social auth request. That
         * request maps its own failures to effects through handleAuthRequest, so the outer
         * onErrorReturn only sees failures of the results stream. The state used for error mapping
         * is the one captured when the wish arrived.
         */
        private fun loginWithGoogle(state: State): Observable<Effect> =
            googleOneTapInteractor.signInResults
                .toObservable()
                .flatMap {
                    // Argument order is token, user id, email, name; the result's email is also
                    // the one passed to the error mapping.
                    authInteractor.socialGoogle(it.token, it.userId, it.userEmail, it.userName)
                        .handleAuthRequest(state, AuthProvider.Google, it.userEmail)
                        .observeOnUi()
                }
                // The sign-in sheet itself may fail (no Google account or Play services): the user is told.
                .onErrorReturn { Effect.ErrorEffect(it) }

        /**
         * Same request shape as Google; a null email is passed on as an empty string for the
         * merge-users effect.
         */
        private fun loginWithFacebook(action: Wish.SocialLoginWish, state: State) =
            authInteractor.socialFacebook(action.userId, action.token, action.email)
                .handleAuthRequest(
                    state,
                    AuthProvider.Facebook,
                    action.email.orEmpty()
                )

        /**
         * Turns one request failure into exactly one effect. provider and email are only used for
         * the password-already-created case; other failure types carry their own data or none.
         */
        private fun Throwable.mapErrorToEffect(
            state: State,
            provider: AuthProvider,
            email: String
        ): Effect = when (this) {
            is ServerException -> {
                // Field map built from the current state by the validator singleton, not the
                // injected one, and handed to parseServerValidation.
                val localErrors = AuthValidator.INSTANCE.toFieldMap(state)
                // A record-invalid server error becomes field errors shown in the form; a
                // need_2fa_authentication code goes to the 2FA screen; any other server error is
                // published as generic error news.
                if (containMessagesAboutInvalidRecord()) {
                    val errorMap = parseServerValidation(localErrors)
                    Effect.ServerErrorsEffect(errorMap)
                } else if (isA("need_2fa_authentication")) {
                    Effect.TwoFaRequiredEffect
                } else Effect.ErrorEffect(this)
            }
            is NeedTwoFAConfirmationException -> Effect.TwoFaRequiredEffect
            is NeedEmailConfirmationException -> Effect.VerificationRequiredEffect(VerificationTarget.Email)
            is NeedDeviceConfirmationException -> Effect.VerificationRequiredEffect(VerificationTarget.Device)
            is EmailTakenException -> {
                val localErrors = AuthValidator.INSTANCE.toFieldMap(state)
                // The email-taken failure is rebuilt as a record_invalid ServerException that
                // carries a localized email message, so it goes through the same parsing and
                // display path as real server field errors.
                val error = ServerException(
                    "record_invalid",
                    null,
                    mapOf("email" to listOf(resProvider.getFormattedString(R.string.login_email_taken_valid_error)))
                )
                val errorMap = error.parseServerValidation(localErrors)
                Effect.ServerErrorsEffect(errorMap)
            }
            is UserAlreadyCreatedBySocException ->
                if (providers.size == 1 && providers.contains(AuthProvider.Apple))
                    // Apple-only only when the list is exactly [Apple]: for [Apple] the user gets
                    // AppleOnlyState news, while for [Apple, Google] the allowed-authorization
                    // screen opens with both providers.
                    Effect.AppleOnlyEffect
                else Effect.AlreadyCreatedEffect(providers, this.email)
            is UserAlreadyCreatedByPasswordException ->
                Effect.PasswordAlreadyCreatedEffect(provider, email)
            is CaptchaRequiredException ->
                Effect.CaptchaRequiredEffect
            is InvalidProviderTokenOrIdException ->
                Effect.ErrorEffect(this)
            else -> Effect.ErrorEffect(this)
        }

        /**
         * Local email errors stop the submit with no network call. Otherwise the request runs for
         * the current mode with provider Unknown and an empty email, values that only the
         * password-already-created mapping would use.
         */
        private fun submitValidation(state: State): Observable<out Effect> {
            val errors = validator.emailErrors(state)
            return if (errors.isNotEmpty())
                Effect.ValidationErrorsEffect(errors).toSingle()
            else
                createAuthCompletable(state)
                    .handleAuthRequest(state, AuthProvider.Unknown, "")
        }

        // Starts with the loading effect, ends with the finished effect or the mapped error
        private fun Completable.handleAuthRequest(
            state: State,
            provider: AuthProvider,
            email: String
        ): Observable<Effect> = andThen(Effect.LoadingFinishedEffect.toSingle())
            .map<Effect> { Effect.LoadingFinishedEffect }
            .startWith(Effect.LoadingStartedEffect)
            .onErrorReturn {
                // onErrorReturn replaces the failure with one mapped effect and then completes. A
                // run therefore emits LoadingStarted and then either LoadingFinished or that
                // effect. The map above only widens the element type to Effect.
                it.mapErrorToEffect(state, provider, email)
            }
            .observeOnUi()

        /**
         * Exhaustive over both AuthMode values; only sign-up sends the marketing agreement flag.
         */
        private fun createAuthCompletable(state: State) =
            when (state.authMode) {
                AuthMode.SIGN_IN -> authInteractor.signIn(state.email, state.password)
                AuthMode.SIGN_UP -> authInteractor.signUp(state.email, state.password, state.marketingAgreement)
            }

        /**
         * Opens the configured URL for the chosen legal page through the router and emits nothing,
         * so State does not change.
         */
        private fun openLegalPage(link: LegalPage): Observable<out Effect> {
            router.toUrl(
                when (link) {
                    LegalPage.PASSWORD_RECOVERY -> appConfig.forgotPasswordUrl
                    LegalPage.TERMS -> appConfig.termsUrl
                    LegalPage.PRIVACY_POLICY -> appConfig.privacyPolicyUrl
                    LegalPage.CLOSURE -> appConfig.statementUrl
                }, false
            )
            return Observable.empty()
        }

        /**
         * The network layer is switched to the new server only when it differs from the current
         * one; choosing the same server yields no effect and no call.
         */
        private fun changeServer(server: Environment2, currentServer: Environment2): Observable<Effect> =
            if (currentServer != server) {
                netApi.setServer(server)
                Effect.ServerChangedEffect(server).toSingle()
            } else {
                Observable.empty()
            }

        /**
         * Mode changes are ignored while a request is loading or when the mode is already
         * selected; an accepted change also logs a screen event.
         */
        private fun changeMode(state: State, mode: AuthMode): Observable<Effect> =
            if (state.authMode != mode && !state.isLoading) {
                logAuthMode(mode)
                Effect.ModeChangedEffect(mode).toSingle()
            } else {
                Observable.empty()
            }

        /**
         * Emits no effect; it only logs the current mode as a screen event.
         */
        fun signOutCheck(state: State) =
            Observable.empty<Effect>().also { logAuthMode(state.authMode) }

        /**
         * Maps the mode to a fixed event name; the when covers both AuthMode values.
         */
        private fun logAuthMode(mode: AuthMode) {
            val eventName = when (mode) {
                AuthMode.SIGN_IN -> "SignIn"
                AuthMode.SIGN_UP -> "SignUp"
            }
            eventsInteractor.trackScreen(eventName, AuthFeature.TAG)
        }

        /**
         * The router result is discarded and no effect is emitted.
         */
        private fun handleNavigation(screen: Screen) =
            router.openScreen(screen)
                .let { Observable.empty<Effect>() }

        /**
         * Uses replaceScreen, as showMergeUsers does, while showEmailCode uses openScreen.
         */
        private fun showAllowedAuthorization(action: Action.AllowedAuthorizationAction) =
            Screens.AllowedAuthorizationScreen(AllowedAuthorizationNavData(action.email, action.providers))
                .let(router::replaceScreen)
                .let { Observable.empty<Effect>() }

        /**
         * The code screen gets the email from the current state together with the verification
         * target from the effect.
         */
        private fun showEmailCode(action: Action.VerificationAction, state: State) =
            EmailCodeNavData(action.verificationTarget, state.email)
                .let(Screens::EmailCodeScreen)
                .let(router::openScreen)
                .let { Observable.empty<Effect>() }

        private fun showMergeUsers(action: Action.MergeUsersAction) =
            MergeUsersNavData(action.email, action.provider)
                .let(Screens::MergeUsersScreen)
                .let(router::replaceScreen)
                .let { Observable.empty<Effect>() }

        /**
         * Emits the stored State as one restore effect; a null bundle or missing entry emits
         * nothing.
         */
        private fun restoreState(bundle: Bundle?): Observable<Effect> =
            AuthFeature.stateFromBundle(bundle)
                ?.let(Effect::RestoreStateEffect)
                ?.toSingle()
                ?: Observable.empty()

        /**
         * optString gives an empty string for a missing key, so an incomplete result still reaches
         * validateCaptcha. On success CaptchaLoadingEffect hides the captcha and, through
         * ActionReducer, submits again; any failure of the check becomes CaptchaInvalidEffect.
         */
        private fun validateCaptcha(jsonResult: String) =
            JSONObject(jsonResult).run {
                val challenge = optString("geetest_challenge")
                val validate = optString("geetest_validate")
                val seccode = optString("geetest_seccode")
                captchaRepo.validateCaptcha(challenge, validate, seccode)
            }
                .andThen(Effect.CaptchaLoadingEffect.toSingle())
                .onErrorReturn { Effect.CaptchaInvalidEffect }
                .observeOnUi()

        /**
         * A fetched captcha becomes CaptchaEffect, which clears loading and is published as
         * CaptchaViewState; a fetch failure clears loading, hides the captcha and is published as
         * CaptchaErrorViewState.
         */
        private fun registerCaptcha() =
            captchaRepo.fetchCaptcha()
                .toObservable()
                .map<Effect> { Effect.CaptchaEffect(it) }
                .onErrorReturn { Effect.CaptchaErrorEffect(it) }
                .observeOnUi()
    }
}
