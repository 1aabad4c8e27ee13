/*
 * Runs the profile screen as an MVICore feature. Each wish is wrapped in Action.Execute, and the
 * Actor turns it into effects plus side effects on the repositories and the router. The Reducer
 * folds those effects into one immutable State, and the NewsPublisher turns the failure effects
 * into error events. Loading the user, switching mode and logging out are bracketed by in-progress
 * effects so the State can show them. A changed server feeds a Refresh back through the
 * PostProcessor, and the bootstrapper does the same each time the user repository's completion
 * subject emits.
 */
package com.evrimex.threecommas.presentation.settings.profile

import android.os.Bundle
import app.billing.DocumentFormat
import app.environment.Environment2
import app.nav.ScreenRouter
import app.repos.DataSource
import auth.AuthInteractor
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.api.commas.net.CommasNetApi
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.screens.ProfileFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature.Action
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature.Effect
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature.State
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature.UiEvent
import com.evrimex.threecommas.presentation.settings.profile.ProfileFeature.Wish
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl
import com.github.terrakok.cicerone.Screen
import commas.api.monolith.models.user.User
import dialog.DialogType
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeOnMain

/**
 * The profile screen: the signed-in user with balance and plan, the trading mode, the connected
 * accounts count, the subscription's auto-renewal, the server environment and log-out.
 */
