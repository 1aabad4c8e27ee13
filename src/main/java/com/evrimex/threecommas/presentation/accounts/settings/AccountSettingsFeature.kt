/*
 * Drives an account settings screen as an MVICore feature: intents become actions, the Actor turns
 * each action into a stream of effects from AccountsRepo or the router, StateReducer folds effects
 * into an immutable State, and ActionReducer and ResultReducer derive follow-up actions and
 * one-off Results from each effect. On start, an Initialize intent yields either a restored State
 * or the navigation data, and either one triggers a LoadAccount from the cache. Saving a renamed
 * account reduces to Idle, which copies the draft name into the account and then triggers Back.
 * Back, OpenAccount and removals reported by the bootstrapper are held in State while the name has
 * unsaved edits, and ProceedAfterPermission replays them. State survives recreation as a
 * Parcelable in a Bundle through saveState and restoreState.
 */
package com.evrimex.threecommas.presentation.accounts.settings

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.copy
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionEditingAccount
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.utils.booleanOrTrue
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.monolith.presentation.base.nav.NavigationData
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.handleFormFieldsError
import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import javax.inject.Inject
import app.nav.ScreenRouter
import app.options.ApiKeyMode
import rx.ext.observeObservableOnMain
import app.repos.DataSource

/**
 * Arguments go to BaseFeature in its order: initial state, bootstrapper, wish-to-action mapper,
 * actor, reducer, post-processor and news publisher. The same AccountsRepo instance feeds both the
 * bootstrapper and the Actor.
 */
