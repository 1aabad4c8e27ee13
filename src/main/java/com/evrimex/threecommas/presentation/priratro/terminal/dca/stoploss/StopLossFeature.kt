/*
 * Runs the stop-loss section of the DCA bot terminal as a store that turns user wishes into
 * effects and folds them into a parcelable State. Each Wish is wrapped in Action.WishAction and
 * handed to Actor, which returns an Observable of effects; Reducer applies each effect and then
 * passes the result through StopLossValidator. The loaded bot or deal and SetStep wishes drive
 * soMaxDeviation, and applyStep raises the stop-loss percent above that value for bots. saveState
 * and readState share one Bundle key, so a state saved on one screen instance comes back on the
 * next LoadNavData.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss

import android.os.Bundle
import android.os.Parcelable
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import commas.api.network.exceptions.net.ServerException
import decimals.DecimalConstants
import app.format.PriceFormatter
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.stoploss.TrailingSlMoreInfo
import app.modes.BotOrDeal
import numbers.multiplyBy
import numbers.normalize
import numbers.positive
import numbers.round
import numbers.roundPrice
import app.preview.SampleData
import app.preview.StrategyStore
import app.bot.net.PositionDirection
import app.bot.net.StopLossAction

/**
 * Starts from a default State and uses the lambda to wrap every incoming Wish as an Action before
 * it reaches Actor.
 */
