/*
 * Runs the settings screen as an MVICore feature: UI wishes are wrapped as actions, ActionHandler
 * turns each action into effects while doing navigation, preference writes and user-repository
 * calls, and StateReducer folds those effects into a Parcelable State. Bootstrapper adds actions
 * from repository change streams and the currency list, so the passcode and biometric flags follow
 * the stored preferences rather than the taps that start a change. ActionMapper feeds one
 * follow-up wish back in, and NewsMapper turns error effects into one-off news. The initial State
 * is read from userPrefsRepo when the feature is constructed.
 */
package com.evrimex.threecommas.presentation.settings.preferences

import android.os.Bundle
import android.os.Parcelable

import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.screens.PreferencesFeatureScope
import com.evrimex.threecommas.helpers.WertUrlBuilder
import com.evrimex.threecommas.interactors.BiometricInteractor
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.knowledge_base.KnowledgeBaseNavData
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature.Action.*
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature.Effect.*
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature.SettingsWish.*
import com.evrimex.threecommas.presentation.startup.passcode.PasscodeNavData
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl

import commas.api.monolith.models.user.User
import commas.api.network.exceptions.biometric.BiometricNoneEnrolledException

import io.intercom.android.sdk.Intercom

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import com.badoo.mvicore.feature.BaseFeature

import app.nav.ScreenRouter

import passcode.PasscodeMode

import rx.ext.observeOnMain
import rx.ext.retryWithDelay

import app.repos.DataSource

import settings.ExternalLink
import settings.PairPresentation
import settings.PairPresentation.BASE_QUOTE
import settings.PairPresentation.QUOTE_BASE
import settings.SettingsDialog
import settings.SettingsDialog.*

