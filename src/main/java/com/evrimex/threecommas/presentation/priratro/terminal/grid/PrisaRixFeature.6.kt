package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import currency.CurrencyOpenSource
import mvi.MviFeature
import numbers.safeDivide
import numbers.safeMultiply
import numbers.scaled
import trading.PriceMath
import app.preview.SampleData
import java.math.BigDecimal

@GridBotFeatureScope
class PrisaRixFeature :
    MviFeature<
        PrisaRixFeature.Wish,
        PrisaRixFeature.Action,
        PrisaRixFeature.Effect,
        PrisaRixFeature.State,
        PrisaRixFeature.News,
        > {

    companion object {
        val investmentPercents: List<BigDecimal> = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
        )

        val leverages: List<BigDecimal> = listOf(
            BigDecimal(1),
            BigDecimal(2),
            BigDecimal(3),
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
            BigDecimal(125),
        )

        /**
         * Reads the State stored under the class's canonical name. A null bundle yields null.
         */
        private fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable(PrisaRixFeature::class.java.canonicalName)
    }

    sealed class News {

        object Dismissed : News()

        class Failed(val ex: Throwable) : News()
    }

    class EventMapper : (Action, Effect, State) -> News? {

        override fun invoke(action: Action, effect: Effect, state: State): News? {
            // Only ShowError and Dismiss produce news. Every other effect is silent.
            return when (effect) {
                is Effect.ShowError -> News.Failed(effect.error)
                is Effect.Dismiss -> News.Dismissed
                else -> null
            }
        }
    }

    class Reducer(
        private val validator: PrisaRixValidator,
        private val resources: ResourcesProvider,
    ) : (State, Effect) -> State {

        fun applyStopLossLimit(state: State, effect: Effect.StopLossLimit): State =
            state.copy(stopLoss = state.stopLoss.copy(price = effect.value))

        /**
         * A null investment falls back to state.investment. What an empty level list yields is
         * left to safeDivide.
         */
        fun amountPerOrder(state: State, investment: BigDecimal?): BigDecimal {
            val prices = state.upperLevels + state.lowerLevels
            val amount = when (state.investmentCurrency) {
                CurrencyOpenSource.BASE -> {
                    val total = investment ?: state.investment
                    var sum = 0.toBigDecimal()
                    for (price in prices) {
                        sum += price
                    }
                    // With BASE, every order gets the same base amount, so the investment is
                    // divided by the sum of level prices. For example, 300 over prices 100 and 200
                    // gives 1 per order.
                    total.safeDivide(PriceMath.normalize(sum, state.pairInfo.precision))
                }
                // With QUOTE, the investment is split evenly across levels. For example, 300 over
                // 3 levels gives 100 per order.
                CurrencyOpenSource.QUOTE ->
                    (investment ?: state.investment).safeDivide(BigDecimal(prices.size))
            }
            return amount.scaled(8)
        }

        fun applyStopLossEnabled(state: State, effect: Effect.StopLossEnabled): State =
            state.copy(stopLoss = state.stopLoss.copy(isEnabled = effect.value))

        /**
         * Recalculates levels and amounts for both AI and manual settings, keeping the current mode.
         */
        fun recalculateBothModes(state: State): State {
            // Inner pass runs with isAi flipped, so levels and amounts are recomputed for the
            // inactive mode's settings first. The flag is then restored, so the outer pass updates
            // the active mode last.
            val isAi = state.isAi
            return updateAmounts(
                updateLevels(
                    updateAmounts(updateLevels(state.copy(isAi = !isAi))).copy(isAi = isAi),
                ),
            )
        }

        override fun invoke(state: State, effect: Effect): State {
            val newState = when (effect) {
                is Effect.StateRestored -> effect.state
                is Effect.TickerUpdated -> applyTicker(state, effect)
                is Effect.ScreenModeChanged -> state.copy(mode = effect.mode)
                is Effect.Launch -> {
                    val account = effect.account
                    val pair = SampleData.pair()
                    // Futures accounts force BASE investment and QUOTE profit currencies in both
                    // modes. On spot, AI settings are forced to QUOTE for both while manual
                    // settings stay as they were.
                    val manual = if (effect.account.isFutures) {
                        state.manual.copy(
                            investmentCurrency = CurrencyOpenSource.BASE,
                            profitCurrency = CurrencyOpenSource.QUOTE,
                        )
                    } else {
                        state.manual
                    }
                    val ai = if (effect.account.isFutures) {
                        state.ai.copy(
                            investmentCurrency = CurrencyOpenSource.BASE,
                            profitCurrency = CurrencyOpenSource.QUOTE,
                        )
                    } else {
                        state.ai.copy(
                            investmentCurrency = CurrencyOpenSource.QUOTE,
                            profitCurrency = CurrencyOpenSource.QUOTE,
                        )
                    }
                    state.copy(account = account, pair = pair, ai = ai, manual = manual)
                }
                is Effect.PairSelected -> applyPairSelected(state, effect)
                is Effect.ErrorFetched -> state.copy(isLoading = false, error = effect.error)
                is Effect.AmountChanged -> applyAmountChanged(state, effect)
                is Effect.LowerPriceChanged -> applyLowerPrice(state, effect)
                is Effect.AmountCleared -> clearAmount(state)
                is Effect.UpperPriceChanged -> applyUpperPrice(state, effect)
                is Effect.QuantityChanged -> applyQuantity(state, effect)
                is Effect.InvestmentChanged -> applyInvestment(state, effect)
                is Effect.LoadingStarted, is Effect.ValidationFailed -> state
                is Effect.AmountPerOrderChanged -> applyAmountPerOrder(state, effect)
                is Effect.InvestmentCleared -> clearInvestment(state)
                is Effect.LeverageChanged -> applyLeverage(state, effect)
                is Effect.InvestmentPercentSelected -> applyInvestmentPercent(state, effect)
                is Effect.BalancesLoaded -> applyBalancesLoaded(state, effect)
                is Effect.MaxInvestmentSelected -> applyMaxInvestment(state)
                is Effect.GridsCountChanged -> applyGridsCount(state, effect)
                is Effect.GridStepChanged -> applyGridStep(state, effect)
                is Effect.UpperPricePercentChanged -> applyUpperPricePercent(state, effect)
                is Effect.LowerPricePercentChanged -> applyLowerPricePercent(state, effect)
                is Effect.PricesReset -> resetPrices(state)
                is Effect.TakeProfitEnabled -> applyTakeProfitEnabled(state, effect)
                is Effect.TrailingDownChanged -> applyTrailingDown(state, effect)
                is Effect.TakeProfitChanged -> applyTakeProfit(state, effect)
                is Effect.StopLossTypeChanged -> applyStopLossType(state, effect)
                is Effect.StopLossEnabled -> applyStopLossEnabled(state, effect)
                is Effect.StopLossLimit -> applyStopLossLimit(state, effect)
                is Effect.StopLossTriggerChanged -> applyStopLossTrigger(state, effect)
                is Effect.ProfitPerGridChanged -> applyProfitPerGrid(state, effect)
                is Effect.OrderTypeChanged -> applyOrderType(state, effect)
                is Effect.InvestmentCurrencySelected -> applyInvestmentCurrency(state, effect)
                is Effect.ProfitCurrencySelected -> applyProfitCurrency(state, effect)
                is Effect.LeverageTypeChanged -> applyLeverageType(state, effect)
                is Effect.TrailingUpChanged -> applyTrailingUp(state, effect)
                is Effect.AiSettingsLoaded -> applyAiSettings(state, effect)
                is Effect.AiPresetSelected -> applyAiPreset(state, effect)
                is Effect.TimeframeSelected -> applyTimeframe(state, effect)
                is Effect.LaunchTerminal -> state.copy(isLaunchRequested = true)
                is Effect.Dismiss, is Effect.Launched, is Effect.ShowError -> state
                is Effect.AiRecommendationLoaded -> applyAiRecommendation(state, effect)
                is Effect.TitleChanged -> state.copy(title = effect.title)
            }
            // Every effect, including ones that leave state unchanged, passes through the
            // validator before the state is emitted.
            return validator.validate(newState)
        }

        fun baseAmount(state: State, prices: List<BigDecimal>): BigDecimal {
            val amount = when (state.investmentCurrency) {
                // With BASE, each level holds amountPerOrder of base. For example, 3 levels at 2
                // give 6.
                CurrencyOpenSource.BASE -> BigDecimal(prices.size).safeMultiply(state.amountPerOrder)
                CurrencyOpenSource.QUOTE -> {
                    var total = 0.toBigDecimal()
                    for (price in prices) {
                        // With QUOTE, each order's quote amount is converted to base at its own
                        // level price. For example, amountPerOrder 100 at prices 50 and 100 gives
                        // 2 + 1 = 3.
                        total += state.amountPerOrder.safeDivide(price)
                    }
                    total
                }
            }
            return amount.scaled(8)
        }

        fun quoteAmount(state: State, prices: List<BigDecimal>, amount: BigDecimal? = null): BigDecimal {
            val total = when (state.investmentCurrency) {
                CurrencyOpenSource.BASE -> {
                    var sum = 0.toBigDecimal()
                    for (price in prices) {
                        sum += price
                    }
                    // With BASE, each level costs its price times the base amount. For example,
                    // prices 50 and 100 at amount 2 give 300.
                    sum.safeMultiply(amount ?: state.amountPerOrder)
                }
                CurrencyOpenSource.QUOTE ->
                    BigDecimal(prices.size).safeMultiply(amount ?: state.amountPerOrder)
            }
            return total.scaled(8)
        }

        /**
         * Splits the grid levels into those above and those at or below the current price.
         */
        fun splitLevels(state: State): Pair<List<BigDecimal>, List<BigDecimal>> {
            // Counts above PrisaRixValidator.maxGridsCount are capped to it. A count of zero
            // or less gives two empty lists.
            val count = state.gridsCount.takeIf { it <= PrisaRixValidator.maxGridsCount }
                ?: PrisaRixValidator.maxGridsCount
            val upper = ArrayList<BigDecimal>()
            val lower = ArrayList<BigDecimal>()
            for (i in 0 until count.toInt()) {
                // Levels start at lowerPrice and rise by one grid step, so the top level is
                // lowerPrice + (count - 1) * step. With lowerPrice 100, step 10 and count 3, the
                // levels are 100, 110 and 120.
                val price = state.lowerPrice + i.toBigDecimal() * gridStep(state)
                // A level equal to currentPrice goes to the lower list. With currentPrice 110,
                // upper is [120] and lower is [100, 110].
                if (price > state.currentPrice) {
                    upper.add(price)
                } else {
                    lower.add(price)
                }
            }
            return upper to lower
        }

        fun recalculateTotals(state: State): State {
            // The base total comes from sell levels and the quote total from buy levels. The
            // investment total covers both.
            val investmentTotal = totalInvestment(state, state.buyLevels + state.sellLevels)
            val baseTotal = baseAmount(state, state.sellLevels)
            val quoteTotal = quoteAmount(state, state.buyLevels)
            // Only the settings of the active mode receive the totals. The other mode keeps its
            // previous values.
            return if (state.isAi) {
                state.copy(
                    ai = state.ai.copy(
                        investmentTotal = investmentTotal,
                        quoteTotal = quoteTotal,
                        baseTotal = baseTotal,
                    ),
                )
            } else {
                state.copy(
                    manual = state.manual.copy(
                        investmentTotal = investmentTotal,
                        quoteTotal = quoteTotal,
                        baseTotal = baseTotal,
                    ),
                )
            }
        }
    }
}
