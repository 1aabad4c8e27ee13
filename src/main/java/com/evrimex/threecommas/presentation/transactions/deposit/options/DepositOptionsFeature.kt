/*
 * Actor turns each wish into navigation calls and effects, and Reducer folds the effects into a
 * parcelable State that saveState writes out and Init reads back. Init must come first, because it
 * sets accountId and exchangeName, which every later request and navigation uses. Choosing card
 * deposit emits CardDepositShown, and the post-processor answers it with LoadCurrencies, so the
 * coin list starts loading straight away. The news publisher passes the card choice, the address
 * loading and buy failures out as Output.
 */
package com.evrimex.threecommas.presentation.transactions.deposit.options

import android.os.Bundle
import android.os.Parcelable
import app.accounts.common.TransactionKind
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.DepositOptionsFeatureScope
import com.evrimex.threecommas.helpers.WertUrlBuilder
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.transactions.currencies_networks_selector.CurrenciesWithNetworksInfoSelectorNavData
import com.evrimex.threecommas.reps.AccountsRepo
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rx.ext.observeOnUi

/**
 * The ways to fund an exchange account: a crypto deposit to the account's address, or buying a coin
 * by card with the payment partner, paid out to the account's deposit address of that coin.
 */
@DepositOptionsFeatureScope
class DepositOptionsFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    wertUrlBuilder: WertUrlBuilder
) : BaseFeature<DepositOptionsFeature.Wish, DepositOptionsFeature.Wish, DepositOptionsFeature.Effect,
        DepositOptionsFeature.State, DepositOptionsFeature.Output>(
    State(),
    null,
    { it },
    Actor(accountsRepo, router, wertUrlBuilder),
    Reducer(),
    { _, effect, _ -> if (effect is Effect.CardDepositShown) Wish.LoadCurrencies else null },
    { _, effect, _ ->
        when (effect) {
            is Effect.CardDepositShown -> Output.CardDepositSelectedOutput
            is Effect.AddressLoading -> Output.AddressLoadingOutput
            is Effect.BuyFailed -> Output.ErrorOutput(effect.error, effect.code)
            else -> null
        }
    }
) {

    // accountId stays -1 and exchangeName stays empty until Started or StateRestored replaces
    // them. loading covers both the coin list request and the deposit address request.
    @Parcelize
    data class State(
        val accountId: Int = -1,
        val exchangeName: String = "",
        val cardDeposit: Boolean = false,
        val currencies: List<CurrencyNetworks> = emptyList(),
        val loading: Boolean = false,
        val error: Throwable? = null
    ) : Parcelable

    sealed class Wish {
        class Init(val navData: DepositOptionsNavData, val savedState: Bundle?) : Wish()
        object OpenCryptoDeposit : Wish()
        object OpenCardDeposit : Wish()
        object LoadCurrencies : Wish()
        class Buy(val code: String) : Wish()
        object Close : Wish()
    }

    // Effects are the only way State changes. The open and close wishes that only navigate produce
    // none.
    sealed class Effect {
        class StateRestored(val state: State) : Effect()
        class Started(val navData: DepositOptionsNavData) : Effect()
        object CardDepositShown : Effect()
        object CurrenciesLoading : Effect()
        class CurrenciesLoaded(val currencies: List<CurrencyNetworks>) : Effect()
        class CurrenciesFailed(val error: Throwable) : Effect()
        object AddressLoading : Effect()
        object BuyOpened : Effect()
        class BuyFailed(val code: String, val error: Throwable) : Effect()
    }

    // BuyFailed reaches the outside only here, as ErrorOutput, because Reducer does not keep its
    // error in State.
    sealed class Output {
        class ErrorOutput(val error: Throwable, val code: String) : Output()
        object AddressLoadingOutput : Output()
        object CardDepositSelectedOutput : Output()
    }

    class Actor(
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter,
        private val wertUrlBuilder: WertUrlBuilder
    ) : (State, Wish) -> Observable<out Effect> {

        /**
         * Wishes with a request return a stream that starts with a loading effect. The
         * LoadCurrencies stream keeps only coins whose deposits are enabled and turns a failure
         * into CurrenciesFailed, so the stream still completes normally.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Init -> {
                // A saved state wins over the navigation data. After the screen is recreated, the
                // sheet therefore returns to the same step with its already loaded coins.
                val restored = wish.savedState?.getParcelable<State>(KEY)
                Observable.just(if (restored != null) Effect.StateRestored(restored) else Effect.Started(wish.navData))
            }
            is Wish.OpenCryptoDeposit -> {
                // Opens the deposit currency and network picker for the current account. No effect
                // follows, so the state does not change.
                router.navigateTo(
                    Screens.CurrenciesWithNetworksInfoScreen(
                        CurrenciesWithNetworksInfoSelectorNavData(TransactionKind.DEPOSIT, state.accountId, state.exchangeName)
                    )
                )
                // An empty stream leaves State untouched.
                Observable.empty()
            }
            is Wish.OpenCardDeposit -> Observable.just(Effect.CardDepositShown)
            is Wish.LoadCurrencies -> accountsRepo.networksInfo2(state.accountId, TransactionKind.DEPOSIT.code)
                .toObservable()
                .map<Effect> { list -> Effect.CurrenciesLoaded(list.filter { it.isDepositEnabled }) }
                .onErrorReturn { Effect.CurrenciesFailed(it) }
                .startWith(Effect.CurrenciesLoading)
                .observeOnUi()
            is Wish.Buy -> buy(state, wish.code)
            is Wish.Close -> {
                // Closes the sheet without an effect.
                router.exit()
                Observable.empty()
            }
        }

        /**
         * Loads the account's deposit address of the coin on its default network, then closes the
         * sheet and opens the partner's payment page for that address.
         */
        private fun buy(state: State, code: String): Observable<Effect> {
            // The coin is looked up among the coins already loaded. If none matches, currency is
            // null and so is network.
            val currency = state.currencies.firstOrNull { it.currencyCode == code }
            // The default network is preferred, then the first one. For example, with networks A
            // and B where B is default, B is used; if neither is default, A is used.
            val network = currency?.networks?.let { networks -> networks.firstOrNull { it.isDefault } ?: networks.firstOrNull() }
            // When no network was found, an empty string is passed as the network.
            return accountsRepo.depositData(state.accountId, code, network?.network.orEmpty())
                .toObservable()
                .map<Effect> { data ->
                    router.exit()
                    // The sheet is closed before the payment page is opened. A missing address is
                    // passed as an empty string.
                    router.toUrl(wertUrlBuilder.buildBuyUri(code, data.address.orEmpty()).toString(), true)
                    // BuyOpened only clears loading.
                    Effect.BuyOpened
                }
                .onErrorReturn { Effect.BuyFailed(code, it) }
                .startWith(Effect.AddressLoading)
                .observeOnUi()
        }
    }

    // CurrenciesLoading clears a previous error, but AddressLoading leaves error alone.
    // CardDepositShown is never undone, so once the user picks card deposit the sheet stays on the
    // coin list.
    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StateRestored -> effect.state
            is Effect.Started -> state.copy(accountId = effect.navData.accountId, exchangeName = effect.navData.exchangeName)
            is Effect.CardDepositShown -> state.copy(cardDeposit = true)
            is Effect.CurrenciesLoading -> state.copy(loading = true, error = null)
            is Effect.CurrenciesLoaded -> state.copy(loading = false, currencies = effect.currencies)
            is Effect.CurrenciesFailed -> state.copy(loading = false, error = effect.error)
            is Effect.AddressLoading -> state.copy(loading = true)
            is Effect.BuyOpened -> state.copy(loading = false)
            is Effect.BuyFailed -> state.copy(loading = false)
        }
    }

    // Writes the current state under KEY. Wish.Init reads it back from the saved bundle.
    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY, state)
    }

    companion object {
        /**
         * The class's canonical name is the bundle key, so the value written by saveState is the
         * one read back in Init.
         */
        private val KEY = DepositOptionsFeature::class.java.canonicalName
    }
}
