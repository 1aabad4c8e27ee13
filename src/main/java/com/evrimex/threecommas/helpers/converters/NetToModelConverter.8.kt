package com.evrimex.threecommas.helpers.converters

import android.text.TextUtils
import app.billing.ItemType
import app.billing.SubscriptionStatus
import app.bot.net.GridBotNet
import app.bot.net.GridBotRequiredBalanceNet
import app.bot.net.PositionDirection
import app.converters.Converter
import app.promocodes.PromocodeType
import app.stats2.TradesStats2
import app.trade.TradeNet
import app.trade.TradeStrategy
import bot.model.GridBotRequiredBalance
import com.evrimex.threecommas.R
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.models.PrimaryCoinAndBtcProfit
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent
import commas.api.monolith.models.user.ActiveTotalCount
import commas.api.monolith.models.user.Promocode
import commas.api.monolith.models.user.PromocodeDiscount
import commas.api.monolith.models.user.SubRecord
import commas.api.monolith.models.user.SubRecordCondition
import commas.api.monolith.models.user.TradesStats
import commas.api.monolith.models.user.TwoFAKey
import commas.api.monolith.models.user.UserProfit
import commas.api.monolith.models.user.UserSubscription
import app.api.models.PromocodeDiscountNet
import app.api.models.PromocodeNet
import app.api.models.SubRecordNet
import app.api.models.TwoFAKeyNet
import coingecko.model.CoinNet
import conversions.fromEpochSeconds
import conversions.toDecimal
import indicator.IndicatorParameter
import market.coingecko.KeyValueTimeTriple
import numbers.isPositive
import numbers.orZero
import numbers.orZeroInt
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Turns network models into app models. Status labels come from resourcesProvider strings.
 */
