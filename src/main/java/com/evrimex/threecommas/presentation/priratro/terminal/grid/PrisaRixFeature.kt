package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.obviren.terminal.units.usecase.LoadAccountTradingInfoUseCase
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.network.exceptions.net.handleFormFieldsError
import extensions.observeOnUi
import `is`.r_2
import java.math.BigDecimal
import javax.inject.Inject
import app.nav.ScreenRouter

/**
 * Each wish is wrapped in Action.Wish, so wishes and internal actions pass through the same
 * ActionHandler.
 */
@GridBotFeatureScope
class PrisaRixFeature @Inject constructor(
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    pairInfoUpdatesWatcher: kt.b_2<Pair<Int, TradingPair>>,
    validator: PrisaRixValidator,
    eventsInteractor: EventsInteractor,
    resProvider: ResourcesProvider,
    loadAccountTradingInfo: LoadAccountTradingInfoUseCase,
) : h1.b_2<Wish, Action, Effect, State, News>(
    State(),
    InitialActions(
        pairInfoUpdatesWatcher, accountsRepo, eventsInteractor
    ),
    { wish -> Action.Wish(wish) },
    ActionHandler(
        botsRepo, accountsRepo, router, pairInfoUpdatesWatcher, eventsInteractor, loadAccountTradingInfo
    ),
    Reducer(validator, resProvider),
    EffectHandler(resProvider),
    EventMapper()
) {

    companion object {
        /**
         * The list is kept in ascending order, from 5 to 100.
         */
        val percentValues: List<BigDecimal> = listOf(
            BigDecimal(5), BigDecimal(10), BigDecimal(25), BigDecimal(50), BigDecimal(100)
        )

        /**
         * The leverage presets run in ascending order, from 1x to 125x.
         */
        val leverageValues: List<BigDecimal> = listOf(
            BigDecimal(1), BigDecimal(2), BigDecimal(3), BigDecimal(5), BigDecimal(10), BigDecimal(25),
            BigDecimal(50), BigDecimal(100), BigDecimal(125)
        )

        // Reads the state stored by saveState, if any.
        private fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
    }

    // The key must stay the same as the one restoreState reads, or the saved state is silently
    // dropped.
    fun saveState(outState: Bundle) {
        outState.putParcelable(PrisaRixFeature::class.java.canonicalName, c())
    }

    sealed class Action {
        class Index(val index: Int) : Action()

        object Start : Action()

        class Wish(val wish: PrisaRixFeature.Wish) : Action()

        class AccountFailure(val ex: Throwable, val account: TradingAccount) : Action()

        class Price(val price: BigDecimal) : Action()

        class Failure(val ex: Throwable) : Action()
    }

    sealed class News {
        class Failed(val ex: Throwable) : News()
        object Dismissed : News()
    }

    // Only the outcomes of bot creation reach the screen as news: a failure carries its error, and
    // success dismisses the screen.
    class EventMapper : (Action, Effect, State) -> News? {

        override fun invoke(action: Action, effect: Effect, state: State): News? = when (effect) {
                is Effect.BotCreationFailed ->
                    News.Failed(effect.error)

                is Effect.BotCreated ->
                    News.Dismissed

                else ->
                    null
            }
    }

    class ActionHandler(
        private val botsRepo: BotsRepo,
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter,
        private val pairInfoUpdatesWatcher: kt.b_2<Pair<Int, TradingPair>>,
        private val eventsInteractor: EventsInteractor,
        private val loadAccountTradingInfo: LoadAccountTradingInfoUseCase
    ) : (State, Action) -> r_2<out Effect> {
        /**
         * Every action maps to exactly one effect stream. Most wishes map straight to a value
         * effect, and only loads, creation, navigation and account checks do more work.
         */
        override fun invoke(state: State, action: Action): r_2<out Effect> = when (action) {
                is Action.Wish ->
                    when (val wish = action.wish) {
                        is Wish.Init ->
                            resolveNavigation(wish.navData, wish.savedState)

                        is Wish.ChangeName ->
                            Effect.NameChanged(wish.value).toObs()

                        is Wish.ChangeTab ->
                            onTabChanged(state)

                        is Wish.ResetAnalytics ->
                            resetAnalytics()

                        is Wish.ConfirmCreate ->
                            confirmCreate(state)

                        is Wish.ChangeUpperPrice ->
                            Effect.UpperPriceChanged(wish.value).toObs()

                        is Wish.ChangeLowerPrice ->
                            Effect.LowerPriceChanged(wish.value).toObs()

                        is Wish.SelectPair ->
                            selectTradingPair(state.selectedAccount.id, wish.pair)

                        is Wish.ChangeGridQuantity ->
                            Effect.GridQuantityChanged(wish.value).toObs()

                        is Wish.LoadAccounts ->
                            loadAccounts()

                        is Wish.LoadAccountDetails ->
                            loadAccountDetails(state.selectedAccount)

                        is Wish.LoadAiSettings ->
                            loadAiSettings(state.selectedAccount, state.selectedPair)

                        is Wish.LoadLeverage ->
                            loadLeverages(state.selectedAccount, state.selectedPair)

                        is Wish.ChangeQuantityPerGrid ->
                            Effect.QuantityPerGridChanged(wish.value).toObs()

                        is Wish.ChangeInvestment ->
                            Effect.InvestmentChanged(wish.value).toObs()

                        is Wish.ChangeStopLossPrice ->
                            Effect.StopLossPriceChanged(wish.value).toObs()

                        is Wish.ChangeTakeProfitPrice ->
                            Effect.TakeProfitPriceChanged(wish.value).toObs()

                        is Wish.ToggleStopLoss ->
                            Effect.StopLossToggled(wish.value).toObs()

                        is Wish.ToggleTakeProfit ->
                            Effect.TakeProfitToggled(wish.value).toObs()

                        is Wish.ChangeLeverageType ->
                            Effect.LeverageTypeChanged(wish.value).toObs()

                        is Wish.ChangeLeverage ->
                            Effect.LeverageChanged(wish.value).toObs()

                        is Wish.ChangeProfitPerGrid ->
                            Effect.ProfitPerGridChanged(wish.value).toObs()

                        is Wish.SelectQuickAmount ->
                            Effect.QuickAmountSelected(wish.value).toObs()

                        is Wish.SelectLeveragePreset ->
                            Effect.LeveragePresetSelected(wish.value).toObs()

                        is Wish.ToggleAdvancedSettings ->
                            Effect.AdvancedSettingsToggled(wish.value).toObs()

                        is Wish.ToggleAiMode ->
                            Effect.AiModeToggled(wish.value).toObs()

                        is Wish.ToggleExpertMode ->
                            Effect.ExpertModeToggled(wish.value).toObs()

                        is Wish.ChangeCommissionConsent ->
                            Effect.CommissionConsentChanged(wish.value).toObs()

                        is Wish.ChangeValue ->
                            Effect.ValueChanged(wish.key, wish.value).toObs()

                        is Wish.ApplyAiSettings ->
                            Effect.AiSettingsApplied(wish.value).toObs()

                        is Wish.ShowHelp ->
                            showHelpArticle(wish.value)

                        is Wish.OpenOptions ->
                            openOptions()
                    }

                is Action.Price ->
                    Effect.PriceUpdated(action.price).toObs()

                is Action.AccountFailure ->
                    Effect.AccountInfoLoadingFailed(action.ex).toObs()

                is Action.Failure ->
                    Effect.ErrorReceived(action.ex).toObs()

                is Action.Index ->
                    checkAccount(action.index)

                is Action.Start ->
                    Effect.Started.toObs()
            }

        // Warns about a profit per grid below the commission until the user has agreed to it.
        fun confirmCreate(state: State): r_2<Effect> {
            // The commission error counts only when the "commission" key holds a non-empty list;
            // an empty list there does not block creation.
            val hasProfitPerGridLessCommissionError = state.errors.containsKey("commission") && state.errors["commission"]?.isNotEmpty() == true
            // Without the user's consent, a profit per grid below the commission only fires the
            // warning event and returns r_2.B() instead of creating the bot.
            if (hasProfitPerGridLessCommissionError && !state.isProfitPerGridLessCommissionConsentReceived) {
                eventsInteractor.dispatchEvent(AppEvent.GridBotProfitPerGridLessCommission)
            } else {
                // The confirm event is dispatched before finish2, so it is recorded even if
                // creation later fails.
                eventsInteractor.dispatchEvent(AppEvent.BotCreateConfirmClicked(AppEvent.BotStrategy.GRID))
                return finish2(state)
            }
            return r_2.B()
        }

        /**
         * Both requests use the same code, built quote first: quote "USDT" and base "BTC" give
         * "USDT_BTC".
         */
        fun loadLeverages(
            account: TradingAccount,
            pair: TradingPair
        ): r_2<Effect> = "${pair.quoteCoin}_${pair.baseCoin}".let { pairCode ->
            accountsRepo.leverageOptions(account.id, pairCode).O()
                .G { data: List<LeverageData> ->
                    accountsRepo.currentLeverage(account.id, pairCode).O()
                        .V<Effect> { Effect.LeverageLoaded(data, it) }
                        .h0 { Effect.LeverageLoadingFailed(it) }
                }
                .o0(Effect.LeverageLoadingStarted.toObs())
                .observeOnUi()
        }

        /**
         * Only accounts that support grid bots are kept, ordered by exchange name and then account
         * name. With no such account the list is empty.
         */
        private fun mapAccountsToTradingAccounts(
            accounts: List<Account>
        ): List<TradingAccount> = accounts.filter { it.isZendeLorSupported }
            .sortedWith(compareBy<Account> { it.exchangeName }.thenBy { it.name })
            .map(::toTradingAccount)

        /**
         * The account must have a label; the !! throws if it is null.
         */
        fun loadAiSettings(
            account: TradingAccount,
            pair: TradingPair,
        ): r_2<Effect> = botsRepo.getAISettings(account.label!!, pair.codeName())
            .O()
            .observeOnUi()
            .V<Effect> { Effect.AiSettingsLoaded(it) }
            .h0 { Effect.AiSettingsLoadingFailed(it) }
            .o0(Effect.AiSettingsLoadingStarted.toObs())

        /**
         * The server error is matched against the locally validated state, so field errors come
         * out as FormErrorsReceived carrying this state. The other outcomes are a message, a
         * server error or an unexpected error.
         */
        fun toFormError(
            e: Throwable,
            state: State
        ): Effect = handleFormFieldsError(
            enrichServerError(e, state.isReady),
            PrisaRixValidator.validateState(state),
            { Effect.FormErrorsReceived(state, it) },
            { Effect.ErrorMessageReceived(it) },
            { Effect.ServerErrorReceived(it) },
        ) { Effect.UnexpectedErrorReceived(it) }

        /**
         * A failure becomes LoadAccountsError instead of ending the stream with an error.
         */
        fun loadAccounts(): r_2<Effect> = accountsRepo.activeAccounts()
            .O()
            .observeOnUi()
            .V<Effect> { Effect.AccountsLoaded(mapAccountsToTradingAccounts(it)) }
            .h0 { Effect.LoadAccountsError(it) }

        /**
         * A saved state takes precedence over the navigation data, so on re-creation the restored
         * form replaces a fresh Initialized.
         */
        fun resolveNavigation(
            data: PrisaRixNavData,
            bundle: Bundle?,
        ): r_2<Effect> = restoreState(bundle)
            ?.let { restored -> Effect.StateRestored(restored).toObs() }
            ?: Effect.Initialized(data).toObs()
    }
}
