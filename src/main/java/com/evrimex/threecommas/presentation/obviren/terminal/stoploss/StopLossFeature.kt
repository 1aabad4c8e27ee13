/*
 * Keeps the editable stop-loss settings of a smart trade and turns user input and loaded trade
 * data into new immutable State values. Each Wish is wrapped in Action.WishAction, and
 * ActionProcessor turns it into zero or one Effect. EffectReducer folds each Effect into a new
 * State and passes every result through StopLossValidator.withValidation. OutputMapper then
 * reports the condition price and percent of the first uncommitted step, but only when they
 * change. State is Parcelable, so saveState puts it in a Bundle and restoreState reads it back
 * when NavDataReceived arrives with that bundle; most step edits touch only the first step whose
 * committed flag is false.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.PriceType
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.models.trades.copy
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import commas.api.network.exceptions.net.ServerException
import decimals.DecimalConstants
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import numbers.divideBy
import numbers.multiplyBy
import numbers.orZero
import numbers.withScale
import app.preview.EditAction
import app.preview.SampleData
import app.preview.StrategyStore
import trade.TradeOutcome
import app.trade.OrderSide
import app.trade.TradeStrategy

/**
 * The store starts from a default State and wraps each incoming wish in Action.WishAction before
 * the processor sees it; the validator is passed to the reducer so every reduced state is
 * validated.
 */
