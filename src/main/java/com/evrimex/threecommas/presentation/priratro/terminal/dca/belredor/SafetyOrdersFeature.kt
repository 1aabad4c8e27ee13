/*
 * Keeps the safety-order settings of a DCA bot terminal screen as one immutable State and turns
 * incoming wishes into new states and rule outputs. Each Wish is wrapped in an Action,
 * ActionToEffect maps it to a single Effect, Reducer applies that Effect and then runs the
 * validator on the result, and OutputMapper may publish SafetyOrdersRules built from the new
 * state. The order volume is kept as three figures (quote, base and percent of balance) that are
 * recomputed together whenever the pair, balance or entered volume changes. State is Parcelable,
 * so saveState writes it to a Bundle and a later NavDataWish carrying that Bundle restores it in
 * place of the navigation data.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor

import android.os.Bundle
import android.os.Parcelable
import app.bot.net.BotKind
import app.bot.net.PositionDirection
import app.bot.net.ValueUnit
import app.modes.BotOrDeal
import app.modes.EditMode
import numbers.zero
import app.preview.SampleData
import app.preview.StrategyStore
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.SafetyOrdersRules
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.deals.Order
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import commas.api.network.exceptions.net.ServerException
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Starts from a default State, wraps every wish in Action.WishAction, and hands the validator to
 * the Reducer so each reduced state is validated.
 */
