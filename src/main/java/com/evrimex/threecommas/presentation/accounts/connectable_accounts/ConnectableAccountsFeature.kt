/*
 * Runs the screen that lists exchanges and wallets to connect, and coins to start a manual
 * portfolio with, as an MVICore feature. Each Intent goes unchanged to the Actor; the Reducer
 * folds the Actor's Effects into State, and the NewsPublisher turns them into loading and error
 * events. A NavigateIntent has to come first. It sets navData, plus the mode and search text,
 * which are restored from a Bundle when there is one, before the markets load and the user is
 * checked. The search text filters both loaded lists in the Reducer and, in GENERAL mode, also
 * fetches coins, which are kept only while the text is unchanged.
 */
package com.evrimex.threecommas.presentation.accounts.connectable_accounts

import android.os.Bundle
import app.accounts.common.WalletAccountFilter
import app.billing.DocumentFormat
import app.nav.ScreenRouter
import app.options.ApiKeyMode
import app.preview.SampleData
import app.repos.DataSource
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.ConnectableAccountsFeatureScope
import com.evrimex.threecommas.events.ScreenAnalyticsHandler
import com.evrimex.threecommas.helpers.CountryCodeGetter
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode
import com.evrimex.threecommas.models.loose_accounts.Token
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.LooseAccountRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.math.BigDecimal
import javax.inject.Inject
import mq.ModeOfScreen
import rx.ext.observeObservableOnMain

/**
 * The choice of an exchange, a wallet or a coin to start a manual portfolio with. The connectable
 * markets come from AccountsRepo; a search filters them by name or code and asks LooseAccountRepo for
 * coins. Choosing a market opens its connection form, a coin the manual portfolio search.
 */
