/*
 * Holds and edits the take-profit settings of a smart trade as an immutable State inside a
 * StrategyStore. User and data events arrive as TakeProfitWish values, and TakeProfitActor turns
 * each into zero or one TakeProfitEffect. TakeProfitReducer applies each effect to State and
 * always passes the result through TakeProfitValidator.withValidatedSteps. Most edits target the
 * first step whose committed flag is false, so the steps list is expected to keep such a pending
 * step. OutputMapper reports the enable flags after three effect kinds, and saveState with
 * Companion.restore carry State through a Bundle under one shared key.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.takeprofit

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.PriceType
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.models.trades.copy
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import commas.api.network.exceptions.net.ServerException
import numbers.NumberFormatter
import io.reactivex.Observable
import decimals.DecimalConstants
import app.preview.EditAction
import app.preview.SampleData
import app.preview.StrategyStore
import app.trade.OrderSide
import app.trade.TradeStrategy
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

// ============================================================================
//  TakeProfitFeature
// ============================================================================

@SmartTradeFeatureScope
class TakeProfitFeature @Inject constructor(
    validator: TakeProfitValidator,
) : StrategyStore<TakeProfitFeature.TakeProfitWish, TakeProfitFeature.TakeProfitAction, TakeProfitFeature.TakeProfitEffect, TakeProfitFeature.State, TakeProfitFeature.TakeProfitOutput>(
    TakeProfitFeature.State(),
    null,
    { wish: TakeProfitWish -> TakeProfitFeature.TakeProfitAction.WishAction(wish) },
    TakeProfitFeature.TakeProfitActor(),
    TakeProfitFeature.TakeProfitReducer(validator),
    null,
    TakeProfitFeature.OutputMapper(),
) {

    // Defaults shared by the reducer; restore is also called by the actor when a DataLoaded wish
    // carries a bundle.
    companion object Companion {
        /**
         * Despite the name, this is used as the default amountPercent (25) of newly created steps,
         * not as a price.
         */
        val UNITS_PRICE_DEFAULT = BigDecimal(25)
        /**
         * Default price distance in percent for a new step: +10 when the steps side is SELL, and
         * -10 for any other side.
         */
        val AVERAGE_PRICE_DEFAULT = BigDecimal(10)
        /**
         * Fallback trailingPercent (5), used at start and whenever units trailing is switched on
         * while the percent is unset or zero.
         */
        val AVERAGE_PRICE_PERC_DEFAULT = BigDecimal(5)

        /**
         * Reads State from the key that saveState writes; a null bundle or a missing key yields
         * null, which makes restoreOrLoad fall back to LoadNavData.
         */
        fun restore(bundle: Bundle?): State? {
            return bundle?.getParcelable(TakeProfitFeature::class.java.canonicalName)
        }
    }

    // Writes the current store state under the class canonical name; restore must use the same key
    // to find it again.
    fun saveState(outState: Bundle) {
        outState.putParcelable(
            TakeProfitFeature::class.java.canonicalName,
            state
        )
    }

    // --- Contract Definitions ---

    data class State(
        val launchMode: EditAction = EditAction.CREATE,
        val tradeType: TradeStrategy = TradeStrategy.UNKNOWN,
        val tradeStepsType: OrderSide = OrderSide.UNKNOWN,
        val tradeStatus: String = "",
        val currentAccId: Int = -1,
        val currentPair: TradingPair = SampleData.getTradingPair(),
        val currentPrice: BigDecimal = DecimalConstants.notSet(),

        val takeProfitEnabled: Boolean = true,
        val stepsEnabled: Boolean = false,
        val stepsOrderType: OrderType = OrderType.MARKET,
        val steps: List<TradeStep> = emptyList(),

        val trailingEnabled: Boolean = false,
        val trailingPercent: BigDecimal = AVERAGE_PRICE_PERC_DEFAULT,

        val loadedTradeParamsApplied: Boolean = false,

        val unitsPrice: BigDecimal = DecimalConstants.notSet(),
        val unitsAmount: BigDecimal = DecimalConstants.notSet(),
        val unitsTrailingEnabled: Boolean = false,

        val stopLossPriceCondition: BigDecimal = DecimalConstants.notSet(),
        val stopLossPercentCondition: BigDecimal = DecimalConstants.notSet(),

        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
    ) : Parcelable {

        /**
         * The pending step is the first uncommitted one in list order; setPrice,
         * setStopLossPercent, setPriceType and similar reducers return the state unchanged when it
         * is null.
         */
        fun firstPendingStep(): TradeStep? = steps.firstOrNull { !it.committed }

        /**
         * Sums amountPercent over committed steps only; an empty list or one with no committed
         * steps yields zero.
         */
        fun committedPercent(): BigDecimal {
            return steps.filter { it.committed }
                .map { it.amountPercent }
                .fold(BigDecimal.ZERO, BigDecimal::add)
        }

        /**
         * Share still free for new steps: for example, committed steps of 25 and 25 leave 50.
         */
        fun remainingPercent(): BigDecimal = BigDecimal(100).subtract(committedPercent())

        /**
         * Parcel creator required by Parcelable; enums travel as their name strings and are
         * rebuilt with valueOf, which throws for a name the enum does not have.
         */
        companion object CREATOR : Parcelable.Creator<State> {

            /**
             * Reconstructs the state exactly in the same order it was written.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = State(
                launchMode = EditAction.valueOf(source.readString()!!),
                tradeType = TradeStrategy.valueOf(source.readString()!!),
                tradeStepsType = OrderSide.valueOf(source.readString()!!),
                tradeStatus = source.readString()!!,
                currentAccId = source.readInt(),
                currentPair = TradingPair.CREATOR.createFromParcel(source),
                currentPrice = source.readSerializable() as BigDecimal,
                takeProfitEnabled = source.readInt() != 0,
                stepsEnabled = source.readInt() != 0,
                stepsOrderType = OrderType.valueOf(source.readString()!!),
                steps = MutableList(source.readInt()) { TradeStep.CREATOR.createFromParcel(source) },
                trailingEnabled = source.readInt() != 0,
                trailingPercent = source.readSerializable() as BigDecimal,
                loadedTradeParamsApplied = source.readInt() != 0,
                unitsPrice = source.readSerializable() as BigDecimal,
                unitsAmount = source.readSerializable() as BigDecimal,
                unitsTrailingEnabled = source.readInt() != 0,
                stopLossPriceCondition = source.readSerializable() as BigDecimal,
                stopLossPercentCondition = source.readSerializable() as BigDecimal,
                errors = mutableMapOf<String, List<String>>().apply {
                    // Each map entry was written as a key followed by a string list, and the count
                    // written first tells how many pairs to read.
                    val count = source.readInt()
                    repeat(count) {
                        this[source.readString()!!] = source.createStringArrayList()!!
                    }
                },
                errorsFromServer = mutableMapOf<String, Pair<String, Any>>().apply {
                    val count = source.readInt()
                    repeat(count) {
                        // The cast is unchecked and only holds because writeToParcel serializes
                        // each whole Pair, so its Any value must itself be Serializable.
                        this[source.readString()!!] = source.readSerializable() as Pair<String, Any>
                    }
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }

        override fun describeContents() = 0

        /**
         * The write order here is the contract that createFromParcel reads back field by field;
         * Booleans are stored as the ints 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(launchMode.name)
            out.writeString(tradeType.name)
            out.writeString(tradeStepsType.name)
            out.writeString(tradeStatus)
            out.writeInt(currentAccId)
            // The pair writes its own fields inline, and they are read back at the same position
            // by TradingPair.CREATOR.createFromParcel.
            currentPair.writeToParcel(out, flags)
            // BigDecimal is Serializable, so both its unscaled value and its scale come back
            // unchanged.
            out.writeSerializable(currentPrice)

            out.writeInt(if (takeProfitEnabled) 1 else 0)
            out.writeInt(if (stepsEnabled) 1 else 0)
            out.writeString(stepsOrderType.name)

            // The size goes first so the reader can rebuild the list with MutableList(size) before
            // reading the trailing fields.
            out.writeInt(steps.size)
            steps.forEach { it.writeToParcel(out, flags) }

            out.writeInt(if (trailingEnabled) 1 else 0)
            out.writeSerializable(trailingPercent)

            out.writeInt(if (loadedTradeParamsApplied) 1 else 0)

            out.writeSerializable(unitsPrice)
            out.writeSerializable(unitsAmount)
            out.writeInt(if (unitsTrailingEnabled) 1 else 0)
            out.writeSerializable(stopLossPriceCondition)
            out.writeSerializable(stopLossPercentCondition)

            // maps
            out.writeInt(errors.size)
            // Keys and lists are interleaved, and the reader consumes the same pairs right after
            // it reads errors.size.
            errors.forEach { (k, list) ->
                out.writeString(k)
                out.writeStringList(list)
            }
            out.writeInt(errorsFromServer.size)
            errorsFromServer.forEach { (k, pl) ->
                out.writeString(k)
                // Each whole Pair is serialized; Java serialization throws if its second value is
                // not Serializable.
                out.writeSerializable(pl)
            }
        }
    }

    // Inputs to the store; TakeProfitActor maps each one to an effect, sometimes under a different
    // name. For example, StopLossToggled ends up setting takeProfitEnabled.
    sealed class TakeProfitWish {
        /**
         * When the bundle holds a saved State, that state is restored and the nav data is ignored.
         */
        class DataLoaded(val data: SmartTradeNavData, val bundle: Bundle?) : TakeProfitWish()
        class TradeUpdated(val trade: Trade) : TakeProfitWish()
        class PairChanged(val id: Int, val pair: TradingPair) : TakeProfitWish()

        class PriceChanged(val price: BigDecimal) : TakeProfitWish()
        class UnitsChanged(val price: BigDecimal, val amount: BigDecimal, val enabled: Boolean) : TakeProfitWish()
        class TakeProfitPercentChanged(val percent: BigDecimal) : TakeProfitWish()
        class StopLossConditionsChanged(val price: BigDecimal, val percent: BigDecimal) : TakeProfitWish()
        class StepChanged(val step: TradeStep) : TakeProfitWish()
        /**
         * Reset commits the pending step and appends the next one through resetSteps.
         */
        object Reset : TakeProfitWish()

        class TrailingPercentChanged(val percent: BigDecimal) : TakeProfitWish()
        class StopLossPriceChanged(val price: BigDecimal) : TakeProfitWish()
        class StopLossPercentChanged(val percent: BigDecimal) : TakeProfitWish()

        class OrderTypeChanged(val orderType: OrderType) : TakeProfitWish()
        class TrailingToggled(val enabled: Boolean) : TakeProfitWish()
        class StopLossToggled(val enabled: Boolean) : TakeProfitWish()
        class UnitsToggled(val enabled: Boolean) : TakeProfitWish()
        /**
         * Refresh advances the pending step's price type rather than reloading any data.
         */
        object Refresh : TakeProfitWish()
        class ServerFailed(val ex: ServerException) : TakeProfitWish()
    }

    // State changes that the reducer understands; the actor emits each one as a single-item
    // Observable.
    sealed class TakeProfitEffect {
        class LoadNavData(val data: SmartTradeNavData) : TakeProfitEffect()
        class TradeLoaded(val trade: Trade) : TakeProfitEffect()
        class RestoreState(val state: State) : TakeProfitEffect()
        class SetCurrentPair(val id: Int, val pair: TradingPair) : TakeProfitEffect()
        class SetPriceType(val priceType: PriceType) : TakeProfitEffect()

        class SetPrice(val price: BigDecimal) : TakeProfitEffect()
        class SetPriceAndAmount(val price: BigDecimal, val amount: BigDecimal, val enabled: Boolean) : TakeProfitEffect()
        class SetTakeProfitPercent(val percent: BigDecimal) : TakeProfitEffect()
        class SetStopLossConditions(val price: BigDecimal, val percent: BigDecimal) : TakeProfitEffect()
        class UpdateStep(val step: TradeStep) : TakeProfitEffect()
        object ResetSteps : TakeProfitEffect()

        class SetTrailingPercent(val percent: BigDecimal) : TakeProfitEffect()
        class SetTrailingPrice(val price: BigDecimal) : TakeProfitEffect()
        class SetStopLossPercent(val percent: BigDecimal) : TakeProfitEffect()

        class SetUnitsEnabled(val enabled: Boolean) : TakeProfitEffect()
        class SetUnitsTrailingEnabled(val enabled: Boolean) : TakeProfitEffect()
        class SetTrailingEnabled(val enabled: Boolean) : TakeProfitEffect()
        class SetOrderType(val orderType: OrderType) : TakeProfitEffect()
        class SetServerErrors(val errors: Map<String, Pair<String, Any>>) : TakeProfitEffect()

        /**
         * Wraps this effect in an Observable that emits it once and then completes.
         */
        fun toObservable(): Observable<TakeProfitEffect> = Observable.just(this)
    }

    // Only one action kind exists, so every call to the actor unwraps a wish.
    sealed class TakeProfitAction {
        class WishAction(val wish: TakeProfitWish) : TakeProfitAction()
    }

    sealed class TakeProfitOutput {
        /**
         * Emitted after effects that can change the enable flags, carrying both flags as they
         * stand after reduction.
         */
        class OutputFlags(
            val takeProfitEnabled: Boolean,
            val stepsEnabled: Boolean,
        ) : TakeProfitOutput()
    }

    // A function from state and effect to a new state. No branch mutates the input; RestoreState
    // simply swaps in the saved state.
    class TakeProfitReducer(val validator: TakeProfitValidator) : Function2<State, TakeProfitEffect, State> {

        override fun invoke(state: State, effect: TakeProfitEffect): State {
            // The when is exhaustive over the sealed effects, so adding a new effect requires a
            // new branch here.
            val updatedState = when (effect) {
                is TakeProfitEffect.LoadNavData -> loadNavData(state, effect.data)
                is TakeProfitEffect.RestoreState -> effect.state

                is TakeProfitEffect.TradeLoaded -> loadTrade(state, effect.trade)

                is TakeProfitEffect.SetCurrentPair -> setCurrentPair(state, effect.id, effect.pair)

                is TakeProfitEffect.SetUnitsEnabled -> setUnitsEnabledTo(state, effect.enabled)
                is TakeProfitEffect.SetTrailingEnabled -> setTrailingEnabled(state, effect.enabled)

                is TakeProfitEffect.SetOrderType -> setOrderType(state, effect.orderType)
                is TakeProfitEffect.SetPriceType -> setPriceType(state, effect.priceType)

                is TakeProfitEffect.SetPrice -> setPrice(state, effect.price)
                is TakeProfitEffect.SetStopLossPercent -> setStopLossPercent(state, effect.percent)
                is TakeProfitEffect.SetTakeProfitPercent -> setTakeProfitPercent(state, effect.percent)
                is TakeProfitEffect.SetPriceAndAmount -> setPriceAndAmount(state, effect.price, effect.amount, effect.enabled)

                is TakeProfitEffect.SetStopLossConditions -> state.copy(
                    stopLossPriceCondition = effect.price,
                    stopLossPercentCondition = effect.percent,
                )

                is TakeProfitEffect.UpdateStep -> updateStep(state, effect.step)
                is TakeProfitEffect.ResetSteps -> resetSteps(state)

                is TakeProfitEffect.SetServerErrors -> state.copy(errorsFromServer = effect.errors)
                is TakeProfitEffect.SetUnitsTrailingEnabled -> setUnitsTrailingEnabled(state, effect.enabled)
                is TakeProfitEffect.SetTrailingPercent -> setTrailingPercent(state, effect.percent)
                is TakeProfitEffect.SetTrailingPrice -> setTrailingPrice(state, effect.price)
            }

            // Validation runs after every effect, including RestoreState and effects that do not
            // touch steps, so the validator always sees the latest state.
            return validator.withValidatedSteps(updatedState)
        }

        /**
         * Derives the steps side from the strategy: one that buys on start takes profit by
         * selling, and one that sells on start takes profit by buying.
         */
        fun loadNavData(state: State, data: SmartTradeNavData) =
            state.copy(
                launchMode = data.launchMode,
                tradeType = data.tradeType,
                tradeStepsType = orderSideOf(data.tradeType)
            )

        /**
         * Fills the state from a loaded trade the first time only. Later trade updates refresh
         * just currentPrice, so edits made in between are kept.
         */
        fun loadTrade(state: State, trade: Trade): State {
            // Only the first units step is read; with none, both amount and price fall back to
            // NumberFormatter.orDefault of null.
            val currentUnit = trade.units.steps.firstOrNull()
            // Amounts are scaled to the pair's units scale, while prices below use its price
            // scale.
            val unitsAmount = NumberFormatter.orDefault(
                currentUnit?.amount?.let { NumberFormatter.scale(it, trade.pair.unitsScale) }
            )

            // A conditional order is priced by its trigger price instead of its order price
            val unitsPrice = currentUnit?.orderPrice
                ?.let { NumberFormatter.scale(it, trade.pair.priceScale) }
                ?.takeIf { currentUnit?.orderType != OrderType.CONDITIONAL }
                ?: NumberFormatter.orDefault(
                    currentUnit?.condPrice?.let { NumberFormatter.scale(it, trade.pair.priceScale) }
                )

            // While the trade status is one of these codes, units trailing stays off even if the
            // trade has trailing enabled.
            val lockedStatuses = listOf("bought", "waiting_targets")
            val allowControl = trade.units.trailingEnabled && !lockedStatuses.contains(trade.condition.statusCode)
            val currentPrice = NumberFormatter.orDefault(trade.condition.currentPrice)

            // Existing take-profit steps are kept; an empty list gets one default step priced from
            // the units price.
            val newSteps = if (trade.takeProfit.steps.isNotEmpty()) {
                trade.takeProfit.steps.let { steps ->
                    if (steps.size > 1) {
                        // The step with the highest percentage is repeated as a new pending step
                        val highest = steps.maxByOrNull { NumberFormatter.orDefault(it.condPricePercentage) }!!
                        // The appended copy gets a fresh random stepId and committed false; it is
                        // the pending step only when every loaded step is committed.
                        steps + highest.copy(stepId = UUID.randomUUID(), committed = false)
                    } else {
                        // A single loaded step is used as is, and stepsEnabled will be false for
                        // it.
                        steps
                    }
                }
            } else {
                // Example: a units price of 50 on the SELL side gives a percent of 10, so 50 ×
                // 0.10 + 50 = 55. Any other side gives -10 and a price of 45.
                val percent = if (state.tradeStepsType == OrderSide.SELL) AVERAGE_PRICE_DEFAULT else AVERAGE_PRICE_DEFAULT.negate()
                val price = NumberFormatter.multiply(
                    unitsPrice,
                    NumberFormatter.orDefault(percent.movePointLeft(2))
                ).add(unitsPrice)
                // The default step uses the same value for condPrice and orderPrice, which lets
                // setStopLossPercent and setPriceAndAmount later move orderPrice together with
                // condPrice.
                listOf(
                    TradeStep(
                        condPrice = price,
                        condPricePercentage = percent,
                        amountPercent = UNITS_PRICE_DEFAULT,
                        priceType = PriceType.BID,
                        orderPrice = price,
                    )
                )
            }

            return if (state.loadedTradeParamsApplied.not()) {
                // takeProfitEnabled follows whether the trade had any steps, and stepsEnabled
                // needs at least two, counted before the appended copy.
                state.copy(
                    loadedTradeParamsApplied = true,
                    tradeStatus = trade.condition.statusCode.orEmpty(),
                    currentPrice = currentPrice,
                    unitsPrice = unitsPrice,
                    unitsAmount = unitsAmount,
                    unitsTrailingEnabled = allowControl,
                    takeProfitEnabled = trade.takeProfit.steps.isNotEmpty(),
                    stepsEnabled = trade.takeProfit.steps.size > 1,
                    stepsOrderType = trade.takeProfit.stepsOrderType ?: OrderType.MARKET,
                    steps = newSteps,
                    trailingEnabled = trade.takeProfit.trailingEnabled,
                    trailingPercent = NumberFormatter.orDefault(trade.takeProfit.trailingPercent)
                )
            } else {
                state.copy(currentPrice = currentPrice)
            }
        }

        /**
         * Example: a strategy reporting isBoughtOnStart gives SELL, while one reporting neither
         * gives UNKNOWN, which makes the default step percentages negative.
         */
        fun orderSideOf(type: TradeStrategy) = when {
            type.isBoughtOnStart() -> OrderSide.SELL
            type.isSoldOnStart() -> OrderSide.BUY
            else -> OrderSide.UNKNOWN
        }

        /**
         * Only the pending step changes; when there is none, the state is returned unchanged.
         */
        fun setPriceType(state: State, type: PriceType): State {
            return state.firstPendingStep()?.let {
                val updated = it.copy(priceType = type)
                state.copy(steps = StrategyStore.calculations.replaceStep(state.steps, updated))
            } ?: state
        }

        fun setOrderType(state: State, orderType: OrderType) =
            state.copy(stepsOrderType = orderType)

        fun setUnitsEnabledTo(state: State, enabled: Boolean) =
            state.copy(takeProfitEnabled = enabled)

        /**
         * This sets stepsEnabled, not trailingEnabled, and the step default applies only when the
         * list has exactly one step.
         */
        fun setTrailingEnabled(state: State, enabled: Boolean): State {
            // A single pending step without an amount percent gets the default one
            val newSteps = if (state.steps.size == 1) {
                val pending = state.firstPendingStep()
                // A step whose amountPercent is set (neither null nor the notSet value) is left
                // alone, and with no pending step the list is kept as well.
                if (pending == null ||
                    (pending.amountPercent != null && pending.amountPercent != DecimalConstants.notSet())
                ) {
                    state.steps
                } else {
                    val updated = pending.copy(amountPercent = UNITS_PRICE_DEFAULT)
                    StrategyStore.calculations.replaceStep(state.steps, updated)
                }
            } else {
                state.steps
            }

            return state.copy(stepsEnabled = enabled, steps = newSteps)
        }

        /**
         * In CREATE mode every step is replaced by one default step without prices. In other
         * modes, only editable steps are rescaled to the new pair's price scale.
         */
        fun setCurrentPair(state: State, id: Int, pair: TradingPair): State {
            val newSteps: List<TradeStep>
            if (state.launchMode == EditAction.CREATE) {
                val defaultPercent = if (state.tradeStepsType == OrderSide.SELL) AVERAGE_PRICE_DEFAULT else AVERAGE_PRICE_DEFAULT.negate()
                newSteps = listOf(
                    TradeStep(
                        condPricePercentage = defaultPercent,
                        amountPercent = UNITS_PRICE_DEFAULT,
                        priceType = PriceType.BID
                    )
                )
            } else {
                // Non-editable steps keep their prices untouched, at the old pair's scale.
                newSteps = state.steps.map { step ->
                    if (step.editable) {
                        step.copy(
                            condPrice = step.condPrice?.let { NumberFormatter.scale(it, pair.priceScale) },
                            orderPrice = step.orderPrice?.let { NumberFormatter.scale(it, pair.priceScale) }
                        )
                    } else {
                        step
                    }
                }
            }
            return state.copy(currentAccId = id, currentPair = pair, steps = newSteps)
        }

        /**
         * Example: a units price of 100 and a new price of 110 give a difference of 10, a ratio of
         * 0.1 and a percentage of 10.00 after scaling to two places.
         */
        fun setPrice(state: State, price: BigDecimal): State {
            return state.firstPendingStep()?.let {
                // The notSet value counts as no price; the difference is then zero and the stored
                // percentage is 0.
                val newPrice = if (price != DecimalConstants.notSet()) price else null
                // Percentage of the new price relative to the units price
                val priceDiff = (newPrice ?: state.unitsPrice).subtract(state.unitsPrice)
                val percent = NumberFormatter.divide(priceDiff, state.unitsPrice).movePointRight(2)

                // condPrice stores the incoming price as given, including the notSet value, next
                // to the percentage computed above.
                val newStepValue = it.copy(
                    condPrice = price,
                    condPricePercentage = NumberFormatter.scale(percent, 2),
                )

                state.copy(steps = StrategyStore.calculations.replaceStep(state.steps, newStepValue))
            } ?: state
        }

        /**
         * Moves the pending step's condition price by the given percent from the units price.
         * Example: a units price of 200 and -5 give 200 × -0.05 + 200 = 190, which is then scaled
         * to the pair's price scale.
         */
        fun setStopLossPercent(state: State, stopLossPercent: BigDecimal): State {
            return state.firstPendingStep()?.let {
                // A notSet percent is replaced by orDefault(null) for the price calculation, while
                // the raw value is still stored as condPricePercentage.
                val fixedPercent = NumberFormatter.orDefault(
                    if (stopLossPercent != DecimalConstants.notSet()) stopLossPercent else null
                )

                val orderPrice = NumberFormatter.multiply(
                    state.unitsPrice,
                    fixedPercent.movePointLeft(2)
                ).add(state.unitsPrice)
                val scaledPrice = NumberFormatter.scale(orderPrice, state.currentPair.priceScale)

                // orderPrice follows the new price only when it equalled condPrice before, so a
                // separately edited order price is kept.
                val updatedStep = it.copy(
                    condPrice = scaledPrice,
                    condPricePercentage = stopLossPercent,
                    orderPrice = if (it.condPrice == it.orderPrice) scaledPrice else it.orderPrice
                )

                state.copy(steps = StrategyStore.calculations.replaceStep(state.steps, updatedStep))
            } ?: state
        }

        /**
         * Despite its name, this sets only the pending step's amountPercent.
         */
        fun setTakeProfitPercent(state: State, percent: BigDecimal): State {
            return state.firstPendingStep()?.let {
                val updated = it.copy(amountPercent = percent)
                state.copy(steps = StrategyStore.calculations.replaceStep(state.steps, updated))
            } ?: state
        }

        /**
         * Stores the units price, amount and units trailing flag, then reprices editable steps
         * from the new price.
         */
        fun setPriceAndAmount(
            state: State,
            price: BigDecimal,
            amount: BigDecimal,
            enabled: Boolean,
        ): State {

            // Editable steps keep their percentage and are repriced from the new units price
            val updatedSteps = state.steps.map {
                if (it.editable) {
                    // Example: a step percentage of 10 with a new price of 80 gives 80 × 0.10 + 80
                    // = 88; a null percentage is read through orDefault.
                    val condPricePercentage = it.condPricePercentage?.movePointLeft(2)
                    val condPrice = NumberFormatter.multiply(price, NumberFormatter.orDefault(condPricePercentage)).add(price)

                    val condPriceCandidate = NumberFormatter.scale(condPrice, state.currentPair.priceScale)
                    // As in setStopLossPercent, orderPrice tracks condPrice only when the two were
                    // equal before.
                    val orderPriceAfter = if (it.condPrice == it.orderPrice) condPriceCandidate else it.orderPrice
                    it.copy(condPrice = condPriceCandidate, orderPrice = orderPriceAfter)
                } else {
                    it
                }
            }

            return state.copy(unitsPrice = price, unitsAmount = amount, unitsTrailingEnabled = enabled, steps = updatedSteps)
        }

        /**
         * The edited step is forced to uncommitted. After replaceStep, the first element equal to
         * the previous pending step is removed if still present, so that step drops out.
         */
        fun updateStep(state: State, step: TradeStep): State {
            // The edited step becomes the pending one in place of the current pending step
            val newStep = step.copy(committed = false)
            val oldState = state.firstPendingStep()
            val newSteps = StrategyStore.calculations.replaceStep(state.steps, newStep)
            return state.copy(steps = if (oldState != null) newSteps - oldState else newSteps)
        }

        fun setTrailingPercent(state: State, percent: BigDecimal): State {
            return state.copy(trailingPercent = percent)
        }

        /**
         * Reached from StopLossPriceChanged; it sets only the pending step's orderPrice and leaves
         * condPrice as it is.
         */
        fun setTrailingPrice(state: State, price: BigDecimal): State {
            return state.firstPendingStep()?.let {
                val updated = it.copy(orderPrice = price)
                state.copy(steps = StrategyStore.calculations.replaceStep(state.steps, updated))
            } ?: state
        }

        /**
         * Reached from UnitsToggled; it sets trailingEnabled and keeps a set, nonzero
         * trailingPercent, otherwise falling back to 5.
         */
        fun setUnitsTrailingEnabled(state: State, enabled: Boolean): State {
            return state.copy(
                trailingEnabled = enabled,
                trailingPercent = if (state.trailingPercent != DecimalConstants.notSet() && state.trailingPercent.signum() != 0)
                    state.trailingPercent else AVERAGE_PRICE_PERC_DEFAULT,
            )
        }

        /**
         * Requires a pending step: the !! throws when every step is committed or the list is
         * empty.
         */
        fun resetSteps(state: State): State {
            // Commits the pending step and appends a new pending step
            val currentStep = state.firstPendingStep()!!
            val newCurrentStep = currentStep.copy(committed = true)
            val preparedSteps = StrategyStore.calculations.replaceStep(state.steps, newCurrentStep)
            // Sums amountPercent over all steps, including pending ones, and reads null values
            // through orDefault.
            var remaining = BigDecimal(100).subtract(preparedSteps.fold(BigDecimal.ZERO) { sum, step -> sum.add(NumberFormatter.orDefault(step.amountPercent)) })

            val preparedRest = preparedSteps.size

            // Room remains while there are fewer than 8 steps and some percentage is left. Under 4
            // steps, the remainder is split evenly over the slots up to 4: one committed step of
            // 25 leaves 75, which divided by 3 gives 25.
            val nextStep = if (8 - preparedRest > 0 && remaining > BigDecimal.ZERO) {
                if (preparedRest < 4) {
                    val calculatePercent = BigDecimal.valueOf((4 - preparedRest).toLong())
                    remaining = NumberFormatter.divide(remaining, calculatePercent)
                }
                // The new pending step copies the just-committed step's prices and types, with a
                // fresh id.
                newCurrentStep.copy(stepId = UUID.randomUUID(), committed = false, amountPercent = remaining)
            } else {
                // No room left: a filler step copied from the step with the highest percentage
                val lastStep = preparedSteps.maxByOrNull { NumberFormatter.orDefault(it.condPricePercentage) }!!
                // The filler step is marked with status "filler", stays uncommitted and claims 100
                // percent.
                lastStep.copy(
                    stepId = UUID.randomUUID(),
                    status = "filler",
                    committed = false,
                    amountPercent = BigDecimal(100)
                )
            }
            // The new step is appended last, so it becomes the pending step only if no earlier
            // step is still uncommitted.
            return state.copy(steps = preparedSteps + nextStep)
        }
    }

    // Emits OutputFlags only after TradeLoaded, SetUnitsEnabled and SetTrailingEnabled; every
    // other effect maps to null.
    class OutputMapper : Function3<TakeProfitAction, TakeProfitEffect, State, TakeProfitOutput?> {
        override fun invoke(action: TakeProfitAction, effect: TakeProfitEffect, state: State): TakeProfitOutput? =
            when (effect) {
                is TakeProfitEffect.TradeLoaded, is TakeProfitEffect.SetUnitsEnabled, is TakeProfitEffect.SetTrailingEnabled ->
                    TakeProfitOutput.OutputFlags(
                        takeProfitEnabled = state.takeProfitEnabled,
                        stepsEnabled = state.stepsEnabled,
                    )

                else -> null
            }
    }

    // Turns each wish into effects, reading the current state only for pair checks, price type
    // cycling and the server error context.
    class TakeProfitActor : Function2<State, TakeProfitAction, Observable<out TakeProfitEffect>> {

        override fun invoke(state: State, action: TakeProfitAction): Observable<TakeProfitEffect> {
            return when (action) {
                is TakeProfitAction.WishAction -> when (val wish = action.wish) {
                    is TakeProfitWish.DataLoaded -> restoreOrLoad(wish.data, wish.bundle)
                    is TakeProfitWish.TradeUpdated -> TakeProfitEffect.TradeLoaded(wish.trade).toObservable()
                    is TakeProfitWish.PairChanged -> pairChanged(wish.id, wish.pair, state)

                    is TakeProfitWish.PriceChanged -> TakeProfitEffect.SetPrice(wish.price).toObservable()
                    is TakeProfitWish.UnitsChanged -> TakeProfitEffect.SetPriceAndAmount(wish.price, wish.amount, wish.enabled).toObservable()
                    is TakeProfitWish.TakeProfitPercentChanged -> TakeProfitEffect.SetTakeProfitPercent(wish.percent).toObservable()
                    is TakeProfitWish.StepChanged -> TakeProfitEffect.UpdateStep(wish.step).toObservable()
                    is TakeProfitWish.Reset -> TakeProfitEffect.ResetSteps.toObservable()
                    is TakeProfitWish.StopLossConditionsChanged -> TakeProfitEffect.SetStopLossConditions(wish.price, wish.percent).toObservable()

                    is TakeProfitWish.TrailingPercentChanged -> TakeProfitEffect.SetTrailingPercent(wish.percent).toObservable()
                    is TakeProfitWish.StopLossPriceChanged -> TakeProfitEffect.SetTrailingPrice(wish.price).toObservable()
                    is TakeProfitWish.StopLossPercentChanged -> TakeProfitEffect.SetStopLossPercent(wish.percent).toObservable()

                    is TakeProfitWish.Refresh -> priceTypeOf(state)
                    is TakeProfitWish.OrderTypeChanged -> TakeProfitEffect.SetOrderType(wish.orderType).toObservable()
                    is TakeProfitWish.ServerFailed -> {
                        // The current trailingPercent is passed under the
                        // trailing_take_profit_step key to parseServerValidation, and the result
                        // replaces errorsFromServer in the reducer.
                        TakeProfitEffect.SetServerErrors(
                            wish.ex.parseServerValidation(mapOf<String, Any>("trailing_take_profit_step" to state.trailingPercent))
                        ).toObservable()
                    }

                    is TakeProfitWish.TrailingToggled -> TakeProfitEffect.SetTrailingEnabled(wish.enabled).toObservable()
                    is TakeProfitWish.StopLossToggled -> TakeProfitEffect.SetUnitsEnabled(wish.enabled).toObservable()
                    is TakeProfitWish.UnitsToggled -> TakeProfitEffect.SetUnitsTrailingEnabled(wish.enabled).toObservable()
                }
            }
        }

        /**
         * A saved state wins over nav data, so a recreated screen resumes its edits instead of
         * starting over.
         */
        fun restoreOrLoad(data: SmartTradeNavData, bundle: Bundle?): Observable<TakeProfitEffect> {
            val savedState = restore(bundle)
            return if (savedState != null) {
                TakeProfitEffect.RestoreState(savedState).toObservable()
            } else {
                TakeProfitEffect.LoadNavData(data).toObservable()
            }
        }

        // Cycles the pending step's price type: BID -> ASK -> LAST -> BID
        fun priceTypeOf(state: State): Observable<TakeProfitEffect> {
            // Without a pending step, Observable.empty() is returned instead of a SetPriceType effect.
            val currentStep = state.firstPendingStep() ?: return Observable.empty()
            // Any price type other than ASK and BID, including LAST, moves to BID.
            val type = when (currentStep.priceType) {
                PriceType.ASK -> PriceType.LAST
                PriceType.BID -> PriceType.ASK
                else -> PriceType.BID
            }
            return TakeProfitEffect.SetPriceType(type).toObservable()
        }

        /**
         * Emits nothing when both the account id and the pair already match, which keeps a
         * repeated selection from resetting CREATE-mode steps to their defaults.
         */
        fun pairChanged(id: Int, pair: TradingPair, state: State): Observable<TakeProfitEffect> {
            return if (state.currentAccId == id && state.currentPair.matchesPair(pair)) {
                Observable.empty()
            } else {
                TakeProfitEffect.SetCurrentPair(id, pair).toObservable()
            }
        }
    }
}