@DcaBotTerminalFeatureScope
class SafetyOrdersFeature @Inject constructor(
    validator: SafetyOrdersValidator,
) : StrategyStore<SafetyOrdersFeature.Wish, SafetyOrdersFeature.Action, SafetyOrdersFeature.Effect,
    SafetyOrdersFeature.State, SafetyOrdersFeature.Output>(
    State(),
    null,
    { Action.WishAction(it) },
    ActionToEffect(),
    Reducer(validator),
    null,
    OutputMapper(),
) {

    // Inputs to the store; every wish yields exactly one effect, and only NavDataWish chooses
    // between two effects.
    sealed class Wish {
        /**
         * The bundle may hold a State written by saveState, which then takes the place of data.
         */
        class NavDataWish(val data: DcaBotTerminalNavData, val bundle: Bundle?) : Wish()
        class BotWish(val bot: DcaBot) : Wish()
        class DealWish(val deal: Deal) : Wish()
        /**
         * Account, pair, pair count and balance arrive together so applyAccount can recompute
         * floors and volumes against the new pair and balance in one step.
         */
        class AccountWish(
            val account: TradingAccount,
            val accumulatedPair: TradingPair,
            val pairsCount: Int,
            val balance: BigDecimal,
        ) : Wish()
        class VolumeWish(val volume: BigDecimal) : Wish()
        class VolumeMultiplierWish(val multiplier: BigDecimal) : Wish()
        class CurrencyTypeWish(val type: ValueUnit) : Wish()
        class StepPercentWish(val percent: BigDecimal) : Wish()
        class StepPercentMultiplierWish(val multiplier: BigDecimal) : Wish()
        class MaxOrdersWish(val count: Int) : Wish()
        class MaxConcurrentOrdersWish(val count: Int) : Wish()
        /**
         * The server's validation errors are parsed against the field names
         * SafetyOrdersValidator.errorFields gives for the current state.
         */
        class ServerErrorWish(val ex: ServerException) : Wish()
    }

    // There is a single action kind; it only carries the wish through to ActionToEffect.
    sealed class Action {
        class WishAction(val wish: Wish) : Action()
    }

    // Each effect is emitted as a one-item Observable by toObservable.
    sealed class Effect {
        fun toObservable(): Observable<Effect> = Observable.just(this)

        class NavDataEffect(val data: DcaBotTerminalNavData) : Effect()
        class RestoreEffect(val state: State) : Effect()
        class BotEffect(val bot: DcaBot) : Effect()
        class DealEffect(val deal: Deal) : Effect()
        class AccountEffect(
            val account: TradingAccount,
            val accumulatedPair: TradingPair,
            val pairsCount: Int,
            val balance: BigDecimal,
        ) : Effect()
        class VolumeEffect(val volume: BigDecimal) : Effect()
        class VolumeMultiplierEffect(val scale: BigDecimal) : Effect()
        class CurrencyTypeEffect(val currencyType: ValueUnit) : Effect()
        class StepPercentEffect(val percent: BigDecimal) : Effect()
        class StepPercentMultiplierEffect(val scale: BigDecimal) : Effect()
        class MaxOrdersEffect(val count: Int) : Effect()
        class MaxConcurrentOrdersEffect(val count: Int) : Effect()
        /**
         * Server validation errors keyed by field, as returned by parseServerValidation; stored as
         * is in errorsFromServer.
         */
        class ErrorsEffect(val errors: Map<String, Pair<String, Any>>) : Effect()
    }

    // The only output carries the rules assembled by OutputMapper.
    sealed class Output {
        class RulesOutput(val soData: SafetyOrdersRules) : Output()
    }

    // orderVolumeQuote, orderVolumeBase and orderVolumePercent describe one volume in three units;
    // currencyType says which unit the user works in. The minTotal fields are floors set by
    // applyAccount. errors is refilled by the validator after every effect, while errorsFromServer
    // changes only on ErrorsEffect.
    @Parcelize
    data class State(
        val launchMode: EditMode = EditMode.CREATE,
        val paramsApplied: Boolean = false,
        val tradingObject: BotOrDeal = BotOrDeal.BOT,
        val botType: BotKind = BotKind.UNKNOWN,
        val tradingStrategy: PositionDirection = PositionDirection.LONG,
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val accumulatedPair: TradingPair = SampleData.getTradingPair(),
        val pairsCount: Int = 0,
        val balance: BigDecimal = zero(),
        val orderVolumeQuote: BigDecimal = zero(),
        val orderVolumeBase: BigDecimal = zero(),
        val orderVolumePercent: BigDecimal = zero(),
        val orderVolumeMultiplier: BigDecimal = BigDecimal("1"),
        val minTotalQuote: BigDecimal = zero(),
        val minTotalBase: BigDecimal = zero(),
        val minTotalPercent: BigDecimal = zero(),
        val currencyType: ValueUnit = ValueUnit.UNKNOWN,
        val stepPercent: BigDecimal = BigDecimal("1"),
        val stepPercentMultiplier: BigDecimal = BigDecimal("1"),
        val maxOrders: Int = 10,
        val maxConcurrentOrders: Int = 1,
        val finishedOrders: Int = 0,
        val isEditable: Boolean = true,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
    ) : Parcelable

    // The key is the class's canonical name, and restore must read with the same key.
    fun saveState(outState: Bundle) {
        outState.putParcelable(SafetyOrdersFeature::class.java.canonicalName, state)
    }

    // Returns null when the bundle is null or holds no entry under that key.
    companion object StateRestorer {
        fun restore(bundle: Bundle?): State? = bundle?.getParcelable(SafetyOrdersFeature::class.java.canonicalName)
    }

    // Apart from ServerErrorWish, which reads the current state for error field names, each wish
    // maps straight to its matching effect.
    class ActionToEffect : (State, Action) -> Observable<out Effect> {

        // A state saved in the bundle wins over the navigation data
        private fun effectsFor(data: DcaBotTerminalNavData, bundle: Bundle?): Observable<Effect> {
            // A restored state replaces the whole state in the Reducer, so launch mode, strategy
            // and account from the navigation data are not applied on top of it.
            return StateRestorer.restore(bundle)?.let {
                Effect.RestoreEffect(it).toObservable()
            } ?: Effect.NavDataEffect(data).toObservable()
        }

        override fun invoke(state: State, action: Action): Observable<Effect> = when (action) {
            is Action.WishAction -> when (val wish = action.wish) {
                is Wish.NavDataWish -> effectsFor(wish.data, wish.bundle)
                is Wish.BotWish -> Effect.BotEffect(wish.bot).toObservable()
                is Wish.DealWish -> Effect.DealEffect(wish.deal).toObservable()
                is Wish.AccountWish -> Effect.AccountEffect(
                    wish.account, wish.accumulatedPair, wish.pairsCount, wish.balance
                ).toObservable()
                is Wish.CurrencyTypeWish -> Effect.CurrencyTypeEffect(wish.type).toObservable()
                is Wish.VolumeWish -> Effect.VolumeEffect(wish.volume).toObservable()
                is Wish.VolumeMultiplierWish -> Effect.VolumeMultiplierEffect(wish.multiplier).toObservable()
                is Wish.StepPercentWish -> Effect.StepPercentEffect(wish.percent).toObservable()
                is Wish.StepPercentMultiplierWish -> Effect.StepPercentMultiplierEffect(wish.multiplier).toObservable()
                is Wish.MaxOrdersWish -> Effect.MaxOrdersEffect(wish.count).toObservable()
                is Wish.MaxConcurrentOrdersWish -> Effect.MaxConcurrentOrdersEffect(wish.count).toObservable()
                is Wish.ServerErrorWish -> Effect.ErrorsEffect(
                    wish.ex.parseServerValidation(SafetyOrdersValidator.errorFields(state))
                ).toObservable()
            }
        }
    }

    // Every branch result goes through validator.validate, so validation errors always match the
    // latest values.
    class Reducer(private val validator: SafetyOrdersValidator) : (State, Effect) -> State {

        /**
         * One pair is picked from the bot's pairs, and the template volume, read in its own
         * currency type, is converted to all three figures using the balance already in state.
         * Unlike applyDeal, paramsApplied and finishedOrders are left untouched.
         */
        private fun applyBot(state: State, bot: DcaBot): State {
            val pair = StrategyStore.calculations.pickPair(bot.pairs, bot.strategy, bot.account.marketType)
            val order = bot.safetyOrdersRules.orderTemplate
            return state.copy(
                botType = bot.type,
                tradingStrategy = bot.strategy,
                accumulatedPair = pair,
                orderVolumeQuote = StrategyStore.calculations.resolveAmount(
                    order.volume, order.currencyType, bot.strategy, pair, state.balance, bot.account.marketType
                ),
                orderVolumeBase = StrategyStore.calculations.resolveVolume(
                    order.volume, order.currencyType, bot.strategy, pair, state.balance, bot.account.marketType
                ),
                orderVolumePercent = StrategyStore.calculations.resolvePercent(
                    order.volume, order.currencyType, bot.strategy, pair, state.balance, bot.account.marketType
                ),
                orderVolumeMultiplier = bot.safetyOrdersRules.volumeScale,
                currencyType = order.currencyType,
                stepPercent = bot.safetyOrdersRules.stepPercent,
                stepPercentMultiplier = bot.safetyOrdersRules.stepPercentScale,
                maxOrders = bot.safetyOrdersRules.maxOrders,
                maxConcurrentOrders = bot.safetyOrdersRules.maxActiveOrders,
            )
        }

        /**
         * Same conversion as applyBot, but the market type comes from the deal's bot info,
         * paramsApplied is set to true, and finishedOrders records how many safety orders the deal
         * has completed.
         */
        private fun applyDeal(state: State, deal: Deal): State {
            val order = deal.safetyOrders.rules.orderTemplate
            return state.copy(
                paramsApplied = true,
                tradingStrategy = deal.strategy,
                accumulatedPair = deal.pair,
                orderVolumeQuote = StrategyStore.calculations.resolveAmount(
                    order.volume, order.currencyType, deal.strategy,
                    deal.pair, state.balance, deal.botInfo.account.marketType
                ),
                orderVolumeBase = StrategyStore.calculations.resolveVolume(
                    order.volume, order.currencyType, deal.strategy,
                    deal.pair, state.balance, deal.botInfo.account.marketType
                ),
                orderVolumePercent = StrategyStore.calculations.resolvePercent(
                    order.volume, order.currencyType, deal.strategy,
                    deal.pair, state.balance, deal.botInfo.account.marketType
                ),
                orderVolumeMultiplier = deal.safetyOrders.rules.volumeScale,
                currencyType = order.currencyType,
                stepPercent = deal.safetyOrders.rules.stepPercent,
                stepPercentMultiplier = deal.safetyOrders.rules.stepPercentScale,
                maxOrders = deal.safetyOrders.rules.maxOrders,
                maxConcurrentOrders = deal.safetyOrders.rules.maxActiveOrders,
                finishedOrders = deal.safetyOrders.completed,
            )
        }

        // Keeps a set value on the same market unless it does not exceed the floor
        private fun BigDecimal.keepOrFloor(floor: BigDecimal, sameMarket: Boolean): BigDecimal =
            if (sameMarket && this != zero()) maxOf(floor, this) else floor

        /**
         * sameMarket compares the pair already in state with the incoming one, and the three
         * floors are derived from the incoming pair and balance.
         */
        private fun applyAccount(state: State, effect: Effect.AccountEffect): State {
            val sameMarket = StrategyStore.calculations.isSameMarketPair(
                state.accumulatedPair, effect.accumulatedPair, state.tradingStrategy, effect.account.marketType
            )
            // These floors become the minTotal fields and the fallback values when the market
            // changes.
            val minQuote = StrategyStore.calculations.roundedPrice(effect.accumulatedPair)
            val minBase = StrategyStore.calculations.minimumAmount(effect.accumulatedPair)
            val minPercent = StrategyStore.calculations.balancePercent(
                effect.accumulatedPair, state.tradingStrategy, effect.balance
            )

            // volume is the figure in the currently selected unit; with any other unit it is zero,
            // which only matters on the EDIT path.
            val volume = when (state.currencyType) {
                ValueUnit.QUOTE -> state.orderVolumeQuote
                ValueUnit.BASE -> state.orderVolumeBase
                ValueUnit.PERCENT -> state.orderVolumePercent
                else -> BigDecimal.ZERO
            }
            val quote = when (state.launchMode) {
                // In CREATE mode each figure is kept or floored independently; for example, with a
                // quote floor of 10 on the same market, 15 stays 15, 5 becomes 10 and 0 becomes
                // 10, while on a different market every value becomes 10.
                EditMode.CREATE -> state.orderVolumeQuote.keepOrFloor(minQuote, sameMarket)
                // In EDIT mode on the same market, all three figures are recomputed from the
                // single value in the current unit against the new pair and balance; on a
                // different market each falls back to its floor.
                EditMode.EDIT -> if (sameMarket) StrategyStore.calculations.resolveAmount(
                    volume, state.currencyType, state.tradingStrategy,
                    effect.accumulatedPair, effect.balance, effect.account.marketType
                ) else minQuote
            }
            val base = when (state.launchMode) {
                EditMode.CREATE -> state.orderVolumeBase.keepOrFloor(minBase, sameMarket)
                EditMode.EDIT -> if (sameMarket) StrategyStore.calculations.resolveVolume(
                    volume, state.currencyType, state.tradingStrategy,
                    effect.accumulatedPair, effect.balance, effect.account.marketType
                ) else minBase
            }
            val percent = when (state.launchMode) {
                EditMode.CREATE -> state.orderVolumePercent.keepOrFloor(minPercent, sameMarket)
                EditMode.EDIT -> if (sameMarket) StrategyStore.calculations.resolvePercent(
                    volume, state.currencyType, state.tradingStrategy,
                    effect.accumulatedPair, effect.balance, effect.account.marketType
                ) else minPercent
            }
            // Futures accounts are always sized in the quote currency
            val currencyType = if (effect.account.isFutures) ValueUnit.QUOTE else state.currencyType
            // The account, pair, pair count and balance are all replaced, along with the
            // recalculated volumes, the new floors and the possibly forced currency type.
            return state.copy(
                selectedAccount = effect.account,
                accumulatedPair = effect.accumulatedPair,
                pairsCount = effect.pairsCount,
                balance = effect.balance,
                orderVolumeQuote = quote,
                orderVolumeBase = base,
                orderVolumePercent = percent,
                minTotalQuote = minQuote,
                minTotalBase = minBase,
                minTotalPercent = minPercent,
                currencyType = currencyType,
            )
        }

        /**
         * The account is a placeholder holding only the navigation id, or -1 when there is none,
         * until an AccountEffect supplies the real one. LONG starts in QUOTE and every other
         * strategy starts in BASE.
         */
        private fun applyNavData(state: State, data: DcaBotTerminalNavData): State = state.copy(
            launchMode = data.launchMode,
            tradingObject = data.tradingObject,
            botType = data.botType,
            tradingStrategy = data.strategy,
            selectedAccount = TradingAccount(data.accountId ?: -1, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null),
            currencyType = if (data.strategy == PositionDirection.LONG) ValueUnit.QUOTE else ValueUnit.BASE,
        )

        /**
         * The entered value is read in the current currency type and turned into all three figures
         * using the pair, balance and market type already in state. A later CurrencyTypeEffect
         * changes only the unit and does not recompute these figures.
         */
        private fun applyVolume(state: State, volume: BigDecimal): State = state.copy(
            orderVolumeQuote = StrategyStore.calculations.resolveAmount(
                volume, state.currencyType, state.tradingStrategy,
                state.accumulatedPair, state.balance, state.selectedAccount.marketType
            ),
            orderVolumeBase = StrategyStore.calculations.resolveVolume(
                volume, state.currencyType, state.tradingStrategy,
                state.accumulatedPair, state.balance, state.selectedAccount.marketType
            ),
            orderVolumePercent = StrategyStore.calculations.resolvePercent(
                volume, state.currencyType, state.tradingStrategy,
                state.accumulatedPair, state.balance, state.selectedAccount.marketType
            ),
        )

        override fun invoke(state: State, effect: Effect): State {
            // MaxOrdersEffect also caps the concurrent count: with 5 concurrent orders and
            // maxOrders set to 3, the concurrent count becomes 3, but raising maxOrders never
            // raises it. MaxConcurrentOrdersEffect itself is not capped here.
            val result = when (effect) {
                is Effect.NavDataEffect -> applyNavData(state, effect.data)
                is Effect.RestoreEffect -> effect.state
                is Effect.BotEffect -> applyBot(state, effect.bot)
                is Effect.DealEffect -> applyDeal(state, effect.deal)
                is Effect.AccountEffect -> applyAccount(state, effect)
                is Effect.VolumeEffect -> applyVolume(state, effect.volume)
                is Effect.VolumeMultiplierEffect -> state.copy(orderVolumeMultiplier = effect.scale)
                is Effect.StepPercentEffect -> state.copy(stepPercent = effect.percent)
                is Effect.StepPercentMultiplierEffect -> state.copy(stepPercentMultiplier = effect.scale)
                is Effect.MaxOrdersEffect -> state.copy(
                    maxOrders = effect.count,
                    maxConcurrentOrders = minOf(effect.count, state.maxConcurrentOrders),
                )
                is Effect.MaxConcurrentOrdersEffect -> state.copy(maxConcurrentOrders = effect.count)
                is Effect.CurrencyTypeEffect -> state.copy(currencyType = effect.currencyType)
                is Effect.ErrorsEffect -> state.copy(errorsFromServer = effect.errors)
            }
            // Validation runs on the reduced state, so a restored or server-error state is
            // revalidated too.
            return validator.validate(result)
        }
    }

    // Only effects that change the account or the order figures produce rules. Navigation,
    // restore, bot, deal, currency type and error effects return null, so no output is emitted for
    // them.
    class OutputMapper : (Action, Effect, State) -> Output? {
        override fun invoke(action: Action, effect: Effect, state: State): Output? = when (effect) {
            is Effect.AccountEffect, is Effect.VolumeEffect, is Effect.VolumeMultiplierEffect,
            is Effect.StepPercentEffect, is Effect.StepPercentMultiplierEffect,
            is Effect.MaxOrdersEffect, is Effect.MaxConcurrentOrdersEffect -> {
                val stepPercent = state.stepPercent
                val stepPercentMultiplier = state.stepPercentMultiplier
                // LONG strategies and futures accounts size the first order by the quote figure;
                // any other strategy on a spot account uses the base figure. For example, SHORT on
                // spot gives orderVolumeBase with unit BASE.
                val initialVolume = if (state.tradingStrategy == PositionDirection.LONG ||
                    state.selectedAccount.isFutures
                ) {
                    state.orderVolumeQuote
                } else {
                    state.orderVolumeBase
                }
                val initialUnit = if (state.tradingStrategy == PositionDirection.LONG ||
                    state.selectedAccount.isFutures
                ) ValueUnit.QUOTE else ValueUnit.BASE
                // The template's volume is the single figure chosen above, tagged with the unit
                // it was taken in. Its type is always LIMIT.
                val orderTemplate = Order(initialVolume, initialUnit, OrderType.LIMIT)
                // The arguments are positional: template, maximum orders, maximum concurrent
                // orders, volume multiplier, step percent and step multiplier, all taken from the
                // reduced state.
                val rules = SafetyOrdersRules(
                    orderTemplate,
                    state.maxOrders,
                    state.maxConcurrentOrders,
                    state.orderVolumeMultiplier,
                    stepPercent,
                    stepPercentMultiplier,
                )
                Output.RulesOutput(rules)
            }
            else -> null
        }
    }
}
