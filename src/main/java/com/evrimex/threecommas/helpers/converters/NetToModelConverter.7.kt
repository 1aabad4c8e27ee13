package com.evrimex.threecommas.helpers.converters

import app.api.models.NotificationNet
import app.billing.LoginProvider
import captcha.CaptchaResponse
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.models.CoinAmount
import commas.api.monolith.models.PrimaryCoinAndBtcProfit
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent
import commas.api.monolith.models.captcha.Captcha
import commas.api.monolith.models.user.ActiveTotalCount
import commas.api.monolith.models.user.BotsStatsExt
import commas.api.monolith.models.user.Notification
import commas.api.monolith.models.user.UserProfit
import conversions.toDecimalFromInt
import app.converters.Converter
import decimals.DEFAULT_CONTEXT
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import numbers.isPositive
import numbers.toCount
import numbers.toDecimal
import numbers.toFlag
import app.news.rss.ArticleItem
import app.stats2.AccountOverview
import app.stats2.CurrencyAmount
import app.trade.OrderSide
import app.trade.TradeNet
import app.trade.TradeStrategy

class NetToModelConverter(
    val appConfig: AppConfig,
    val userPrefsRepo: UserPrefsRepoImpl,
    val resourcesProvider: ResourcesProvider
) : Converter {

    fun toCaptcha(response: CaptchaResponse): Captcha {
        return Captcha(
            time = response.newCaptcha.toFlag(),
            gtChallenge = response.geetestKey ?: "",
            geeTestChallenge = response.success ?: "",
            newCaptcha = response.challengeId ?: true
        )
    }

    fun toBotsStatsExt(overview: AccountOverview): BotsStatsExt {
        return BotsStatsExt(
            tradeCount = ActiveTotalCount(
                active = overview.tradeCount?.active.toCount(),
                total = overview.tradeCount?.total.toCount()
            ),
            profit = UserProfit(
                today = PrimaryCoinAndBtcProfitWithPercent(
                    valuePrimary = toCoinAmount(overview.profits?.todayProfitPrimaryDisplayCurrency),
                    valueBTC = overview.profits?.todayProfitBtc.toDecimal(),
                    valueUSD = toCoinAmount(overview.profits?.todayProfitPrimaryDisplayCurrency),
                    percentPrimary = 0.toDecimalFromInt()
                ),
                total = PrimaryCoinAndBtcProfit(
                    valuePrimary = toCoinAmount(overview.profits?.totalProfitPrimaryDisplayCurrency),
                    valueBTC = overview.profits?.totalProfitBtc.toDecimal(),
                )
            ),
            primaryCoinAvgProfit = overview.activeDealsPrimaryProfit?.let { toCoinAmount(it) },
            dealsProfit = overview.dealsProfit?.map { CoinAmount(it.currency ?: "", it.profit.toDecimal()) },
            totalProfit = overview.profits?.totalProfitPrimaryDisplayCurrency?.let { toCoinAmount(it) },
            marketingProfit = overview.profits?.todayProfitPrimaryDisplayCurrency?.let { toCoinAmount(it) },
            fundsLockedUSD = overview.fundsLockedPrimary?.let { toCoinAmount(it) }
        )
    }

    /**
     * A missing amount still yields a CoinAmount, with an empty currency.
     */
    fun toCoinAmount(amount: CurrencyAmount?): CoinAmount {
        return CoinAmount(currency = amount?.currency ?: "", value = amount?.amount.toDecimal())
    }

    fun toTradeSteps(trade: TradeNet): List<TradeStep> {
        // A missing take profit or step list yields an empty list.
        return trade.takeProfit?.steps?.map { step ->
            val entryPrice = if (trade.data?.averageEnterPrice == null) {
                if (trade.position?.conditional?.orderType == "market") {
                    trade.position?.conditional?.price?.value
                } else {
                    trade.position?.price?.value
                }
            } else {
                trade.data?.averageEnterPrice
            }

            val condPrice = step.price?.value
            var percentage = step.price?.percent
            val resultPrice = if (condPrice == null) {
                if (entryPrice != null && percentage != null) {
                    // Derives the target price from the entry price and a percent offset. Example:
                    // entry 200 and percent 5 give 200 × 0.05 + 200 = 210, set to 8 decimals, then
                    // stripped to 210.
                    entryPrice.multiply(percentage.movePointLeft(2), DEFAULT_CONTEXT)
                        .plus(entryPrice).setScale(8, RoundingMode.HALF_EVEN).stripTrailingZeros()
                } else {
                    // With neither an explicit price nor both inputs for deriving one, the step
                    // price falls back to zero.
                    ZERO
                }
            } else {
                condPrice
            }
            // BigDecimal equality also compares scale, so both 0.0 and 0 are checked. A zero with
            // any other scale, such as 0.00, stays as given and is not recalculated.
            if (percentage == BigDecimal("0.0") || percentage == ZERO)
                percentage = null
            // The percentage is derived from the step's own price, not from the computed one
            if (percentage == null)
                // Recalculated only when no usable percent was sent. The entry price must be
                // positive to avoid dividing by zero. Example: entry 200 and price 210 give 10 /
                // 200 = 0.05, which becomes 5.00 and is stripped to 5.
                percentage = if (entryPrice != null && condPrice != null && entryPrice.isPositive()) {
                    condPrice.subtract(entryPrice).divide(entryPrice, DEFAULT_CONTEXT)
                        .movePointRight(2).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros()
                } else {
                    ZERO
                }
            // A missing or unrecognised strategy code maps to UNKNOWN, which gives an UNKNOWN
            // order side.
            val dealType = trade.data?.type
                ?.let { code -> TradeStrategy.values().firstOrNull { it.code == code } }
                ?: TradeStrategy.UNKNOWN
            // Steps are marked committed only when the take profit has more than one step.
            TradeStep(
                type = when {
                    // A take profit step closes the position, so it trades in the opposite
                    // direction to the opening side.
                    dealType.isBoughtOnStart -> OrderSide.SELL
                    dealType.isSoldOnStart -> OrderSide.BUY
                    else -> OrderSide.UNKNOWN
                },
                status = null,
                averageResultPrice = null,
                amount = null,
                amountPercent = step.volume,
                priceType = step.price?.type,
                condPrice = resultPrice,
                condPricePercentage = percentage,
                orderType = step.orderType ?: OrderType.MARKET,
                price = step.price?.value,
                editable = step.editable.booleanOrFalse(),
                position = step.position,
                committed = (trade.takeProfit?.steps?.size ?: 0) > 1
            )
        } ?: emptyList()
    }

    fun toConditionalTradeStep(trade: TradeNet): TradeStep {
        val entryPrice: BigDecimal? = if (trade.data?.averageEnterPrice == null) {
            if (trade.position?.conditional?.orderType == "market") trade.position?.conditional?.price?.value
            else trade.position?.price?.value
        } else trade.data?.averageEnterPrice

        val condPrice = trade.stopLoss?.conditional?.price?.value
        var percentage = trade.stopLoss?.conditional?.price?.percent
        val resultPrice = if (condPrice == null) {
            if (entryPrice != null && percentage != null) {
                // Uses the same derivation as the take profit steps. A stop loss usually has a
                // negative percent. Example: entry 200 and -10 give 180.
                entryPrice.multiply(percentage.movePointLeft(2), DEFAULT_CONTEXT)
                    .plus(entryPrice).setScale(8, RoundingMode.HALF_EVEN).stripTrailingZeros()
            } else ZERO
        } else condPrice
        if (percentage == BigDecimal("0.0") || percentage == ZERO) percentage = null
        // The percentage is derived from the stop loss's own price, not from the computed one
        if (percentage == null) percentage = if (
                entryPrice != null &&
                condPrice != null &&
                entryPrice.isPositive()
            ) {
            condPrice.subtract(entryPrice).divide(entryPrice, DEFAULT_CONTEXT)
                .movePointRight(2).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros()
        } else ZERO

        val dealType = trade.data?.type
            ?.let { code -> TradeStrategy.values().firstOrNull { it.code == code } }
            ?: TradeStrategy.UNKNOWN

        // A stop loss always covers the whole position, so its amount percent is fixed at 100.
        return TradeStep(
            type = when {
                dealType.isBoughtOnStart -> OrderSide.SELL
                dealType.isSoldOnStart -> OrderSide.BUY
                else -> OrderSide.UNKNOWN
            },
            status = null,
            averageResultPrice = null,
            amount = trade.position?.units?.value,
            amountPercent = BigDecimal(100),
            condPrice = resultPrice,
            condPricePercentage = percentage,
            orderType = trade.stopLoss?.orderType ?: OrderType.MARKET,
            price = trade.stopLoss?.price?.value,
            priceType = trade.stopLoss?.conditional?.price?.type,
            editable = trade.stopLoss?.editable.booleanOrFalse()
        )
    }

    fun toTradeStep(trade: TradeNet): TradeStep {
        val oType = trade.position?.orderType ?: OrderType.MARKET
        // For a limit order, the entry price and the conditional price swap sources. The
        // conditional price becomes the entry, and the position price becomes the trigger.
        val entryPrice = when (oType) {
            OrderType.LIMIT -> trade.position?.conditional?.price?.value
            else -> trade.position?.price?.value
        }
        val condPrice = when (oType) {
            OrderType.LIMIT -> trade.position?.price?.value
            else -> trade.position?.conditional?.price?.value
        }
        // A missing position type maps to UNKNOWN, and a missing status is reported as "finished".
        // An unmatched conditional order code falls back to MARKET.
        return TradeStep(
            type = trade.position?.type ?: OrderSide.UNKNOWN,
            amount = trade.position?.units?.value,
            priceType = trade.position?.conditional?.price?.type,
            condPrice = condPrice,
            condPricePercentage = null,
            averageResultPrice = trade.data?.averageEnterPrice,
            amountPercent = null,
            price = entryPrice,
            orderType = oType,
            conditionalOrderType = trade.position?.conditional?.orderType
                ?.let { oType -> OrderType.values().firstOrNull { it.code == oType } }
                ?: OrderType.MARKET,
            editable = trade.position?.editable.booleanOrFalse(),
            committed = false,
            status = trade.position?.status?.type ?: "finished"
        )
    }

    fun toNotification(notificationNet: NotificationNet): Notification {
        return Notification(notificationNet.key ?: "", notificationNet.enabled.booleanOrFalse())
    }

    /**
     * Any gateway other than Google or Apple, including null, maps to WEB.
     */
    fun toSubscriptionSource(gateway: UserSubscriptionNet.Gateway?): LoginProvider {
        return when (gateway) {
            UserSubscriptionNet.Gateway.GOOGLE -> LoginProvider.GOOGLE
            UserSubscriptionNet.Gateway.APPLE -> LoginProvider.APPLE
            else -> LoginProvider.WEB
        }
    }

    /**
     * Legacy exchange items always give null. Otherwise the first non-null candidate is returned,
     * in the order listed.
     */
    fun ArticleItem.resolveDisplayName() = when {
        isLegacyExchange() -> null
        else -> imageUrl ?: mediaThumbnail?.url ?: mediaContent?.firstOrNull()?.url ?: description?.text ?: contentEncoded?.imageUrl
    }
}
