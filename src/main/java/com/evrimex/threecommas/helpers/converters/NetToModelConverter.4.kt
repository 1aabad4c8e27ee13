package com.evrimex.threecommas.helpers.converters

import amounts.AmountUnit
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.deals.Profit
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.StopLoss
import com.evrimex.threecommas.models.trades.TakeProfit
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradeCondition
import com.evrimex.threecommas.models.trades.TradeFunds
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.Units
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.presentation.utils.booleanOrTrue

import app.converters.Converter

import app.market.net.MarginMode

import numbers.isNotZero
import numbers.orZero
import numbers.toIntOrZero
import numbers.toLeverageValue

import app.trade.OrderSide
import app.trade.TradeFinalStatuses
import app.trade.TradeNet
import trading.TradeStepNet
import app.trade.TradeStrategy

class NetToModelConverter : Converter {

    /**
     * Every field of the network trade may be absent, so each value falls back to a default
     * instead of failing.
     */
    fun toTrade(net: TradeNet): Trade {
        // A missing trade id becomes -1, and so does a missing account id.
        val id = net.tradeId ?: -1
        val account = TradingAccount(
            id = net.account?.accountId ?: -1,
            name = net.account?.name,
            market = net.account?.market
        )
        val positionSide = net.getPositionSide()
        val pair = findTradingPair(net.pair)
        // A missing or unrecognised strategy code maps to UNKNOWN rather than failing.
        val strategy = TradeStrategy.values().find { it.code == net.data?.type }
            ?: TradeStrategy.UNKNOWN
        val price = net.data?.currentPrice?.ask
        val liquidationPrice = net.data?.liquidationPrice
        val profit = Profit(
            percentage = net.profit?.percent.orZero(),
            usd = net.profit?.usd.orZero()
        )
        // The status text is built twice, once with true and once with false, to give the main and
        // alternate texts.
        val conditions = TradeCondition(
            price = price,
            liquidationPrice = liquidationPrice,
            profit = profit,
            canEdit = net.data?.editable.booleanOrFalse(),
            canCancel = net.data?.cancelAvailable.booleanOrFalse(),
            canPanicSell = net.data?.panicSellAvailable.booleanOrFalse(),
            statusType = net.status?.type,
            statusText = net.getStatusText(true),
            statusTextAlt = net.getStatusText(false),
            isFinalStatus = net.status?.type in TradeFinalStatuses.finalStatuses,
            error = net.status?.error,
            canReduceFunds = net.data?.reduceFundsAvailable.booleanOrFalse(),
            canAddFunds = net.data?.addFundsAvailable.booleanOrFalse()
        )
        // The filled amount prefers the conditional position price and uses the plain position
        // price only when the conditional one is absent.
        val funds = TradeFunds(
            totalFilledAmount = net.position?.conditional?.price?.value ?: net.position?.price?.value,
            entryPrice = net.data?.averageEnterPrice,
            entryPriceWoFees = net.data?.averageEnterPriceWithoutCommission,
            exitPrice = net.data?.averageClosePrice,
            exitPriceWoFees = net.data?.averageClosePriceWithoutCommission,
            maxFundsToTrade = net.position?.total?.value,
            baseOrderSize= net.position?.units?.value,
            )
        // Leverage editability defaults to true when absent, unlike the other flags here, which
        // default to false.
        val units = Units(
            steps = listOf(net.toTradeStep()),
            total = net.position?.total?.value,
            leverage = Leverage(
                type = MarginMode.values().find {
                    // A missing or unrecognised margin mode code becomes NOT_SPECIFIED.
                    it.code == net.leverage?.type
                } ?: MarginMode.NOT_SPECIFIED,
                value = net.leverage?.value.toLeverageValue()
            ),
            isLeverageEditable = net.leverage?.typeEditable.booleanOrTrue(),
            isSmartOrderEnabled = net.position?.conditional?.trailing?.enabled.booleanOrFalse(),
            smartDeviationPercent = net.position?.conditional?.trailing?.percent?.abs()
        )
        val stopLoss = StopLoss(
            // The conditional step is always built, but only kept when the stop loss is enabled
            steps = listOf(net.toConditionalTradeStep()).takeIf { net.stopLoss?.enabled.booleanOrFalse() }
                ?: emptyList(),
            orderType = net.stopLoss?.orderType?: OrderType.MARKET,
            isTrailing = net.stopLoss?.conditional?.trailing?.enabled.booleanOrFalse(),
            timeout = net.stopLoss?.timeout?.value.toIntOrZero(),
            isBreakEven = net.stopLoss?.breakeven.booleanOrFalse()
        )
        // Deviations are compared by absolute value. For example, steps with -3 and 2 give 3, and
        // steps without a trailing percent are skipped.
        val takeProfit = TakeProfit(
            steps = net.toTradeSteps(),
            // Any trailing step makes the take profit fall back to a market order
            orderType = net.takeProfit?.steps?.firstOrNull()?.orderType?.takeIf {
                net.takeProfit?.steps?.any { step -> step.trailing?.enabled == true } != true
            } ?: OrderType.MARKET,
            isTrailing = net.takeProfit?.steps?.any { it.trailing?.enabled.booleanOrFalse() }.booleanOrFalse(),
            // Largest trailing deviation among the steps that define one
            smartDeviationPercent = net.takeProfit?.steps?.filter { step ->
                step.trailing?.percent != null
            }?.maxByOrNull { it.trailing?.percent?.abs().orZero() }?.trailing?.percent?.abs()
        )
        return Trade(
            id = id,
            strategy = strategy,
            direction = positionSide,
            pair = pair,
            account = account,
            tradeFunds = funds,
            units = units,
            stopLoss = stopLoss,
            takeProfit = takeProfit,
            conditions = conditions,
            createdAt = net.data?.createdAt,
            updatedAt = net.data?.updatedAt,
            closedAt = net.data?.closedAt,
            note = net.note
        )
    }

    fun convertStep(step: TradeStepNet): TradeStep {
        // Only the exact lowercase strings "buy" and "sell" are matched, so any other spelling or
        // a null side gives UNKNOWN.
        val side = when (step.side) {
            "buy" -> OrderSide.BUY
            "sell" -> OrderSide.SELL
            else -> OrderSide.UNKNOWN
        }
        val id = step.id ?: -1
        // A missing or unknown unit code is read as BASE.
        val unit = AmountUnit.values().find { it.code == step.unit }
            ?: AmountUnit.BASE
        // Selection and expansion always start false, whatever the step data holds. For example, a
        // filledTotal of 0 with a total of 5 gives 5, and a missing total gives zero.
        return TradeStep(
            side = side,
            status = step.status,
            isSelected = false,
            isExpanded = false,
            amount = step.amount,
            unit = unit,
            quantity = step.quantity,
            filledQuantity = step.filledQuantity,
            // Zero values are treated as missing and replaced by the fallback field
            price = step.averagePrice?.takeIf { it.isNotZero() } ?: step.price,
            priceType = step.priceType,
            orderType = step.orderType,
            total = step.filledTotal?.takeIf { it.isNotZero() } ?: step.total.orZero(),
            id = id,
            isEditable = step.editable.booleanOrFalse(),
            isCancelable = step.cancelable.booleanOrFalse()
        )
    }

}