@ProfileFeatureScope
class ProfileFeature @Inject constructor(
    userRepo: UserRepoImpl,
    accountsRepo: AccountsRepo,
    userPrefsRepo: UserPrefsRepoImpl,
    authInteractor: AuthInteractor,
    eventsInteractor: EventsInteractor,
    router: ScreenRouter,
    appConfig: AppConfig,
    api: CommasNetApi,
) : BaseFeature<Wish, Action, Effect, State, UiEvent>(
    initialState = State(
        server = userPrefsRepo.baseUrl ?: appConfig.environment,
        crowdinEnabled = userPrefsRepo.isCrowdinEnabled,
    ),
    // A cancelled subscription changes the user on the server: the profile reloads it.
    bootstrapper = { userRepo.completionSubject.observeOnMain().map<Action> { Action.Execute(Wish.Refresh) } },
    wishToAction = Action::Execute,
    actor = Actor(userRepo, accountsRepo, userPrefsRepo, authInteractor, eventsInteractor, router),
    reducer = Reducer(),
    postProcessor = PostProcessor(),
    newsPublisher = NewsPublisher(),
) {

    // Each wish reaches Actor.invoke unchanged inside Action.Execute, whose when must cover every
    // subclass, so a new wish needs a branch there.
    sealed class Wish {
        class Initialize(val savedState: Bundle?) : Wish()
        class ToggleDialog(val dialog: DialogType) : Wish()
        object LogOut : Wish()
        object Close : Wish()
        class Navigate(val screen: Screen) : Wish()
        class CancelSubscription(val isOn: Boolean) : Wish()
        object Resume : Wish()
        class SelectTradingMode(val mode: DocumentFormat) : Wish()
        class ChangeServer(val server: Environment2) : Wish()
        object Refresh : Wish()
        class OpenUrl(val url: String) : Wish()
    }

    // Execute is the only action, and Actor.invoke casts every action to it.
    sealed class Action {
        class Execute(val wish: Wish) : Action()
    }

    sealed class Effect {
        fun toObservable(): Observable<Effect> = Observable.just(this)

        object UserLoading : Effect()
        class UserLoaded(val user: User) : Effect()
        class AccountsCounted(val count: Int) : Effect()
        class UserLoadFailed(val error: Throwable) : Effect()
        class DialogToggled(val dialog: DialogType) : Effect()
        object ModeSwitching : Effect()
        class ModeSwitched(val user: User) : Effect()
        class ModeSwitchFailed(val error: Throwable) : Effect()
        object LoggingOut : Effect()
        class LogOutFailed(val error: Throwable) : Effect()
        class ServerChanged(val server: Environment2) : Effect()
    }

    // server has no default: it is filled at construction from the stored base URL, or from the
    // configured environment when none is stored. userLoading starts true, so the screen shows
    // loading until the first UserLoaded or UserLoadFailed.
    data class State(
        val user: User? = null,
        val userLoading: Boolean = true,
        val subscriptionUpdating: Boolean = false,
        val switchInProgress: Boolean = false,
        val logoutInProgress: Boolean = false,
        val logoutDialogVisible: Boolean = false,
        val tradingModeDialogVisible: Boolean = false,
        val developerOptionsDialogVisible: Boolean = false,
        val accountsCount: Int = 0,
        val crowdinEnabled: Boolean = false,
        val server: Environment2,
    )

    sealed class UiEvent {
        class ErrorShown(val error: Throwable) : UiEvent()
        class ShowCrowdinControls(val enabled: Boolean) : UiEvent()
        object CloseDialog : UiEvent()
    }

    class Actor(
        private val userRepo: UserRepoImpl,
        private val accountsRepo: AccountsRepo,
        private val userPrefsRepo: UserPrefsRepoImpl,
        private val authInteractor: AuthInteractor,
        private val eventsInteractor: EventsInteractor,
        private val router: ScreenRouter,
    ) : (State, Action) -> Observable<Effect> {

        /**
         * Branches that only navigate or dispatch an event return an empty stream and leave State
         * as it is.
         */
        override fun invoke(state: State, action: Action): Observable<Effect> =
            when (val wish = (action as Action.Execute).wish) {
                // A fresh screen reads the stored user first, then the server's.
                is Wish.Initialize -> loadUser(DataSource.CACHE).concatWith(loadUser(DataSource.NET))
                is Wish.Resume, is Wish.Refresh -> loadUser(DataSource.NET)
                is Wish.ToggleDialog -> Effect.DialogToggled(wish.dialog).toObservable()
                is Wish.SelectTradingMode -> selectMode(state, wish.mode)
                is Wish.LogOut -> logOut()
                is Wish.Close -> navigate { router.finish() }
                is Wish.Navigate -> navigate { router.openScreen(wish.screen) }
                is Wish.OpenUrl -> navigate { router.toUrl(wish.url, true) }
                is Wish.CancelSubscription -> cancelSubscription(wish.isOn)
                is Wish.ChangeServer -> changeServer(wish.server)
            }

        /**
         * Emits UserLoading first, then UserLoaded and AccountsCounted in whichever order the two
         * sources deliver. An error in either source ends the stream with UserLoadFailed, which
         * keeps the earlier user in State. Because onErrorReturn completes normally, a failed
         * cache read on Initialize still lets the network read run after it.
         */
        private fun loadUser(source: DataSource): Observable<Effect> =
            // The stored user's stream never completes: its first user is taken, so the server's follows.
            userRepo.user(source).take(1).toObservable()
                .map<Effect>(Effect::UserLoaded)
                .mergeWith(accountsRepo.getValidAccounts().map<Effect> { Effect.AccountsCounted(it.size) }.toObservable())
                .onErrorReturn(Effect::UserLoadFailed)
                .startWith(Effect.UserLoading)
                .observeOnMain()

        /**
         * Picking the mode already in use only closes the dialog.
         */
        private fun selectMode(state: State, mode: DocumentFormat): Observable<Effect> {
            // This effect leads in every outcome; it flips tradingModeDialogVisible, so it closes
            // the dialog while the dialog is open.
            val close = Effect.DialogToggled(DialogType.TRADING_MODE).toObservable()
            // With no user loaded, currentMode is null and never equals a mode, so the switch is
            // sent.
            if (state.user?.currentMode == mode) return close
            // Example: a user in mode A picks B. The effects are DialogToggled, ModeSwitching,
            // then either ModeSwitched with the server's user, which replaces the user in State,
            // or ModeSwitchFailed, which clears the flag and is published as an error.
            return close.concatWith(
                userRepo.changeUserMode(mode).toObservable()
                    .map<Effect>(Effect::ModeSwitched)
                    .onErrorReturn(Effect::ModeSwitchFailed)
                    .startWith(Effect.ModeSwitching)
                    .observeOnMain()
            )
        }

        /**
         * On success the completable emits no effect: the log-out event is dispatched and the
         * startup screen becomes the new root, so logoutInProgress is not cleared here. On failure
         * LogOutFailed clears the flag.
         */
        private fun logOut(): Observable<Effect> =
            authInteractor.removeUser()
                .doOnComplete {
                    eventsInteractor.dispatchEvent(AppEvent.LogOut.INSTANCE)
                    router.newRootScreen(Screens.StartupScreen(null))
                }
                .toObservable<Effect>()
                .onErrorReturn(Effect::LogOutFailed)
                .startWith(Effect.LoggingOut)
                .observeOnMain()

        /**
         * Switching auto-renewal off asks for confirmation through the cancel-subscription popup,
         * which cancels it on the server.
         */
        private fun cancelSubscription(isOn: Boolean): Observable<Effect> {
            // Either way no effect is returned, so State does not change here.
            if (isOn) eventsInteractor.dispatchEvent(AppEvent.SubscriptionCancelClicked(null))
            return Observable.empty()
        }

        private fun changeServer(server: Environment2): Observable<Effect> {
            // The value is stored before the effect is emitted, so it is already in place when the
            // Refresh sent by the PostProcessor runs.
            userPrefsRepo.setBaseUrl(server)
            return Effect.ServerChanged(server).toObservable()
        }

        /**
         * The block runs at once, while the Actor is invoked, not on subscription.
         */
        private fun navigate(block: () -> Unit): Observable<Effect> {
            block()
            return Observable.empty()
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.UserLoading -> state.copy(userLoading = true)
            is Effect.UserLoaded -> state.copy(user = effect.user, userLoading = false)
            is Effect.AccountsCounted -> state.copy(accountsCount = effect.count)
            is Effect.UserLoadFailed -> state.copy(userLoading = false)
            // Each dialog effect flips its own flag, so the same wish opens and closes it.
            is Effect.DialogToggled -> when (effect.dialog) {
                // This when has no else branch, so every DialogType needs its own flag here.
                DialogType.LOG_OUT -> state.copy(logoutDialogVisible = !state.logoutDialogVisible)
                DialogType.TRADING_MODE -> state.copy(tradingModeDialogVisible = !state.tradingModeDialogVisible)
                DialogType.DEV_OPTIONS -> state.copy(developerOptionsDialogVisible = !state.developerOptionsDialogVisible)
            }
            is Effect.ModeSwitching -> state.copy(switchInProgress = true)
            is Effect.ModeSwitched -> state.copy(user = effect.user, switchInProgress = false)
            is Effect.ModeSwitchFailed -> state.copy(switchInProgress = false)
            is Effect.LoggingOut -> state.copy(logoutInProgress = true, logoutDialogVisible = false)
            is Effect.LogOutFailed -> state.copy(logoutInProgress = false)
            is Effect.ServerChanged -> state.copy(server = effect.server, developerOptionsDialogVisible = false)
        }
    }

    /**
     * A new server reloads the user from it.
     */
    class PostProcessor : (Action, Effect, State) -> Action? {
        /**
         * Example: ChangeServer(X) stores X and yields ServerChanged(X). The Reducer sets server
         * and hides the developer options dialog, then this returns Execute(Refresh), which
         * reloads the user from the network.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Action? = when (effect) {
            is Effect.ServerChanged -> Action.Execute(Wish.Refresh)
            else -> null
        }
    }

    // Only UserLoadFailed, ModeSwitchFailed and LogOutFailed become news, each as ErrorShown with
    // its error.
    class NewsPublisher : (Action, Effect, State) -> UiEvent? {
        override fun invoke(action: Action, effect: Effect, state: State): UiEvent? = when (effect) {
            is Effect.UserLoadFailed -> UiEvent.ErrorShown(effect.error)
            is Effect.ModeSwitchFailed -> UiEvent.ErrorShown(effect.error)
            is Effect.LogOutFailed -> UiEvent.ErrorShown(effect.error)
            else -> null
        }
    }
}
