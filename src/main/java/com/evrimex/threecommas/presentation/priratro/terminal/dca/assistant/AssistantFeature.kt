package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant

import android.os.Bundle
import android.os.Parcelable
import app.bot.net.PositionDirection
import app.market.net.MarginMode
import app.nav.ScreenRouter
import app.preview.SampleData
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature.AssistantOutcome
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature.AssistantWish
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature.Effect
import com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant.AssistantFeature.State
import decimals.DecimalConstants
import io.reactivex.Observable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The DCA terminal's assistant: from the bot's orders (Configure, sent by the terminal) it works
 * out every deal step, the base order then each safety order, with its deviation from the entry
 * price, its size and the running total, and how much of the balance the whole deal would use.
 * The sheet shows it as figures, a chart or a table (infoType); the validator marks a deal that
 * uses more than the balance.
 */
@DcaBotTerminalFeatureScope
class AssistantFeature @Inject constructor(
    validator: AssistantValidator,
    router: ScreenRouter
) : BaseFeature<AssistantWish, AssistantWish, Effect, State, AssistantOutcome>(
    State(),
    null,
    { it },
    Actor(),
    Reducer(validator),
    null,
    { _, effect, _ -> if (effect is Effect.Configured) AssistantOutcome.Finished else null }
) {

    fun saveState(outState: Bundle) {
        outState.putParcelable(AssistantFeature::class.java.canonicalName, state)
    }

    /** One order of the deal: deviation from the entry price in percent, its size and the total so far. */
    @Parcelize
    data class DealStep(
        val deviation: BigDecimal,
        val size: BigDecimal,
        val total: BigDecimal
    ) : Parcelable

    @Parcelize
    data class State(
        val tradingStrategy: PositionDirection = PositionDirection.LONG,
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val accumulatedPair: TradingPair = SampleData.getTradingPair(),
        val balance: BigDecimal = DecimalConstants.zero,
        val leverageType: MarginMode = MarginMode.NOT_SPECIFIED,
        val leverageValue: BigDecimal = BigDecimal.ONE,
        val dealSteps: Map<Int, DealStep> = emptyMap(),
        val infoType: Int = 0,
        val isChartExpanded: Boolean = false,
        val invisibleChartTypes: Set<Int> = emptySet(),
        val errors: Map<String, List<String>> = emptyMap()
    ) : Parcelable {

        /** The largest total of the deal, divided by the leverage where there is one. */
        fun calculateFundsUsage(): BigDecimal {
            val total = dealSteps.values.maxOfOrNull { it.total } ?: BigDecimal.ZERO
            if (leverageType == MarginMode.NOT_SPECIFIED) return total
            val scale = maxOf(accumulatedPair.priceScale, accumulatedPair.totalScale)
            return total.divide(leverageValue.max(BigDecimal.ONE), DecimalConstants.getDEF_CTX()).setScale(scale, RoundingMode.HALF_EVEN)
        }

        /** The funds usage as a percent of the balance; with no balance any usage is over 100. */
        val fundsUsagePercent: BigDecimal
            get() {
                val usage = calculateFundsUsage()
                if (balance.signum() <= 0) return if (usage.signum() > 0) OVER_BALANCE else BigDecimal.ZERO
                return usage.multiply(HUNDRED).divide(balance, 2, RoundingMode.HALF_UP)
            }

        fun withErrors(errors: Map<String, List<String>>): State = copy(errors = errors)
    }

    sealed class AssistantWish {
        /** The terminal's current bot: account, pair, direction, balance, leverage and orders. */
        class Configure(
            val account: TradingAccount,
            val pair: TradingPair,
            val strategy: PositionDirection,
            val balance: BigDecimal,
            val leverageType: MarginMode,
            val leverageValue: BigDecimal,
            val baseOrderVolume: BigDecimal,
            val safetyOrderVolume: BigDecimal,
            val maxSafetyOrders: Int,
            val stepPercent: BigDecimal,
            val stepScale: BigDecimal,
            val volumeScale: BigDecimal
        ) : AssistantWish()

        class ChartTypeWish(val pos: Int) : AssistantWish()
        class InfoTypeWish(val infoType: Int) : AssistantWish()
        class TabPositionWish(val chartType: Int, val visible: Boolean) : AssistantWish()
    }

    sealed class Effect {
        class Configured(val wish: AssistantWish.Configure, val steps: Map<Int, DealStep>) : Effect()
        class InfoTypeChanged(val infoType: Int) : Effect()
        class SeriesVisibilityChanged(val chartType: Int, val visible: Boolean) : Effect()
    }

    sealed class AssistantOutcome {
        /** New orders came in: the sheet rebuilds its content (the chart is drawn once per view). */
        object Finished : AssistantOutcome()
    }

    class Actor : (State, AssistantWish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: AssistantWish): Observable<out Effect> = when (wish) {
            is AssistantWish.Configure -> Observable.just(Effect.Configured(wish, dealSteps(wish)))
            is AssistantWish.ChartTypeWish -> Observable.just(Effect.InfoTypeChanged(wish.pos))
            is AssistantWish.InfoTypeWish -> Observable.just(Effect.InfoTypeChanged(wish.infoType))
            is AssistantWish.TabPositionWish -> Observable.just(Effect.SeriesVisibilityChanged(wish.chartType, wish.visible))
        }

        /**
         * Step 0 is the base order at the entry price. Safety order n lies the scaled step further
         * (step * stepScale^(n-1)) and is safetyOrderVolume * volumeScale^(n-1) in size; e.g. step
         * 1 and scale 2 give deviations 1, 3, 7.
         */
        fun dealSteps(wish: AssistantWish.Configure): Map<Int, DealStep> {
            val steps = LinkedHashMap<Int, DealStep>()
            var total = wish.baseOrderVolume
            steps[0] = DealStep(BigDecimal.ZERO, wish.baseOrderVolume, total)
            var deviation = BigDecimal.ZERO
            var step = wish.stepPercent
            var size = wish.safetyOrderVolume
            for (n in 1..wish.maxSafetyOrders) {
                deviation += step
                total += size
                steps[n] = DealStep(deviation.stripTrailingZeros(), size.stripTrailingZeros(), total.stripTrailingZeros())
                step = step.multiply(wish.stepScale)
                size = size.multiply(wish.volumeScale)
            }
            return steps
        }
    }

    class Reducer(private val validator: AssistantValidator) : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            val updated = when (effect) {
                is Effect.Configured -> state.copy(
                    tradingStrategy = effect.wish.strategy,
                    selectedAccount = effect.wish.account,
                    accumulatedPair = effect.wish.pair,
                    balance = effect.wish.balance,
                    leverageType = effect.wish.leverageType,
                    leverageValue = effect.wish.leverageValue,
                    dealSteps = effect.steps
                )
                is Effect.InfoTypeChanged -> state.copy(
                    infoType = effect.infoType,
                    isChartExpanded = effect.infoType == AssistantRenderer.AssistantTab.CHART.ordinal
                )
                is Effect.SeriesVisibilityChanged -> state.copy(
                    invisibleChartTypes = if (effect.visible) state.invisibleChartTypes - effect.chartType
                    else state.invisibleChartTypes + effect.chartType
                )
            }
            return validator.validate(updated)
        }
    }

    companion object {
        private val HUNDRED = BigDecimal(100)
        private val OVER_BALANCE = BigDecimal("100.01")
    }
}
