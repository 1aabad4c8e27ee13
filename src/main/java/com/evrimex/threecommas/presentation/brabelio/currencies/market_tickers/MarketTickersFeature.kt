/*
 * Runs one MVICore feature for a screen that lists market tickers for a single coin, then loads
 * the connectable accounts and pages of tickers for it. A Wish is wrapped in Action.WishAction,
 * ActionHandler turns it into a stream of Effects from the repositories or a router call, and
 * Reducer folds each Effect into a new State. ActionFromEffect chains the steps: a Navigation wish
 * yields NavigationReceived or StateRestored, which starts LoadAccounts, and AccountsLoaded starts
 * LoadTickers while more pages may remain. The bootstrapper emits nothing, so a Navigation wish
 * has to come first; it sets the coin code and name that the ticker request uses. State is
 * Parcelable so that saveState and restoreState can carry it through a Bundle under one shared
 * key.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.evrimex.threecommas.di.scopes.screens.MarketTickersFeatureScope
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.market_data.Ticker
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl

import commas.api.monolith.presentation.base.nav.NavigationData

import app.nav.ScreenRouter

import com.badoo.mvicore.feature.BaseFeature

import io.reactivex.Observable

import rx.ext.observeObservableOnMain

import javax.inject.Inject

/**
 * The initial state reads vsCurrency from user prefs once, when the feature is built; every other
 * field starts at its default. The news publisher never produces an event.
 */