class NetToModelConverter constructor(
    private val appConfig: AppConfig,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val resourcesProvider: ResourcesProvider
) : Converter {

    // ======= PROMOCODES

    fun toPromocode(net: PromocodeNet): Promocode {
        // An unknown type code falls back to UNKNOWN
        var type = PromocodeType.UNKNOWN
        // A null type code skips the lookup and stays UNKNOWN.
        val typeCode = net.type
        if (typeCode != null) {
            try {
                // first() throws when no entry has this code, and the empty catch is what leaves
                // the UNKNOWN default in place.
                type = PromocodeType.values().first { v -> typeCode == v.code }
            } catch (e: Exception) {
            }
        }
        return Promocode(
            net.code.orEmpty(),
            net.purposeScope,
            net.activeFrom,
            net.activeThru,
            type,
            net.maxActivationsCount,
            net.promoCodeDiscounts?.map { toPromocodeDiscount(it) } ?: emptyList()
        )
    }

    fun toPromocodeDiscount(net: PromocodeDiscountNet) =
        PromocodeDiscount(
            net.targetType,
            net.resource?.let { toPromocodePlan(it) },
            net.size
        )

    // ======= GRID BOT

    fun GridBotNet.sumAmounts(): BigDecimal {
        // A max-active value equal to gridsQuantity counts as zero, so only real limits are
        // summed. With gridsQuantity 10, maxBuy 4 and maxSell 10, the sum is 4 + 0 = 4.
        val maxBuy = maxActiveBuyLines?.takeIf { value -> value != gridsQuantity }
        val maxSell = maxActiveSellLines?.takeIf { value -> value != gridsQuantity }
        // If neither limit adds anything positive, the full gridsQuantity is used, or zero when
        // that is missing too. With both limits null, gridsQuantity 10 gives 10.
        return (maxBuy.orZero() + maxSell.orZero()).takeIf { it.isPositive() } ?: gridsQuantity.orZero()
    }

    // ======= INDICATORS

    fun Map<String, String>.convertPointValues(): Map<String, String> =
        mutableMapOf<String, String>().also { result ->
            forEach { (k, v) ->
                result[k] = if (k == IndicatorParameter.POINTS.code) v.toPlainDecimal() else v
            }
        }

    // ======= SUB_RECORDS

    fun toSubRecord(net: SubRecordNet): SubRecord {
        // An unknown resource type code falls back to PLAN
        var itemType = ItemType.PLAN
        val resourceType = net.resourceType
        if (resourceType != null) {
            try {
                // first() throws when no entry matches, and the catch keeps the PLAN default.
                itemType = ItemType.values().first { v -> resourceType == v.code }
            } catch (e: Exception) {
            }
        }
        return SubRecord(
            net.recordId.orEmpty(),
            when {
                // The order matters. A null id is UNKNOWN, and the two case-sensitive substring
                // checks run before the digits-only check, so a text id is never taken as INTEGER.
                net.recordId == null -> SubscriptionStatus.UNKNOWN
                net.recordId.contains("payment_pending", ignoreCase = false) -> SubscriptionStatus.PAYMENT_PENDING
                net.recordId.contains("ongoing_subscription", ignoreCase = false) -> SubscriptionStatus.ONGOING_SUBSCRIPTION
                TextUtils.isDigitsOnly(net.recordId) -> SubscriptionStatus.INTEGER
                else -> SubscriptionStatus.UNKNOWN
            },
            net.subscriptionId,
            itemType,
            net.resourceId ?: -1,
            net.subscriptionName.orEmpty(),
            net.recurringPaymentProfileId,
            net.gateway,
            net.dateStart?.toInt()?.fromEpochSeconds() ?: OffsetDateTime.now(),
            net.dateEnd?.toInt()?.fromEpochSeconds(),
            net.subCondition.let {
                // With no condition object, refundable and cancellable are false and statusUrl is
                // null.
                SubRecordCondition(
                    it?.refundable.booleanOrFalse(),
                    it?.cancellable.booleanOrFalse(),
                    it?.statusUrl
                )
            }
        )
    }

    // ======= STATS

    fun toTradesStats(net: TradesStats2) =
        TradesStats(
            net.tradeCount.let { ActiveTotalCount(it?.active.orZeroInt(), it?.total.orZeroInt()) },
            net.profit.let {
                // Today's primary profit fills both the first and third slots, and the percent is
                // always zero.
                UserProfit(
                    PrimaryCoinAndBtcProfitWithPercent(
                        it?.todayTradesPrimaryProfit.toCoinAmount(),
                        it?.todayTradesBtcProfit.orZero(),
                        it?.todayTradesPrimaryProfit.toCoinAmount(),
                        0.toDecimal()
                    ),
                    PrimaryCoinAndBtcProfit(
                        it?.totalTradesPrimaryProfit.toCoinAmount(),
                        it?.totalTradesBtcProfit.orZero()
                    )
                )
            }
        )

    // ======= TRADES

    fun TradeNet.getStatusText(isShort: Boolean): String? {
        // An unknown strategy code falls back to UNKNOWN
        var tradeStrategy = TradeStrategy.UNKNOWN
        // A missing data block or type keeps the strategy UNKNOWN.
        val strategyType = data?.type
        if (strategyType != null) {
            try {
                tradeStrategy = TradeStrategy.values().first { it.code == strategyType }
            } catch (e: Exception) {
            }
        }
        val error = status?.error
        // Status codes not listed fall to the else branch, where "some_new_state" becomes "SOME
        // NEW STATE". A null status type gives null.
        val statusText = when (status?.type) {
            "finished" -> resourcesProvider.getString(R.string.trade_status_finished)
            "cancellation_pending", "cancellation_in_progress" -> resourcesProvider.getString(R.string.trade_status_cancelling)
            "created" -> resourcesProvider.getString(R.string.trade_status_created)
            "buy_order_placed" -> {
                // isShort picks the compact string variant. Strategies that sell on start show
                // sell wording for "buy_order_placed".
                if (!isShort) {
                    if (tradeStrategy.isSoldOnStart()) {
                        resourcesProvider.getString(R.string.smart_trades_status_sell_order_placed)
                    } else {
                        resourcesProvider.getString(R.string.smart_trades_status_buy_order_placed)
                    }
                } else {
                    if (tradeStrategy.isSoldOnStart()) {
                        resourcesProvider.getString(R.string.smart_trades_status_sell_order_placed_short)
                    } else {
                        resourcesProvider.getString(R.string.smart_trades_status_buy_order_placed_short)
                    }
                }
            }
            "bought", "waiting_targets" -> {
                // For strategies that sell on start, "bought" and "waiting_targets" read as sold.
                if (tradeStrategy.isSoldOnStart()) {
                    resourcesProvider.getString(R.string.smart_trades_status_sold)
                } else {
                    resourcesProvider.getString(R.string.smart_trades_status_bought)
                }
            }
            "failed" -> resourcesProvider.getString(R.string.smart_trades_status_failed)
            "settled" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_settled_by_expiration)
                else resourcesProvider.getString(R.string.smart_trades_status_settled_by_expiration_short)
            }
            "cancelled" -> resourcesProvider.getString(R.string.smart_trades_status_cancelled)
            "trailing_buy_activated" -> {
                if (!isShort) resourcesProvider.getString(R.string.trade_status_trailing_buy_activated)
                else resourcesProvider.getString(R.string.trade_status_trailing_buy_activated_short)
            }
            "waiting_position" -> {
                if (!isShort) resourcesProvider.getString(R.string.trade_status_waiting_position)
                else resourcesProvider.getString(R.string.trade_status_waiting_position_short)
            }
            "liquidated" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_liquidated)
                else resourcesProvider.getString(R.string.smart_trades_status_liquidated_short)

            }
            "panic_sell_pending", "panic_sell_in_progress" -> {
                if (!isShort) resourcesProvider.getString(R.string.trade_status_force_close)
                else resourcesProvider.getString(R.string.trade_status_force_close_short)
            }
            "pending_reduce_funds", "reduce_funds_in_progress" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_pending_reduce_funds)
                else resourcesProvider.getString(R.string.smart_trades_status_pending_reduce_funds_short)
            }
            "conditional_order_waiting_price" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_conditional_order_waiting_price)
                else resourcesProvider.getString(R.string.smart_trades_status_conditional_order_waiting_price_short)
            }
            "take_profit_order_placed" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_take_profit_order_placed)
                else resourcesProvider.getString(R.string.smart_trades_status_take_profit_order_placed_short)
            }
            "panic_sold" -> {
                if (!isShort) resourcesProvider.getString(R.string.trade_status_force_closed)
                else resourcesProvider.getString(R.string.trade_status_force_closed_short)
            }
            "take_profit_finished" -> resourcesProvider.getString(R.string.smart_trades_status_take_profit_finished)
            "panic_sell_order_placed" -> {
                // For sell-on-start strategies, the panic order is worded as a buy.
                if (tradeStrategy.isSoldOnStart()) {
                    resourcesProvider.getString(R.string.smart_trades_status_panic_buy_order_placed)
                } else {
                    resourcesProvider.getString(R.string.smart_trades_status_panic_sell_order_placed)
                }
            }
            "panic_sell_finished" -> {
                if (tradeStrategy.isSoldOnStart()) {
                    resourcesProvider.getString(R.string.smart_trades_status_panic_buy_finished)
                } else {
                    resourcesProvider.getString(R.string.smart_trades_status_panic_sell_finished)
                }
            }
            "stop_loss_order_placed", "stop_loss_in_progress" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_stop_loss_order_placed)
                else resourcesProvider.getString(R.string.smart_trades_status_stop_loss_order_placed_short)
            }
            "stop_loss_finished" -> resourcesProvider.getString(R.string.smart_trades_status_stop_loss_finished)
            "trailing_take_profit_activated" -> {
                if (!isShort) resourcesProvider.getString(R.string.smart_trades_status_trailing_take_profit_activated)
                else resourcesProvider.getString(R.string.smart_trades_status_trailing_take_profit_activated)
            }
            "simple_trade_finished" -> {
                // The strategy name, with underscores turned into spaces, fills the template, and
                // then the whole text is uppercased.
                if (!isShort) resourcesProvider.getFormattedString(R.string.smart_trades_status_simple_trade_finished_template, arrayOf(tradeStrategy.name.replace("_", " "))).uppercase()
                else resourcesProvider.getString(R.string.smart_trades_status_simple_trade_finished_short)
            }
            else -> status?.type?.replace('_', ' ')?.uppercase()
        }
        // The error is appended only in the full form, as "<status>: <error>". A blank error is
        // left out.
        return if (!isShort && !error.isNullOrBlank()) {
            "$statusText: $error"
        } else statusText
    }

    // ======== Two factor auth keys

    fun toTwoFAKey(net: TwoFAKeyNet): TwoFAKey = TwoFAKey(net.otpSecret.orEmpty(), net.qrUrl)

    /**
     * Maps the trade's strategy to a position side, or null when the strategy neither buys nor
     * sells on start.
     */
    fun TradeNet.getPositionSide(): PositionDirection? {
        // An unknown strategy code falls back to UNKNOWN
        var strategy = TradeStrategy.UNKNOWN
        val strategyType = data?.type
        if (strategyType != null) {
            try {
                strategy = TradeStrategy.values().first { it.code == strategyType }
            } catch (e: Exception) {
            }
        }
        return when {
            // isBoughtOnStart is checked first, so LONG wins if a strategy reports both.
            strategy.isBoughtOnStart() -> PositionDirection.LONG
            strategy.isSoldOnStart() -> PositionDirection.SHORT
            else -> null
        }
    }

    // ======= Subscriptions

    fun toUserSubscription(net: UserSubscriptionNet) = UserSubscription(
        net.id,
        net.googlePlayId,
        net.name,
        net.description,
        net.isActive.booleanOrFalse(),
        net.isTrial.booleanOrFalse(),
        net.isRecurrent.booleanOrFalse(),
        net.timeLeft?.amount,
        net.timeLeft?.timeUnit,
        net.dateEnd,
        net.code,
        net.googleProductCode,
        net.offerTags?.map { it.tag } ?: emptyList(),
        net.gateway.toSubscriptionSource()
    )

    // ======= GridBot Required Balance

    fun toGridBotRequiredBalance(net: GridBotRequiredBalanceNet) = GridBotRequiredBalance(
        net.needBalancing.booleanOrFalse(),
        net.necessaryQuantities?.toRequiredBalance()
    )

    // ======= COINGECKO

    fun CoinNet.toKeyValueTriple() = KeyValueTimeTriple(id ?: "", symbol ?: "", name ?: "")
}
