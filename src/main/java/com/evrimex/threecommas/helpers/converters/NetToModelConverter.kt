package com.evrimex.threecommas.helpers.converters

import app.news.rss.ArticleItem
import app.news.rss.RedditThread
import app.converters.Converter
import coingecko.model.ConvertedPricesNet
import app.market.net.MarginMode
import app.market.net.TransferAccountNet
import app.market.net.TransferDataNet
import app.market.net.WithdrawDataNet
import app.bot.net.BotEventNet
import app.bot.net.BotInfoNet
import app.bot.net.BotKind
import app.bot.net.BotNet
import app.bot.net.BotsStatsNet
import app.bot.net.DealConditionNet
import app.bot.net.DealStartConditionTemplateNet
import app.bot.net.DealVolumeBasis
import app.bot.net.GridAISettingsNet
import app.bot.net.PositionDirection
import app.bot.net.StopLossAction
import app.bot.net.ValueUnit
import app.preview.SampleData
import bot.model.TriggerType
import feed.NewsSource
import indicator.filterParams
import numbers.isZero
import numbers.orDefaultLeverage
import numbers.orZero
import numbers.orZeroInt
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.accounts.TransferAccount
import com.evrimex.threecommas.models.accounts.TransferData
import com.evrimex.threecommas.models.accounts.WithdrawData
import com.evrimex.threecommas.models.articles.Article
import com.evrimex.threecommas.models.bots.BaseOrdersRules
import com.evrimex.threecommas.models.bots.BotAdvancedSettings
import com.evrimex.threecommas.models.bots.BotEvent
import com.evrimex.threecommas.models.bots.BotInfo
import com.evrimex.threecommas.models.bots.BotStopLoss
import com.evrimex.threecommas.models.bots.BotTakeProfit
import com.evrimex.threecommas.models.bots.BotsStats
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.DcaBotCondition
import com.evrimex.threecommas.models.bots.DealStartCondition
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.bots.BelreDorRules
import com.evrimex.threecommas.models.deals.Order
import com.evrimex.threecommas.models.market_data.CurrenciesValue
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import java.math.BigDecimal
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject

