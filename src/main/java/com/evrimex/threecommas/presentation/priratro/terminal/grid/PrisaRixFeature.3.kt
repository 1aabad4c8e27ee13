package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import app.enums.AssetRole
import bot.model.StopBotAction
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market
import feature.Feature
import io.reactivex.Observable
import app.market.net.MarginMode
import app.peldetia.SettingsTab
import java.math.BigDecimal

@GridBotFeatureScope
class PrisaRixFeature : Feature<Wish, Action, Effect, State, News>() {

    /**
     * fromBundle gives null when the bundle is null or holds nothing under that key.
     */
    companion object {
        fun defaultValues(): List<BigDecimal> = DEFAULT_VALUES
        fun limitValues(): List<BigDecimal> = LIMIT_VALUES

        // The saved state is stored under this class's canonical name.
        fun fromBundle(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
    }

    /**
     * Sealed, so a when over Effect without an else must list every subtype.
     */
    sealed class Effect {
        object Idle : Effect()
        object Started : Effect()
        object Closed : Effect()
        object Cleared : Effect()
        object Cancelled : Effect()
        object Loading : Effect()
        object Refreshed : Effect()

        class AccountLoaded(val account: TradingAccount) : Effect()

        class StateChanged(val state: State) : Effect()
        class PriceChanged(val price: BigDecimal) : Effect()
        class AmountChanged(val amount: BigDecimal) : Effect()
        class PercentChanged(val percent: BigDecimal) : Effect()
        class QuantityChanged(val quantity: BigDecimal) : Effect()
        class BaseQuantityChanged(val quantity: BigDecimal) : Effect()
        class FlagChanged(val value: Boolean) : Effect()
        class TypeChanged(val type: AssetRole) : Effect()
        class TypeSelected(val type: AssetRole) : Effect()
        class NameChanged(val name: String) : Effect()
        class PairSelected(val pair: TradingPair) : Effect()
        class QuantityPerGridChanged(val quantityPerGrid: BigDecimal) : Effect()
        class LeverageTypeChanged(val type: MarginMode, val value: BigDecimal?) : Effect()
        class SwitchChanged(val value: Boolean) : Effect()
        class ValueChanged(val value: BigDecimal) : Effect()
        class EnabledChanged(val enabled: Boolean) : Effect()

        class NavigateTo(val navData: PrisaRixNavData?) : Effect()
        /**
         * This is the only data class among the effects, so two instances with equal fields are
         * equal. The other class effects compare by identity, and the objects are singletons.
         */
        data class AccountDetailsLoaded(
            val requestedAccount: TradingAccount,
            val tradingSellInfo: TradingInfo,
            val portfolio: List<PortfolioEntry>,
            val markets: List<Market>
        ) : Effect()

        class Failed(val ex: Throwable) : Effect()
        class PairFailure(val ex: Throwable) : Effect()
        class LoadFailure(val ex: Throwable) : Effect()
        class ActionFailure(val ex: Throwable) : Effect()
        class SaveFailure(val ex: Throwable) : Effect()
        class Failure(val ex: Throwable) : Effect()

        class LeverageLoaded(
            val data: List<LeverageData>,
            val currentLeverage: Leverage
        ) : Effect()

        class PortfolioLoaded(val portfolio: List<PortfolioEntry>) : Effect()

        class AccountsLoaded(val accounts: List<TradingAccount>) : Effect()

        class AccountSelected(val account: TradingAccount) : Effect()

        class MarketSelected(val market: Market) : Effect()

        class PriceSet(val price: BigDecimal) : Effect()

        class PriceAdjusted(val price: BigDecimal) : Effect()

        class PriceEdited(val price: BigDecimal) : Effect()

        class ErrorsLoaded(val errors: Map<String, Pair<String, Any>>) : Effect()

        class TradingInfoLoaded(
            val tradingInfo: TradingInfo,
            val markets: List<Market>
        ) : Effect()

        class AiSettingsLoaded(val aiSettings: GridAISettings) : Effect()

        class PriceUpdated(val price: BigDecimal) : Effect()

        class SettingsTabChanged(val mode: SettingsTab) : Effect()

        class ActionApplied(val action: StopBotAction) : Effect()

        class ActionReady(val action: StopBotAction) : Effect()

        /**
         * Wraps this effect in an observable that emits it once and then completes.
         */
        fun toObservable() = Observable.just(this)
    }

    sealed class News {
        object Dismissed : News()
        class Failed(val ex: Throwable) : News()
    }

    // Turns the effects the screen has to react to once into news.
    class EventMapper : (Action, Effect, State) -> News? {
        /**
         * Only the effect decides the result; the action and the state are ignored.
         */
        override fun invoke(
            action: Action,
            effect: Effect,
            state: State
        ) = when {
            // Only this failure type reaches the screen as news. PairFailure, LoadFailure,
            // ActionFailure, SaveFailure and Failure all fall through to null, so reporting one of
            // them once needs a branch here.
            effect is Effect.Failed -> News.Failed(effect.ex)
            // Started is turned into a Dismissed event so the screen closes once when the bot
            // starts, not again each time state is rendered.
            effect is Effect.Started -> News.Dismissed
            else -> null
        }
    }
}
