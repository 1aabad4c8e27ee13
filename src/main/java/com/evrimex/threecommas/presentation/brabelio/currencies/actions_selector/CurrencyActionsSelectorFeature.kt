/*
 * Sets its whole state once from the nav data on InitWish and then reacts to two taps. One tap
 * loads the coin from MarketDataRepo before opening its details, and the other opens the trade
 * type sheet for the account. The reducer replaces the state only on Initialized, so loading and
 * failure change nothing in the state and reach the view as news instead.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector

import android.os.Bundle
import app.analytics.AppScreen
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewNavData
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import io.reactivex.Observable
import rx.ext.observeOnMain

/**
 * The sheet of a coin held on an account: see the coin's details, or trade it on the account.
 */
class CurrencyActionsSelectorFeature(
    router: ScreenRouter,
    marketDataRepo: MarketDataRepo,
    resourcesProvider: ResourcesProvider,
    eventsInteractor: EventsInteractor
) : BaseFeature<CurrencyActionsSelectorFeature.Wish, CurrencyActionsSelectorFeature.Wish, CurrencyActionsSelectorFeature.Effect,
    CurrencyActionsSelectorFeature.State, CurrencyActionsSelectorFeature.News>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(router, marketDataRepo, eventsInteractor),
    reducer = { state, effect ->
        when (effect) {
            is Effect.Initialized -> effect.state
            else -> state
        }
    },
    newsPublisher = { _, effect, _ ->
        when (effect) {
            // Loading publishes EmptyNews and a failure publishes ErrorNews with the throwable.
            // Initialized publishes nothing, because it falls through to null.
            Effect.Loading -> News.EmptyNews
            is Effect.Failed -> News.ErrorNews(effect.error)
            else -> null
        }
    }
) {

    // Until InitWish arrives, code and vsCurrency are empty and portfolio and accountId are null.
    data class State(
        val code: String = "",
        val portfolio: PortfolioEntry? = null,
        val accountId: Int? = null,
        val vsCurrency: String = ""
    )

    sealed class Wish {
        /**
         * savedState is not read, because the state is rebuilt from navData.
         */
        data class InitWish(val navData: CurrencyActionsSelectorNavData, val savedState: Bundle?) : Wish()
        object LoadCurrencyWish : Wish()
        object OpenTradeTypeWish : Wish()
    }

    sealed class Effect {
        data class Initialized(val state: State) : Effect()
        object Loading : Effect()
        data class Failed(val error: Throwable) : Effect()
    }

    sealed class News {
        object EmptyNews : News()
        data class ErrorNews(val error: Throwable) : News()
    }

    /**
     * The state is all in the navigation data, which the screen sends again when it is made anew.
     */
    fun saveState(bundle: Bundle) = Unit

    class Actor(
        private val router: ScreenRouter,
        private val marketDataRepo: MarketDataRepo,
        private val eventsInteractor: EventsInteractor
    ) : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.InitWish -> Observable.just(
                Effect.Initialized(
                    State(wish.navData.portfolio.currencyCode, wish.navData.portfolio, wish.navData.accountId, wish.navData.vsCurrency)
                )
            )
            Wish.LoadCurrencyWish -> openDetails(state)
            Wish.OpenTradeTypeWish -> {
                // accountId may be null and is passed as it is. No pair is preselected, and the
                // sheet is told it was opened from the account details screen.
                router.navigateTo(
                    Screens.TradeTypeSelectorSheetScreen(TradeTypeSelectorNavData(state.accountId, null, AppScreen.ACCOUNT_DETAILS))
                )
                // Navigation is the only result, and no effect is emitted.
                Observable.empty()
            }
        }

        /**
         * The details screen shows the coin cached as the selected one, so it is loaded first.
         */
        private fun openDetails(state: State): Observable<Effect> =
            marketDataRepo.getCurrency(state.code)
                .toObservable()
                .observeOnMain()
                .map<Effect> { currency ->
                    marketDataRepo.setSelectedCurrency(currency)
                    // These side effects run inside map, once for each emitted currency, and only
                    // after the currency is cached as selected.
                    eventsInteractor.dispatchEvent(AppEvent.CurrencyViewOpened(AppScreen.ACCOUNT_DETAILS, currency.code))
                    router.navigateTo(Screens.CurrencyDetailsScreen(CurrencyViewNavData(currency.code, currency.name, currency.logoUrl)))
                    // Emitting the same state again leaves the screen unchanged, but it gives the
                    // stream a success effect after Loading.
                    Effect.Initialized(state)
                }
                .onErrorReturn { Effect.Failed(it) }
                .startWith(Effect.Loading)
    }
}