@ConnectableAccountsFeatureScope
class ConnectableAccountsFeature @Inject constructor(
    countryCodeGetter: CountryCodeGetter,
    eventsInteractor: EventsInteractor,
    screenAnalyticsHandler: ScreenAnalyticsHandler,
    userRepo: UserRepoImpl,
    accountsRepo: AccountsRepo,
    looseAccountRepo: LooseAccountRepo,
    marketDataRepo: MarketDataRepo,
    prefs: UserPrefsRepoImpl,
    router: ScreenRouter,
) : BaseFeature<ConnectableAccountsFeature.Intent, ConnectableAccountsFeature.Intent, ConnectableAccountsFeature.Effect,
        ConnectableAccountsFeature.State, ConnectableAccountsFeature.Event>(
    initialState = State(userFromUSA = countryCodeGetter.countryCode.equals("us", ignoreCase = true)),
    wishToAction = { it },
    actor = Actor(eventsInteractor, userRepo, accountsRepo, looseAccountRepo, prefs, router),
    reducer = Reducer(),
    newsPublisher = NewsPublisher(),
) {

    // Writes the mode's enum name and the raw search text. start reads them back from the Bundle
    // given with NavigateIntent, so a recreated screen resumes in the same mode with the same
    // text.
    fun saveState(bundle: Bundle) {
        bundle.putString(KEY_MODE, state.currentModeOfScreen.name)
        bundle.putString(KEY_SEARCH, state.searchInput)
    }

    // Every list and flag starts empty or false and is filled only by Effects. userFromUSA is set
    // once from the country code, compared with "us" regardless of case, and no Effect changes it.
    // navData stays null until Started, and the Actor falls back to defaults where it is null.
    data class State(
        val navData: ConnectableAccountsNavData? = null,
        val currentModeOfScreen: ModeOfScreen = ModeOfScreen.GENERAL,
        val searchInput: String = "",
        val connectableAccounts: List<ConnectableAccount> = emptyList(),
        val wallets: List<ConnectableAccount> = emptyList(),
        val exchangesSearchResult: List<ConnectableAccount> = emptyList(),
        val walletsSearchResult: List<ConnectableAccount> = emptyList(),
        val currenciesSearchResult: List<LooseAccountCurrency> = emptyList(),
        val mainDataLoadingError: Throwable? = null,
        val hasAnyConnectedAccount: Boolean = false,
        val hasPaperAccount: Boolean = false,
        val userFirstAccountConnectionEnded: Boolean = false,
        val userFromUSA: Boolean = false,
    )

    // Serves as both wish and action, since wishToAction passes each one through unchanged.
    sealed class Intent {
        class NavigateIntent(val navData: NavigationData, val savedState: Bundle?) : Intent()
        object LoadIntent : Intent()
        object CloseIntent : Intent()
        object PaperIntent : Intent()
        class ModeIntent(val mode: ModeOfScreen) : Intent()
        class SearchIntent(val searchInput: String) : Intent()
        class ExchangeSelectedIntent(val code: String) : Intent()
        class WalletSelectedIntent(val coinCode: String?) : Intent()
    }

    /** Sent by the screen itself when it goes away: the first connection flow has ended. */
    sealed class Wish : Intent() {
        object Back : Wish()
    }

    // Each Effect has one Reducer branch. ActionStarted, ActionFinished and ActionError leave
    // State as it is and exist only to become news.
    sealed class Effect {
        class Started(val navData: ConnectableAccountsNavData, val mode: ModeOfScreen, val searchInput: String) : Effect()
        object Loading : Effect()
        class Loaded(val accounts: List<ConnectableAccount>) : Effect()
        class LoadingError(val error: Throwable) : Effect()
        class UserChecked(val hasAnyConnectedAccount: Boolean, val hasPaperAccount: Boolean, val firstConnectionEnded: Boolean) : Effect()
        class ModeChanged(val mode: ModeOfScreen) : Effect()
        class SearchChanged(val searchInput: String) : Effect()
        class CoinsFound(val searchInput: String, val coins: List<LooseAccountCurrency>) : Effect()
        object ActionStarted : Effect()
        object ActionFinished : Effect()
        class ActionError(val error: Throwable) : Effect()
    }

    // LoadingError alone becomes ErrorWithRetry; search and paper-trading failures become
    // GenericError. Loading and Loaded bracket both the market load and the switch to paper
    // trading.
    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
        class GenericError(val error: Throwable) : Event()
        class ErrorWithRetry(val error: Throwable) : Event()
    }

    class Actor(
        private val eventsInteractor: EventsInteractor,
        private val userRepo: UserRepoImpl,
        private val accountsRepo: AccountsRepo,
        private val looseAccountRepo: LooseAccountRepo,
        private val prefs: UserPrefsRepoImpl,
        private val router: ScreenRouter,
    ) : (State, Intent) -> Observable<Effect> {

        /**
         * The cast in the NavigateIntent branch needs a ConnectableAccountsNavData and throws
         * ClassCastException for any other NavigationData. Branches that only navigate return an
         * empty Observable, so they change no State.
         */
        override fun invoke(state: State, intent: Intent): Observable<Effect> = when (intent) {
            is Intent.NavigateIntent -> start(intent.navData as ConnectableAccountsNavData, intent.savedState)
            is Intent.CloseIntent -> checkUser()
            is Intent.LoadIntent -> {
                router.exit()
                Observable.empty()
            }
            is Wish.Back -> {
                // Only the stored preference changes here; State.userFirstAccountConnectionEnded
                // catches up the next time checkUser runs.
                prefs.setFirstAccountConnectionEnded(true)
                Observable.empty()
            }
            is Intent.ModeIntent -> Observable.just(Effect.ModeChanged(intent.mode))
            is Intent.SearchIntent -> search(state, intent.searchInput)
            is Intent.ExchangeSelectedIntent -> openConnection(state, intent.code)
            is Intent.WalletSelectedIntent -> openPortfolio(state, intent.coinCode)
            is Intent.PaperIntent -> tryPaperTrading(state)
        }

        private fun start(navData: ConnectableAccountsNavData, savedState: Bundle?): Observable<Effect> {
            // A saved mode wins over navData.mode. valueOf throws IllegalArgumentException if the
            // stored name matches no ModeOfScreen constant.
            val mode = savedState?.getString(KEY_MODE)?.let { ModeOfScreen.valueOf(it) } ?: navData.mode
            val searchInput = savedState?.getString(KEY_SEARCH).orEmpty()
            // concat subscribes to each source only after the one before it completes. Started
            // therefore reaches the Reducer before Loaded, so the restored search text filters the
            // fresh lists. checkUser runs after the load has ended either way, because load turns
            // a failure into an Effect.
            return Observable.concat(
                Observable.just(Effect.Started(navData, mode, searchInput)),
                load(),
                checkUser(),
            )
        }

        /**
         * Emits Loading, then either Loaded or LoadingError, and ends without an error because
         * onErrorReturn catches it.
         */
        private fun load(): Observable<Effect> = accountsRepo.connectableAccounts2()
            .toObservable()
            .observeObservableOnMain()
            .map<Effect> { Effect.Loaded(it) }
            .onErrorReturn { Effect.LoadingError(it) }
            .startWith(Effect.Loading)

        /** Whether any account is connected yet, and whether the user may still try paper trading. */
        private fun checkUser(): Observable<Effect> = Single.zip(
            accountsRepo.accountsCache2(),
            userRepo.user(DataSource.CACHE).firstOrError(),
            Single.fromCallable { prefs.isFirstAccountConnectionEnded },
            Function3<List<com.evrimex.threecommas.models.accounts.Account>, commas.api.monolith.models.user.User, Boolean, Effect> { accounts, user, ended ->
                Effect.UserChecked(accounts.isNotEmpty(), user.hasPaperAccount, ended)
            })
            .toObservable()
            .observeObservableOnMain()
            .onErrorResumeNext(Observable.empty())

        /**
         * For input "btc" in GENERAL mode this emits SearchChanged("btc"), then CoinsFound("btc",
         * coins) from getCurrencies2("btc", 50, 0), or ActionError if that request fails.
         */
        private fun search(state: State, input: String): Observable<Effect> {
            val changed = Observable.just<Effect>(Effect.SearchChanged(input))
            // Blank text, or any mode other than GENERAL, only updates the text; no coin request
            // is made.
            if (input.isBlank() || state.currentModeOfScreen != ModeOfScreen.GENERAL) return changed
            // CoinsFound carries the untrimmed input so the Reducer can match it against
            // searchInput, which also holds the text untrimmed.
            return changed.concatWith(
                looseAccountRepo.getCurrencies2(input.trim(), 50, 0)
                    .toObservable()
                    .observeObservableOnMain()
                    .map<Effect> { Effect.CoinsFound(input, it) }
                    .onErrorReturn { Effect.ActionError(it) }
            )
        }

        private fun openConnection(state: State, code: String): Observable<Effect> {
            // Both the exchange list and the wallet list are searched; a code found in neither
            // does nothing.
            val account = (state.connectableAccounts + state.wallets).firstOrNull { it.code == code }
                ?: return Observable.empty()
            // afterSuccessScreen is the navData's returnScreen, or null before navData is set.
            router.navigateTo(
                Screens.AccountConnectionScreen(
                    AccountConnectionNavData(ApiKeyMode.CREATE, account, afterSuccessScreen = state.navData?.returnScreen)
                )
            )
            return Observable.empty()
        }

        /** A coin starts a manual portfolio holding it; no coin opens an empty one. */
        private fun openPortfolio(state: State, coinCode: String?): Observable<Effect> {
            // The analytics event is sent only when a coin code is given.
            val token = coinCode?.let { code ->
                eventsInteractor.dispatchEvent(AppEvent.CoinForLooseAccountSelected(code))
                // The coin's name and icon come from the current coin results. A code missing
                // there falls back to the code as its name and an empty icon, and the quantity
                // starts at one.
                val coin = state.currenciesSearchResult.firstOrNull { it.code == code }
                Token(code, coin?.name ?: code, BigDecimal.ONE, coin?.icon.orEmpty())
            }
            // The portfolio comes from SampleData.getPortfolio in Create mode, with the chosen
            // token or null.
            router.navigateTo(
                Screens.LooseAccountSearchCurrenciesScreen(PortfolioDto(SampleData.getPortfolio(), PortfolioMode.Create.INSTANCE, token))
            )
            return Observable.empty()
        }

        /** Switches the user to paper trading and leads to where a connected account would. */
        private fun tryPaperTrading(state: State): Observable<Effect> = userRepo.changeUserMode(DocumentFormat.PAPER)
            .toObservable()
            .observeObservableOnMain()
            .map<Effect> {
                // These steps run only after the mode change succeeds; on failure none of them
                // runs and ActionError is emitted instead.
                eventsInteractor.dispatchEvent(AppEvent.PaperAdded.instance)
                // The new root is navData's returnScreen, or MainScreen when there is none.
                router.newRootScreen(state.navData?.returnScreen ?: Screens.MainScreen())
                Effect.ActionFinished
            }
            .onErrorReturn { Effect.ActionError(it) }
            .startWith(Effect.ActionStarted)
    }

    class Reducer : (State, Effect) -> State {
        /**
         * Loaded splits the accounts with WalletAccountFilter into wallets and the rest, and
         * ModeChanged clears the text and coin results; both then refilter so the lists match the
         * current text. A blank SearchChanged also clears the coin results, while other text keeps
         * the old coins until CoinsFound arrives. CoinsFound is dropped when its text differs from
         * searchInput: after typing "bt" then "btc", a late reply for "bt" leaves State unchanged.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Started -> state.copy(navData = effect.navData, currentModeOfScreen = effect.mode, searchInput = effect.searchInput)
            is Effect.Loading -> state.copy(mainDataLoadingError = null)
            is Effect.Loaded -> filtered(
                state.copy(
                    connectableAccounts = effect.accounts.filterNot { WalletAccountFilter.isWalletAccount(it) },
                    wallets = effect.accounts.filter { WalletAccountFilter.isWalletAccount(it) },
                    mainDataLoadingError = null,
                )
            )
            is Effect.LoadingError -> state.copy(mainDataLoadingError = effect.error)
            is Effect.UserChecked -> state.copy(
                hasAnyConnectedAccount = effect.hasAnyConnectedAccount,
                hasPaperAccount = effect.hasPaperAccount,
                userFirstAccountConnectionEnded = effect.firstConnectionEnded,
            )
            is Effect.ModeChanged -> filtered(state.copy(currentModeOfScreen = effect.mode, searchInput = "", currenciesSearchResult = emptyList()))
            is Effect.SearchChanged -> filtered(
                state.copy(searchInput = effect.searchInput, currenciesSearchResult = if (effect.searchInput.isBlank()) emptyList() else state.currenciesSearchResult)
            )
            is Effect.CoinsFound -> if (effect.searchInput == state.searchInput) state.copy(currenciesSearchResult = effect.coins) else state
            is Effect.ActionStarted, is Effect.ActionFinished, is Effect.ActionError -> state
        }

        /** The markets whose name or code holds the search text, case aside. */
        private fun filtered(state: State): State {
            // Trimming means "  bin " looks for "bin", which matches a name "Binance" because
            // contains ignores case here. Text that is empty after trimming empties both result
            // lists rather than listing everything.
            val input = state.searchInput.trim()
            fun List<ConnectableAccount>.matching() = if (input.isEmpty()) emptyList()
            else filter { it.name.orEmpty().contains(input, true) || it.code.orEmpty().contains(input, true) }
            // A null name or code counts as an empty string, so that account matches only through
            // its other field.
            return state.copy(exchangesSearchResult = state.connectableAccounts.matching(), walletsSearchResult = state.wallets.matching())
        }
    }

    // Started, UserChecked, ModeChanged, SearchChanged and CoinsFound publish nothing.
    class NewsPublisher : (Intent, Effect, State) -> Event? {
        override fun invoke(intent: Intent, effect: Effect, state: State): Event? = when (effect) {
            is Effect.Loading, is Effect.ActionStarted -> Event.Loading
            is Effect.Loaded, is Effect.ActionFinished -> Event.Loaded
            is Effect.LoadingError -> Event.ErrorWithRetry(effect.error)
            is Effect.ActionError -> Event.GenericError(effect.error)
            else -> null
        }
    }

    companion object {
        /**
         * Bundle keys shared by saveState and start.
         */
        private const val KEY_MODE = "connectable_accounts_mode"
        private const val KEY_SEARCH = "connectable_accounts_search"
    }
}