@DcaBotTerminalFeatureScope
class StopLossFeature @Inject constructor(
    validator: StopLossValidator
) : StrategyStore<StopLossFeature.Wish, StopLossFeature.Action, StopLossFeature.Effect, StopLossFeature.State, Nothing>(
    State(),
    null,
    { Action.WishAction(it) },
    Actor(),
    Reducer(validator),
    null,
    null
) {
    // Holds all stop-loss form values. The reducer writes errorsFromServer, while no effect here
    // writes errors directly. currentPrise and initialOpenPrice are set only from a loaded deal,
    // so for a bot they keep their zero defaults.
    @Parcelize
    data class State(
        val tradingStrategy: PositionDirection = PositionDirection.LONG,
        val tradingObject: BotOrDeal = BotOrDeal.BOT,
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val stopLossEnabled: Boolean = false,
        val condPercent: BigDecimal = DEFAULT_COND_PERCENT,
        val stopLossType: StopLossAction = StopLossAction.CLOSE_DEAL,
        val timeoutEnabled: Boolean = false,
        val timeout: BigDecimal = DEFAULT_TIMEOUT,
        val selectedTimeoutTimeUnit: TimeUnit = TimeUnit.SECONDS,
        val trailingEnabled: Boolean = false,
        val soMaxDeviation: BigDecimal = DecimalConstants.zero,
        val initialOpenPrice: BigDecimal = DecimalConstants.zero,
        val currentPrise: BigDecimal = DecimalConstants.zero,
        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable

    // Writes the whole state under the class's canonical name, the same key that readState uses,
    // so the two must stay in step.
    fun saveState(outState: Bundle) {
        outState.putParcelable(StopLossFeature::class.java.canonicalName, state)
    }

    companion object {
        /**
         * The default stop-loss condition is 5 percent. applyStep may raise it above the
         * safety-order deviation.
         */
        val DEFAULT_COND_PERCENT = BigDecimal(5)
        /**
         * This is a bare number that is read in whatever time unit is selected, so with the
         * default SECONDS it means 180 seconds. applyTimeoutEnabled falls back to it when the
         * current timeout is not positive.
         */
        val DEFAULT_TIMEOUT = 180.toBigDecimal()

        /**
         * Returns null when the bundle is null or holds no state under the key, and initialEffects
         * then falls back to the nav data.
         */
        private fun Bundle?.readState(): State? = this?.getParcelable(StopLossFeature::class.java.canonicalName)
    }

    sealed class Wish {
        class LoadNavData(val data: DcaBotTerminalNavData, val bundle: Bundle?) : Wish()
        class LoadBot(val bot: DcaBot) : Wish()
        class LoadDeal(val deal: Deal) : Wish()
        /**
         * Carries the safety-order step percent, the order count and the step scale that feed
         * calculateMaxDeviation.
         */
        class SetStep(val step: BigDecimal, val count: Int, val scale: BigDecimal) : Wish()

        class ToggleStopLoss(val enabled: Boolean) : Wish()
        class SetMaxDeviation(val percent: BigDecimal) : Wish()
        class SetStopLossType(val type: StopLossAction) : Wish()

        class ToggleTimeout(val enabled: Boolean) : Wish()
        class SetTimeout(val value: BigDecimal) : Wish()
        class SetTimeUnit(val type: TimeUnit) : Wish()
        /**
         * Only TRAILING_SL_MORE_INFO opens anything; see Actor.openLink.
         */
        class OpenLink(val link: TrailingSlMoreInfo) : Wish()

        class ToggleTrailing(val enabled: Boolean) : Wish()
        class SelectAccount(val account: TradingAccount) : Wish()

        /**
         * The server error is parsed into field errors against the fields of the current state.
         */
        class ServerFailed(val ex: ServerException) : Wish()
    }

    // Every effect except the one from OpenLink reaches Reducer.invoke, and each one is followed
    // by validation there.
    sealed class Effect {
        /**
         * Wraps the effect in a single-item stream, which is the form every Actor branch returns.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)

        class NavDataLoaded(val data: DcaBotTerminalNavData) : Effect()
        class BotLoaded(val bot: DcaBot) : Effect()
        class DealLoaded(val deal: Deal) : Effect()
        class StepCalculated(val step: BigDecimal, val count: Int, val scale: BigDecimal) : Effect()

        class StopLossToggled(val enabled: Boolean) : Effect()
        class SetMaxDeviation(val percent: BigDecimal) : Effect()
        class StopLossTypeChanged(val type: StopLossAction) : Effect()

        class TimeoutToggled(val enabled: Boolean) : Effect()
        class TimeoutChanged(val value: BigDecimal) : Effect()
        class TimeUnitChanged(val unit: TimeUnit) : Effect()

        class TrailingToggled(val enabled: Boolean) : Effect()
        class AccountSelected(val account: TradingAccount) : Effect()

        /**
         * Replaces the whole state instead of merging it, so nav data from the same LoadNavData is
         * not applied.
         */
        class StateRestored(val state: State) : Effect()

        class ValidationFailed(val errors: Map<String, Pair<String, Any>>) : Effect()
    }

    sealed class Action {
        class WishAction(val wish: Wish) : Action()
    }

    // Is a pure function from the old state and an effect to a new state. All of its apply helpers
    // build new copies and never change the state they are given.
    class Reducer(private val validator: StopLossValidator) : (State, Effect) -> State {
        // Sums the safety order steps, each one scaled by the multiplier; long positions stop once 100% would be reached
        fun calculateMaxDeviation(
            step: BigDecimal,
            count: Int,
            scale: BigDecimal,
            tradingStrategy: PositionDirection
        ): BigDecimal {
            // The running total starts at zero, so a count of zero gives a deviation of 0.00.
            var maxDeviation = BigDecimal.ZERO
            var currStep = step
            val isShort = tradingStrategy == PositionDirection.SHORT

            repeat(count) {
                // For a long position a step is skipped if it would bring the total to 100 or
                // more. Because currStep then stays unchanged, every later iteration is skipped
                // too. With step 40, scale 2 and count 3, a long position gives 40, while a short
                // one gives 40+80+160=280.
                if (maxDeviation + currStep < 100.toBigDecimal() || isShort) {
                    maxDeviation += currStep
                    currStep = currStep.multiplyBy(scale)
                }
            }

            // With step 2, scale 2 and count 3, a long position sums 2+4+8 and returns 14.00.
            return maxDeviation
                .round(2)
        }

        fun applyMaxDeviation(state: State, percent: BigDecimal) = state.copy(condPercent = percent)

        /**
         * Derives the toggles from the stored numbers: stop loss counts as on when condPercent is
         * above zero, and timeout counts as on when timeoutSec is above zero. tradingObject is
         * left as the nav data set it.
         */
        fun applyBot(state: State, bot: DcaBot): State {
            // The stored seconds are normalized and then handed to toLargestTimeUnit, with SECONDS
            // as the starting unit. The returned pair fills timeout and selectedTimeoutTimeUnit.
            val (timeoutSec, selectedTimeUnit) = PriceFormatter.toLargestTimeUnit(bot.stopLoss.timeoutSec.toBigDecimal().normalize(),
                TimeUnit.SECONDS)
            return state.copy(
                tradingStrategy = bot.strategy,
                stopLossEnabled = bot.stopLoss.condPercent > BigDecimal.ZERO,
                condPercent = bot.stopLoss.condPercent,
                stopLossType = bot.stopLoss.type,
                timeoutEnabled = bot.stopLoss.timeoutSec > 0,
                timeout = timeoutSec,
                selectedTimeoutTimeUnit = selectedTimeUnit,
                trailingEnabled = bot.stopLoss.trailingEnabled,
                soMaxDeviation = calculateMaxDeviation(
                    step = bot.safetyOrdersRules.stepPercent,
                    count = bot.safetyOrdersRules.maxOrders,
                    scale = bot.safetyOrdersRules.stepPercentScale,
                    tradingStrategy = bot.strategy
                )
            )
        }

        /**
         * Mirrors applyBot but reads the deal's own stop-loss and safety-order rules, and also
         * copies the deal's open price and its current price after roundPrice.
         */
        fun applyDeal(state: State, deal: Deal): State {
            val (timeoutSec, selectedTimeUnit) = PriceFormatter.toLargestTimeUnit(deal.stopLoss.timeoutSec.toBigDecimal().normalize(),
                TimeUnit.SECONDS)
            return state.copy(
                tradingStrategy = deal.strategy,
                stopLossEnabled = deal.stopLoss.percent.positive,
                condPercent = deal.stopLoss.percent,
                stopLossType = deal.stopLoss.type,
                timeoutEnabled = deal.stopLoss.timeoutSec > 0,
                timeout = timeoutSec,
                selectedTimeoutTimeUnit = selectedTimeUnit,
                trailingEnabled = deal.stopLoss.trailingEnabled,
                soMaxDeviation = calculateMaxDeviation(
                    step = deal.safetyOrders.rules.stepPercent,
                    count = deal.safetyOrders.rules.maxOrders,
                    scale = deal.safetyOrders.rules.stepPercentScale,
                    tradingStrategy = deal.strategy
                ),
                initialOpenPrice = deal.funds.initialOpenPrice,
                currentPrise = deal.condition.currentPrice.roundPrice()
            )
        }

        /**
         * Recomputes the deviation from a new step while keeping the strategy that is already in
         * state.
         */
        fun applyStep(state: State, action: Effect.StepCalculated): State {
            val maxDeviation = calculateMaxDeviation(action.step, action.count, action.scale, state.tradingStrategy)
            val soMaxDeviation = maxDeviation
            var condPercent = state.condPercent
            // Only a bot gets the lower bound. With a deviation of 14 and a condPercent of 5, the
            // value becomes 14.01. A deal keeps its percent as it is.
            if (state.tradingObject == BotOrDeal.BOT) {
                val min = soMaxDeviation + "0.01".toBigDecimal()
                condPercent = condPercent.max(min)
            }
            // The cap is applied after the lower bound, so it wins. A short-position deviation of
            // 150 gives a lower bound of 150.01, which is then cut to 99.99.
            condPercent = condPercent.coerceAtMost("99.99".toBigDecimal())
            return state.copy(
                condPercent = condPercent,
                soMaxDeviation = soMaxDeviation
            )
        }

        /**
         * Sets only the strategy and the bot-or-deal mode, and every other field keeps its default
         * or earlier value.
         */
        fun applyNavData(state: State, data: DcaBotTerminalNavData) =
            state.copy(
                tradingStrategy = data.strategy,
                tradingObject = data.tradingObject
            )

        fun applyStopLossEnabled(state: State, enabled: Boolean) =
            state.copy(stopLossEnabled = enabled)

        /**
         * Runs on both enable and disable. A zero or negative timeout is reset to 180, and a
         * positive one is kept.
         */
        fun applyTimeoutEnabled(state: State, enabled: Boolean) = state.copy(
            timeoutEnabled = enabled,
            timeout = state.timeout.takeIf { it > 0.toBigDecimal() } ?: DEFAULT_TIMEOUT
        )

        /**
         * StateRestored and all the other branches go through validation, so validator output is
         * recomputed after every change.
         */
        override fun invoke(state: State, effect: Effect): State {
            val updatedState = when (effect) {
                is Effect.NavDataLoaded -> applyNavData(state, effect.data)
                is Effect.StateRestored -> effect.state
                is Effect.BotLoaded -> applyBot(state, effect.bot)
                is Effect.DealLoaded -> applyDeal(state, effect.deal)
                is Effect.StepCalculated -> applyStep(state, effect)

                is Effect.AccountSelected -> state.copy(
                    selectedAccount = effect.account,
                    trailingEnabled = if (effect.account.trailing) state.trailingEnabled else false
                )

                is Effect.StopLossToggled -> applyStopLossEnabled(state, effect.enabled)
                is Effect.SetMaxDeviation -> applyMaxDeviation(state, effect.percent)
                is Effect.StopLossTypeChanged -> state.copy(stopLossType = effect.type)

                is Effect.TimeoutToggled -> applyTimeoutEnabled(state, effect.enabled)
                is Effect.TimeoutChanged -> state.copy(timeout = effect.value)
                is Effect.TimeUnitChanged -> state.copy(selectedTimeoutTimeUnit = effect.unit)

                is Effect.TrailingToggled -> state.copy(trailingEnabled = effect.enabled)

                is Effect.ValidationFailed -> state.copy(errorsFromServer = effect.errors)
            }
            // The validator's return value is the state that the store keeps, so anything it sets
            // replaces what the branch produced.
            return validator.validate(updatedState)
        }
    }

    // Maps each wish to a stream of effects. Most branches just rename the wish as a single
    // matching effect.
    class Actor : (State, Action) -> Observable<out Effect> {
        override fun invoke(state: State, action: Action): Observable<Effect> {
            // The cast holds because WishAction is the only Action subclass.
            return when (val wish = (action as Action.WishAction).wish) {
                is Wish.LoadNavData -> initialEffects(wish.data, wish.bundle)

                is Wish.LoadBot -> Effect.BotLoaded(wish.bot).toObservable()
                is Wish.LoadDeal -> Effect.DealLoaded(wish.deal).toObservable()
                is Wish.ToggleStopLoss -> Effect.StopLossToggled(wish.enabled).toObservable()
                is Wish.ToggleTimeout -> Effect.TimeoutToggled(wish.enabled).toObservable()
                is Wish.ToggleTrailing -> Effect.TrailingToggled(wish.enabled).toObservable()

                is Wish.SetTimeout -> Effect.TimeoutChanged(wish.value).toObservable()
                is Wish.SetTimeUnit -> Effect.TimeUnitChanged(wish.type).toObservable()
                is Wish.SetMaxDeviation -> Effect.SetMaxDeviation(wish.percent).toObservable()
                is Wish.SetStopLossType -> Effect.StopLossTypeChanged(wish.type).toObservable()

                is Wish.OpenLink -> openLink(wish.link)
                is Wish.SelectAccount -> Effect.AccountSelected(wish.account).toObservable()

                is Wish.SetStep -> stepEffect(wish)
                is Wish.ServerFailed -> {
                    // Uses StopLossValidator.validationFields(state) to match server field errors
                    // to this form. Reducer stores the result in errorsFromServer.
                    Effect.ValidationFailed(
                        errors = wish.ex.parseServerValidation(StopLossValidator.validationFields(state))
                    ).toObservable()
                }
            }
        }

        /**
         * A saved state takes priority, so when the bundle holds one, NavDataLoaded is not
         * emitted.
         */
        fun initialEffects(data: DcaBotTerminalNavData, bundle: Bundle?): Observable<Effect> =
            bundle.readState()?.let { Effect.StateRestored(it).toObservable() }
                ?: Effect.NavDataLoaded(data).toObservable()

        /**
         * Opens the Intercom article as a side effect and emits no state change. Other link values
         * do nothing.
         */
        fun openLink(link: TrailingSlMoreInfo): Observable<Effect> {
            with(Intercom) {
                client()
                when (link) {
                    TrailingSlMoreInfo.TRAILING_SL_MORE_INFO -> client().presentContent(
                        IntercomContent.Article("3108983")
                    )
                    else -> Unit
                }
            }
            // An empty stream means no effect reaches Reducer, so the state and its validation
            // stay as they were.
            return Observable.empty()
        }

        /**
         * Passes the values through unchanged, and the deviation math happens later in
         * Reducer.applyStep.
         */
        fun stepEffect(wish: Wish.SetStep) =
            Effect.StepCalculated(wish.step, wish.count, wish.scale).toObservable()
    }
}
