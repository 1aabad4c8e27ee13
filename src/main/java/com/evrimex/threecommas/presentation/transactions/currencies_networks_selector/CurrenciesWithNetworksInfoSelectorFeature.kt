/*
 * MVI feature with no bootstrapper. InitWish fills State from a saved bundle or from the
 * navigation data. A post-processor then sends LoadNetworksWish, so loading starts by itself after
 * init, and again after a restore whose state was saved mid-load. The Reducer derives the popular
 * row and the search result from the loaded list, and a failed load also reaches the screen as
 * NetworksLoadingErrorNews.
 */
package com.evrimex.threecommas.presentation.transactions.currencies_networks_selector

import android.os.Bundle
import android.os.Parcelable
import app.accounts.common.TransactionKind
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.CurrenciesWithNetworksInfoSelectorFeatureScope
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.transactions.deposit.DepositNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.github.terrakok.cicerone.Screen
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rx.ext.observeOnUi

/**
 * Lists an account's currencies with their networks for a transaction kind, searchable, with the
 * popular ones first; picking one opens the next step of the transaction for it.
 */
@CurrenciesWithNetworksInfoSelectorFeatureScope
class CurrenciesWithNetworksInfoSelectorFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    router: ScreenRouter
) : BaseFeature<CurrenciesWithNetworksInfoSelectorFeature.FeatureWish, CurrenciesWithNetworksInfoSelectorFeature.FeatureWish,
        CurrenciesWithNetworksInfoSelectorFeature.Effect, CurrenciesWithNetworksInfoSelectorFeature.State,
        CurrenciesWithNetworksInfoSelectorFeature.FeatureNews>(
    State(),
    null,
    { it },
    Actor(accountsRepo, router),
    Reducer(),
    { _, effect, _ ->
        if (effect is Effect.StartParamsApplied || (effect is Effect.StateRestored && effect.state.isLoadingState)) LoadNetworksWish else null
    },
    { _, effect, _ -> if (effect is Effect.LoadingFailed) FeatureNews.NetworksLoadingErrorNews(effect.error) else null }
) {

    // Parcelable so that saveState can keep the whole state. accountId -1 and the other defaults
    // remain until StartParamsApplied or StateRestored replaces them.
    @Parcelize
    data class State(
        val accountId: Int = -1,
        val exchangeName: String = "",
        val transactionType: TransactionKind = TransactionKind.DEPOSIT,
        val currenciesNetworks: List<CurrencyNetworks> = emptyList(),
        val popularCurrenciesNetworks: List<CurrencyNetworks> = emptyList(),
        val searchInput: String = "",
        val searchResult: List<CurrencyNetworks> = emptyList(),
        val isLoadingState: Boolean = false,
        val error: Throwable? = null
    ) : Parcelable

    sealed class FeatureWish
    class InitWish(val nData: NavigationData?, val savedState: Bundle?) : FeatureWish()
    class NavigateToWish(val screen: Screen, val currency: CurrencyNetworks) : FeatureWish()
    object CloseWish : FeatureWish()
    class SearchWish(val input: String) : FeatureWish()
    object LoadNetworksWish : FeatureWish()

    sealed class Effect {
        class StateRestored(val state: State) : Effect()
        class StartParamsApplied(val navData: CurrenciesWithNetworksInfoSelectorNavData) : Effect()
        object Loading : Effect()
        class Loaded(val currencies: List<CurrencyNetworks>) : Effect()
        class LoadingFailed(val error: Throwable) : Effect()
        class Searched(val input: String) : Effect()
    }

    sealed class FeatureNews {
        class NetworksLoadingErrorNews(val error: Throwable) : FeatureNews()
    }

    class Actor(
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter
    ) : (State, FeatureWish) -> Observable<out Effect> {

        /**
         * LoadNetworksWish asks for the account's networks with the transaction kind's code. It
         * emits Loading first and turns a failure into LoadingFailed, so the feature keeps
         * running. SearchWish only records the input; the reducer does the filtering.
         */
        override fun invoke(state: State, wish: FeatureWish): Observable<out Effect> = when (wish) {
            is InitWish -> {
                // A saved state wins over the navigation data. Navigation data of any other type,
                // or none at all, emits nothing, so State keeps its defaults and no load starts.
                val restored = wish.savedState?.getParcelable<State>(KEY)
                when {
                    restored != null -> Observable.just(Effect.StateRestored(restored))
                    wish.nData is CurrenciesWithNetworksInfoSelectorNavData ->
                        Observable.just(Effect.StartParamsApplied(wish.nData))
                    else -> Observable.empty()
                }
            }
            is LoadNetworksWish -> accountsRepo.networksInfo2(state.accountId, state.transactionType.code)
                .toObservable()
                .map<Effect> { Effect.Loaded(it) }
                .onErrorReturn { Effect.LoadingFailed(it) }
                .startWith(Effect.Loading)
                .observeOnUi()
            is SearchWish -> Observable.just(Effect.Searched(wish.input))
            is NavigateToWish -> {
                // The deposit screen is given as a bare target; it opens with this account and coin.
                val screen = if (wish.screen is Screens.DepositScreen) {
                    // Only the deposit target is rebuilt, with this screen's account id, exchange
                    // name and the picked currency. Any other screen is opened as given, without
                    // the currency.
                    Screens.DepositScreen(DepositNavData(state.accountId, state.exchangeName, wish.currency))
                } else {
                    wish.screen
                }
                router.navigateTo(screen)
                Observable.empty()
            }
            is CloseWish -> {
                router.exit()
                Observable.empty()
            }
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * StartParamsApplied copies only the three start parameters. Loaded builds the popular row
         * in POPULAR_CODES order and skips codes the list lacks: with only BTC and SOL loaded, the
         * row is BTC, SOL. The search result is recomputed with the input already typed, so a
         * search made before loading finished still applies.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StateRestored -> effect.state
            is Effect.StartParamsApplied -> state.copy(
                accountId = effect.navData.accountId,
                exchangeName = effect.navData.exchangeName,
                transactionType = effect.navData.transactionType
            )
            is Effect.Loading -> state.copy(isLoadingState = true, error = null)
            is Effect.Loaded -> state.copy(
                isLoadingState = false,
                error = null,
                currenciesNetworks = effect.currencies,
                popularCurrenciesNetworks = POPULAR_CODES.mapNotNull { code -> effect.currencies.firstOrNull { it.currencyCode == code } },
                searchResult = search(effect.currencies, state.searchInput)
            )
            is Effect.LoadingFailed -> state.copy(isLoadingState = false, error = effect.error)
            is Effect.Searched -> state.copy(searchInput = effect.input, searchResult = search(state.currenciesNetworks, effect.input))
        }

        /** Currencies whose code or name holds the input, ignoring case. */
        private fun search(currencies: List<CurrencyNetworks>, input: String): List<CurrencyNetworks> {
            // Spaces around the input are ignored, so " btc " finds BTC.
            val query = input.trim()
            return currencies.filter {
                it.currencyCode.contains(query, ignoreCase = true) || it.currencyName.contains(query, ignoreCase = true)
            }
        }
    }

    fun saveState(outState: Bundle) {
        // Saved under KEY, the same key InitWish reads back when the screen is recreated.
        outState.putParcelable(KEY, state)
    }

    companion object {
        private val KEY = CurrenciesWithNetworksInfoSelectorFeature::class.java.canonicalName

        /** Shown in the popular row, in this order, when the account offers them. */
        val POPULAR_CODES = listOf("BTC", "ETH", "USDT", "BNB", "SOL", "XRP")
    }
}