@AccountSettingsFeatureScope
class AccountSettingsFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    resProvider: ResourcesProvider,
    eventsInteractor: EventsInteractor,
    validator: AccountSettingsValidator
) : BaseFeature<
        AccountSettingsFeature.Intent,
        AccountSettingsFeature.Action,
        AccountSettingsFeature.Effect,
        AccountSettingsFeature.State,
        AccountSettingsFeature.Result
        >(
    State(),
    AccountsBootstrapper(accountsRepo),
    IntentToActionMapper,
    Actor(accountsRepo, router, resProvider, eventsInteractor),
    StateReducer(validator),
    ActionReducer(),
    ResultReducer()
) {

    // accountId stays -1 until a Navigated effect carrying AccountSettingsNavData sets it.
    // accountLoading starts true, so the screen is in a loading state before the first load.
    // nameScratch is the editable draft of the name and is compared with account.name to detect
    // unsaved edits.
    data class State(
        val accountId: Int = -1,
        val account: Account? = null,
        val accountLoadingError: Throwable? = null,
        val accountLoading: Boolean = true,
        val nameScratch: String = "",
        val accountUpdating: Boolean = false,
        val inputErrors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
        val excludedFromSummaryChanging: Boolean = false,
        val hiddenFromDashboardChanging: Boolean = false,
        val navActionThatRequiredPermission: Action? = null
    ) : Parcelable {

        /**
         * With no account loaded, null is compared with the draft, so this is true even for an
         * empty draft. isNameEdited and saveChanges therefore check account for null first.
         */
        val hasNameChanged: Boolean get() = account?.name != nameScratch

        /**
         * Only the name is editable here, so saving is enabled exactly when the draft differs from
         * the loaded name, e.g. name "Main" and draft "Main 2".
         */
        val isSaveEnabled: Boolean
            get() = hasNameChanged

        override fun describeContents() = 0

        /**
         * The write order here is the read order in StateCreator, so adding, removing or
         * reordering a field needs both sides changed. navActionThatRequiredPermission is not
         * written, so a restored State has it null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(accountId)
            // A 0/1 marker precedes the nullable account so the reader knows whether Account data
            // follows.
            account.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            out.writeSerializable(accountLoadingError)
            out.writeInt(if (accountLoading) 1 else 0)
            out.writeString(nameScratch)
            out.writeInt(if (accountUpdating) 1 else 0)
            // Each map is written as its size followed by that many key/value pairs, and
            // createFromParcel reads them back with repeat(size).
            out.writeInt(inputErrors.size)
            inputErrors.forEach { (k, v) ->
                out.writeString(k)
                out.writeStringList(v)
            }
            out.writeInt(errorsFromServer.size)
            errorsFromServer.forEach { (k, v) ->
                out.writeString(k)
                out.writeSerializable(v)
            }
            out.writeInt(if (excludedFromSummaryChanging) 1 else 0)
            out.writeInt(if (hiddenFromDashboardChanging) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = StateCreator()
        }

        @Suppress("UNCHECKED_CAST")
        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val accountId = parcel.readInt()
                // Mirrors the 0/1 presence marker written before the account.
                val account = if (parcel.readInt() == 0) {
                    null
                } else {
                    Account.CREATOR.createFromParcel(parcel)
                }
                val accountLoadingError = parcel.readSerializable() as Throwable?
                val accountLoading = parcel.readInt() != 0
                // The writer always writes a non-null String here, so the non-null assertion
                // matches it.
                val nameScratch = parcel.readString()!!
                val accountUpdating = parcel.readInt() != 0

                val inputErrorsSize = parcel.readInt()
                // Keys and values are read as nullable types and cast unchecked to the declared
                // map types when the State is built. LinkedHashMap keeps the written order.
                val inputErrors = LinkedHashMap<String?, List<String>?>(inputErrorsSize)
                repeat(inputErrorsSize) {
                    inputErrors[parcel.readString()] = parcel.createStringArrayList()
                }

                val errorsFromServerSize = parcel.readInt()
                val errorsFromServer = LinkedHashMap<String?, Any?>(errorsFromServerSize)
                repeat(errorsFromServerSize) {
                    errorsFromServer[parcel.readString()] = parcel.readSerializable()
                }

                val excludedFromSummaryChanging = parcel.readInt() != 0
                val hiddenFromDashboardChanging = parcel.readInt() != 0
                return State(
                    accountId,
                    account,
                    accountLoadingError,
                    accountLoading,
                    nameScratch,
                    accountUpdating,
                    inputErrors as Map<String, List<String>>,
                    errorsFromServer as Map<String, Pair<String, Any>>,
                    excludedFromSummaryChanging,
                    hiddenFromDashboardChanging
                )
            }

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    // Initialize carries the navigation data and the saved-instance Bundle, and the Bundle decides
    // between restoring and starting fresh.
    sealed class Intent {
        class Initialize(val navData: NavigationData, val bundle: Bundle?) : Intent()
        object LoadAccount : Intent()
        object Save : Intent()
        class NameChanged(val value: String) : Intent()
        object ToggleSummaryExclusion : Intent()
        object ToggleHiddenFromDashboard : Intent()
        object OpenAccount : Intent()
        object RemoveAccount : Intent()
        object Back : Intent()
        object ProceedAfterPermission : Intent()
    }

    // Each effect from the Actor is consumed by StateReducer and may also produce a follow-up
    // action through ActionReducer or a Result through ResultReducer.
    sealed class Effect {
        fun toObservable(): Observable<Effect> = Observable.just(this)

        object Idle : Effect()

        object AccountLoading : Effect()
        class AccountLoaded(val account: Account) : Effect()
        class AccountLoadError(val error: Throwable) : Effect()
        class Navigated(val navData: NavigationData) : Effect()
        class RestoredState(val state: State) : Effect()
        object SaveStarted : Effect()
        class SaveError(val error: Throwable) : Effect()
        class ValidationErrors(val errors: Map<String, Pair<String, Any>>) : Effect()
        object ExcludedOptionChanging : Effect()
        object SummaryOptionChanging : Effect()
        object HiddenOptionChanged : Effect()
        object HiddenOptionChanging : Effect()
        class UnexpectedError(val error: Throwable) : Effect()
        class NotSupported(val error: Throwable) : Effect()
        object OpenAccountStarted : Effect()
        object NavigatedToConnection : Effect()
        class NameChanged(val name: String) : Effect()
        /**
         * Carries an action deferred by the unsaved-name guard, which StateReducer stores for
         * ProceedAfterPermission.
         */
        class ActionEffect(val action: Action) : Effect()
    }

    // Actions come either from the screen, wrapped as UserWish, or from the bootstrapper as
    // RemovedAccountId.
    sealed class Action {
        class UserWish(val wish: Intent) : Action()
        class RemovedAccountId(val accountId: Int) : Action()
    }

    // One-off outputs for the view: an error to show, or the loading indicator turned on or off.
    sealed class Result {
        object NoResult : Result()
        class ErrorResult(val error: Throwable) : Result()
        class LoadingResult(val loading: Boolean) : Result()
    }

    // Each id emitted by accountsRepo.accountIdSubject becomes a RemovedAccountId action,
    // independent of any intent.
    class AccountsBootstrapper(private val accountsRepo: AccountsRepo) : () -> Observable<Action> {

        fun lastRemovedActions() = accountsRepo.accountIdSubject
            .observeObservableOnMain()
            .map { Action.RemovedAccountId(it) as Action }

        override fun invoke() = lastRemovedActions()
    }

    // Every intent is wrapped unchanged, so all decisions happen in the Actor.
    object IntentToActionMapper : (Intent) -> Action {
        override fun invoke(it: Intent) = Action.UserWish(it)
    }

    class Actor(
        val accountsRepo: AccountsRepo,
        val router: ScreenRouter,
        val resProvider: ResourcesProvider,
        val eventsInteractor: EventsInteractor
    ) : (State, Action) -> Observable<out Effect> {
        /**
         * Handles only the actions the guard can defer: Back exits, OpenAccount opens the
         * connection form, and RemovedAccountId may leave the screen. Any other wish, or a null
         * action, yields no effects.
         */
        fun handleAction(state: State, action: Action?): Observable<out Effect> = action?.let {
            when (it) {
                is Action.UserWish -> when (val wish = it.wish) {
                    is Intent.Back -> goBack()
                    is Intent.OpenAccount -> openAccountForm(state)
                    else -> Observable.empty()
                }
                is Action.RemovedAccountId -> returnToMainIfSelected(it.accountId, state)
            }
        } ?: Observable.empty()

        /**
         * Both conditions are needed because hasNameChanged alone is true while no account is
         * loaded.
         */
        fun isNameEdited(state: State) = state.account != null && state.hasNameChanged

        override fun invoke(state: State, action: Action) = when (action) {
            is Action.UserWish -> when (val wish = action.wish) {
                is Intent.Initialize -> {
                    // A restored State wins over the navigation data, and either effect then
                    // triggers LoadAccount through ActionReducer.
                    resolveInitialState(wish.navData, wish.bundle)
                }
                is Intent.LoadAccount -> {
                    // This runs as the post-processor's follow-up, after StateReducer has stored
                    // the accountId from the navigation data or the restored State.
                    loadAccount(state.accountId)
                }
                is Intent.RemoveAccount -> {
                    // Removal is only announced as an app event. The screen is left later, if the
                    // repository reports this account id through the bootstrapper.
                    removeAccount(state.accountId)
                }
                is Intent.Save -> {
                    saveChanges(state)
                }
                is Intent.NameChanged -> {
                    // Typing only updates the draft, and nothing reaches the repository until
                    // Save.
                    Effect.NameChanged(wish.value).toObservable()
                }
                is Intent.ToggleSummaryExclusion -> {
                    changeSummaryExclusion(state)
                }
                is Intent.ToggleHiddenFromDashboard -> {
                    toggleHiddenFromDashboard(state)
                }
                is Intent.OpenAccount -> {
                    handleActionWithGuard(state, action)
                }
                is Intent.Back -> {
                    handleActionWithGuard(state, action)
                }
                is Intent.ProceedAfterPermission -> {
                    // Replays the stored action through handleAction, so it is not guarded a
                    // second time. If nothing is stored, no effects are emitted.
                    handleAction(state, state.navActionThatRequiredPermission)
                }
            }
            is Action.RemovedAccountId -> {
                handleActionWithGuard(state, action)
            }
        }

        // While the name has unsaved edits, the action is held back instead of being handled.
        private fun handleActionWithGuard(state: State, action: Action): Observable<out Effect> = if (isNameEdited(state)) {
            // The action is not run here. StateReducer stores it and ResultReducer publishes
            // NoResult, and a later ProceedAfterPermission replays it.
            Effect.ActionEffect(action).toObservable()
        } else {
            handleAction(state, action)
        }

        /**
         * Reads from the cache only. The stream emits AccountLoading first, then AccountLoaded or
         * AccountLoadError, because onErrorReturn turns a failure into an effect instead of ending
         * the stream.
         */
        fun loadAccount(accountId: Int): Observable<Effect> = accountsRepo.getAccountByMode(accountId, DataSource.CACHE)
            .toObservable()
            .map(ToAccountLoaded)
            .onErrorReturn(ToAccountLoadError)
            .startWith(Effect.AccountLoading)
            .observeObservableOnMain()

        fun resolveInitialState(navData: NavigationData, restoredState: Bundle?): Observable<Effect> =
            restoreState(restoredState)?.let { Effect.RestoredState(it).toObservable() }
                ?: Effect.Navigated(navData).toObservable()

        /**
         * Sends the negation of booleanOrTrue applied to the current inclusion flag.
         * ExcludedOptionChanging comes first and sets the in-progress flag. On completion,
         * SummaryOptionChanging flips includedInSummary locally and clears the flag. On failure,
         * UnexpectedError clears both toggle flags and is published as an ErrorResult.
         */
        fun changeSummaryExclusion(state: State): Observable<Effect> = accountsRepo.updateAccountOuter2(
            state.accountId,
            enabled = !(state.account?.isIncludedInSummary).booleanOrTrue()
        )
            .andThen(Effect.SummaryOptionChanging.toObservable())
            .onErrorReturn(ToUnexpectedError)
            .startWith(Effect.ExcludedOptionChanging.toObservable())
            .observeObservableOnMain()

        /**
         * Emits nothing without a loaded account. The saved copy has isShownOnDashboard inverted.
         * ToHiddenOptionChanged ignores the returned Account, so StateReducer flips the flag on
         * the account already in State.
         */
        fun toggleHiddenFromDashboard(state: State): Observable<Effect> = state.account?.let {
            accountsRepo.saveAccount(it.copy(isShownOnDashboard = !it.isShownOnDashboard), false)
                .toObservable()
                .map(ToHiddenOptionChanged)
                .onErrorReturn(ToHiddenError)
                .startWith(Effect.HiddenOptionChanging)
                .observeObservableOnMain()
        } ?: Observable.empty()

        /**
         * Finds the connectable account type whose code equals the account's marketCode and
         * navigates to the connection screen in UPDATE_API_KEY mode, with account details as the
         * return screen. OpenAccountStarted turns loading on and NavigatedToConnection turns it
         * off. Both a missing match (NotSupported) and a failed lookup (SaveError) become an
         * ErrorResult.
         */
        private fun openAccountForm(state: State): Observable<Effect> = state.account?.let { account ->
            accountsRepo.connectableAccounts2().toObservable()
                .observeObservableOnMain()
                .map<Effect> { accounts ->
                    accounts.find { it.code == account.marketCode }
                        ?.let {
                            val data = AccountConnectionNavData(
                                ApiKeyMode.UPDATE_API_KEY,
                                it,
                                AccountConnectionEditingAccount(account.id, account.name, account.apiKey ?: ""),
                                returnScreen = Screens.AccountDetailsScreen()
                            )
                            // Navigation is a side effect inside map, run once for the emitted
                            // list.
                            router.navigateTo(Screens.AccountConnectionScreen(data))
                            Effect.NavigatedToConnection
                        }
                        ?: Effect.NotSupported(MessageException(resProvider.getFormattedString(R.string.account_details_account_not_supported_ex)))
                }
                .onErrorReturn(ToSaveError)
                .startWith(Effect.OpenAccountStarted)
        } ?: Observable.empty()

        private fun removeAccount(accountId: Int): Observable<Effect> {
            eventsInteractor.dispatchEvent(AppEvent.AccountRemoveClicked(accountId))
            return Observable.empty()
        }

        /**
         * Runs only with a loaded account and a draft that differs from its name; otherwise it
         * emits nothing. Example: name "Main", draft "Main 2": SaveStarted, then the rename, then
         * Idle sets account.name to "Main 2". The names now match, so the Back that ActionReducer
         * triggers passes the guard and router.exit() runs.
         */
        private fun saveChanges(state: State): Observable<Effect> = state.takeIf { state.account != null }
            ?.takeIf { state.isSaveEnabled }
            ?.let {
                // ignoreElement drops the rename's returned value, so only success or failure
                // matters.
                accountsRepo.renameAccount(state.accountId, state.nameScratch)
                    .ignoreElement()
                    .andThen(Effect.Idle.toObservable())
                    .onErrorReturn {
                        it.toFormError(state)
                    }
                    .startWith(Effect.SaveStarted)
                    .observeObservableOnMain()
            } ?: Observable.empty()

        /**
         * Hands the error to handleFormFieldsError together with the current input errors and the
         * mapper objects below, which decide the effect for each case it reports.
         */
        fun Throwable.toFormError(state: State): Effect = handleFormFieldsError(
            this,
            AccountSettingsValidator.helper.errorsFor(state),
            ValidateErrors,
            ToValidationErrors,
            ToServerError,
            onNotServerException = ToFormError
        )

        fun goBack(): Observable<Effect> {
            router.exit()
            return Observable.empty()
        }

        /**
         * Only an id equal to this screen's accountId replaces the current screen with the main
         * screen. Ids of other accounts are ignored.
         */
        fun returnToMainIfSelected(id: Int, state: State): Observable<Effect> {
            if (id == state.accountId) {
                router.replaceScreen(Screens.MainScreen())
            }
            return Observable.empty()
        }
    }

    // Ignores the saved Account, because the local flag flip happens in StateReducer.
    private object ToHiddenOptionChanged : (Account) -> Effect {
        override fun invoke(it: Account): Effect = Effect.HiddenOptionChanged
    }

    private object ToHiddenError : (Throwable) -> Effect {
        override fun invoke(it: Throwable): Effect = Effect.UnexpectedError(it)
    }

    // The transformed MessageException is unused, and the original throwable is reported.
    private object ToFormError : (Throwable, MessageException) -> Effect {
        override fun invoke(originalEx: Throwable, transformedEx: MessageException): Effect = Effect.UnexpectedError(originalEx)
    }

    private object ToUnexpectedError : (Throwable) -> Effect {
        override fun invoke(it: Throwable): Effect = Effect.UnexpectedError(it)
    }

    private object ToSaveError : (Throwable) -> Effect {
        override fun invoke(it: Throwable): Effect = Effect.SaveError(it)
    }

    private object ToAccountLoaded : (Account) -> Effect {
        override fun invoke(it: Account): Effect = Effect.AccountLoaded(it)
    }

    private object ToAccountLoadError : (Throwable) -> Effect {
        override fun invoke(it: Throwable): Effect = Effect.AccountLoadError(it)
    }

    private object ToValidationErrors : (Map<String, Pair<String, Any>>) -> Effect {
        override fun invoke(validationErrors: Map<String, Pair<String, Any>>): Effect = Effect.ValidationErrors(validationErrors)
    }

    // Delegates to the validator helper to decide whether the given input errors include a name
    // error.
    private object ValidateErrors : (Map<String, List<String>>) -> Boolean {
        override fun invoke(inputErrors: Map<String, List<String>>): Boolean = AccountSettingsValidator.helper.hasNameError(inputErrors)
    }

    private object ToServerError : (MessageException) -> Effect {
        override fun invoke(ex: MessageException): Effect = Effect.UnexpectedError(ex)
    }

    class StateReducer(private val validator: AccountSettingsValidator) : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            val result = when (effect) {
                is Effect.AccountLoaded -> withAccount(state, effect)
                is Effect.AccountLoadError -> withLoadError(state, effect)
                is Effect.AccountLoading -> withLoading(state)
                is Effect.ExcludedOptionChanging -> state.copy(excludedFromSummaryChanging = true)
                is Effect.HiddenOptionChanged -> toggleHiddenFromDashboard(state)
                is Effect.HiddenOptionChanging -> state.copy(hiddenFromDashboardChanging = true)
                is Effect.Idle -> resetAccount(state)
                is Effect.SummaryOptionChanging -> toggleSummaryExclusion(state)
                is Effect.NotSupported -> state
                is Effect.Navigated -> withNavigation(state, effect)
                is Effect.SaveError -> state
                is Effect.SaveStarted -> withUpdating(state)
                is Effect.UnexpectedError -> clearLoadingFlags(state)
                is Effect.RestoredState -> effect.state
                is Effect.NameChanged -> state.copy(nameScratch = effect.name)
                is Effect.OpenAccountStarted -> state
                is Effect.NavigatedToConnection -> state
                is Effect.ActionEffect -> withActionEffect(state, effect)
                is Effect.ValidationErrors -> withValidationErrors(state, effect)
            }
            // Every reduced State, including one restored from a Bundle, passes through
            // validator.validate before it becomes the new state.
            return validator.validate(result)
        }

        /**
         * The draft becomes the account name, so hasNameChanged turns false and the guard no
         * longer holds back Back.
         */
        fun resetAccount(state: State) = state.copy(account = state.account?.copy(name = state.nameScratch))

        fun withActionEffect(state: State, effect: Effect.ActionEffect) = state.copy(navActionThatRequiredPermission = effect.action)

        /**
         * Keeps the draft if an account was already loaded and the draft differs from its name.
         * For example, with name "Main" and draft "Main 2", a reload that returns "Main" leaves
         * the draft at "Main 2". On the first load account is null, so the draft takes the loaded
         * name.
         */
        fun withAccount(state: State, effect: Effect.AccountLoaded) = state.copy(
            account = effect.account,
            accountLoading = false,
            nameScratch = if (state.account != null && state.hasNameChanged) state.nameScratch else effect.account.name
        )

        fun withLoadError(state: State, effect: Effect.AccountLoadError) = state.copy(
            accountLoadingError = effect.error,
            accountLoading = false
        )

        fun withLoading(state: State) = state.copy(
            accountLoadingError = null,
            accountLoading = true
        )

        fun withUpdating(state: State) = state.copy(
            accountLoadingError = null,
            accountUpdating = true
        )

        /**
         * Flips the local copy after the server call completes instead of using a returned
         * account.
         */
        fun toggleSummaryExclusion(state: State) = state.copy(
            account = state.account?.copy(includedInSummary = !state.account.isIncludedInSummary),
            excludedFromSummaryChanging = false
        )

        fun toggleHiddenFromDashboard(state: State) = state.copy(
            account = state.account?.copy(isShownOnDashboard = !state.account.isShownOnDashboard),
            hiddenFromDashboardChanging = false
        )

        /**
         * Shared reset for every UnexpectedError, which the toggles, the form error and the server
         * error all report through. accountUpdating is left as it is.
         */
        fun clearLoadingFlags(state: State) = state.copy(
            excludedFromSummaryChanging = false,
            hiddenFromDashboardChanging = false
        )

        fun withValidationErrors(state: State, effect: Effect.ValidationErrors) = state.copy(
            accountUpdating = false,
            errorsFromServer = effect.errors
        )

        /**
         * Any other NavigationData type leaves State as it is, so accountId keeps its previous
         * value, which is -1 on a fresh start.
         */
        fun withNavigation(state: State, effect: Effect.Navigated): State = (effect.navData as? AccountSettingsNavData)?.let {
            state.copy(accountId = it.accountId)
        } ?: state
    }

    // A start (Navigated or RestoredState) triggers LoadAccount, and a successful save (Idle)
    // triggers Back. Every other effect yields no follow-up action.
    class ActionReducer : (Action, Effect, State) -> Action? {
        override fun invoke(action: Action, effect: Effect, state: State) = when {
            effect is Effect.Navigated || effect is Effect.RestoredState -> Action.UserWish(Intent.LoadAccount)
            effect is Effect.Idle -> Action.UserWish(Intent.Back)
            else -> null
        }
    }

    // Maps effects to one-off Results for the view, and null means nothing is published.
    // ActionEffect is published as NoResult.
    class ResultReducer : (Action, Effect, State) -> Result? {
        override fun invoke(action: Action, effect: Effect, state: State): Result? = when (effect) {
            is Effect.NotSupported -> Result.ErrorResult(effect.error)
            is Effect.UnexpectedError -> Result.ErrorResult(effect.error)
            is Effect.NavigatedToConnection -> Result.LoadingResult(false)
            is Effect.SaveError -> Result.ErrorResult(effect.error)
            is Effect.OpenAccountStarted -> Result.LoadingResult(true)
            is Effect.SaveStarted -> Result.LoadingResult(true)
            is Effect.Idle -> Result.LoadingResult(false)
            is Effect.ValidationErrors -> Result.LoadingResult(false)
            is Effect.ActionEffect -> Result.NoResult
            else -> null
        }
    }

    // Stores the current State under the class's canonical name, the same key that restoreState
    // reads.
    fun saveState(outState: Bundle) {
        outState.putParcelable(AccountSettingsFeature::class.java.canonicalName, state)
    }

    companion object {
        /**
         * Returns null for a null Bundle or a missing key, in which case the Actor falls back to
         * the navigation data.
         */
        fun restoreState(savedState: Bundle?): State? = savedState?.getParcelable(AccountSettingsFeature::class.java.canonicalName)
    }
}