@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
class StopLossFeature @Inject constructor(
    validator: StopLossValidator
) : StrategyStore<
    StopLossFeature.Wish,
    StopLossFeature.Action,
    StopLossFeature.Effect,
    StopLossFeature.State,
    StopLossFeature.Output,
    >(
    State(),
    null,
    Action::WishAction,
    ActionProcessor(),
    EffectReducer(validator),
    null,
    OutputMapper()
) {

    /**
     * The key is the class's canonical name, and restoreState reads with that same key, so the two
     * must stay in step.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable(StopLossFeature::class.java.canonicalName, state)
    }

    /**
     * Events from the screen or its host; ActionProcessor turns each one into at most one Effect.
     */
    @StabilityInferred(parameters = 0)
    sealed class Wish {
        /**
         * Cycles the trigger price type of the first open step and does nothing when no such step
         * exists.
         */
        object Opened : Wish()

        /**
         * When bundle holds a saved State, that state replaces the whole current state and data is
         * ignored.
         */
        class NavDataReceived(val data: SmartTradeNavData, val bundle: Bundle?) : Wish()

        class PriceEntered(val price: BigDecimal) : Wish()

        /**
         * Sets the price and amount of the trade's units and recomputes the prices of every step,
         * not only the open one.
         */
        class PriceAmountEntered(
            val price: BigDecimal,
            val amount: BigDecimal,
            val enabled: Boolean
        ) : Wish()

        class PercentEntered(val percent: BigDecimal) : Wish()

        class SellPriceEntered(val price: BigDecimal) : Wish()

        class TimeoutSecondsEntered(val seconds: Int) : Wish()

        class BreakevenToggled(val enabled: Boolean) : Wish()

        class TrailingToggled(val enabled: Boolean) : Wish()

        class StopLossToggled(val enabled: Boolean) : Wish()

        class TimeoutToggled(val enabled: Boolean) : Wish()

        /**
         * Turning take profit off, or turning split off, also clears breakeven in the reducer.
         */
        class TakeProfitToggled(val enabled: Boolean, val split: Boolean) : Wish()

        class OrderTypeSelected(val orderType: OrderType) : Wish()

        /**
         * Only the first trade applied fills the form; later updates refresh currentPrice only.
         */
        class TradeUpdated(val trade: Trade) : Wish()

        class ServerErrorReceived(val ex: ServerException) : Wish()

        /**
         * Ignored when the account id is unchanged and the pair matches the current one, so
         * existing steps are kept.
         */
        class AccountPairSelected(val accountId: Int, val pair: TradingPair) : Wish()

        /**
         * Only TradeOutcome.BREAKEVEN leads to any action; no Effect is emitted for any link.
         */
        class LinkClicked(val link: TradeOutcome) : Wish()
    }

    sealed class Action {
        class WishAction(val wish: Wish) : Action()
    }

    /**
     * Internal state changes; each one is reduced by EffectReducer and then validated.
     */
    @StabilityInferred(parameters = 0)
    sealed class Effect {

        /**
         * Wraps the effect in a one-item stream, the shape ActionProcessor returns.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)

        class NavDataLoaded(val data: SmartTradeNavData) : Effect()

        class StateRestored(val state: State) : Effect()

        class PriceConditionChanged(val price: BigDecimal) : Effect()

        class PriceAmountChanged(
            val price: BigDecimal,
            val amount: BigDecimal,
            val enabled: Boolean
        ) : Effect()

        class PercentConditionChanged(val percent: BigDecimal) : Effect()

        class SellOrderPriceChanged(val price: BigDecimal) : Effect()

        class TakeProfitChanged(
            val enabled: Boolean,
            val split: Boolean
        ) : Effect()

        class TrailingEnabledChanged(val enabled: Boolean) : Effect()

        class OrderTypeChanged(val orderType: OrderType) : Effect()

        class TimeoutSecondsChanged(val seconds: Int) : Effect()

        class StopLossEnabledChanged(val enabled: Boolean) : Effect()

        class BreakevenEnabledChanged(val enabled: Boolean) : Effect()

        class TimeoutEnabledChanged(val enabled: Boolean) : Effect()

        class TradeLoaded(val trade: Trade) : Effect()

        class AccountPairChanged(val accountId: Int, val pair: TradingPair) : Effect()

        class PriceTypeChanged(val priceType: PriceType) : Effect()

        /**
         * Field errors built from a ServerException; they replace errorsFromServer as a whole.
         */
        class ServerErrorsReceived(val errors: Map<String, Pair<String, Any>>) : Effect()
    }

    @StabilityInferred(parameters = 0)
    sealed class Output {
        /**
         * Carries the first open step's condition price and percent, or zeros when stop loss is
         * off.
         */
        class StopLossConditionChanged(val price: BigDecimal, val percent: BigDecimal) : Output()
    }

    /**
     * Screen state. Its defaults have stop loss on, steps off, MARKET step orders, a 180-second
     * timeout that is switched off, and currentAccId -1 until an AccountPairChanged effect sets
     * it. errorsFromServer is written only by applyServerErrors.
     */
    @StabilityInferred(parameters = 0)
    data class State(
        val launchMode: EditAction = EditAction.CREATE,
        val tradeType: TradeStrategy = TradeStrategy.UNKNOWN,
        val tradeStepsType: OrderSide = OrderSide.UNKNOWN,
        val tradeStatusCode: String = "",
        val currentAccId: Int = -1,
        val currentPair: TradingPair = SampleData.getTradingPair(),
        val currentPrice: BigDecimal = DecimalConstants.zero(),
        val stopLossEnabled: Boolean = true,
        val stepsEnabled: Boolean = false,
        val stepsOrderType: OrderType = OrderType.MARKET,
        val steps: List<TradeStep> = emptyList(),
        val trailingEnabled: Boolean = false,
        val loadedTradeParamsApplied: Boolean = false,
        val timeoutEnabled: Boolean = false,
        val timeoutSeconds: Int = 180,
        val unitsPrice: BigDecimal = DecimalConstants.zero(),
        val unitsAmount: BigDecimal = DecimalConstants.zero(),
        val unitsTrailingEnabled: Boolean = false,
        val breakevenEnabled: Boolean = false,
        val tpEnabled: Boolean = false,
        val tpSplit: Boolean = false,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match createFromParcel exactly. Enums are written by name,
         * booleans as 1 or 0, BigDecimal values as Serializable, and each list or map is preceded
         * by its size.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(launchMode.name)
            writeString(tradeType.name)
            writeString(tradeStepsType.name)
            writeString(tradeStatusCode)
            writeInt(currentAccId)
            // The pair writes its own fields inline; the reader uses TradingPair.CREATOR at the
            // same position.
            currentPair.writeToParcel(out, flags)
            writeSerializable(currentPrice)
            writeInt(if (stopLossEnabled) 1 else 0)
            writeInt(if (stepsEnabled) 1 else 0)
            writeString(stepsOrderType.name)
            // The count comes before the steps so the reader knows how many TradeStep records
            // follow.
            writeInt(steps.size)
            steps.forEach { it.writeToParcel(out, flags) }
            writeInt(if (trailingEnabled) 1 else 0)
            writeInt(if (loadedTradeParamsApplied) 1 else 0)
            writeInt(if (timeoutEnabled) 1 else 0)
            writeInt(timeoutSeconds)
            writeSerializable(unitsPrice)
            writeSerializable(unitsAmount)
            writeInt(if (unitsTrailingEnabled) 1 else 0)
            writeInt(if (breakevenEnabled) 1 else 0)
            writeInt(if (tpEnabled) 1 else 0)
            writeInt(if (tpSplit) 1 else 0)
            // Each error entry is a key followed by its string list, matching the reader's
            // key/list pairs.
            writeInt(errors.size)
            errors.forEach {
                writeString(it.key)
                writeStringList(it.value)
            }
            // Each value is a Pair written with writeSerializable, so both parts must be
            // serializable for the write to succeed.
            writeInt(errorsFromServer.size)
            errorsFromServer.forEach {
                writeString(it.key)
                writeSerializable(it.value)
            }
        }

        companion object {

            /**
             * JvmField makes CREATOR a static field on State, which is where Android's Parcelable
             * lookup expects it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        /**
         * Returns the first step with committed false, or null when the list is empty or every
         * step is committed; most reducer edits target only this step.
         */
        fun firstIncompleteStep(): TradeStep? = steps.firstOrNull { !it.committed }

        class StateCreator : Parcelable.Creator<State> {

            /**
             * Reads back in writeToParcel's order. valueOf throws on an enum name it does not
             * know, and !! throws if a string field was written as null.
             */
            override fun createFromParcel(parcel: Parcel): State = parcel.run {
                State(
                    launchMode = EditAction.valueOf(readString()!!),
                    tradeType = TradeStrategy.valueOf(readString()!!),
                    tradeStepsType = OrderSide.valueOf(readString()!!),
                    tradeStatusCode = readString()!!,
                    currentAccId = readInt(),
                    currentPair = TradingPair.CREATOR.createFromParcel(parcel),
                    currentPrice = readSerializable() as BigDecimal,
                    stopLossEnabled = readInt() != 0,
                    stepsEnabled = readInt() != 0,
                    stepsOrderType = OrderType.valueOf(readString()!!),
                    steps = readInt().let { count ->
                        ArrayList<TradeStep>(count).apply {
                            // Rebuilds exactly count steps. With a count of 0 the list stays
                            // empty.
                            repeat(count) { add(TradeStep.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    trailingEnabled = readInt() != 0,
                    loadedTradeParamsApplied = readInt() != 0,
                    timeoutEnabled = readInt() != 0,
                    timeoutSeconds = readInt(),
                    unitsPrice = readSerializable() as BigDecimal,
                    unitsAmount = readSerializable() as BigDecimal,
                    unitsTrailingEnabled = readInt() != 0,
                    breakevenEnabled = readInt() != 0,
                    tpEnabled = readInt() != 0,
                    tpSplit = readInt() != 0,
                    errors = (1..readInt()).associate {
                        // 1..n is an empty range when n is 0, so no entries are read. With n = 2
                        // it reads two key/list pairs. A null key becomes an empty string.
                        readString().orEmpty() to requireNotNull(createStringArrayList())
                    },
                    errorsFromServer = (1..readInt()).associate {
                        // The cast is unchecked; the value is whatever Pair writeToParcel
                        // serialized at this position.
                        readString().orEmpty() to readSerializable() as Pair<String, Any>
                    }
                )
            }

            /**
             * Part of the Parcelable.Creator contract; the array slots start as null.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Maps a state and an action to a stream of effects. The help-article link is the only case
     * with an outside side effect.
     */
    @StabilityInferred(parameters = 0)
    class ActionProcessor : Function2<State, Action, Observable<out Effect>> {

        /**
         * Most wishes map one-to-one to an Effect. Opened, AccountPairSelected and LinkClicked can
         * produce an empty stream. For ServerErrorReceived, the analytics parameters have their
         * null values dropped before parseServerValidation receives them.
         */
        override fun invoke(state: State, action: Action): Observable<out Effect> = when (action) {
            is Action.WishAction -> when (val wish = action.wish) {
                is Wish.Opened -> emitStepPriceType(state)

                is Wish.NavDataReceived -> restoreOrInitialize(wish.data, wish.bundle)

                is Wish.PriceEntered -> Effect.PriceConditionChanged(price = wish.price).toObservable()

                is Wish.PriceAmountEntered -> Effect.PriceAmountChanged(
                    wish.price,
                    wish.amount,
                    wish.enabled
                ).toObservable()

                is Wish.PercentEntered -> Effect.PercentConditionChanged(percent = wish.percent).toObservable()

                is Wish.SellPriceEntered -> Effect.SellOrderPriceChanged(price = wish.price).toObservable()

                is Wish.TakeProfitToggled -> Effect.TakeProfitChanged(
                    wish.enabled,
                    wish.split
                ).toObservable()

                is Wish.TimeoutSecondsEntered -> Effect.TimeoutSecondsChanged(
                    seconds = wish.seconds
                ).toObservable()

                is Wish.BreakevenToggled -> Effect.BreakevenEnabledChanged(
                    enabled = wish.enabled
                ).toObservable()

                is Wish.StopLossToggled -> Effect.StopLossEnabledChanged(
                    enabled = wish.enabled
                ).toObservable()

                is Wish.TrailingToggled -> Effect.TrailingEnabledChanged(
                    enabled = wish.enabled
                ).toObservable()

                is Wish.TimeoutToggled -> Effect.TimeoutEnabledChanged(enabled = wish.enabled).toObservable()

                is Wish.OrderTypeSelected -> Effect.OrderTypeChanged(
                    orderType = wish.orderType
                ).toObservable()

                is Wish.TradeUpdated -> Effect.TradeLoaded(wish.trade).toObservable()

                is Wish.ServerErrorReceived -> Effect.ServerErrorsReceived(
                    wish.ex.parseServerValidation(buildAnalyticsParams(state).filterValues { it != null } as Map<String, Any>)
                ).toObservable()

                is Wish.AccountPairSelected -> handleAccountPairChange(
                    wish.accountId,
                    wish.pair,
                    state
                )

                is Wish.LinkClicked -> openHelpArticle(wish.link)
            }
        }

        // Switches the first open step to the next trigger price type: BID -> ASK -> LAST -> BID
        private fun emitStepPriceType(state: State): Observable<Effect> = state
            .firstIncompleteStep()
            ?.let {
                // Any value other than BID or ASK, including LAST, maps to BID; with no open step
                // the whole chain yields an empty stream, so the state is unchanged.
                val priceType = when (it.priceType) {
                    PriceType.BID -> PriceType.ASK
                    PriceType.ASK -> PriceType.LAST
                    else -> PriceType.BID
                }

                Effect.PriceTypeChanged(priceType).toObservable()
            }
            ?: Observable.empty()

        /**
         * Saved state wins. Nav data is used only when there is no bundle or the bundle has no
         * State under the expected key.
         */
        private fun restoreOrInitialize(data: SmartTradeNavData, bundle: Bundle?) = restoreState(bundle)
            ?.run { Effect.StateRestored(this).toObservable() }
            ?: Effect.NavDataLoaded(data).toObservable()

        /**
         * Collects the timeout and the first open step's condition price, percent and order price.
         * Step values are null when no open step exists, and the caller filters those out.
         */
        private fun buildAnalyticsParams(state: State): Map<String, Any?> {
            val step = state.firstIncompleteStep()

            return mapOf(
                "stop_loss_timeout_seconds" to state.timeoutSeconds,
                "stop_loss_price_condition" to step?.condPrice,
                "stop_loss_percentage_condition" to step?.condPricePercentage,
                "stop_loss_sell_order_price" to step?.orderPrice
            )
        }

        /**
         * The when result is discarded and an empty stream is always returned. Only BREAKEVEN
         * presents a fixed Intercom help article.
         */
        private fun openHelpArticle(link: TradeOutcome): Observable<Effect> = when (link) {
            TradeOutcome.BREAKEVEN -> Intercom.client()
                .presentContent(IntercomContent.Article("4035211"))

            else -> Unit
        }.let { Observable.empty<Effect>() }

        /**
         * Example: the same account id and a matching pair give an empty stream, so
         * applyAccountPair never rebuilds or rescales the steps.
         */
        private fun handleAccountPairChange(accountId: Int, pair: TradingPair, state: State): Observable<Effect> {
            val needUpdate = state.currentAccId != accountId || !state.currentPair.matchesPair(pair)

            return if (needUpdate) {
                Effect.AccountPairChanged(
                    accountId,
                    pair
                ).toObservable()
            } else {
                Observable.empty()
            }
        }
    }

    /**
     * Reduces each Effect into a new State. Every branch's result, including a restored state, is
     * passed to validator.withValidation.
     */
    @StabilityInferred(parameters = 0)
    class EffectReducer(private val validator: StopLossValidator) : Function2<State, Effect, State> {

        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.NavDataLoaded -> state.applyNavData(effect.data)

            is Effect.StateRestored -> effect.state

            is Effect.PriceConditionChanged -> state.applyPriceCondition(effect.price)

            is Effect.PriceAmountChanged -> state.applyPriceAndPercent(
                effect.price,
                effect.amount,
                effect.enabled
            )

            is Effect.PercentConditionChanged -> state.applyPercentCondition(effect.percent)

            is Effect.SellOrderPriceChanged -> state.applySellOrderPrice(effect.price)

            is Effect.TakeProfitChanged -> state.applyTakeProfit(effect)

            is Effect.TrailingEnabledChanged -> state.applyTrailingEnabled(effect.enabled)

            is Effect.OrderTypeChanged -> state.applyOrderType(effect.orderType)

            is Effect.TimeoutSecondsChanged -> state.applyTimeoutSeconds(effect.seconds)

            is Effect.StopLossEnabledChanged -> state.copy(stopLossEnabled = effect.enabled)

            is Effect.BreakevenEnabledChanged -> state.applyBreakevenEnabled(effect.enabled)

            is Effect.TimeoutEnabledChanged -> state.applyTimeoutEnabled(effect.enabled)

            is Effect.TradeLoaded -> state.applyTrade(effect.trade)

            is Effect.AccountPairChanged -> state.applyAccountPair(effect.accountId, effect.pair)

            is Effect.PriceTypeChanged -> state.applyPriceType(effect.priceType)

            is Effect.ServerErrorsReceived -> state.applyServerErrors(effect.errors)
        }.let(validator::withValidation)

        /**
         * Besides copying the launch mode and strategy, it derives the step side from the
         * strategy.
         */
        private fun State.applyNavData(data: SmartTradeNavData) = copy(
            launchMode = data.launchMode,
            tradeType = data.tradeType,
            tradeStepsType = data.tradeType.toTradeStepsType()
        )

        /**
         * Strategies bought on start get SELL steps, those sold on start get BUY steps, and any
         * other strategy gets UNKNOWN.
         */
        private fun TradeStrategy.toTradeStepsType(): OrderSide = when {
            isBoughtOnStart() -> OrderSide.SELL
            isSoldOnStart() -> OrderSide.BUY
            else -> OrderSide.UNKNOWN
        }

        /**
         * Keeps the current seconds unless they are 0, in which case it resets them to 180. For
         * example, 60 stays 60. Seconds are kept even when the timeout is disabled.
         */
        private fun State.applyTimeoutEnabled(enabled: Boolean) = copy(
            timeoutEnabled = enabled,
            timeoutSeconds = timeoutSeconds
                .takeIf { it != 0 }
                ?: 180
        )

        private fun State.applyTrailingEnabled(enabled: Boolean) = copy(trailingEnabled = enabled)

        private fun State.applyTimeoutSeconds(seconds: Int) = copy(timeoutSeconds = seconds)

        /**
         * Breakeven stays on only if take profit is enabled, split is on, and breakeven was
         * already on; this path can turn breakeven off but never on.
         */
        private fun State.applyTakeProfit(effect: Effect.TakeProfitChanged) = copy(
            breakevenEnabled = effect.enabled && effect.split && breakevenEnabled,
            tpEnabled = effect.enabled,
            tpSplit = effect.split
        )

        /**
         * Copies condPrice into a missing orderPrice on the first open step, so the step keeps an
         * order price after the switch. Without an open step, only stepsOrderType changes.
         */
        private fun State.applyOrderType(orderType: OrderType) = firstIncompleteStep()?.let { step ->
            val newStep = step.copy(orderPrice = step.orderPrice ?: step.condPrice)

            copy(
                stepsOrderType = orderType,
                steps = StrategyStore.calculations.replaceStep(steps, newStep)
            )
        } ?: copy(stepsOrderType = orderType)

        /**
         * Sets the order price of the first open step; with no open step the state is returned
         * unchanged.
         */
        private fun State.applySellOrderPrice(price: BigDecimal) = firstIncompleteStep()?.let { step ->
            val newStep = step.copy(orderPrice = price)

            copy(steps = StrategyStore.calculations.replaceStep(steps, newStep))
        } ?: this

        /**
         * Computes the condition price as unitsPrice × (1 + percent/100), scaled to the pair's
         * price scale. For example, unitsPrice 200 and percent -10 give 180. The order price
         * follows only when it equalled the old condition price.
         */
        private fun State.applyPercentCondition(percent: BigDecimal) = firstIncompleteStep()?.let { step ->
            val percentValue = percent.takeIf { it != DecimalConstants.zero() }.orZero()
            val priceValue = (unitsPrice + unitsPrice.multiplyBy(percentValue.movePointLeft(2)))
                .withScale(currentPair.priceScale)

            val newStep = step.copy(
                condPrice = priceValue,
                condPricePercentage = percent,
                orderPrice = if (step.condPrice == step.orderPrice) priceValue else step.orderPrice
            )

            copy(steps = StrategyStore.calculations.replaceStep(steps, newStep))
        } ?: this

        /**
         * Derives the percent as (price − unitsPrice) / unitsPrice × 100 at scale 2. For example,
         * unitsPrice 200 and price 180 give -10.00. A zero price is measured as unitsPrice, which
         * gives a percent of 0. The order price is left untouched here.
         */
        private fun State.applyPriceCondition(price: BigDecimal) = firstIncompleteStep()?.let { step ->
            val priceValue = price.takeIf { it != DecimalConstants.zero() } ?: unitsPrice

            val percent = (priceValue - unitsPrice)
                .divideBy(unitsPrice)
                .movePointRight(2)
                .withScale(2)

            val newStep = step.copy(condPrice = price, condPricePercentage = percent)

            copy(steps = StrategyStore.calculations.replaceStep(steps, newStep))
        } ?: this

        /**
         * Recomputes every step from its stored percent and the new entry price. For example,
         * price 50 and 20% give 60. A null percent counts as zero, so the condition price equals
         * the entry price.
         */
        private fun State.applyPriceAndPercent(price: BigDecimal, amount: BigDecimal, enabled: Boolean): State {
            val newSteps = steps.map { step ->
                val percent = step.condPricePercentage
                val priceValue = (price + price.multiplyBy(percent?.movePointLeft(2).orZero()))
                    .withScale(currentPair.priceScale)

                step.copy(
                    condPrice = priceValue,
                    orderPrice = if (step.condPrice == step.orderPrice) priceValue else step.orderPrice
                )
            }

            return copy(
                steps = newSteps,
                unitsPrice = price,
                unitsAmount = amount,
                unitsTrailingEnabled = enabled
            )
        }

        /**
         * In CREATE mode the steps are replaced by one default step with no prices: -10% for the
         * SELL side and +10% otherwise. A later PriceAmountChanged effect fills its prices from
         * that percent. In other modes only editable steps are rescaled to the new pair's price
         * scale.
         */
        private fun State.applyAccountPair(accountId: Int, pair: TradingPair): State {
            val newSteps = if (launchMode == EditAction.CREATE) {
                val defaultPercent = if (tradeStepsType == OrderSide.SELL) {
                    DEFAULT_PERCENT.negate()
                } else {
                    DEFAULT_PERCENT
                }

                listOf(
                    TradeStep(
                        condPricePercentage = defaultPercent,
                        priceType = PriceType.BID,
                        orderType = OrderType.MARKET
                    )
                )
            } else {
                steps.map { step ->
                    if (step.editable) {
                        step.copy(
                            condPrice = step.condPrice?.withScale(pair.priceScale),
                            orderPrice = step.orderPrice?.withScale(pair.priceScale)
                        )
                    } else {
                        step
                    }
                }
            }

            return copy(
                currentAccId = accountId,
                currentPair = pair,
                steps = newSteps
            )
        }

        /**
         * Takes the entry price from the trade's first units step. It uses the order price unless
         * the step is CONDITIONAL, in which case it uses the condition price, each scaled to the
         * pair's price scale. A missing step gives zero.
         */
        private fun State.applyTrade(trade: Trade): State {
            val mainStep = trade.units.steps
                .firstOrNull()

            val amount = mainStep?.amount
                ?.let { it.withScale(trade.pair.unitsScale) }
                .orZero()
            val orderPrice = mainStep?.orderPrice
                ?.let { it.withScale(trade.pair.priceScale) }
                .takeIf { mainStep?.orderType != OrderType.CONDITIONAL }
                ?: mainStep?.condPrice
                    ?.let { it.withScale(trade.pair.priceScale) }
                    .orZero()

            // A status code of "bought" or "waiting_targets" turns off unitsTrailingEnabled,
            // whatever the trade's units say.
            val isAlreadyBoughtOrWaiting = trade.condition.statusCode in listOf("bought", "waiting_targets")
            val trailingEnabled = trade.units.trailingEnabled && !isAlreadyBoughtOrWaiting

            val currentPrice = trade.condition.currentPrice
                .orZero()

            // With no stop-loss steps, it builds one default step from the entry price. For
            // example, on the SELL side an order price of 200 gives -10% and a condition and order
            // price of 180.
            val newSteps = if (trade.stopLoss.steps.isEmpty()) {
                val defaultPercent = if (tradeStepsType == OrderSide.SELL) {
                    DEFAULT_PERCENT.negate()
                } else {
                    DEFAULT_PERCENT
                }
                val percent = defaultPercent.movePointLeft(2)
                val price = (orderPrice + orderPrice.multiplyBy(percent.orZero()))

                listOf(
                    TradeStep(
                        condPrice = price,
                        condPricePercentage = defaultPercent,
                        priceType = PriceType.BID,
                        orderType = OrderType.MARKET,
                        orderPrice = price
                    )
                )
            } else {
                val baseSteps = trade.stopLoss.steps
                // With several loaded steps, it appends an uncommitted copy of the step with the
                // highest percent under a new id. maxByOrNull cannot return null here because the
                // list has more than one step. firstIncompleteStep returns this copy only if every
                // loaded step is committed.
                if (baseSteps.size > 1) {
                    val baseStep = baseSteps.maxByOrNull { it.condPricePercentage.orZero() }!!

                    baseSteps + baseStep.copy(stepId = UUID.randomUUID(), committed = false)
                } else {
                    baseSteps
                }
            }

            // Trade parameters fill the form only once; the flag is set in the same copy and
            // survives parceling. Later trades update only currentPrice, so user edits are not
            // overwritten.
            return if (!loadedTradeParamsApplied) {
                val timeoutSeconds = trade.stopLoss.timeoutSeconds

                copy(
                    tradeStatusCode = trade.condition.statusCode ?: "",
                    currentPrice = currentPrice,
                    stopLossEnabled = trade.stopLoss.steps.isNotEmpty(),
                    stepsOrderType = trade.stopLoss.stepsOrderType ?: OrderType.MARKET,
                    steps = newSteps,
                    trailingEnabled = trade.stopLoss.trailingEnabled,
                    loadedTradeParamsApplied = true,
                    timeoutEnabled = timeoutSeconds > 0,
                    timeoutSeconds = timeoutSeconds,
                    unitsPrice = orderPrice,
                    unitsAmount = amount,
                    unitsTrailingEnabled = trailingEnabled,
                    breakevenEnabled = trade.stopLoss.breakevenEnabled
                )
            } else {
                copy(currentPrice = currentPrice)
            }
        }

        /**
         * Replaces the previous server errors entirely rather than merging them.
         */
        private fun State.applyServerErrors(errors: Map<String, Pair<String, Any>>): State = copy(
            errorsFromServer = errors
        )

        /**
         * Sets the trigger price type of the first open step only; with no open step nothing
         * changes.
         */
        private fun State.applyPriceType(priceType: PriceType): State = firstIncompleteStep()?.let { step ->
            val newStep = step.copy(priceType = priceType)

            copy(steps = StrategyStore.calculations.replaceStep(steps, newStep))
        } ?: this

        private fun State.applyBreakevenEnabled(enabled: Boolean): State = copy(breakevenEnabled = enabled)
    }

    /**
     * Keeps the last reported price and percent in its own mutable fields, outside State and
     * outside the parcel. Both start at zero, so an initial zero/zero state reports nothing.
     */
    @StabilityInferred(parameters = 0)
    class OutputMapper : Function3<Action, Effect, State, Output?> {

        private var lastPrice = DecimalConstants.zero()
        private var lastPercent = DecimalConstants.zero()

        /**
         * With stop loss disabled, both values are zero, so turning it off reports zeros once. ==
         * uses BigDecimal.equals, so 10.0 and 10.00 count as a change.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Output? {
            val currentPrice =
                if (state.stopLossEnabled) state.firstIncompleteStep()?.condPrice ?: DecimalConstants.zero()
                else DecimalConstants.zero()

            val currentPercent = if (state.stopLossEnabled) state.firstIncompleteStep()?.condPricePercentage ?: DecimalConstants.zero()
            else DecimalConstants.zero()

            if (currentPrice == lastPrice && currentPercent == lastPercent) {
                return null
            }

            // The remembered values are updated only when an output is actually returned.
            return Output.StopLossConditionChanged(price = currentPrice, percent = currentPercent).also {
                lastPrice = currentPrice
                lastPercent = currentPercent
            }
        }
    }

    companion object {
        /**
         * This is the magnitude of the default stop-loss percent; the reducers negate it for the
         * SELL side.
         */
        private val DEFAULT_PERCENT: BigDecimal = BigDecimal(10)

        /**
         * Returns null when the bundle is null or holds nothing under the class's canonical name,
         * and restoreOrInitialize then falls back to nav data.
         */
        fun restoreState(bundle: Bundle?): State? = bundle
            ?.getParcelable(StopLossFeature::class.java.canonicalName)
    }
}
