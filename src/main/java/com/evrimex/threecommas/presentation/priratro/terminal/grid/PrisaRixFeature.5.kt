package com.evrimex.threecommas.presentation.priratro.terminal.grid

import android.os.Bundle
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import constants.defaultLeverage
import app.enums.AssetRole
import formatting.divideBy
import formatting.multiplyBy
import formatting.withScale
import java.math.BigDecimal
import app.peldetia.EditMode
import numbers.toDecimal
import precision.AmountNormalizer
import bot.model.TradingMode

@GridBotFeatureScope
class PrisaRixFeature : h1.b_2<PrisaRixFeature.Wish, PrisaRixFeature.Action, PrisaRixFeature.Effect, PrisaRixFeature.State, PrisaRixFeature.News> {

    sealed class News {
        object Success : News()

        class Error(val ex: Throwable) : News()
    }

    class Reducer(
        private val validator: PrisaRixValidator,
        private val resourcesProvider: ResourcesProvider,
    ) : (State, Effect) -> State {

        /**
         * Only the active mode's settings change; the other mode keeps its own values.
         */
        fun setLowerPrice(state: State, decimal: BigDecimal): State =
            if (state.isAiMode) {
                state.copy(aiSettings = state.aiSettings.copy(lowerPrice = decimal))
            } else {
                state.copy(manualSettings = state.manualSettings.copy(lowerPrice = decimal))
            }

        fun onLowerPriceChanged(state: State, effect: Effect.LowerPriceChanged): State {
            // The profit range is computed from the validated state, so it reflects the new lower
            // price.
            val state1 = validate(recalculate(setLowerPrice(state, effect.value)))
            return state1.copy(
                profitPercentFrom = minProfitPercent(state1),
                profitPercentTo = maxProfitPercent(state1),
            )
        }

        fun onStopLossPriceChanged(state: State, effect: Effect.StopLossPriceChanged): State =
            state.copy(stopLoss = state.stopLoss.copy(price = effect.value))

        fun onStopLossTypeChanged(state: State, effect: Effect.StopLossTypeChanged): State =
            state.copy(stopLoss = state.stopLoss.copy(type = effect.value))

        fun onStopLossEnabledChanged(state: State, effect: Effect.StopLossEnabledChanged): State =
            state.copy(stopLoss = state.stopLoss.copy(enabled = effect.value))

        fun onQuoteSelected(state: State, effect: Effect.QuoteSelected): State {
            val state1 = state.copy(selectedQuote = effect.value)
            // The pairs are read from the trading info; without it the list is empty.
            val pairs = state.tradingInfo?.pairs
                ?.filter { it.quoteCurrency == state1.selectedQuote.code }
                ?: emptyList()
            return state1.copy(pairs = pairs)
        }

        fun setOrderSizeUnit(state: State, role: AssetRole): State =
            if (state.isAiMode) {
                state.copy(aiSettings = state.aiSettings.copy(orderSizeUnit = role))
            } else {
                state.copy(manualSettings = state.manualSettings.copy(orderSizeUnit = role))
            }

        fun onOrderSizeUnitChanged(state: State, effect: Effect.OrderSizeUnitChanged): State {
            // Both units cannot be the base asset at once
            val investmentUnit = if (effect.value == AssetRole.BASE) AssetRole.QUOTE else state.investmentUnit
            val state1 = setInvestmentUnit(setOrderSizeUnit(state, effect.value), investmentUnit)
            // The quantity is recalculated from the state that already has the new units.
            return validate(setQuantity(state1, calculateQuantity(state1)))
        }

        fun gridLines(state: State): Map<String, List<BigDecimal>> {
            val (sellLines, buyLines) = splitGridLines(state)
            // Sell lines run upward from the price, so the first is nearest; buy lines run upward
            // to the price, so the last is nearest.
            val nearestSell = sellLines.firstOrNull()
            val nearestBuy = buyLines.lastOrNull()
            val sellDistance = nearestSell?.let { it - state.currentPrice } ?: BigDecimal(Int.MAX_VALUE)
            val buyDistance = nearestBuy?.let { state.currentPrice - it } ?: BigDecimal(Int.MAX_VALUE)
            // Drops the line closest to the current price
            if (sellDistance > buyDistance) {
                buyLines.removeLast()
            } else {
                sellLines.removeFirst()
            }
            // Active lines are the ones nearest the current price: the first sell lines and the
            // last buy lines.
            val activeSellLines = sellLines.take(state.activeSellCount.toInt())
            val activeBuyLines = buyLines.takeLast(state.activeBuyCount.toInt())
            return mapOf(
                "all_sell_lines" to sellLines,
                "active_sell_lines" to activeSellLines,
                "all_buy_lines" to buyLines,
                "active_buy_lines" to activeBuyLines,
            )
        }

        fun onPairSelected(state: State, effect: Effect.PairSelected): State {
            val state1 = state.copy(pair = effect.pair, symbol = effect.pair.symbol)
            // Balances are reread for the new pair. A currency missing from the balances reads as
            // zero, and values are set to 8 decimals.
            val baseBalance = baseBalance(state1)
            return state1.copy(quoteBalance = quoteBalance(state1), baseBalance = baseBalance)
        }

        fun baseBalance(state: State): BigDecimal =
            state.tradingInfo?.balances?.get(state.pair.baseCurrency)?.withScale(8, false)
                ?: BigDecimal.ZERO

        fun setInvestmentUnit(state: State, role: AssetRole): State =
            if (state.isAiMode) {
                state.copy(aiSettings = state.aiSettings.copy(investmentUnit = role))
            } else {
                state.copy(manualSettings = state.manualSettings.copy(investmentUnit = role))
            }

        fun quoteBalance(state: State): BigDecimal =
            state.tradingInfo?.balances?.get(state.pair.quoteCurrency)?.withScale(8, false)
                ?: BigDecimal.ZERO

        fun onInvestmentUnitChanged(state: State, effect: Effect.InvestmentUnitChanged): State {
            // Both units cannot be the base asset at once
            val orderSizeUnit = if (effect.value == AssetRole.BASE) AssetRole.QUOTE else state.orderSizeUnit
            val state1 = setOrderSizeUnit(setInvestmentUnit(state, effect.value), orderSizeUnit)
            return validate(setQuantity(state1, calculateQuantity(state1)))
        }

        fun investmentForQuantity(state: State, decimal: BigDecimal): BigDecimal {
            val list = state.sellLines + state.buyLines
            return if (state.account.isSpot) {
                calculateInvestment(state, list, decimal)
            } else {
                leveragedInvestment(state, list, decimal)
            }
        }

        fun setQuantity(state: State, decimal: BigDecimal): State =
            if (state.isAiMode) {
                state.copy(aiSettings = state.aiSettings.copy(quantity = decimal))
            } else {
                state.copy(manualSettings = state.manualSettings.copy(quantity = decimal))
            }

        fun onQuantityChanged(state: State, effect: Effect.QuantityChanged): State {
            // The investment follows from the typed quantity, and the percent is then set to zero.
            val state1 = applyInvestment(
                setQuantity(state, effect.value),
                investmentForQuantity(state, effect.value),
            )
            return validate(recalculate(applyPercent(state1, BigDecimal.ZERO)))
        }

        /**
         * The amount is rounded to the pair's step before it is split by leverage. Example: 500 at
         * leverage 5 gives 100; at the default leverage it stays 500.
         */
        fun leveragedInvestment(state: State, list: List<BigDecimal>, decimal: BigDecimal): BigDecimal {
            val normalized = AmountNormalizer.normalize(calculateInvestment(state, list, decimal), state.pair.amountStep)
            return (if (state.leverage.value != defaultLeverage) normalized.divideBy(state.leverage.value) else normalized)
                .withScale(8)
        }

        fun onNavData(state: State, effect: Effect.NavDataReceived): State {
            // With no nav data the screen creates a new bot in AI mode; otherwise it edits the
            // given bot.
            return when (effect.navData) {
                null -> state.copy(
                    mode = EditMode.CREATE,
                    title = resourcesProvider.getString(R.string.bot_grid_terminal_title),
                    isAiMode = true,
                )

                else -> {
                    val bot = effect.navData.bot
                    state.copy(
                        mode = EditMode.EDIT,
                        isAiMode = bot.strategy == TradingMode.AI,
                        title = bot.name,
                        bot = bot,
                        botBaseAmount = bot.balance.base,
                        botQuoteAmount = bot.balance.quote,
                        aiSettings = state.aiSettings.copy(
                            orderSizeUnit = bot.assetRoles.orderSizeUnit,
                            investmentUnit = bot.assetRoles.investmentUnit,
                            gridStepPercent = bot.grid.stepPercent,
                            upperPrice = bot.priceRange.upper,
                            lowerPrice = bot.priceRange.lower,
                            gridLines = bot.grid.linesCount.toDecimal(),
                        ),
                        manualSettings = state.manualSettings.copy(
                            orderSizeUnit = bot.assetRoles.orderSizeUnit,
                            investmentUnit = bot.assetRoles.investmentUnit,
                            gridStepPercent = bot.grid.stepPercent,
                            upperPrice = bot.priceRange.upper,
                            lowerPrice = bot.priceRange.lower,
                            gridLines = bot.grid.linesCount.toDecimal(),
                        ),
                    )
                }
            }
        }

        /**
         * Levels include both range ends, so there are one fewer gaps than levels. Example: upper
         * 110, lower 100, 11 levels gives a step of 1.
         */
        fun gridStep(state: State): BigDecimal =
            (state.upperPrice - state.lowerPrice).divideBy(state.gridLevels - BigDecimal.ONE)

        fun setUpperPrice(state: State, decimal: BigDecimal): State =
            if (state.isAiMode) {
                state.copy(aiSettings = state.aiSettings.copy(upperPrice = decimal))
            } else {
                state.copy(manualSettings = state.manualSettings.copy(upperPrice = decimal))
            }

        /**
         * The lowest gap earns the largest share of its own price, hence the maximum. Example:
         * step 1, lower 100 gives 1 / 101 * 100 = 0.99.
         */
        fun maxProfitPercent(state: State): BigDecimal {
            val step = gridStep(state)
            val firstLevel = state.lowerPrice + gridStep(state)
            return step.divideBy(firstLevel).multiplyBy(BigDecimal(100)).withScale(2)
        }

        fun onUpperPriceChanged(state: State, effect: Effect.UpperPriceChanged): State {
            // The profit range is computed after the upper price is stored, as in the lower price
            // path.
            val state1 = validate(recalculate(setUpperPrice(state, effect.value)))
            return state1.copy(
                profitPercentFrom = minProfitPercent(state1),
                profitPercentTo = maxProfitPercent(state1),
            )
        }

        /**
         * The factor 1.02 adds 2% to the amount. Example: minQuantity 0.01, 10 levels, price 100,
         * lower 80 gives 0.01 * 10 * 100 * 1.02 / 80 = 0.1275.
         */
        fun minInvestment(state: State): BigDecimal =
            if (state.pair.minQuantity != null) {
                state.pair.minQuantity
                    .multiplyBy(state.gridLevels)
                    .multiplyBy(state.currentPrice)
                    .multiplyBy(1.02.toBigDecimal())
                    .divideBy(state.lowerPrice)
            } else {
                // Without a minimum quantity, the price rounded to the pair's amount step stands
                // in for each level's cost.
                val price = AmountNormalizer.normalize(state.currentPrice, state.pair.amountStep)
                state.gridLevels.multiplyBy(price).multiplyBy(1.02.toBigDecimal())
            }

        fun onTakeProfitPriceChanged(state: State, effect: Effect.TakeProfitPriceChanged): State =
            state.copy(takeProfit = state.takeProfit.copy(price = effect.value))

        /**
         * The same step measured against the upper price gives the smallest share. Example: step
         * 1, upper 110 gives 1 / 110 * 100 = 0.91.
         */
        fun minProfitPercent(state: State): BigDecimal =
            gridStep(state).divideBy(state.upperPrice).multiplyBy(BigDecimal(100)).withScale(2)
    }

    companion object {
        val PRESET_PERCENTS: List<BigDecimal> = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100)
        )

        val AMOUNT_PRESETS: List<BigDecimal> = listOf(
            BigDecimal(1),
            BigDecimal(2),
            BigDecimal(3),
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(100),
            BigDecimal(125)
        )

        /**
         * The state is keyed by the feature's canonical class name; a null bundle gives null.
         */
        fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable<State>(PrisaRixFeature::class.java.canonicalName)
    }
}