// Maps network models onto app models.
class NetToModelConverter @Inject constructor(
    val appConfig: AppConfig,
    val prefs: UserPrefsRepoImpl,
    val resProvider: ResourcesProvider
) : Converter {

    /**
     * A missing id becomes -1, and missing balances give an empty item list.
     */
    fun TransferAccountNet.toTransferAccount() = TransferAccount(
        id = id ?: -1,
        code = code,
        name = name,
        items = balances?.map { it.toCurrencyBalance() } ?: listOf()
    )

    /**
     * Each inner list is read as [epoch milliseconds, price]; a list with fewer than two entries
     * throws. The millisecond value is truncated to a Long, so any fraction is dropped.
     */
    fun List<List<BigDecimal>>.toPriceHistory() = this.map {
        // The time is placed in the device's default zone, so the same data can show different
        // wall-clock times on different devices. For example, [t, 42.5] maps t milliseconds after
        // the epoch to a price of 42.5. When timestamps repeat, toMap keeps the last price given
        // for that time.
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(it[0].toLong()), ZoneId.systemDefault()) to it[1]
    }.toMap()

    /**
     * Missing currency or account lists become empty lists, so callers never get null.
     */
    fun TransferDataNet.toTransferData() = TransferData(
        availableCurrencies = availableCurrencies ?: listOf(),
        accounts = accounts?.map { it.toTransferAccount() } ?: listOf()
    )

    // Pair codes look like "BASE_QUOTE".
    fun String?.toTradingPair() = if (this == null) SampleData.tradingPair else TradingPair(
        base = substringBefore('_'),
        quote = substringAfter('_')
    )

    /**
     * Missing flags become false and missing balances become zero. The two BTC withdraw limits and
     * synapsKey stay nullable.
     */
    fun WithdrawDataNet.toWithdrawData() = WithdrawData(
        withdrawalAvailable = kycPassed.booleanOrFalse(),
        kycEnabled = kycEnabled.booleanOrFalse(),
        synapsKey = synapsKey,
        remainingWithdrawLimitBtc = remainingWithdrawLimitBtc,
        brokerWithdrawLimitBtc = brokerWithdrawLimitBtc,
        totalBalance = totalBalance.orZero(),
        availableBalance = availableBalance.orZero(),
        inDeals = inDeals.orZero(),
        inOrders = inOrders.orZero(),
        inTrades = inTrades.orZero()
    )

    /**
     * A null receiver still yields a value, with all three prices set to zero.
     */
    fun ConvertedPricesNet?.toCurrenciesValue() = CurrenciesValue(
        btc = this?.btc.orZero(),
        eth = this?.eth.orZero(),
        usd = this?.usd.orZero()
    )

    /**
     * The id is the link's hashCode, so two articles with the same link get the same id. Different
     * links can also collide. An article with no link gets -1. A missing source falls back to
     * AMB_CRYPTO.
     */
    fun ArticleItem.toArticle() = Article(
        id = link?.hashCode() ?: -1,
        source = source ?: NewsSource.AMB_CRYPTO,
        link = link,
        date = dateContainer?.pubDate,
        title = title,
        description = description?.text,
        imageUrl = resolveDisplayName()
    )

    /**
     * The id follows the same rule as toArticle, and a missing source falls back to R_BITCOIN.
     * Reddit threads never carry a description.
     */
    fun RedditThread.toRedditArticle() = Article(
        id = linkContainer?.link?.hashCode() ?: -1,
        source = source ?: NewsSource.R_BITCOIN,
        link = linkContainer?.link,
        date = updateTimeContainer?.updateTime,
        title = title,
        description = null,
        imageUrl = mediaThumbnail?.url
    )

    /**
     * A missing message becomes an empty string. The date is passed through unchanged.
     */
    fun BotEventNet.toBotEvent() = BotEvent(
        message = message.orEmpty(),
        date = createdAt
    )

    /**
     * A missing account id becomes 0. The account name may stay null.
     */
    fun BotInfoNet.toBotInfo() = BotInfo(
        id = id,
        name = name,
        account = TradingAccount(
            id = accountId.orZeroInt(),
            name = accountName
        )
    )

    fun BotsStatsNet.toBotsStats() = BotsStats(
        overallStats = overallStats,
        todayStats = todayStats
    )

    // Enum codes that are missing or unknown fall back to a default value.
    fun BotNet.toDcaBot() = DcaBot(
        id = id,
        name = name.orEmpty(),
        type = type?.let { value ->
            try { BotKind.values().first { it.code == value } } catch (e: Exception) { null }
        } ?: BotKind.UNKNOWN,
        strategy = strategy?.let { value ->
            try { PositionDirection.values().first { it.code == value } } catch (e: Exception) { null }
        } ?: PositionDirection.LONG,
        account = TradingAccount(
            id = accountId,
            name = accountName
        ),
        pairs = pairs?.map { it.toTradingPair() } ?: listOf(),
        baseOrdersRules = BaseOrdersRules(
            order = Order(
                volume = baseOrderVolume.orZero(),
                volumeType = baseOrderCurrency?.let { value ->
                    try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: ValueUnit.UNKNOWN,
                type = startOrderType?.let { value ->
                    try { OrderType.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: OrderType.MARKET
            ),
            maxActiveDeals = maxActiveDeals.orZeroInt(),
            maxDealsOnSamePair = maxDealsOnSamePair ?: maxActiveDeals,
            startConditions = dealStartConditions?.map { it.toDealStartCondition() } ?: listOf(),
            disableBotConditions = dealCloseConditions?.map { it.toDealStartCondition() } ?: listOf()
        ),
        belreDorRules = BelreDorRules(
            order = Order(
                volume = safetyOrderVolume.orZero(),
                volumeType = safetyOrderCurrency?.let { value ->
                    try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: ValueUnit.UNKNOWN,
                type = OrderType.LIMIT
            ),
            maxBelreDor = maxBelreDor.orZeroInt(),
            maxActiveBelreDor = maxActiveBelreDor.orZeroInt(),
            safetyOrderVolumeScale = safetyOrderVolumeScale.orZero(),
            orderDifference = safetyOrderStepPercent.orZero(),
            orderDifferenceIncrementCoefficient = safetyOrderStepPercentScale.orZero()
        ),
        stopLoss = BotStopLoss(
            action = stopLossType?.let { value ->
                try { StopLossAction.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: StopLossAction.CLOSE_DEAL,
            condition = stopLossConditionPercentage.orZero(),
            timeout = stopLossTimeoutSec.orZeroInt(),
            trailing = stopLossTrailingEnabled.booleanOrFalse()
        ),
        takeProfit = BotTakeProfit(
            volumeType = takeProfitType?.let { value ->
                try { DealVolumeBasis.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: DealVolumeBasis.UNKNOWN,
            // A zero condition counts as not set.
            condition = takeProfitConditionPercentage?.let { if (it.isZero()) null else it },
            conditionUnit = profitCurrency?.let { value ->
                try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: ValueUnit.UNKNOWN,
            trailing = takeProfitTrailingEnabled.booleanOrFalse(),
            trailingCondition = trailingPercentage.orZero(),
            multipleTP = minProfitPercentage
        ),
        advancedSettings = BotAdvancedSettings(
            minPrice = minPrice.orZero(),
            maxPrice = maxPrice.orZero(),
            volume24h = minDailyVolumeBtc.orZero(),
            dealStartDelay = dealStartDelay.orZero(),
            delayBetweenDeals = delayBetweenDeals.orZero(),
            marginMode = leverageType?.let { value ->
                try { MarginMode.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: MarginMode.NOT_SPECIFIED,
            leverageCustom = leverageCustomValue.orDefaultLeverage(),
            dealBeforeDisable = dealBeforeDisable,
            closeDealsTimeout = closeDealsTimeout.orZero()
        ),
        botCondition = DcaBotCondition(
            profit = profitUsd.orZero(),
            profitUSD = profitUsd.orZero(),
            finishedDeals = finishedDeals.orZeroInt(),
            activeDeals = activeDeals.orZeroInt(),
            enabled = isEnabled.booleanOrFalse(),
            deletable = isDeletable.booleanOrFalse(),
            easyFormSupported = easyFormSupported.booleanOrFalse(),
            createdAt = createdAt,
            updatedAt = updatedAt
        ),
        botEvents = events?.map { item ->
            item.toBotEvent()
        }?.sortedByDescending { it.date } ?: listOf()
    )

    /**
     * Point values are converted before filterParams runs, so the filter sees the converted
     * options. Null options stay null instead of becoming an empty list.
     */
    fun DealConditionNet.toDealStartCondition() = DealStartCondition(
        options = options?.convertPointValues()?.filterParams(this.strategy),
        strategy = strategy
    )

    /**
     * An unknown or missing strategy code gives a null strategyType, not a default. first throws
     * when nothing matches, and the catch turns that into null.
     */
    fun DealStartConditionTemplateNet.toDealStartConditionTemplate() = DealStartConditionTemplate(
        name = name,
        options = options,
        strategyType = strategyType?.let { value ->
            try { TriggerType.values().first { it.code == value } } catch (e: Exception) { null }
        }
    )

    /**
     * A missing grid count or price becomes zero, and a missing aiSupported flag counts as false.
     * warningMessage passes through and may be null.
     */
    fun GridAISettingsNet.toGridAISettings() = GridAISettings(
        gridsQuantity = gridsQuantity.orZeroInt(),
        quantityPerGrid = quantityPerGrid.orZero(),
        lowerPrice = lowerPrice.orZero(),
        upperPrice = upperPrice.orZero(),
        aiSupported = aiSupported.booleanOrFalse(),
        warningMessage = warningMessage
    )
}
