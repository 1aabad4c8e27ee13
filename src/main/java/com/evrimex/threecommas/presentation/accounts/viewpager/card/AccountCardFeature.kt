/*
 * Turns the card's wishes into effect streams in Actor, and Reducer folds every effect into State.
 * The view reads loading flags, errors and chart points from that state. A RestoreWish first
 * stores the nav data and then starts three loads at once, and LoadStatsWish repeats those loads
 * from the stored nav data. OpenDetailsWish has only side effects and needs an account that has
 * already loaded.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card

import android.os.Bundle
import app.accounts.common.CoinSelection
import app.analytics.AppScreen
import app.candles.ChartRange
import app.nav.ScreenRouter
import app.repos.DataSource
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.BalanceChartEntry
import com.evrimex.threecommas.presentation.accounts.details.AccountViewNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import io.reactivex.Observable
import rx.ext.observeObservableOnMain
import trading.types.Currency2
import java.time.OffsetDateTime

/**
 * One card of the accounts pager: the account (cache, then network), its place among the accounts shown on the
 * dashboard and its balance history over the card's interval, all through AccountsRepo. A click on the card opens
 * the account's details. The card is built again from its nav data, so it keeps nothing in the saved state.
 */
class AccountCardFeature(
    accountsRepo: AccountsRepo,
    prefs: UserPrefsRepoImpl,
    router: ScreenRouter,
    eventsInteractor: EventsInteractor,
) : BaseFeature<AccountCardFeature.Wish, AccountCardFeature.Wish, AccountCardFeature.Effect, AccountCardFeature.State, Any>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(accountsRepo, prefs, router, eventsInteractor),
    reducer = Reducer(),
) {

    // Writes nothing. RestoreWish carries a savedState Bundle, but the actor never reads it.
    fun saveState(bundle: Bundle) {}

    // The account and the chart each have their own loading flag and error, so one can fail while
    // the other shows data. startIndex and endIndex stay null until Started and AccountsCounted
    // arrive.
    data class State(
        val navData: AccountCardNavData? = null,
        val account: Account? = null,
        val accountError: Throwable? = null,
        val isAccountLoading: Boolean = false,
        val startIndex: Int? = null,
        val endIndex: Int? = null,
        val balanceHistory: List<BalanceChartEntry> = emptyList(),
        val balanceError: Throwable? = null,
        val isChartLoading: Boolean = false,
    ) {
        val vsCurrency: String? get() = navData?.vsCurrency
        /**
         * BTC only when the nav data's currency equals the BTC code. A missing navData or any
         * other currency, e.g. USD, gives PRIMARY_COIN.
         */
        val coinSelection: CoinSelection get() = if (vsCurrency == Currency2.BTC.code) CoinSelection.BTC else CoinSelection.PRIMARY_COIN
        /**
         * Entries without a timestamp stay in balanceHistory but are left out of what the chart
         * plots.
         */
        val chartPoints: List<BalanceChartEntry> get() = balanceHistory.filter { it.timestamp != null }
    }

    sealed class Wish {
        class RestoreWish(val navData: AccountCardNavData, val savedState: Bundle?) : Wish()
        object OpenDetailsWish : Wish()
        object LoadStatsWish : Wish()
    }

    sealed class Effect {
        class Started(val navData: AccountCardNavData) : Effect()
        object AccountLoading : Effect()
        class AccountLoaded(val account: Account) : Effect()
        class AccountError(val error: Throwable) : Effect()
        class AccountsCounted(val total: Int) : Effect()
        object ChartLoading : Effect()
        class ChartLoaded(val balances: List<BalanceChartEntry>) : Effect()
        class ChartError(val error: Throwable) : Effect()
    }

    class Actor(
        private val accountsRepo: AccountsRepo,
        private val prefs: UserPrefsRepoImpl,
        private val router: ScreenRouter,
        private val eventsInteractor: EventsInteractor,
    ) : (State, Wish) -> Observable<out Effect> {

        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.RestoreWish -> Observable.just<Effect>(Effect.Started(wish.navData)).concatWith(load(wish.navData))
            // Before a RestoreWish no nav data is stored, so nothing loads.
            Wish.LoadStatsWish -> state.navData?.let { load(it) } ?: Observable.empty()
            Wish.OpenDetailsWish -> openDetails(state)
        }

        /**
         * merge runs the account, count and chart loads together, and their effects interleave in
         * arrival order. Each load turns its error into an effect or drops it, so one failure does
         * not end the others.
         */
        private fun load(navData: AccountCardNavData): Observable<Effect> =
            Observable.merge(loadAccount(navData.id), countAccounts(), loadChart(navData.id, navData.interval))

        /**
         * startWith puts AccountLoading before the repo result, so the reducer clears the old
         * error before the new account or error lands.
         */
        private fun loadAccount(id: Int): Observable<Effect> = accountsRepo.getAccountByMode(id, DataSource.CACHE_NET)
            .toObservable()
            .observeObservableOnMain()
            .map<Effect> { Effect.AccountLoaded(it) }
            .onErrorReturn { Effect.AccountError(it) }
            .startWith(Effect.AccountLoading)

        /** How many accounts the pager shows: those of the current mode shown on the dashboard. */
        private fun countAccounts(): Observable<Effect> = accountsRepo.accountsCache2()
            .toObservable()
            .observeObservableOnMain()
            .map<Effect> { accounts -> Effect.AccountsCounted(accounts.count { it.isShownOnDashboard }) }
            .onErrorResumeNext(Observable.empty())

        /**
         * The chart starts intervalToDays before now. For example, D30 asks for balances from 30
         * days back up to the moment of the call.
         */
        private fun loadChart(id: Int, interval: ChartRange): Observable<Effect> =
            accountsRepo.getBalanceChart(id, OffsetDateTime.now().minusDays(intervalToDays(interval)))
                .toObservable()
                .observeObservableOnMain()
                .map<Effect> { Effect.ChartLoaded(it) }
                .onErrorReturn { Effect.ChartError(it) }
                .startWith(Effect.ChartLoading)

        private fun intervalToDays(interval: ChartRange): Long = when (interval) {
            ChartRange.D1 -> 1
            ChartRange.D7 -> 7
            ChartRange.D30 -> 30
            ChartRange.Y1 -> 365
        }

        private fun openDetails(state: State): Observable<Effect> {
            // While the account is still loading or has failed, the click does nothing. Otherwise
            // the account is stored as selected, the details screen opens and the event is sent,
            // and no effect changes the state.
            val account = state.account ?: return Observable.empty()
            prefs.setSelectedAccountId(account.id)
            router.navigateTo(Screens.AccountDetailsScreen(AccountViewNavData(account.id, account.name, account.marketName, account.logo)))
            eventsInteractor.dispatchEvent(AppEvent.AccountViewOpened(account.marketName, AppScreen.DASHBOARD))
            return Observable.empty()
        }
    }

    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Started -> state.copy(navData = effect.navData, startIndex = effect.navData.mode)
            // Clearing the error here means that a reload through LoadStatsWish hides an earlier
            // failure while it runs, and ChartLoading does the same for the chart.
            Effect.AccountLoading -> state.copy(isAccountLoading = true, accountError = null)
            is Effect.AccountLoaded -> state.copy(account = effect.account, isAccountLoading = false)
            is Effect.AccountError -> state.copy(accountError = effect.error, isAccountLoading = false)
            is Effect.AccountsCounted -> state.copy(endIndex = effect.total)
            Effect.ChartLoading -> state.copy(isChartLoading = true, balanceError = null)
            is Effect.ChartLoaded -> state.copy(balanceHistory = effect.balances, isChartLoading = false)
            is Effect.ChartError -> state.copy(balanceError = effect.error, isChartLoading = false)
        }
    }
}
