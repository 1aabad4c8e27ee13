/*
 * Drives the ticker actions selector screen as an MVI feature: it holds the ticker, the matched
 * account, the logo URL and connection flags, and turns screen wishes into data loads or
 * navigation. Each wish reaches Executor2 as an action, and Executor2 emits effects. EffectReducer
 * folds those effects into State, ActionPublisher feeds two kinds of effect back as new actions,
 * and OutcomePublisher turns failures and loading starts into one-shot news. Wish.Open must come
 * first, because it sets the ticker that later steps read. Its NavigationReceived effect then
 * triggers the account and logo loads.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector

import android.os.Bundle
import android.os.Parcelable
import com.evrimex.threecommas.di.scopes.screens.TickerActionsSelectorFeatureScope
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.market_data.Ticker
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData
import commas.api.monolith.presentation.base.nav.NavigationData
import app.analytics.AppScreen
import app.nav.ScreenRouter
import app.options.ApiKeyMode
import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rx.ext.observeObservableOnMain

/**
 * Only the pair-representation preference is read at creation, and every other field keeps its
 * default until Wish.Open arrives; the bootstrapper emits nothing, so nothing loads before a wish
 * is sent.
 */
@TickerActionsSelectorFeatureScope
class TickerActionsSelectorFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    marketDataRepo: MarketDataRepo,
    userPrefsRepo: UserPrefsRepoImpl,
    router: ScreenRouter,
) : BaseFeature<TickerActionsSelectorFeature.Wish, TickerActionsSelectorFeature.Action, TickerActionsSelectorFeature.Effect, TickerActionsSelectorFeature.State, TickerActionsSelectorFeature.Outcome>(
    initialState = State(originalPairRepresentation = userPrefsRepo.isOriginalPairRepresentation()),
    bootstrapper = InitialEffects(),
    wishToAction = WishToActionMapper,
    actor = Executor2(accountsRepo, marketDataRepo, router),
    reducer = EffectReducer(),
    postProcessor = ActionPublisher(),
    newsPublisher = OutcomePublisher(),
) {

    sealed class Wish {
        /**
         * When bundle holds a saved State, that State replaces the current one and nData is
         * ignored.
         */
        class Open(val nData: NavigationData, val bundle: Bundle?) : Wish()
        object OpenTradeTypes : Wish()
        object OpenLink : Wish()
        object LoadAccounts : Wish()
    }

    /**
     * Initial is produced only after NavigationReceived, and AccountsLoaded only after
     * AccountsFetched; every wish arrives wrapped in WishAction.
     */
    sealed class Action {
        object Initial : Action()
        class AccountsLoaded(val connectableAccounts: List<ConnectableAccount>) : Action()
        class WishAction(val wish: Wish) : Action()
    }

    sealed class Effect {
        /**
         * found is true when the ticker's exchange has a valid account or the first valid account
         * is a paper account, so it can be true while account is null.
         */
        class AccountFound(val found: Boolean, val account: Account?) : Effect()
        /**
         * A null url marks a failed logo lookup; the reducer stores it as an empty string.
         */
        class LogoUrlLoaded(val url: String?) : Effect()
        class AccountsFetched(val accounts: List<ConnectableAccount>) : Effect()
        class NavigationReceived(val nData: NavigationData) : Effect()
        class StateRestored(val state: State) : Effect()
        class LoadFailed(val ex: Throwable) : Effect()
        object LoadingStarted : Effect()
        fun toObservable(): Observable<Effect> = Observable.just(this)
    }

    sealed class Outcome {
        class ShowError(val ex: Throwable) : Outcome()
        object ShowLoading : Outcome()
    }

    class InitialEffects : Function0<Observable<Action>> {

        override fun invoke(): Observable<Action> = Observable.empty()
    }

    /**
     * Parcelable so that saveState and restoredState can put the whole state into a Bundle and
     * read it back.
     */
    @Parcelize
    data class State(
        val ticker: Ticker? = null,
        val vsCurrency: String = "",
        val logoUrl: String = "",
        val originalPairRepresentation: Boolean,
        val isExchangeConnected: Boolean = false,
        val isExchangeSupported: Boolean = true,
        val account: Account? = null,
    ) : Parcelable {
        /**
         * A trade needs the ticker's exchange connected, or a paper account.
         */
        fun canCreateTrade() = isExchangeConnected

        /**
         * isExchangeSupported keeps its default of true, because only StateRestored can replace
         * it.
         */
        fun canConnectExchange() = isExchangeSupported && !isExchangeConnected
    }

    // transforms a stream of actions(wish mapping to actions) into a stream of effects(action holds 1/more
    // values)
    class Executor2(
        private val accountsRepo: AccountsRepo,
        private val marketDataRepo: MarketDataRepo,
        private val router: ScreenRouter,
    ) : Function2<State, Action, Observable<out Effect>> {

        /**
         * Reduces the valid accounts to one AccountFound effect, and turns any repository error
         * into LoadFailed, so the merged stream does not end with an error.
         */
        private fun selectAccountFor(state: State): Observable<Effect> {
            return accountsRepo.getValidAccounts().toObservable()
                .map { accounts ->
                    selectAccount(accounts, state)
                }.map<Effect> { pair ->
                    Effect.AccountFound(pair.first, pair.second)
                }.onErrorReturn { t -> Effect.LoadFailed(t) }
                .observeObservableOnMain()
        }

        /**
         * A null ticker queries with an empty base code; errors become LogoUrlLoaded(null) instead
         * of LoadFailed, so a missing logo shows no error.
         */
        private fun loadLogo(state: State): Observable<Effect> {
            return marketDataRepo.getCurrencyLogoUrl(state.ticker?.baseCode ?: "").toObservable()
                .map<Effect> { url -> Effect.LogoUrlLoaded(url) }
                .onErrorReturn { Effect.LogoUrlLoaded(null) }
                .observeObservableOnMain()
        }

        /**
         * Both lookups run at once, and their effects reach the reducer in whichever order they
         * complete.
         */
        private fun loadAccountAndLogo(state: State) =
            Observable.merge(selectAccountFor(state), loadLogo(state))

        /**
         * Example: accounts [paper on market "a", non-paper on "b"] with ticker exchange id "c"
         * give (true, null), and with id "b" they give (true, account b). Only the first account's
         * paper flag is checked.
         */
        private fun selectAccount(
            accounts: List<Account>,
            state: State,
        ): Pair<Boolean, Account?> {
            val isPaperAccount =
                accounts.firstOrNull()?.isPaperTrading ?: false
            val account =
                accounts.firstOrNull { acc -> acc.marketCode == state.ticker?.exchangeMetadata?.id }
            val isExchangeConnected = account != null
            return Pair(
                isPaperAccount || isExchangeConnected,
                account,
            )
        }

        private fun loadConnectableAccounts(): Observable<Effect> {
            return accountsRepo.connectableAccounts2().toObservable().map<Effect> { accounts ->
                Effect.AccountsFetched(
                    accounts
                )
            }
                .onErrorReturn { t -> Effect.LoadFailed(t) }
                .startWith(Effect.LoadingStarted)
                .observeObservableOnMain()
        }

        private fun openAccountConnection(
            accounts: List<ConnectableAccount>,
            state: State,
        ): Observable<Effect> {
            // A ticker exchange id of "ftx_spot" is matched against connectable code "ftx", and
            // any other id is used as is; a null ticker gives a null market that matches no
            // account.
            val market =
                if (state.ticker?.exchangeMetadata?.id == "ftx_spot") "ftx" else state.ticker?.exchangeMetadata?.id
            val connectableAccount = accounts.firstOrNull { acc -> acc.code == market }
            // With no matching connectable account, the user gets the full connectable accounts
            // list instead; both routes name currency details as the screen to return to.
            if (connectableAccount == null) {
                val navData = ConnectableAccountsNavData(Screens.CurrencyDetailsScreen())
                router.navigateTo(Screens.ConnectableAccountsScreen(navData))
            } else {
                val navData = AccountConnectionNavData(
                    apiKeyMode = ApiKeyMode.CREATE,
                    connectableAccount,
                    afterSuccessScreen = Screens.CurrencyDetailsScreen(),
                )
                router.navigateTo(Screens.AccountConnectionScreen(navData))
            }
            // Navigation is a side effect here, so no effect or state change follows.
            return Observable.empty()
        }

        private fun openLink(state: State): Observable<Effect> {
            // A null ticker or link passes an empty string to the router.
            router.toUrl(state.ticker?.link ?: "", true)
            return Observable.empty()
        }

        private fun openTradeTypes(state: State): Observable<Effect> {
            // The pair is built quote first, so quote "USDT" and base "BTC" give "USDT_BTC"; a
            // null ticker gives "", and a null account passes a null id.
            val navData = TradeTypeSelectorNavData(
                state.account?.id,
                state.ticker?.let { "${it.quoteCode}_${it.baseCode}" }
                    ?: "",
                AppScreen.CURRENCY_DETAILS,
            )
            router.navigateTo(Screens.TradeTypeSelectorSheetScreen(navData))
            return Observable.empty()
        }

        /**
         * A saved State takes priority over the navigation data. ActionPublisher reacts only to
         * NavigationReceived, so a restored screen does not reload the account or logo.
         */
        private fun openScreen(navData: NavigationData, bundle: Bundle?): Observable<Effect> =
            restoredState(bundle)?.let { Effect.StateRestored(it).toObservable() }
                ?: Effect.NavigationReceived(
                    navData,
                ).toObservable()

        /**
         * Both when expressions are exhaustive over sealed classes, so a new Wish or Action fails
         * to compile until it is handled here.
         */
        override fun invoke(state: State, action: Action): Observable<out Effect> {
            return when (action) {
                is Action.WishAction -> {
                    when (val wish = action.wish) {
                        is Wish.Open -> openScreen(wish.nData, wish.bundle)
                        is Wish.LoadAccounts -> loadConnectableAccounts()
                        is Wish.OpenLink -> openLink(state)
                        is Wish.OpenTradeTypes -> openTradeTypes(state)
                    }
                }
                is Action.Initial -> loadAccountAndLogo(state)
                is Action.AccountsLoaded -> openAccountConnection(action.connectableAccounts, state)
            }
        }
    }

    //transforms a stream of effects into a stream of states. Only thing needed to transform an Effect to a state.
    class EffectReducer : Function2<State, Effect, State> {

        private fun navigationReceived(state: State, effect: Effect.NavigationReceived): State {
            // The navigation data must be a TickerActionsSelectorNavData, or the cast throws
            // ClassCastException.
            val details = effect.nData as TickerActionsSelectorNavData
            return state.copy(ticker = details.ticker, vsCurrency = details.vsCurrency)
        }

        private fun accountFound(state: State, effect: Effect.AccountFound): State {
            return state.copy(isExchangeConnected = effect.found, account = effect.account)
        }

        override fun invoke(state: State, effect: Effect): State {
            // AccountsFetched, LoadFailed and LoadingStarted leave state unchanged; only the
            // publishers act on them.
            return when (effect) {
                is Effect.NavigationReceived -> navigationReceived(state, effect)
                is Effect.AccountFound -> accountFound(state, effect)
                is Effect.LogoUrlLoaded -> state.copy(logoUrl = effect.url ?: "")
                is Effect.StateRestored -> effect.state
                is Effect.AccountsFetched -> state
                is Effect.LoadFailed -> state
                is Effect.LoadingStarted -> state
            }
        }
    }

    //transforms a stream of effect to a stream of action
    class ActionPublisher : Function3<Action, Effect, State, Action?> {
        override fun invoke(action: Action, effect: Effect, state: State): Action? {
            // The returned action runs through Executor2 with the already reduced state, so
            // Initial sees the ticker that NavigationReceived set.
            return when (effect) {
                is Effect.NavigationReceived -> Action.Initial
                is Effect.AccountsFetched -> Action.AccountsLoaded(effect.accounts)
                else -> null
            }
        }
    }

    //transforms a stream of effect to a stream of outcome
    class OutcomePublisher : Function3<Action, Effect, State, Outcome?> {
        override fun invoke(action: Action, effect: Effect, state: State): Outcome? {
            return when (effect) {
                is Effect.LoadFailed -> Outcome.ShowError(effect.ex)
                is Effect.LoadingStarted -> Outcome.ShowLoading
                else -> null
            }
        }
    }

    fun saveState(outState: Bundle) {
        // The key is the class's canonical name, the same one restoredState reads, and both sides
        // must keep matching.
        outState.putParcelable(this::class.java.canonicalName, this.state)
    }

    companion object {
        /**
         * Returns null for a null bundle or one without a saved State, and openScreen then falls
         * back to the navigation data.
         */
        fun restoredState(bundle: Bundle?): State? {
            return if (bundle != null) {
                bundle.getParcelable(TickerActionsSelectorFeature::class.java.canonicalName)
            } else null
        }
    }
}
