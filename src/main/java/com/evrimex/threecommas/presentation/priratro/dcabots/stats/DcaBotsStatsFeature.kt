/*
 * Loads and keeps the figures for the DCA bots' statistics screen as an MVICore feature. Wish.Init
 * starts it: the Actor either restores a State saved in the bundle or applies the start params.
 * The postProcessor answers StartParamsApplied, or a restored State that was still loading, with
 * Wish.Load. Load emits LoadingStarted and then Loaded or LoadingFailed, which the Reducer folds
 * into State. LoadingFailed is the only effect that yields news, wishes serve as actions
 * unchanged, and Close leaves through the router.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats

import android.os.Bundle
import android.os.Parcelable
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.bots.BotsStats
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.StatsRepo
import commas.api.monolith.models.user.BotsStatsExt
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import rx.ext.observeObservableOnMain
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature.Effect
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature.News
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature.State
import com.evrimex.threecommas.presentation.priratro.dcabots.stats.DcaBotsStatsFeature.Wish

/**
 * Statistics of all DCA bots: the user's profits (StatsRepo) and the profit by coin today and in
 * total (BotsRepo), the coins named through the market data. A failed load keeps what was shown
 * and sends LoadingError.
 */
class DcaBotsStatsFeature(
    statsRepo: StatsRepo,
    botsRepo: BotsRepo,
    marketDataRepo: MarketDataRepo,
    router: ScreenRouter
) : BaseFeature<Wish, Wish, Effect, State, News>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(statsRepo, botsRepo, marketDataRepo, router),
    reducer = Reducer(),
    postProcessor = { _, effect, _ -> if (effect is Effect.StartParamsApplied || (effect is Effect.StateRestored && effect.state.isStatsLoading)) Wish.Load else null },
    newsPublisher = { _, effect, _ -> if (effect is Effect.LoadingFailed) News.LoadingError(effect.error) else null }
) {

    // Saved under the canonical class name, which Init reads back. The error is cleared but
    // isStatsLoading is kept, so a screen saved mid-load starts a new Load once it is restored.
    fun saveState(outState: Bundle) {
        outState.putParcelable(DcaBotsStatsFeature::class.java.canonicalName, state.copy(statsLoadingError = null))
    }

    sealed class Wish {
        data class Init(val savedState: Bundle?) : Wish()
        object Load : Wish()
        object Close : Wish()
    }

    sealed class Effect {
        object StartParamsApplied : Effect()
        data class StateRestored(val state: State) : Effect()
        object LoadingStarted : Effect()
        data class Loaded(val profits: BotsStatsExt, val stats: BotsStats, val coins: List<Currency>) : Effect()
        data class LoadingFailed(val error: Throwable) : Effect()
    }

    sealed class News {
        data class LoadingError(val error: Throwable) : News()
    }

    // Parcelable so that saveState can store it whole; the defaults are the empty state before the
    // first load.
    @Parcelize
    data class State(
        val profits: BotsStatsExt? = null,
        val stats: BotsStats? = null,
        val coins: List<Currency> = emptyList(),
        val isStatsLoading: Boolean = false,
        val statsLoadingError: Throwable? = null
    ) : Parcelable

    class Actor(
        private val statsRepo: StatsRepo,
        private val botsRepo: BotsRepo,
        private val marketDataRepo: MarketDataRepo,
        private val router: ScreenRouter
    ) : (State, Wish) -> Observable<Effect> {
        /**
         * Init yields one effect: StateRestored when the bundle holds a State under the class key,
         * otherwise StartParamsApplied, which is also the result when savedState is null.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.Init -> Observable.just(
                wish.savedState?.getParcelable<State>(DcaBotsStatsFeature::class.java.canonicalName)
                    ?.let { Effect.StateRestored(it) } ?: Effect.StartParamsApplied
            )
            is Wish.Close -> {
                // Close emits no effect, so State stays as it is and no news follows.
                router.exit()
                Observable.empty()
            }
            is Wish.Load -> load()
        }

        /**
         * Runs both repository calls together, so the load fails as a whole if either of them
         * fails; only after both succeed are the currencies fetched. The codes are the distinct
         * union of both maps' keys: overall {BTC, ETH} and today {ETH, USDT} give [BTC, ETH,
         * USDT]. LoadingStarted comes first, and errors end as LoadingFailed rather than a stream
         * error.
         */
        private fun load(): Observable<Effect> =
            Single.zip(statsRepo.dcaBotsStats2(), botsRepo.getBotsStats(null, null)) { profits, stats -> profits to stats }
                .flatMap { (profits, stats) ->
                    val codes = (stats.overallStats.keys + stats.todayStats.keys).distinct()
                    // The coin names only decorate the rows: without them the codes are shown.
                    marketDataRepo.getCurrencies(codes)
                        .onErrorReturnItem(emptyList())
                        .map<Effect> { coins -> Effect.Loaded(profits, stats, coins) }
                }
                .toObservable()
                .onErrorReturn { Effect.LoadingFailed(it) }
                .startWith(Effect.LoadingStarted)
                .observeObservableOnMain()
    }

    // LoadingStarted clears the error and load always sends it first, so Loaded needs no reset of
    // its own. LoadingFailed keeps the old profits, stats and coins.
    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StartParamsApplied -> state
            is Effect.StateRestored -> effect.state
            is Effect.LoadingStarted -> state.copy(isStatsLoading = true, statsLoadingError = null)
            is Effect.Loaded -> state.copy(profits = effect.profits, stats = effect.stats, coins = effect.coins, isStatsLoading = false)
            is Effect.LoadingFailed -> state.copy(isStatsLoading = false, statsLoadingError = effect.error)
        }
    }
}