@MarketTickersFeatureScope
class MarketTickersFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    marketDataRepo: MarketDataRepo,
    userPrefsRepo: UserPrefsRepoImpl,
    router: ScreenRouter,
) : BaseFeature<MarketTickersFeature.Wish, MarketTickersFeature.Action, MarketTickersFeature.Effect, MarketTickersFeature.State, MarketTickersFeature.Event>(
    initialState = State(
        vsCurrency = userPrefsRepo.getCoingeckoVsCoin(),
    ),
    wishToAction = { Action.WishAction(it) },
    bootstrapper = InitialEffects(),
    actor = ActionHandler(
        accountsRepo,
        marketDataRepo,
        router,
    ),
    reducer = Reducer(),
    postProcessor = ActionFromEffect(),
    newsPublisher = EventHandler(),
) {

    // Navigation carries a Bundle so a saved State can replace the navigation data. LoadTickers
    // with forceReload drops the loaded tickers and starts again at page 1.
    sealed class Wish {
        class Navigation(val nData: NavigationData, val bundle: Bundle?) : Wish()
        object Close : Wish()
        object LoadAccounts : Wish()
        class LoadTickers(val forceReload: Boolean = false) : Wish()
        class OpenTicker(val ticker: Ticker) : Wish()
    }

    // Wishes and the actions built by ActionFromEffect both travel as WishAction, so ActionHandler
    // has one branch to match.
    sealed class Action {
        class WishAction(val wish: Wish) : Action()
    }

    // Each loader emits its "loading" effect first and then either a loaded or an error effect;
    // toObs wraps a single effect for use with startWith or as a return value.
    sealed class Effect {
        class NavigationReceived(val nData: NavigationData) : Effect()
        class StateRestored(val state: State) : Effect()

        object ConnectableAccountsLoading : Effect()
        class AccountsLoaded(val accounts: List<ConnectableAccount>) : Effect()
        class AccountsError(val ex: Throwable) : Effect()

        object TickersLoadingStarted : Effect()
        class TickersLoaded(val tickers: List<Ticker>) : Effect()
        class TickersError(val ex: Throwable) : Effect()

        fun toObs(): Observable<Effect> = Observable.just(this)
    }

    // connectableAccountsLoading defaults to true, so a fresh screen shows accounts as loading
    // before any wish runs. code and name stay empty until NavigationReceived fills them in.
    class State(
        val code: String = "",
        val name: String = "",
        val vsCurrency: String,

        val connectableAccounts: List<ConnectableAccount> = listOf(),
        val connectableAccountsError: Throwable? = null,
        val connectableAccountsLoading: Boolean = true,

        val tickers: List<Ticker> = listOf(),
        val allTickersLoaded: Boolean = false,
        val tickersLoading: Boolean = false,
        val tickersLoadingError: Throwable? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order,
         * so adding, removing or reordering a field means changing both methods. Each list goes in
         * as its size followed by its elements, booleans as 1 or 0, and errors through
         * writeSerializable, which Throwable supports.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(name)
            dest.writeString(vsCurrency)

            dest.writeInt(connectableAccounts.size)
            connectableAccounts.forEach { it.writeToParcel(dest, flags) }

            dest.writeSerializable(connectableAccountsError)
            dest.writeInt(if (connectableAccountsLoading) 1 else 0)

            dest.writeInt(tickers.size)
            tickers.forEach { it.writeToParcel(dest, flags) }

            dest.writeInt(if (allTickersLoaded) 1 else 0)
            dest.writeInt(if (tickersLoading) 1 else 0)
            dest.writeSerializable(tickersLoadingError)
        }

        /**
         * The reads mirror writeToParcel step by step; the three strings are forced non-null
         * because the matching fields are non-null when written.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val code = parcel.readString()!!
                val name = parcel.readString()!!
                val vsCurrency = parcel.readString()!!

                val accountsCount = parcel.readInt()
                val accounts = mutableListOf<ConnectableAccount>()
                repeat(accountsCount) {
                    accounts.add(ConnectableAccount.CREATOR.createFromParcel(parcel))
                }

                // A null error written with writeSerializable reads back as null, so the cast is
                // to a nullable Throwable.
                val connectableAccountsError = parcel.readSerializable() as Throwable?
                val connectableAccountsLoading = parcel.readInt() != 0

                val tickersCount = parcel.readInt()
                val tickers = mutableListOf<Ticker>()
                repeat(tickersCount) {
                    tickers.add(Ticker.CREATOR.createFromParcel(parcel))
                }

                val allTickersLoaded = parcel.readInt() != 0
                val tickersLoading = parcel.readInt() != 0
                val tickersLoadingError = parcel.readSerializable() as Throwable?

                return State(
                    code,
                    name,
                    vsCurrency,
                    accounts,
                    connectableAccountsError,
                    connectableAccountsLoading,
                    tickers,
                    allTickersLoaded,
                    tickersLoading,
                    tickersLoadingError,
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * State is a plain class rather than a data class, so copy, equals, hashCode and toString
         * are written by hand and must each list any new field.
         */
        fun copy(
            code: String = this.code,
            name: String = this.name,
            vsCurrency: String = this.vsCurrency,
            connectableAccounts: List<ConnectableAccount> = this.connectableAccounts,
            connectableAccountsError: Throwable? = this.connectableAccountsError,
            connectableAccountsLoading: Boolean = this.connectableAccountsLoading,
            tickers: List<Ticker> = this.tickers,
            allTickersLoaded: Boolean = this.allTickersLoaded,
            tickersLoading: Boolean = this.tickersLoading,
            tickersLoadingError: Throwable? = this.tickersLoadingError,
        ) = State(
            code = code,
            name = name,
            vsCurrency = vsCurrency,
            connectableAccounts = connectableAccounts,
            connectableAccountsError = connectableAccountsError,
            connectableAccountsLoading = connectableAccountsLoading,
            tickers = tickers,
            allTickersLoaded = allTickersLoaded,
            tickersLoading = tickersLoading,
            tickersLoadingError = tickersLoadingError,
        )

        /**
         * The error fields use Throwable's equals, which compares references, so two states
         * holding different exception objects with the same message are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (vsCurrency != other.vsCurrency) return false
            if (connectableAccounts != other.connectableAccounts) return false
            if (connectableAccountsError != other.connectableAccountsError) return false
            if (connectableAccountsLoading != other.connectableAccountsLoading) return false
            if (tickers != other.tickers) return false
            if (allTickersLoaded != other.allTickersLoaded) return false
            if (tickersLoading != other.tickersLoading) return false
            if (tickersLoadingError != other.tickersLoadingError) return false

            return true
        }

        /**
         * Fields are combined with a multiplier of 31 in the same order as equals; a null error
         * adds 0 and each boolean adds 1 or 0.
         */
        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + vsCurrency.hashCode()
            result = 31 * result + connectableAccounts.hashCode()
            result = 31 * result + (connectableAccountsError?.hashCode() ?: 0)
            result = 31 * result + (if (connectableAccountsLoading) 1 else 0)
            result = 31 * result + tickers.hashCode()
            result = 31 * result + (if (allTickersLoaded) 1 else 0)
            result = 31 * result + (if (tickersLoading) 1 else 0)
            result = 31 * result + (tickersLoadingError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "State(code=$code, name=$name, vsCurrency=$vsCurrency, " +
                    "connectableAccounts=$connectableAccounts, " +
                    "connectableAccountsError=$connectableAccountsError, " +
                    "connectableAccountsLoading=$connectableAccountsLoading, " +
                    "tickers=$tickers, allTickersLoaded=$allTickersLoaded, tickersLoading=$tickersLoading, tickersLoadingError=$tickersLoadingError)"
        }
    }

    sealed class Event

    // The key is the class's canonical name, which is the key restoreState reads.
    fun saveState(outState: Bundle) {
        outState.putParcelable(MarketTickersFeature::class.java.canonicalName, state)
    }

    // A pure function from the current state and one effect to the next state; each helper changes
    // only the fields for its own load.
    class Reducer : (State, Effect) -> State {

        private fun State.onLoading() = copy(
            connectableAccountsError = null,
            connectableAccountsLoading = true,
        )

        private fun State.onAccountsLoaded(effect: Effect.AccountsLoaded) = copy(
            connectableAccounts = effect.accounts,
            connectableAccountsError = null,
            connectableAccountsLoading = false,
        )

        private fun State.onAccountsError(effect: Effect.AccountsError) = copy(
            connectableAccountsError = effect.ex,
            connectableAccountsLoading = false,
        )

        /**
         * The cast throws ClassCastException if the navigation data is any type other than
         * MarketTickersNavData.
         */
        private fun State.onNavigationReceived(effect: Effect.NavigationReceived): State {
            val nData = effect.nData as MarketTickersNavData
            return copy(
                code = nData.coinCode,
                name = nData.coinName,
            )
        }

        private fun State.onTickersLoadingStarted() = copy(
            tickersLoading = true,
            tickersLoadingError = null,
        )

        /**
         * Pages hold 100 tickers. The list counts as complete when it is empty or its size is not
         * a multiple of 100: 250 tickers gives 50 and so true, while 200 gives 0 and so false,
         * meaning another page may still exist.
         */
        private fun State.onTickersLoaded(effect: Effect.TickersLoaded): State {
            return copy(
                tickers = effect.tickers,
                allTickersLoaded = effect.tickers.isEmpty() || effect.tickers.size % 100 != 0,
                tickersLoading = false,
                tickersLoadingError = null,
            )
        }

        private fun State.onTickersError(effect: Effect.TickersError) = copy(
            tickersLoading = false,
            tickersLoadingError = effect.ex,
        )

        /**
         * StateRestored replaces the whole state with the restored one and ignores the current
         * fields.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            Effect.ConnectableAccountsLoading -> state.onLoading()
            is Effect.AccountsLoaded -> state.onAccountsLoaded(effect)
            is Effect.AccountsError -> state.onAccountsError(effect)
            is Effect.NavigationReceived -> state.onNavigationReceived(effect)
            Effect.TickersLoadingStarted -> state.onTickersLoadingStarted()
            is Effect.TickersLoaded -> state.onTickersLoaded(effect)
            is Effect.TickersError -> state.onTickersError(effect)
            is Effect.StateRestored -> effect.state
        }
    }

    // Emits no actions, so the feature waits for the first wish.
    class InitialEffects() : () -> Observable<out Action> {
        override fun invoke(): Observable<Action> {
            return Observable.empty()
        }
    }

    class ActionHandler(
        private val accountsRepo: AccountsRepo,
        private val marketDataRepo: MarketDataRepo,
        private val router: ScreenRouter,
    ) : (State, Action) -> Observable<out Effect> {

        /**
         * A State found in the bundle wins over the navigation data; both effects then trigger
         * LoadAccounts through ActionFromEffect.
         */
        private fun handleNavigation(data: NavigationData, bundle: Bundle?): Observable<out Effect> {
            val state = restoreState(bundle)
            return if (state != null) {
                Effect.StateRestored(state).toObs()
            } else {
                Effect.NavigationReceived(data).toObs()
            }
        }

        /**
         * startWith puts ConnectableAccountsLoading ahead of the result. onErrorReturn turns a
         * failure into AccountsError, so the stream completes normally instead of erroring.
         */
        private fun loadAccounts(): Observable<out Effect> {
            return accountsRepo
                .connectableAccounts2()
                .toObservable()
                .map<Effect> { Effect.AccountsLoaded(it) }
                .onErrorReturn { Effect.AccountsError(it) }
                .startWith(Effect.ConnectableAccountsLoading)
                .observeObservableOnMain()
        }

        /**
         * The page is worked out with integer division of the already loaded count: 0 tickers asks
         * for page 1, 100 for page 2, and 250 for page 3. The new page is appended to that list,
         * so with forceReload the list starts empty, page 1 is requested, and the result replaces
         * the old tickers. Accounts without a code are left out of the request.
         */
        private fun loadTickers(state: State, forceReload: Boolean = false): Observable<out Effect> {
            val alreadyLoadedTickers = if (forceReload) listOf<Ticker>() else state.tickers
            return marketDataRepo
                .getTickers(
                    state.code,
                    state.name,
                    state.connectableAccounts.mapNotNull { it.code },
                    page = alreadyLoadedTickers.size / 100 + 1
                )
                .toObservable()
                .map<Effect> { Effect.TickersLoaded(alreadyLoadedTickers + it) }
                .onErrorReturn { Effect.TickersError(it) }
                .startWith(Effect.TickersLoadingStarted.toObs())
                .observeObservableOnMain()
        }

        /**
         * Opens the ticker actions screen with the feature's vsCurrency and emits no effect, so
         * the state does not change.
         */
        private fun openTicker(state: State, ticker: Ticker): Observable<out Effect> {
            val data = TickerActionsSelectorNavData(ticker, state.vsCurrency)
            router.openScreen(Screens.TickerActionsScreen(data))
            return Observable.empty()
        }

        /**
         * Leaves the screen for home and emits no effect.
         */
        private fun close(): Observable<out Effect> {
            router.openHome()
            return Observable.empty()
        }

        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
            is Action.WishAction -> when (val wish = action.wish) {
                is Wish.Navigation -> handleNavigation(wish.nData, wish.bundle)
                Wish.LoadAccounts -> loadAccounts()
                is Wish.LoadTickers -> loadTickers(state, wish.forceReload)
                is Wish.OpenTicker -> openTicker(state, wish.ticker)
                Wish.Close -> close()
            }
        }
    }

    // Returns the next action from an effect, or null to stop the chain. After a restore, accounts
    // load again, and if the restored tickers are not complete the next page is appended to them.
    class ActionFromEffect : (Action, Effect, State) -> Action? {
        override fun invoke(action: Action, effect: Effect, state: State): Action? {
            return when {
                effect is Effect.NavigationReceived ||
                        effect is Effect.StateRestored -> Action.WishAction(Wish.LoadAccounts)

                effect is Effect.AccountsLoaded && !state.allTickersLoaded -> Action.WishAction(Wish.LoadTickers())

                else -> null
            }
        }
    }

    // Publishes no events; Event has no subclasses.
    class EventHandler : (Action, Effect, State) -> Event? {
        override fun invoke(action: Action, effect: Effect, state: State): Event? = null
    }

    companion object {
        /**
         * Returns null when the bundle is null or holds nothing under the key, and
         * handleNavigation then falls back to the navigation data.
         */
        fun restoreState(bundle: Bundle?) =
            bundle?.getParcelable<State>(MarketTickersFeature::class.java.canonicalName)
    }
}