@PreferencesFeatureScope
class PreferencesFeature @Inject constructor(
  userRepo: UserRepoImpl,
  userPrefsRepo: UserPrefsRepoImpl,
  eventsInteractor: EventsInteractor,
  biometricInteractor: BiometricInteractor,
  router: ScreenRouter,
  appConfig: AppConfig,
  wertUrlBuilder: WertUrlBuilder,
) : BaseFeature<PreferencesFeature.SettingsWish, PreferencesFeature.Action, PreferencesFeature.Effect, PreferencesFeature.State, PreferencesFeature.SettingsNews>(
  initialState = State(
    passcodeEnabled = userPrefsRepo.isPinEnabled,
    biometricEnabled = userPrefsRepo.isBiometricEnabled,
    pairRepresentation = if (userPrefsRepo.isOriginalPairRepresentation) BASE_QUOTE else QUOTE_BASE,
  ),
  bootstrapper = Bootstrapper(userPrefsRepo, userRepo),
  wishToAction = Action::WishAction,
  actor = ActionHandler(userRepo, userPrefsRepo, eventsInteractor, biometricInteractor, router, appConfig, wertUrlBuilder),
  reducer = StateReducer(),
  postProcessor = ActionMapper(),
  newsPublisher = NewsMapper(),
) {

  companion object {

    /**
     * Reads a saved State stored under this class's canonical name; returns null when the bundle
     * is null or holds nothing under that key.
     */
    fun fromBundle(bundle: Bundle?): State? = bundle?.getParcelable(PreferencesFeature::class.java.canonicalName)
  }

  // Inputs to the actor: UI wishes wrapped by WishAction plus the three repository-driven actions
  // that Bootstrapper emits.
  sealed class Action {

    class WishAction(val wish: SettingsWish) : Action()
    class CurrenciesLoaded(val currences: List<String>) : Action()
    class PasscodeToggled(val enabled: Boolean) : Action()
    class BiometricToggled(val enabled: Boolean) : Action()
  }

  sealed class Effect {

    /**
     * Wraps one effect in a single-item stream, for handlers that finish at once instead of
     * waiting on a repository.
     */
    fun toObservable(): Observable<Effect> = Observable.just(this)

    class UserLoaded(val user: User) : Effect()
    class UserLoadError(val ex: Throwable) : Effect()
    /**
     * Emitted first by loadUser through startWith, so the reducer clears the old load error before
     * the result arrives.
     */
    object UserLoading : Effect()

    class UserUpdated(val user: User) : Effect()
    /**
     * Besides marking the update in progress, the reducer closes every dialog for this effect.
     */
    object UserUpdating : Effect()
    class UserUpdateError(val ex: Throwable) : Effect()

    /**
     * The reducer flips the named dialog's flag rather than setting it, so sending the same dialog
     * twice closes it again.
     */
    class DialogShown(val dialog: SettingsDialog) : Effect()

    // Emitted when there is no saved state to restore; triggers loading the user from cache.
    object DialogDismissed : Effect()

    class PairPresentationChanged(val pairPresentation: PairPresentation) : Effect()
    class CurrenciesUpdated(val currencies: List<String>) : Effect()
    class BiometricToggleResult(val enabled: Boolean) : Effect()
    class PasscodeToggleResult(val enabled: Boolean) : Effect()

    class PasscodeError(val ex: Throwable) : Effect()

    /**
     * Carries no data; the reducer uses it to close every dialog after a link is opened.
     */
    object UrlOpened : Effect()

    /**
     * Replaces the whole State, including the passcode and biometric flags read at construction.
     */
    class StateRestored(val state: State) : Effect()
  }

  sealed class SettingsWish {

    object Close : SettingsWish()
    class ShowDialog(val dialog: SettingsDialog) : SettingsWish()
    class ChangePairPresentation(val pairPresentation: PairPresentation) : SettingsWish()
    class ChangePrimaryCurrency(val currencyCode: String) : SettingsWish()
    class OpenLink(val link: ExternalLink) : SettingsWish()
    /**
     * A null bundle, or one without a saved State, yields DialogDismissed and so a user load from
     * cache.
     */
    class RestoreState(val bundle: Bundle?) : SettingsWish()
    object LoadUserFromCache : SettingsWish()
    object ToggleBiometric : SettingsWish()
    object OpenNotificationsSettings : SettingsWish()
    object TogglePasscode : SettingsWish()
    object OpenTwoFa : SettingsWish()
    object OpenKnowledgeBase : SettingsWish()
    object SignOut : SettingsWish()
    object BiometricNotEnrolled : SettingsWish()
    object ContactSupport : SettingsWish()
    object LoadUserFromNetwork : SettingsWish()
  }

  // Parcelable so it can be saved to and restored from a Bundle. userLoading starts true, so the
  // screen counts as loading until the first user effect. The dialog flags are independent
  // booleans, and one path can leave several set at once.
  @Parcelize
  data class State(
    val user: User? = null,
    val userLoadingError: Throwable? = null,
    val userLoading: Boolean = true,
    val userUpdating: Boolean = false,
    val userUpdatingError: Throwable? = null,

    val passcodeEnabled: Boolean,
    val biometricEnabled: Boolean,

    val availablePrimaryCurrencies: List<String> = emptyList(),
    val pairRepresentation: PairPresentation,

    val primaryCurrencyDialogVisible: Boolean = false,
    val pairRepresentationDialogVisible: Boolean = false,
    val helpDialogVisible: Boolean = false,
    val usefulLinksDialogVisible: Boolean = false,
    val legalInfoDialogVisible: Boolean = false,
    val biometricNoneEnrolledDialogVisible: Boolean = false,
  ) : Parcelable

  // ShowError is sent for failed user updates and passcode errors, ShowFatalError for a failed
  // user load.
  sealed class SettingsNews {

    class ShowError(val ex: Throwable) : SettingsNews()
    class ShowFatalError(val ex: Throwable) : SettingsNews()
  }

  class Bootstrapper(
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val userRepo: UserRepoImpl,
  ) : () -> Observable<Action> {

    override fun invoke(): Observable<Action> {
      // A primaryBoolChanges emission triggers a fresh network user load; pin and biometric
      // changes become toggle actions carrying the new value, which is how the State flags change
      // after the passcode or biometric flow finishes.
      val repoEvents: Observable<Action> = Observable.merge(
        listOf(
          userPrefsRepo.primaryBoolChanges.map { WishAction(LoadUserFromNetwork) },
          userPrefsRepo.pinEnabledChanges.map(Action::PasscodeToggled),
          userPrefsRepo.biometricEnabledChanges.map(Action::BiometricToggled),
          loadCurrencies(),
        )
      )
      return repoEvents.observeOnMain()
    }

    private fun loadCurrencies(): Observable<Action> {
      // Each currency list the repository yields becomes a CurrenciesLoaded action, which the
      // actor passes on as CurrenciesUpdated.
      return userRepo.availableCurrencies.toObservable().map<Action>(Action::CurrenciesLoaded).retryWithDelay(5, TimeUnit.SECONDS).observeOnMain()
    }
  }

  // The actor. Most branches perform a navigation or SDK call as a side effect and return either
  // an empty stream or one effect.
  class ActionHandler(
    private val userRepo: UserRepoImpl,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val eventsInteractor: EventsInteractor,
    private val biometricInteractor: BiometricInteractor,
    private val router: ScreenRouter,
    private val appConfig: AppConfig,
    private val wertUrlBuilder: WertUrlBuilder,
  ) : (State, Action) -> Observable<Effect> {

    /**
     * The toggle wishes read the current State flag to decide the direction; for example,
     * passcodeEnabled = true sends the passcode screen into DELETE_PASSCODE mode.
     */
    override fun invoke(state: State, action: Action): Observable<Effect> {
      return when (action) {
        is WishAction -> when (val wish = action.wish) {
          is RestoreState -> restoreState(wish.bundle)
          is LoadUserFromCache -> loadUser(DataSource.CACHE)
          is LoadUserFromNetwork -> loadUser(DataSource.NET)
          is ShowDialog -> DialogShown(wish.dialog).toObservable()
          is ChangePairPresentation -> changePairPresentation(wish.pairPresentation)
          is ChangePrimaryCurrency -> updatePrimaryCurrency(wish.currencyCode)
          is OpenTwoFa -> openTwoFa()
          is ToggleBiometric -> toggleBiometric(state.biometricEnabled)
          is BiometricNotEnrolled -> openBiometricNotEnrolled()
          is OpenNotificationsSettings -> openNotificationsSettings()
          is OpenLink -> openLink(wish.link)
          is TogglePasscode -> togglePasscode(state.passcodeEnabled)
          is OpenKnowledgeBase -> openKnowledgeBase()
          is ContactSupport -> openSupport()
          is Close -> exit()
          is SignOut -> signOut()
        }
        is CurrenciesLoaded -> Effect.CurrenciesUpdated(action.currences).toObservable()
        is BiometricToggled -> Effect.BiometricToggleResult(action.enabled).toObservable()
        is PasscodeToggled -> Effect.PasscodeToggleResult(action.enabled).toObservable()
      }
    }

    /**
     * Emits UserLoading, then UserLoaded or UserLoadError. Turning the error into an effect
     * completes the stream normally, and NewsMapper reports it as fatal news.
     */
    private fun loadUser(dataSource: DataSource): Observable<Effect> =
      userRepo.user(dataSource)
        .toObservable()
        .map<Effect>(Effect::UserLoaded)
        .onErrorReturn(Effect::UserLoadError)
        .startWith(Effect.UserLoading)
        .observeOnMain()

    /**
     * Example: a bundle holding a saved State gives StateRestored; a null bundle gives
     * DialogDismissed, which ActionMapper turns into LoadUserFromCache.
     */
    private fun restoreState(bundle: Bundle?): Observable<Effect> = fromBundle(bundle)?.let { Effect.StateRestored(it).toObservable() } ?: Effect.DialogDismissed.toObservable()

    private fun changePairPresentation(pairPresentation: PairPresentation): Observable<Effect> {
      // Stored as a boolean that is true only for BASE_QUOTE, the same mapping the constructor
      // uses to build the initial pairRepresentation.
      userPrefsRepo.isOriginalPairRepresentation = pairPresentation == BASE_QUOTE
      return PairPresentationChanged(pairPresentation).also {
        eventsInteractor.dispatchEvent(AppEvent.PairPresentationChosen(pairPresentation))
      }.toObservable()
    }

    /**
     * Same shape as loadUser: UserUpdating first, then UserUpdated or UserUpdateError; the error
     * effect is reported as ShowError news.
     */
    private fun updatePrimaryCurrency(currencyCode: String): Observable<Effect> =
      userRepo.updateUserSettings(currencyCode)
        .toObservable()
        .map<Effect>(Effect::UserUpdated)
        .onErrorReturn(Effect::UserUpdateError)
        .startWith(Effect.UserUpdating)
        .observeOnMain()

    /**
     * enabled is the current State flag. This handler never changes biometricEnabled itself;
     * outside a restore, only BiometricToggleResult sets it, and that comes from the
     * bootstrapper's biometricEnabledChanges stream.
     */
    private fun toggleBiometric(enabled: Boolean): Observable<Effect> {
      // Set by the availability check's error callback before the result is built below.
      var ex: Throwable? = null
      return if (enabled) {
        // Turning biometrics off needs no confirmation screen and emits no effect here.
        biometricInteractor.disableBiometric()
        Observable.empty()
      } else {
        // When the availability check passes, the passcode screen opens in ENABLE_BIOMETRIC_LOCK
        // mode to finish enabling.
        biometricInteractor.checkAvailability({
          router.openScreen(Screens.PassCodeScreen(PasscodeNavData(PasscodeMode.ENABLE_BIOMETRIC_LOCK)))
        }, { bioEx -> ex = bioEx })
        // If ex has been set when the check returns, BiometricNoneEnrolledException toggles the
        // not-enrolled dialog and any other error becomes PasscodeError and then ShowError news;
        // with no error the result is empty.
        ex?.let { bioException ->
          (bioException as? BiometricNoneEnrolledException)?.let { DialogShown(BIOMETRIC_NONE_ENROLLED).toObservable() }
            ?: PasscodeError(bioException).toObservable()
        } ?: Observable.empty()
      }
    }

    private fun openNotificationsSettings(): Observable<Effect> {
      router.openScreen(Screens.NotificationsSettingsScreen.INSTANCE)
      return Observable.empty()
    }

    private fun togglePasscode(enabled: Boolean): Observable<Effect> {
      // Only opens the passcode flow; passcodeEnabled is updated later through pinEnabledChanges.
      router.openScreen(Screens.PassCodeScreen(PasscodeNavData(if (enabled) PasscodeMode.DELETE_PASSCODE else PasscodeMode.CREATE_PASSCODE)))
      return Observable.empty()
    }

    private fun openTwoFa(): Observable<Effect> {
      router.openScreen(Screens.ManageTwoFAScreen.INSTANCE)
      return Observable.empty()
    }

    private fun openLink(link: ExternalLink): Observable<Effect> {
      // Each ExternalLink maps to one configured URL; WERT alone is built at call time by
      // wertUrlBuilder instead of being read from AppConfig.
      val url = when (link) {
        ExternalLink.TELEGRAM -> appConfig.telegramUrl
        ExternalLink.YOUTUBE -> appConfig.youtubeUrl
        ExternalLink.FAQ -> appConfig.faqUrl
        ExternalLink.TERMS_OF_USE -> appConfig.termsUrl
        ExternalLink.PRIVACY -> appConfig.privacyPolicyUrl
        ExternalLink.REFUND -> appConfig.refundUrl
        ExternalLink.BUG_BOUNTY -> appConfig.bountyUrl
        ExternalLink.TERMS_OF_REFERRAL -> appConfig.referralUrl
        ExternalLink.COMPLAINT_PROCEDURE -> appConfig.complaintUrl
        ExternalLink.WEB -> appConfig.websiteUrl
        ExternalLink.TWITTER -> appConfig.twitterUrl
        ExternalLink.FACEBOOK -> appConfig.facebookUrl
        ExternalLink.CONTACTS -> appConfig.contactsUrl
        ExternalLink.WERT -> wertUrlBuilder.buildAccountUri().toString()
      }.also {
        // FAQ is the only link that also dispatches an analytics event.
        if (link == ExternalLink.FAQ) {
          eventsInteractor.dispatchEvent(AppEvent.FAQOpened.INSTANCE)
        }
      }
      return openUrl(url)
    }

    /**
     * UrlOpened follows the navigation so the reducer closes whichever dialog offered the link.
     */
    private fun openUrl(url: String): Observable<Effect> {
      router.toUrl(url, true)
      return Effect.UrlOpened.toObservable()
    }

    private fun openKnowledgeBase(): Observable<Effect> {
      router.openScreen(Screens.KnowledgeBaseScreen(KnowledgeBaseNavData()))
      // DialogShown(HELP) flips helpDialogVisible, so an open help dialog closes after the
      // knowledge base is opened.
      return DialogShown(HELP).toObservable()
    }

    private fun openSupport(): Observable<Effect> {
      // Presents the Intercom messenger, records the event, then flips the help dialog flag in the
      // same way as openKnowledgeBase.
      Intercom.client().present()
      eventsInteractor.dispatchEvent(AppEvent.SupportOpened.INSTANCE)
      return DialogShown(HELP).toObservable()
    }

    private fun signOut(): Observable<Effect> {
      // The flag is set before the language settings open, so Intercom takes the new language.
      userPrefsRepo.setChangeIntercomLang(true)
      // Emits no effect, so the current State is left as it is after the reload.
      router.reload()
      return Observable.empty()
    }

    private fun openBiometricNotEnrolled(): Observable<Effect> {
      // Leaves the current screen first, then flips the not-enrolled dialog flag.
      router.goBack()
      return DialogShown(BIOMETRIC_NONE_ENROLLED).toObservable()
    }

    private fun exit(): Observable<Effect> {
      router.openHome()
      return Observable.empty()
    }
  }

  // Pure State transition; no side effects happen here.
  class StateReducer : (State, Effect) -> State {

    /**
     * UserUpdated keeps userUpdatingError as it is, because UserUpdating already cleared it.
     * DialogDismissed and PasscodeError leave State unchanged and act only through ActionMapper
     * and NewsMapper.
     */
    override fun invoke(state: State, effect: Effect): State = when (effect) {
      is StateRestored -> effect.state
      is UserLoading -> state.copy(userLoadingError = null, userLoading = true)
      is UserLoaded -> state.copy(user = effect.user, userLoading = false)
      is UserLoadError -> state.copy(userLoadingError = effect.ex, userLoading = false)
      is UserUpdating -> effect.reduce(state)
      is UserUpdated -> state.copy(userUpdating = false, user = effect.user)
      is UserUpdateError -> state.copy(userUpdating = false, userUpdatingError = effect.ex)
      is PairPresentationChanged -> effect.reduce(state)
      is CurrenciesUpdated -> state.copy(availablePrimaryCurrencies = effect.currencies)
      is BiometricToggleResult -> state.copy(biometricEnabled = effect.enabled)
      is PasscodeToggleResult -> state.copy(passcodeEnabled = effect.enabled)
      is DialogShown -> effect.reduce(state)
      is DialogDismissed -> state
      is UrlOpened -> state.reset()
      is PasscodeError -> state
    }

    /**
     * Also closes every dialog, so the primary currency dialog goes away once an update starts.
     */
    private fun UserUpdating.reduce(state: State): State = state.copy(userUpdating = true, userUpdatingError = null).reset()

    private fun PairPresentationChanged.reduce(state: State): State = state.copy(pairRepresentation = pairPresentation)

    /**
     * Example: primaryCurrencyDialogVisible false, then ShowDialog(PRIMARY_CURRENCY) sets it to
     * true; a second ShowDialog(PRIMARY_CURRENCY) sets it back to false.
     */
    private fun DialogShown.reduce(state: State): State = when (dialog) {
      PRIMARY_CURRENCY -> state.copy(primaryCurrencyDialogVisible = !state.primaryCurrencyDialogVisible)
      PAIR_PRESENTATION -> state.copy(pairRepresentationDialogVisible = !state.pairRepresentationDialogVisible)
      HELP -> state.copy(helpDialogVisible = !state.helpDialogVisible)
      USEFUL_LINKS -> state.copy(usefulLinksDialogVisible = !state.usefulLinksDialogVisible)
      LEGAL_INFO -> state.copy(legalInfoDialogVisible = !state.legalInfoDialogVisible)
      BIOMETRIC_NONE_ENROLLED -> state.copy(biometricNoneEnrolledDialogVisible = !state.biometricNoneEnrolledDialogVisible)
    }

    /**
     * Clears all six dialog flags; used after a link opens and when a user update starts.
     */
    private fun State.reset(): State = copy(
      primaryCurrencyDialogVisible = false,
      pairRepresentationDialogVisible = false,
      helpDialogVisible = false,
      usefulLinksDialogVisible = false,
      legalInfoDialogVisible = false,
      biometricNoneEnrolledDialogVisible = false,
    )
  }

  // Only DialogDismissed produces a follow-up, LoadUserFromCache, so a restore without saved state
  // still loads a user. A StateRestored restore triggers no load.
  class ActionMapper : (Action, Effect, State) -> Action? {

    override fun invoke(action: Action, effect: Effect, state: State): Action? = when (effect) {
      is DialogDismissed -> WishAction(LoadUserFromCache)
      else -> null
    }
  }

  // Maps the three error effects to news; every other effect publishes nothing.
  class NewsMapper : (Action, Effect, State) -> SettingsNews? {

    override fun invoke(action: Action, effect: Effect, state: State): SettingsNews? = when (effect) {
      is UserUpdateError -> SettingsNews.ShowError(effect.ex)
      is UserLoadError -> SettingsNews.ShowFatalError(effect.ex)
      is PasscodeError -> SettingsNews.ShowError(effect.ex)
      else -> null
    }
  }
}
