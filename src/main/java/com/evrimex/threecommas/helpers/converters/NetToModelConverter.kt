/*
 * Turns network response objects for trading, market data, news and subscriptions into the app's
 * own models. Every missing field gets a fixed default, such as -1 for ids, an empty string or
 * list, zero, or a named enum fallback. Callers use the Converter pair: canConvert says whether an
 * input type and an exact requested class form a known mapping, and convert dispatches on the
 * input's runtime type and then that class to one of the mapping functions, throwing when nothing
 * matches. The mappers build on each other; toTrade, for one, assembles its steps and status texts
 * from the helpers further down. From the injected dependencies they read the user's primary coin
 * and localized strings.
 */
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
import indicator.IndicatorParamFilter.filterParams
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
import com.evrimex.threecommas.models.bots.SafetyOrdersRules
import com.evrimex.threecommas.models.deals.Order
import com.evrimex.threecommas.models.market_data.CurrenciesValue
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import java.math.BigDecimal
import trading.types.Currency2
import market.MarketType
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import bot.model.StopBotAction
import bot.model.TradingMode
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.bots.GridBotCondition
import com.evrimex.threecommas.models.bots.GridFunds
import com.evrimex.threecommas.models.bots.GridLine
import com.evrimex.threecommas.models.bots.GridPrices
import com.evrimex.threecommas.models.bots.GridStopLoss
import com.evrimex.threecommas.models.bots.Grids
import com.evrimex.threecommas.models.bots.PresetBot
import com.evrimex.threecommas.models.bots.RequiredBalance
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.deals.DealCondition
import com.evrimex.threecommas.models.deals.DealFunds
import com.evrimex.threecommas.models.deals.DealSafetyOrder
import com.evrimex.threecommas.models.deals.DealSafetyOrders
import com.evrimex.threecommas.models.deals.DealStopLoss
import com.evrimex.threecommas.models.deals.DealTakeProfit
import com.evrimex.threecommas.models.deals.Profit
import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency
import com.evrimex.threecommas.presentation.utils.booleanOrTrue
import com.evrimex.threecommas.reps.MarketDataRepo
import app.enums.AssetRole
import app.enums.MeanType
import app.enums.OrderKind
import app.environment.Environment2
import app.bot.net.BotRiskLevel
import app.bot.net.GridBotNet
import app.bot.net.PresetBotNet
import app.looseaccount.AvailableCurrency
import app.deals2.DealNet
import numbers.toDecimal
import numbers.toDecimalOrNull
import numbers.toIntOrZero
import market.BigDecimalList
import com.evrimex.threecommas.models.market_data.Candle
import com.evrimex.threecommas.models.market_data.CoinPriceChange
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.statistic.CurrencyStats
import com.evrimex.threecommas.models.statistic.PriceStats
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.models.statistic.TopGainCoinStats
import com.evrimex.threecommas.models.subscriptions.AvailableAction
import com.evrimex.threecommas.models.subscriptions.AvailableActionName
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment
import com.evrimex.threecommas.models.subscriptions.UserBalance
import com.evrimex.threecommas.models.trades.ReduceFundsInfo
import commas.api.monolith.models.CoinAmount
import commas.api.monolith.models.ValuePercent
import coingecko.model.CoinMarketsNet
import app.stats2.SummaryStats2
import app.api.models.AvailableActionNet
import app.api.models.SubscriptionPlanNet
import app.api.models.SubscriptionPlanPaymentNet
import app.trade.MaxReduceFunds
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.trades.StopLoss
import com.evrimex.threecommas.models.trades.TakeProfit
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradeCondition
import com.evrimex.threecommas.models.trades.TradeFunds
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.models.trades.Units
import numbers.isNotZero
import numbers.toLeverageValue
import app.trade.OrderSide
import priratro.deals.ordertype.OrderType2
import app.trade.TradeFinalStatuses
import app.trade.TradeNet
import app.trade.TradeStrategy
import app.market.net.BalanceChartDataNet
import app.market.net.ConnectableAccountNet
import app.market.net.CurrencyBalanceNet
import app.market.net.CurrencyNetworksNet
import app.market.net.DepositDataNet
import app.market.net.LeverageByModeNet
import app.market.net.LeverageDataNet
import app.market.net.NetworkNet
import app.market.net.PortfolioEntryNet
import app.market.net.TransactionRequestNet
import app.version.AppVersionDeprecationInfo
import bot.model.GridBotRequiredBalance
import app.bot.net.GridBotRequiredBalanceNet
import app.bot.net.RequiredBalanceNet
import captcha.CaptchaResponse
import market.coingecko.CoingeckoCoin
import market.coingecko.CoingeckoCoinFullData
import market.coingecko.CoingeckoGlobalMarketData
import market.coingecko.CoingeckoMarketChart
import market.coingecko.CoingeckoTicker
import coingecko.model.CoinFullNet
import coingecko.model.CoinNet
import coingecko.model.GlobalDataNet
import coingecko.model.MarketChartNet
import coingecko.model.CoingeckoSparkline as SparklineNet
import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet
import com.evrimex.threecommas.models.accounts.BalanceChartEntry
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.accounts.CurrencyBalance
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.models.accounts.DepositData
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.Network
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.accounts.TransactionRequest
import com.evrimex.threecommas.models.market_data.SparkLine
import com.evrimex.threecommas.models.trades.TradingInfo
import commas.api.monolith.models.captcha.Captcha
import commas.api.monolith.models.user.BotsStatsExt
import commas.api.monolith.models.user.Notification
import commas.api.monolith.models.user.Promocode
import commas.api.monolith.models.user.SubRecord
import commas.api.monolith.models.user.TradesStats
import commas.api.monolith.models.user.TwoFAKey
import commas.api.monolith.models.user.UserSubscription
import app.stats2.AccountOverview
import app.stats2.TradesStats2
import app.trade.AccountBuyInfo
import app.trade.AccountSellInfo
import app.trade.Ticker2
import app.trade.TradeStepExtended
import app.billing.PaymentGatewayResponse
import billing.UserAgreements
import app.api.models.NotificationNet
import app.api.models.PaymentGatewayResponseNet
import app.api.models.PromocodeNet
import app.api.models.SubRecordNet
import app.api.models.TwoFAKeyNet
import app.api.models.UserAgreementsNet
import numbers.NumberFormatter
import com.evrimex.threecommas.models.trades.StrategyPriceType
import app.billing.LoginProvider
import commas.api.monolith.models.PrimaryCoinAndBtcProfit
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent
import commas.api.monolith.models.user.ActiveTotalCount
import commas.api.monolith.models.user.UserProfit
import decimals.toDecimalFromIntAlias as toDecimalFromInt
import decimals.DEFAULT_CONTEXT
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import numbers.isPositive
import numbers.toCount
import numbers.toFlag
import app.stats2.CurrencyAmount
import android.text.TextUtils
import app.billing.ItemType
import app.billing.SubscriptionStatus
import promo.PromocodeType
import com.evrimex.threecommas.R
import commas.api.monolith.models.user.PromocodeDiscount
import commas.api.monolith.models.user.SubRecordCondition
import app.api.models.PromocodeDiscountNet
import app.format.PriceFormatter.fromEpochSeconds
import indicator.IndicatorParameter
import accountsnet.AccountFormFieldNet
import app.market.net.ConnectionFlow
import app.market.net.WithdrawStatus
import app.billing.Agreements
import coingecko.model.CoingeckoTicker as TickerNet
import market.coingecko.CoingeckoExchange
import market.coingecko.CoingeckoTickerPrice
import com.evrimex.threecommas.models.accounts.AccountFormField
import com.evrimex.threecommas.models.accounts.AccountFormFields
import commas.api.monolith.models.user.PromocodePlan
import app.accounts.common.ConnectMode
import app.accounts.common.DisplayMode
import decimals.formatDecimal
import numbers.multiplyBy
import formatting.formatExchange
import app.api.models.AgreementFlagsNet
import app.api.models.PromocodePlanNet

// Maps network models onto app models.
class NetToModelConverter @Inject constructor(
    val appConfig: AppConfig,
    val prefs: UserPrefsRepoImpl,
    val resProvider: ResourcesProvider
) : Converter {

    // The moved converters read the preferences and resources under these names.
    private val userPrefsRepo get() = prefs
    /**
     * Both aliases are getters that return the constructor properties on every read. They hold no
     * state of their own and always see the same objects as prefs and resProvider.
     */
    private val resourcesProvider get() = resProvider

    /**
     * A missing id becomes -1 and a missing balances list becomes an empty list, never null. Each
     * balance goes through toCurrencyBalance, so a balance without a currency code gets an empty
     * code.
     */
    fun TransferAccountNet.toTransferAccount() = TransferAccount(
        id ?: -1,
        code,
        name,
        balances?.map { toCurrencyBalance(it) } ?: listOf()
    )

    /**
     * Each inner list is read as [epoch milliseconds, value]. Only indexes 0 and 1 are read, and a
     * list with fewer than two entries throws IndexOutOfBoundsException. toLong drops any
     * fractional milliseconds. Because the result is built with toMap, two entries with the same
     * timestamp keep only the later value.
     */
    fun List<List<BigDecimal>>.toPriceHistory() = this.map {
        // Times are placed in the device's default zone, unlike toBalanceChartEntry, which reads
        // epoch seconds in UTC. The same API instant therefore prints differently depending on the
        // device setting.
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(it[0].toLong()), ZoneId.systemDefault()) to it[1]
    }.toMap()

    /**
     * availableCurrencies is passed through unchanged, or replaced by an empty list when missing.
     * Each account goes through toTransferAccount, so nested balances get the same defaults.
     */
    fun TransferDataNet.toTransferData() = TransferData(
        availableCurrencies ?: listOf(),
        accounts?.map { it.toTransferAccount() } ?: listOf()
    )

    // Pair codes look like "QUOTE_BASE".
    fun String?.toTradingPair() = if (this == null) SampleData.defaultPair else TradingPair(
        substringBefore('_'),
        substringAfter('_'),
        null,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        substringBefore('_'),
        StrategyPriceType.UNCHANGED,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * The two KYC flags go through booleanOrFalse. synapsKey and both BTC withdraw limits keep
     * their nullability, so the model can tell an absent limit from a zero one. Only the five
     * balance figures are passed through orZero.
     */
    fun WithdrawDataNet.toWithdrawData() = WithdrawData(
        kycPassed.booleanOrFalse(),
        kycEnabled.booleanOrFalse(),
        synapsKey,
        remainingWithdrawLimitBtc,
        brokerWithdrawLimitBtc,
        totalBalance.orZero(),
        availableBalance.orZero(),
        inDeals.orZero(),
        inOrders.orZero(),
        inTrades.orZero()
    )

    /**
     * The receiver is nullable, so a missing ConvertedPricesNet still yields a CurrenciesValue
     * with btc, eth and usd each passed through orZero. This lets toPortfolioSummary call it on
     * every field of an absent marketData without null checks.
     */
    fun ConvertedPricesNet?.toCurrenciesValue() = CurrenciesValue(
        this?.btc.orZero(),
        this?.eth.orZero(),
        this?.usd.orZero()
    )

    /**
     * The article id is the String hashCode of the link, or -1 without a link. Two different links
     * can collide on the same id, and every link-less article shares -1. A missing source falls
     * back to AMB_CRYPTO. The image comes from resolveDisplayName, which gives null for the
     * sources isLegacyExchange lists.
     */
    fun ArticleItem.toArticle() = Article(
        link?.hashCode() ?: -1,
        source ?: NewsSource.AMB_CRYPTO,
        link,
        dateContainer?.pubDate,
        title,
        description?.text,
        resolveDisplayName()
    )

    /**
     * Uses the same link-hash id scheme as toArticle, but the source defaults to R_BITCOIN. The
     * description slot is always null, and the image comes only from the media thumbnail.
     */
    fun RedditThread.toRedditArticle() = Article(
        linkContainer?.link?.hashCode() ?: -1,
        source ?: NewsSource.R_BITCOIN,
        linkContainer?.link,
        updateTimeContainer?.updateTime,
        title,
        null,
        mediaThumbnail?.url
    )

    /**
     * A missing message becomes an empty string, and createdAt is passed through as the event
     * time. Both toDcaBot and toDeal then sort these events by publishedAt, newest first.
     */
    fun BotEventNet.toBotEvent() = BotEvent(
        message.orEmpty(),
        createdAt
    )

    /**
     * Only the account id and name come from the response. The other TradingAccount slots get the
     * same placeholder used by toDcaBot, toGridBot, toDeal and toTrade: eight false flags,
     * MarketType.UNKNOWN, a null slot and a zero USD amount. A change to TradingAccount's
     * constructor has to be made in every one of these places.
     */
    fun BotInfoNet.toBotInfo() = BotInfo(
        id,
        name,
        TradingAccount(
            accountId.orZeroInt(),
            accountName,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            MarketType.UNKNOWN,
            null,
            CoinAmount(Currency2.USD.code, BigDecimal.ZERO)
        )
    )

    /**
     * Both stats objects are copied as they are, with no defaulting, so nulls from the response
     * reach the model unchanged.
     */
    fun BotsStatsNet.toBotsStats() = BotsStats(
        overallStats,
        todayStats
    )

    // Enum codes that are missing or unknown fall back to a default value.
    fun BotNet.toDcaBot() = DcaBot(
        id,
        name.orEmpty(),
        type?.let { value ->
            try { BotKind.values().first { it.code == value } } catch (e: Exception) { null }
        } ?: BotKind.UNKNOWN,
        strategy?.let { value ->
            try { PositionDirection.values().first { it.code == value } } catch (e: Exception) { null }
        } ?: PositionDirection.LONG,
        TradingAccount(
            accountId,
            accountName,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            MarketType.UNKNOWN,
            null,
            CoinAmount(Currency2.USD.code, BigDecimal.ZERO)
        ),
        pairs?.map { it.toTradingPair() } ?: listOf(),
        BaseOrdersRules(
            Order(
                baseOrderVolume.orZero(),
                baseOrderCurrency?.let { value ->
                    try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: ValueUnit.UNKNOWN,
                startOrderType?.let { value ->
                    try { OrderType.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: OrderType.MARKET
            ),
            maxActiveDeals.orZeroInt(),
            maxDealsOnSamePair ?: maxActiveDeals,
            dealStartConditions?.map { it.toDealStartCondition() } ?: listOf(),
            dealCloseConditions?.map { it.toDealStartCondition() } ?: listOf()
        ),
        SafetyOrdersRules(
            Order(
                safetyOrderVolume.orZero(),
                safetyOrderCurrency?.let { value ->
                    try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
                } ?: ValueUnit.UNKNOWN,
                OrderType.LIMIT
            ),
            maxSafetyOrders.orZeroInt(),
            maxActiveSafetyOrders.orZeroInt(),
            safetyOrderVolumeScale.orZero(),
            safetyOrderStepPercent.orZero(),
            safetyOrderStepPercentScale.orZero()
        ),
        BotStopLoss(
            stopLossType?.let { value ->
                try { StopLossAction.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: StopLossAction.CLOSE_DEAL,
            stopLossConditionPercentage.orZero(),
            stopLossTimeoutSec.orZeroInt(),
            stopLossTrailingEnabled.booleanOrFalse()
        ),
        BotTakeProfit(
            takeProfitType?.let { value ->
                try { DealVolumeBasis.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: DealVolumeBasis.UNKNOWN,
            // A zero condition counts as not set.
            takeProfitConditionPercentage?.let { if (it.isZero()) null else it },
            profitCurrency?.let { value ->
                try { ValueUnit.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: ValueUnit.UNKNOWN,
            trailingEnabled.booleanOrFalse(),
            trailingPercentage.orZero(),
            minProfitPercentage
        ),
        BotAdvancedSettings(
            minPrice.orZero(),
            maxPrice.orZero(),
            minDailyVolumeBtc.orZero(),
            dealStartDelay.orZero(),
            delayBetweenDeals.orZero(),
            leverageType?.let { value ->
                try { MarginMode.values().first { it.code == value } } catch (e: Exception) { null }
            } ?: MarginMode.NOT_SPECIFIED,
            leverageCustomValue.orDefaultLeverage(),
            dealBeforeDisable,
            closeDealsTimeout.orZero()
        ),
        DcaBotCondition(
            profitUsd.orZero(),
            profitUsd.orZero(),
            finishedDeals.orZeroInt(),
            activeDeals.orZeroInt(),
            isEnabled.booleanOrFalse(),
            isDeletable.booleanOrFalse(),
            easyFormSupported.booleanOrFalse(),
            createdAt,
            updatedAt
        ),
        events?.map { item ->
            item.toBotEvent()
        }?.sortedByDescending { it.publishedAt } ?: listOf()
    )

    /**
     * Used for both the start and the close conditions in toDcaBot. The options map first goes
     * through convertPointValues, which rewrites only the POINTS parameter into plain decimal
     * notation. It is then filtered by filterParams against the strategy. Missing options give
     * null, not an empty map.
     */
    fun DealConditionNet.toDealStartCondition() = DealStartCondition(
        null,
        options?.convertPointValues()?.let { filterParams(it, this.strategy) },
        strategy,
        null,
        null
    )

    /**
     * Unlike most enum lookups in this class, there is no fallback value. first throws
     * NoSuchElementException for an unknown code, the catch turns it into null, and a missing
     * strategyType gives null as well, so callers must handle a null trigger type.
     */
    fun DealStartConditionTemplateNet.toDealStartConditionTemplate() = DealStartConditionTemplate(
        name,
        options,
        strategyType?.let { value ->
            try { TriggerType.values().first { it.code == value } } catch (e: Exception) { null }
        }
    )

    /**
     * The grid count and the AI flag default to zero and false. The three amounts go through
     * orZero, and warningMessage keeps its nullability.
     */
    fun GridAISettingsNet.toGridAISettings() = GridAISettings(
        gridsQuantity.orZeroInt(),
        quantityPerGrid.orZero(),
        lowerPrice.orZero(),
        upperPrice.orZero(),
        aiSupported.booleanOrFalse(),
        warningMessage
    )

    /**
     * Each enum is found with first inside a try, so a missing or unknown code falls to the value
     * in the catch: AI, UNKNOWN, GEOMETRIC, WAIT, NOT_SPECIFIED, QUOTE or BASE. The grid count
     * prefers gridsQuantity, then the number of grid lines, then zero; for example, no
     * gridsQuantity and 12 lines give 12. The total line figure comes from sumAmounts.
     */
    fun toGridBot(bot: GridBotNet): GridBot {
        // The pair string is parsed twice, once for the pair itself and once for the orderbook
        // price currency fallback. Both calls go through toTradingPair, so a null pair uses
        // SampleData.defaultPair in both places.
        return GridBot(
            bot.id,
            bot.name.orEmpty(),
            try { TradingMode.values().first { it.code == bot.strategyType } } catch (e: Exception) { TradingMode.AI },
            TradingAccount(bot.accountId ?: -1, bot.accountName.orEmpty(), null, false, false, false, false, false, false, false, false, MarketType.UNKNOWN, null, CoinAmount(Currency2.USD.code, BigDecimal.ZERO)),
            bot.pair.toTradingPair(),
            GridFunds(
                bot.investmentBaseCurrency.toDecimal(),
                bot.investmentQuoteCurrency.toDecimal()
            ),
            GridPrices(
                bot.currentPrice.toDecimal(),
                bot.startPrice,
                bot.gridPriceStep.toDecimal(),
                bot.upperPrice.toDecimal(),
                GridStopLoss(
                    bot.upperStopLossEnabled.booleanOrFalse(),
                    bot.upperStopLossPrice.toDecimal(),
                    try { StopBotAction.values().first { it.code == bot.upperStopLossAction } } catch (e: Exception) { StopBotAction.UNKNOWN }
                ),
                bot.lowerPrice.toDecimal(),
                GridStopLoss(
                    bot.lowerStopLossEnabled.booleanOrFalse(),
                    bot.lowerStopLossPrice.toDecimal(),
                    try { StopBotAction.values().first { it.code == bot.lowerStopLossAction } } catch (e: Exception) { StopBotAction.UNKNOWN }
                ),
                bot.trailingUpEnabled.booleanOrTrue(),
                try { MeanType.values().first { it.code == bot.gridType } } catch (e: Exception) { MeanType.GEOMETRIC },
                // Falls back to the quote currency of the pair when no price currency is given
                bot.orderbookPriceCurrency ?: bot.pair.toTradingPair().quoteCoin
            ),
            Grids(
                bot.gridsQuantity?.toInt() ?: bot.gridLines?.size.toIntOrZero(),
                bot.gridLines?.map { line ->
                    GridLine(
                        line.price.toDecimal(),
                        try { OrderKind.values().first { it.code == line.side } } catch (e: Exception) { OrderKind.WAIT }
                    )
                } ?: emptyList(),
                bot.quantityPerGrid.toDecimal(),
                bot.sumAmounts(),
                bot.maxActiveBuyLines ?: bot.quantityPerGrid.toDecimal(),
                bot.maxActiveSellLines ?: bot.quantityPerGrid.toDecimal()
            ),
            try { MarginMode.values().first { it.code == bot.leverageType } } catch(e: Exception) { MarginMode.NOT_SPECIFIED },
            bot.leverageCustomValue.toDecimalOrNull(),
            GridBotCondition(
                bot.currentProfit.toDecimal(),
                bot.currentProfitUsd.toDecimal(),
                bot.profitPercentage.toDecimal(),
                try { AssetRole.values().first { it.code == bot.profitCurrencyType } } catch(e: Exception) { AssetRole.QUOTE },
                bot.totalProfitsCount.toDecimal(),
                try { AssetRole.values().first { it.code == bot.orderCurrencyType} } catch(e: Exception) { AssetRole.BASE },
                bot.isEnabled.booleanOrFalse(),
                bot.editable.booleanOrFalse(),
                bot.createdAt,
                bot.updatedAt
            ),
            bot.note.orEmpty()
        )
    }

    /**
     * A missing account id becomes -1 and a missing currency an empty string. An unknown or
     * missing strategy code falls back to BotRiskLevel.CONSERVATIVE through the caught first
     * lookup.
     */
    fun toPresetBot(bot: PresetBotNet): PresetBot {
        return PresetBot(
            bot.id,
            bot.accountId ?: -1,
            bot.currency.orEmpty(),
            try { BotRiskLevel.values().first { it.code == bot.strategy } } catch (e: Exception) { BotRiskLevel.CONSERVATIVE },
            bot.amount.toDecimal()
        )
    }

    /**
     * The quantity goes through toDecimal and a missing currency becomes an empty string.
     * toGridBotRequiredBalance reuses this for its nested necessaryQuantities.
     */
    fun toRequiredBalance(balance: RequiredBalanceNet): RequiredBalance {
        return RequiredBalance(
            balance.quantity.toDecimal(),
            balance.currency.orEmpty()
        )
    }

    /**
     * Enum lookups here use firstOrNull rather than a caught first, but the effect is the same: an
     * unknown code takes the value after the elvis. stopLossType already arrives as a
     * StopLossAction and only a null becomes UNKNOWN. Missing bot and account ids become 0 through
     * toIntOrZero, not -1 as in toBotInfo.
     */
    fun toDeal(deal: DealNet): Deal {
        // Logs are sorted newest first by createdAt. Absent botEvents or buySteps give empty lists
        // rather than null.
        // A short deal opens by selling, so the bought and sold figures swap sides
        val isShort = deal.strategy == PositionDirection.SHORT.code
        // Worked case for the DealFunds swap: a SHORT deal with soldAveragePrice 100 and
        // boughtAveragePrice 90 gets 100 as its average open price and 90 as its close price. A
        // LONG deal with the same figures gets 90 and 100. The base order average price fills the
        // first slot either way.
        return Deal(
            deal.id,
            BotInfo(
                deal.botId.toIntOrZero(),
                deal.botName,
                TradingAccount(deal.accountId.toIntOrZero(), deal.accountName, null, false, false, false, false, false, false, false, false, MarketType.UNKNOWN, null, CoinAmount(Currency2.USD.code, BigDecimal.ZERO))
            ),
            PositionDirection.values().firstOrNull { it.code == deal.strategy } ?: PositionDirection.LONG,
            // TradingPair takes the quote coin first: from_currency is the quote, to_currency the base.
            TradingPair(deal.fromCurrency.orEmpty(), deal.toCurrency.orEmpty(), null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, deal.fromCurrency.orEmpty(), StrategyPriceType.UNCHANGED, null, null, null, null, null, null, null, null),
            Order(
                deal.baseOrderVolume.toDecimal(),
                ValueUnit.values().firstOrNull { it.code == deal.baseOrderVolumeType } ?: ValueUnit.UNKNOWN,
                OrderType.LIMIT
            ),
            DealSafetyOrders(
                deal.buySteps?.map { DealSafetyOrder(it.price.toDecimal(), it.filledPercent.toDecimal()) } ?: emptyList(),
                SafetyOrdersRules(
                    Order(
                        deal.safetyOrderVolume.toDecimal(),
                        ValueUnit.values().firstOrNull { it.code == deal.safetyOrderVolumeType } ?: ValueUnit.UNKNOWN,
                        OrderType.LIMIT
                    ),
                    deal.maxSafetyOrders.toIntOrZero(),
                    deal.activeSafetyOrdersCount.toIntOrZero(),
                    deal.martingaleVolumeCoefficient.toDecimalOrNull(),
                    deal.safetyOrderStepPercentage.toDecimalOrNull(),
                    deal.martingaleStepCoefficient.toDecimalOrNull()
                ),
                deal.currentActiveSafetyOrders.toIntOrZero(),
                deal.activeManualSafetyOrders.toIntOrZero(),
                deal.completedSafetyOrdersCount.toIntOrZero(),
                deal.completedManualSafetyOrdersCount.toIntOrZero()
            ),
            MarginMode.values().firstOrNull { it.code == deal.leverageType } ?: MarginMode.NOT_SPECIFIED,
            deal.leverageCustomValue.toDecimalOrNull(),
            // Long takes open price, quote and base from the bought fields and close price from the
            // sold ones; short does the reverse. The initial open price always comes from the base
            // order, whatever the direction.
            DealFunds(
                deal.baseOrderAveragePrice.toDecimal(),
                (if (isShort) deal.soldAveragePrice else deal.boughtAveragePrice).toDecimal(),
                (if (isShort) deal.boughtAveragePrice else deal.soldAveragePrice).toDecimal(),
                (if (isShort) deal.soldVolume else deal.boughtVolume).toDecimal(),
                (if (isShort) deal.soldAmount else deal.boughtAmount).toDecimal()
            ),
            DealTakeProfit(
                deal.takeProfit.toDecimal(),
                deal.takeProfitPrice.toDecimal(),
                ValueUnit.values().firstOrNull { it.code == deal.profitCurrency } ?: ValueUnit.UNKNOWN,
                DealVolumeBasis.values().firstOrNull { it.code == deal.takeProfitType } ?: DealVolumeBasis.UNKNOWN,
                deal.trailingEnabled.booleanOrFalse(),
                deal.trailingDeviation
            ),
            DealStopLoss(
                deal.stopLossType ?: StopLossAction.UNKNOWN,
                deal.stopLossPercentage.toDecimal(),
                deal.stopLossPrice.toDecimal(),
                deal.tslEnabled.booleanOrFalse(),
                deal.stopLossTimeoutInSeconds.toIntOrZero()
            ),
            DealCondition(
                deal.currentPrice,
                deal.lastKnownPositionInfo?.liquidationPrice,
                Profit(deal.actualUsdProfit, deal.actualProfitPercentage),
                Profit(deal.usdFinalProfit, deal.finalProfitPercentage),
                deal.cancellable.booleanOrFalse(),
                deal.panicSellable.booleanOrFalse(),
                deal.status,
                deal.finished.booleanOrFalse(),
                deal.failedMessage
            ),
            deal.createdAt,
            deal.updatedAt,
            deal.closedAt,
            deal.botEvents?.map { it.toBotEvent() }?.sortedWith(compareByDescending { it.publishedAt }) ?: emptyList()
        )
    }

    /**
     * A missing id becomes -1, and missing name and code become empty strings. The icon URL is
     * built from the code by MarketDataRepo.buildIconUrl, which also receives the empty string
     * when the code is missing.
     */
    fun toCurrency(currency: AvailableCurrency): LooseAccountCurrency {
        return LooseAccountCurrency(
            currency.id ?: -1,
            currency.name.orEmpty(),
            currency.code.orEmpty(),
            MarketDataRepo.buildIconUrl(currency.code.orEmpty())
        )
    }

    /**
     * The list is read by position: indexes 1 to 5 fill the five Candle values in order, index 6
     * holds epoch seconds, and index 0 is never read. Each value goes through orZero.
     */
    fun toCandle(item: BigDecimalList): Candle = with(item) {
        // Index 6 holds the epoch seconds of the candle; fall back to now when missing or invalid
        val time = this[6]?.let {
            // Instant.ofEpochSecond throws DateTimeException for values outside the supported
            // instant range. Catching it lets one corrupt timestamp fall back instead of failing
            // the whole conversion.
            try {
                // The instant is placed in the device's default zone, matching toPriceHistory but
                // not toBalanceChartEntry.
                OffsetDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault())
            } catch (e: Exception) {
                // A failed conversion yields null so the elvis below takes over. Because that
                // fallback is OffsetDateTime.now(), converting the same list twice can give two
                // different times when index 6 is missing or bad.
                null
            }
        } ?: OffsetDateTime.now()
        // The arguments keep the list's index order 1 to 5, so reordering the Candle constructor
        // parameters would silently shift every value.
        Candle(
            time,
            this[1].orZero(),
            this[2].orZero(),
            this[3].orZero(),
            this[4].orZero(),
            this[5].orZero()
        )
    }

    /**
     * The price is tagged with the user's primary coin, read from prefs on every call, so the same
     * response converts differently after the user changes that setting. The symbol is
     * upper-cased. The absolute 24h change comes from the API, while the 7d, 30d and 1y ones are
     * derived by calculatePriceChange from the current price. Missing rank becomes -1.
     */
    fun toCurrency(item: CoinMarketsNet): Currency = with(item) {
        // Worked case for a derived change: currentPrice 200 and a 7d percentage of 5 give 200 × 5
        // = 1000, and moving the point two places left gives 10 as the 7d value.
        Currency(
            id ?: "",
            symbol?.uppercase() ?: "",
            name ?: "",
            image,
            CoinAmount(
                userPrefsRepo.getUserPrimaryCoin(),
                currentPrice.orZero()
            ),
            CoinPriceChange(
                ValuePercent(
                    priceChange24h.orZero(),
                    priceChangePercentage24h.orZero()
                ),
                ValuePercent(
                    calculatePriceChange(item, priceChangePercentage7d.orZero()),
                    priceChangePercentage7d.orZero()
                ),
                ValuePercent(
                    calculatePriceChange(item, priceChangePercentage30d.orZero()),
                    priceChangePercentage30d.orZero()
                ),
                ValuePercent(
                    calculatePriceChange(item, priceChangePercentage1y.orZero()),
                    priceChangePercentage1y.orZero()
                )
            ),
            rank ?: -1,
            marketCap.orZero(),
            ValuePercent(
                marketCapChange24h.orZero(),
                marketCapChangePercentage24h.orZero()
            ),
            circulatingSupply.orZero(),
            maxSupply.orZero(),
            null
        )
    }

    /**
     * The four CurrencyStats are built in the order BTC, USD, ETH, EUR, so consumers that read
     * them by position depend on that order. Only BTC and ETH get real price and day-change
     * figures; USD and EUR get a zero PriceStats. Each Profit receives the raw nullable value and
     * percentage. A missing top-gain entry gives empty names and zeros.
     */
    fun toSummaryStats(source: SummaryStats2): SummaryStats =
        SummaryStats(
            CurrencyStats(
                source.btcAmount.orZero(),
                Profit(
                    source.dayProfitBtc,
                    source.dayProfitBtcPercentage
                ),
                Profit(
                    source.weekProfitBtc,
                    source.weekProfitBtcPercentage
                ),
                Profit(
                    source.monthProfitBtc,
                    source.monthProfitBtcPercentage
                ),
                PriceStats(source.btcPrice.orZero(), source.dayChangePercentBtc.orZero())
            ),
            CurrencyStats(
                source.usdAmount.orZero(),
                Profit(
                    source.dayProfitUsd,
                    source.dayProfitUsdPercentage
                ),
                Profit(
                    source.weekProfitUsd,
                    source.weekProfitUsdPercentage
                ),
                Profit(
                    source.monthProfitUsd,
                    source.monthProfitUsdPercentage
                ),
                PriceStats(BigDecimal.ZERO, BigDecimal.ZERO)
            ),
            CurrencyStats(
                source.ethAmount.orZero(),
                Profit(
                    source.dayProfitEth,
                    source.dayProfitEthPercentage
                ),
                Profit(
                    source.weekProfitEth,
                    source.weekProfitEthPercentage
                ),
                Profit(
                    source.monthProfitEth,
                    source.monthProfitEthPercentage
                ),
                PriceStats(source.ethPrice.orZero(), source.dayChangePercentEth.orZero())
            ),
            CurrencyStats(
                source.eurAmount.orZero(),
                Profit(
                    source.dayProfitEur,
                    source.dayProfitEurPercentage
                ),
                Profit(
                    source.weekProfitEur,
                    source.weekProfitEurPercentage
                ),
                Profit(
                    source.monthProfitEur,
                    source.monthProfitEurPercentage
                ),
                PriceStats(BigDecimal.ZERO, BigDecimal.ZERO)
            ),
            TopGainCoinStats(
                source.topGainCurrency?.currency ?: "",
                source.topGainCurrency?.marketName ?: "",
                source.topGainCurrency?.quoteVolume.orZero(),
                source.topGainCurrency?.dayChangePercent.orZero(),
                source.topGainCurrency?.bid.orZero(),
                source.topGainCurrency?.ask.orZero(),
                source.topGainCurrency?.last.orZero()
            )
        )

    /**
     * The enabled flag is true only when status equals exactly "active". Any other value,
     * including null, gives false.
     */
    fun toAvailableAction(item: AvailableActionNet): AvailableAction =
        AvailableAction(
            with(item.name) {
                // Names are matched case-sensitively against the five literals. Any other name,
                // including null, gives a null action name rather than an error.
                when (this) {
                    "active" -> AvailableActionName.Active.ACTIVE
                    "extend" -> AvailableActionName.Extend.EXTEND
                    "upgrade" -> AvailableActionName.Upgrade.UPGRADE
                    "new" -> AvailableActionName.New.NEW
                    "downgrade" -> AvailableActionName.Downgrade.DOWNGRADE
                    else -> null
                }
            },
            item.status == "active"
        )

    /**
     * Missing plan id becomes -1, code an empty string and description an empty list. The two
     * integer slots are always 0 and several later slots are fixed nulls, false or empty lists. A
     * missing availableAction is replaced by a disabled NEW action rather than null.
     */
    fun toSubscriptionPlan(source: SubscriptionPlanNet): SubscriptionPlan =
        SubscriptionPlan(
            source.googleSku,
            source.planId ?: -1,
            source.code ?: "",
            source.name,
            0,
            0,
            source.description ?: emptyList(),
            emptyList(),
            source.price,
            source.originalPrice,
            null,
            null,
            source.currency,
            source.availableAction?.let { toAvailableAction(it) }
                ?: AvailableAction(AvailableActionName.New.NEW, false),
            null,
            false,
            null,
            emptyList()
        )

    /**
     * A missing user balance gives a zero amount and an empty currency. Every other figure goes
     * through orZero, so the model never carries nulls.
     */
    fun toSubscriptionPlanPayment(source: SubscriptionPlanPaymentNet): SubscriptionPlanPayment =
        SubscriptionPlanPayment(
            UserBalance(
                source.userBalance?.balance.orZero(),
                source.userBalance?.currency ?: ""
            ),
            source.paymentAmount.orZero(),
            source.balanceChargeAmount.orZero(),
            source.vatRate.orZero(),
            source.vat.orZero(),
            source.total.orZero()
        )

    /**
     * The maximum reducible amount goes through orZero, so a missing value gives zero.
     */
    fun toReduceFundsInfo(source: MaxReduceFunds): ReduceFundsInfo = ReduceFundsInfo(
        source.maxReduceFundsAmount.orZero()
    )

    /**
     * Builds the smart trade in pieces that each read only net, so their order does not matter.
     * The position side comes from getPositionSide, the pair from toTradingPair, and the entry,
     * stop-loss and take-profit steps from toTradeStep, toConditionalTradeStep and toTradeSteps.
     * The long and short status texts both come from getStatusText.
     */
    fun toTrade(net: TradeNet): Trade {
        // A trade without an id gets -1, which callers may need to tell apart from a real id.
        val id = net.id ?: -1
        // This placeholder account differs from the others in the class by also carrying the
        // exchange name. Its flags, market type and zero USD balance are fixed.
        val account = TradingAccount(
            net.account?.id ?: -1,
            net.account?.name,
            net.account?.exchangeName,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            MarketType.UNKNOWN,
            null,
            CoinAmount(Currency2.USD.code, BigDecimal.ZERO)
        )
        // Null when the strategy code is missing, unknown, or neither bought nor sold on start.
        val positionSide = net.getPositionSide()
        // A null pair code gives SampleData.defaultPair instead of a parsed pair.
        val pair = net.pair.toTradingPair()
        // find returns null for a missing or unknown type code, so the strategy falls back to
        // UNKNOWN without an exception.
        val strategy = TradeStrategy.values().find { it.code == net.data?.type }
            ?: TradeStrategy.UNKNOWN
        // Only the ask side of the current price is used as the trade's current price.
        val price = net.data?.currentPrice?.ask
        val liquidationPrice = net.data?.liquidationPrice
        // Both the USD profit and the percentage go through orZero, so a missing profit block
        // shows as zero rather than absent.
        val profit = Profit(
            net.profit?.usd.orZero(),
            net.profit?.percent.orZero()
        )
        // The first status text is built with isShort true and the second with false. Only the
        // second can carry the error appended by getStatusText. The final flag is true only when
        // the status type is in TradeFinalStatuses.finalStatuses.
        val conditions = TradeCondition(
            price,
            liquidationPrice,
            profit,
            net.data?.editable.booleanOrFalse(),
            net.data?.cancelAvailable.booleanOrFalse(),
            net.data?.panicSellAvailable.booleanOrFalse(),
            net.status?.type,
            net.getStatusText(true),
            net.getStatusText(false),
            net.status?.type in TradeFinalStatuses.finalStatuses,
            net.status?.error,
            net.data?.addFundsAvailable.booleanOrFalse(),
            net.data?.reduceFundsAvailable.booleanOrFalse()
        )
        // The entry price prefers the conditional price over the position price. A conditional
        // entry therefore shows its trigger price here even when a plain price is also present.
        val funds = TradeFunds(
            net.position?.conditional?.price?.value ?: net.position?.price?.value,
            net.data?.averageEnterPrice,
            net.data?.averageEnterPriceWithoutCommission,
            net.data?.averageClosePrice,
            net.data?.averageClosePriceWithoutCommission,
            net.position?.total?.value,
            net.position?.units?.value
            )
        // The units list always holds exactly one step, the entry built by toTradeStep(net). The
        // trailing percent is stored as an absolute value, so -1.5 becomes 1.5. A missing
        // typeEditable flag defaults to true, unlike most flags here.
        val units = Units(
            listOf(toTradeStep(net)),
            net.position?.total?.value,
            Leverage(
                MarginMode.values().find {
                    // An unknown or missing leverage type code falls back to NOT_SPECIFIED.
                    it.code == net.leverage?.type
                } ?: MarginMode.NOT_SPECIFIED,
                net.leverage?.value.toLeverageValue()
            ),
            net.leverage?.typeEditable.booleanOrTrue(),
            net.position?.conditional?.trailing?.enabled.booleanOrFalse(),
            net.position?.conditional?.trailing?.percent?.abs()
        )
        // A missing stop-loss order type becomes MARKET and a missing timeout becomes 0 through
        // toIntOrZero. Trailing and breakeven flags default to false.
        val stopLoss = StopLoss(
            // The conditional step is always built, but only kept when the stop loss is enabled
            listOf(toConditionalTradeStep(net)).takeIf { net.stopLoss?.enabled.booleanOrFalse() }
                ?: emptyList(),
            net.stopLoss?.orderType?: OrderType.MARKET,
            net.stopLoss?.conditional?.trailing?.enabled.booleanOrFalse(),
            net.stopLoss?.timeout?.value.toIntOrZero(),
            net.stopLoss?.breakeven.booleanOrFalse()
        )
        // The order type is the first step's type unless any step trails. It is also MARKET when
        // there are no steps or the first step has none; for example, steps with types limit and
        // limit-with-trailing give MARKET. For the deviation, steps with percents -2 and 3 give
        // absolute values 2 and 3, so 3 is kept. When no step has a percent, the deviation is
        // null.
        val takeProfit = TakeProfit(
            toTradeSteps(net),
            // Any trailing step makes the take profit fall back to a market order
            net.takeProfit?.steps?.firstOrNull()?.orderType?.takeIf {
                // The comparison with != true also passes when steps is null, but then firstOrNull
                // has already produced null and MARKET is chosen anyway.
                net.takeProfit?.steps?.any { step -> step.trailing?.enabled == true } != true
            } ?: OrderType.MARKET,
            net.takeProfit?.steps?.any { it.trailing?.enabled.booleanOrFalse() }.booleanOrFalse(),
            // Largest trailing deviation among the steps that define one
            net.takeProfit?.steps?.filter { step ->
                step.trailing?.percent != null
            }?.maxByOrNull { it.trailing?.percent?.abs().orZero() }?.trailing?.percent?.abs()
        )
        // The created, updated and closed times and the note pass through with their nullability
        // intact.
        return Trade(
            id,
            strategy,
            positionSide,
            pair,
            account,
            funds,
            units,
            stopLoss,
            takeProfit,
            conditions,
            net.data?.createdAt,
            net.data?.updatedAt,
            net.data?.closedAt,
            net.note
        )
    }

    // True when the input type has a known mapping to the requested output class.
    @Suppress("ComplexCondition")
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        // Output matching is exact Class equality, so asking for a supertype or subtype of a
        // listed model returns false even when the input type matches. Each clause is a
        // self-contained pair because && binds tighter than ||. Several inputs share one target:
        // both AccountBuyInfo and AccountSellInfo give TradingInfo, and both ArticleItem and
        // RedditThread give Article. BotEventNet is accepted only when BotEvent is requested.
        // LeverageByModeNet is matched against MutableList::class.java, which on the JVM is
        // java.util.List, so callers must pass exactly that class and not a concrete list class.
        // The Pair clause has to test first and second at runtime because generic type arguments
        // are erased, and `input is Pair<*, *>` alone would accept any pair. A pair whose first
        // element is not a String or whose second is not a Ticker2 is rejected. Adding a mapping
        // means adding a clause here, or callers will treat the input as unconvertible.
        return input is ConnectableAccountNet && outClass == ConnectableAccount::class.java ||
                input is TradeNet && outClass == Trade::class.java ||
                input is TradeStepExtended && outClass == TradeStep::class.java ||
                input is AccountBuyInfo && outClass == TradingInfo::class.java ||
                input is AccountSellInfo && outClass == TradingInfo::class.java ||
                (input is Pair<*, *> && input.first is String && input.second is Ticker2 && outClass == TradingPair::class.java) ||
                input is PortfolioEntryNet && outClass == PortfolioEntry::class.java ||
                input is BotsStatsNet && outClass == BotsStats::class.java ||
                input is DealNet && outClass == Deal::class.java ||
                input is BotInfoNet && outClass == BotInfo::class.java ||
                input is BotNet && outClass == DcaBot::class.java ||
                input is GridBotNet && outClass == GridBot::class.java ||
                input is GridAISettingsNet && outClass == GridAISettings::class.java ||
                input is PresetBotNet && outClass == PresetBot::class.java ||
                input is DealConditionNet && outClass == DealStartCondition::class.java ||
                input is DealStartConditionTemplateNet && outClass == DealStartConditionTemplate::class.java ||
                input is BigDecimalList && outClass == Candle::class.java ||
                input is BalanceChartDataNet && outClass == BalanceChartEntry::class.java ||
                input is UserSubscriptionNet && outClass == UserSubscription::class.java ||
                input is SubscriptionPlanNet && outClass == SubscriptionPlan::class.java ||
                input is PaymentGatewayResponseNet && outClass == PaymentGatewayResponse::class.java ||
                input is DepositDataNet && outClass == DepositData::class.java ||
                input is TransactionRequestNet && outClass == TransactionRequest::class.java ||
                input is CurrencyNetworksNet && outClass == CurrencyNetworks::class.java ||
                input is NetworkNet && outClass == Network::class.java ||
                input is WithdrawDataNet && outClass == WithdrawData::class.java ||
                input is TwoFAKeyNet && outClass == TwoFAKey::class.java ||
                input is TransferDataNet && outClass == TransferData::class.java ||
                input is TransferAccountNet && outClass == TransferAccount::class.java ||
                input is CurrencyBalanceNet && outClass == CurrencyBalance::class.java ||
                input is PromocodeNet && outClass == Promocode::class.java ||
                input is LeverageDataNet && outClass == LeverageData::class.java ||
                input is LeverageByModeNet && outClass == MutableList::class.java ||
                input is ArticleItem && outClass == Article::class.java ||
                input is RedditThread && outClass == Article::class.java ||
                input is TradesStats2 && outClass == TradesStats::class.java ||
                input is AccountOverview && outClass == BotsStatsExt::class.java ||
                input is BotEventNet && outClass == BotEvent::class.java ||
                input is NotificationNet && outClass == Notification::class.java ||
                input is CoinMarketsNet && outClass == Currency::class.java ||
                input is SparklineNet && outClass == SparkLine::class.java ||
                input is CoinNet && outClass == CoingeckoCoin::class.java ||
                input is MarketChartNet && outClass == CoingeckoMarketChart::class.java ||
                input is coingecko.model.CoingeckoTicker && outClass == CoingeckoTicker::class.java ||
                input is RequiredBalanceNet && outClass == RequiredBalance::class.java ||
                input is GridBotRequiredBalanceNet && outClass == GridBotRequiredBalance::class.java ||
                input is AvailableCurrency && outClass == LooseAccountCurrency::class.java ||
                input is SubRecordNet && outClass == SubRecord::class.java ||
                input is CaptchaResponse && outClass == Captcha::class.java ||
                input is SubscriptionPlanPaymentNet && outClass == SubscriptionPlanPayment::class.java ||
                input is MaxReduceFunds && outClass == ReduceFundsInfo::class.java ||
                input is SummaryStats2 && outClass == SummaryStats::class.java ||
                input is GlobalDataNet && outClass == CoingeckoGlobalMarketData::class.java ||
                input is CoinFullNet && outClass == CoingeckoCoinFullData::class.java ||
                input is UserAgreementsNet && outClass == UserAgreements::class.java ||
                input is app.version2.AppVersionDeprecationInfo && outClass == AppVersionDeprecationInfo::class.java
    }

    /**
     * Same shape as AccountSellInfo.tradingInfoFromMap, but it reads the balances available for
     * buying. Each ticker entry becomes a priced TradingPair through toTradingPair(entry). A
     * missing map gives an empty map or list.
     */
    fun toTradingInfo(accountBuyInfo: AccountBuyInfo): TradingInfo {
        return TradingInfo(
            accountBuyInfo.availableForTradeBalances ?: mapOf(),
            accountBuyInfo.ticker?.map { toTradingPair(it) } ?: listOf()
        )
    }

    // Picks the conversion by the net type of the input and the requested model class.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        // o collects the converted value or null. A null means either the input type is unhandled
        // or the requested class does not match that input's only target.
        val o = when (input) {
            is ConnectableAccountNet -> {
                when (outClass) {
                    ConnectableAccount::class.java -> toConnectableAccount(input); else -> null
                }
            }

            is TradeNet -> {
                when (outClass) {
                    Trade::class.java -> toTrade(input); else -> null
                }
            }
            is TradeStepExtended -> {
                when (outClass) {
                    TradeStep::class.java -> toTradeStep(input); else -> null
                }
            }
            is AccountBuyInfo -> {
                when (outClass) {
                    TradingInfo::class.java -> toTradingInfo(input); else -> null
                }
            }
            is AccountSellInfo -> {
                when (outClass) {
                    TradingInfo::class.java -> input.tradingInfoFromMap(); else -> null
                }
            }
            is Pair<*, *> -> {
                // The runtime checks on first and second mirror the Pair clause in canConvert.
                // They are what make the unchecked cast below hold, since the generic types of a
                // Pair are erased at runtime.
                if (input.first is String && input.second is Ticker2) {
                    when (outClass) {
                        TradingPair::class.java -> (input as Pair<String, Ticker2>).tradingPairFromEntry(); else -> null
                    }
                } else null
            }
            is PortfolioEntryNet -> {
                when (outClass) {
                    PortfolioEntry::class.java -> toPortfolioEntry(input); else -> null
                }
            }
            is BotsStatsNet -> {
                when (outClass) {
                    BotsStats::class.java -> input.toBotsStats(); else -> null
                }
            }
            is DealNet -> {
                when (outClass) {
                    Deal::class.java -> toDeal(input); else -> null
                }
            }
            is BotInfoNet -> {
                when (outClass) {
                    BotInfo::class.java -> input.toBotInfo(); else -> null
                }
            }
            is BotNet -> {
                when (outClass) {
                    DcaBot::class.java -> input.toDcaBot(); else -> null
                }
            }
            is PresetBotNet -> {
                when (outClass) {
                    PresetBot::class.java -> toPresetBot(input); else -> null
                }
            }
            is GridBotNet -> {
                when (outClass) {
                    GridBot::class.java -> toGridBot(input); else -> null
                }
            }
            is GridAISettingsNet -> {
                when (outClass) {
                    GridAISettings::class.java -> input.toGridAISettings(); else -> null
                }
            }
            is DealConditionNet -> {
                when (outClass) {
                    DealStartCondition::class.java -> input.toDealStartCondition(); else -> null
                }
            }
            is DealStartConditionTemplateNet -> {
                when (outClass) {
                    DealStartConditionTemplate::class.java -> input.toDealStartConditionTemplate()
                    else -> null
                }
            }
            is BigDecimalList -> {
                when (outClass) {
                    Candle::class.java -> toCandle(input); else -> null
                }
            }
            is BalanceChartDataNet -> {
                when (outClass) {
                    BalanceChartEntry::class.java -> toBalanceChartEntry(input); else -> null
                }
            }
            is UserSubscriptionNet -> {
                when (outClass) {
                    UserSubscription::class.java -> toUserSubscription(input); else -> null
                }
            }
            is SubscriptionPlanNet -> {
                when (outClass) {
                    SubscriptionPlan::class.java -> toSubscriptionPlan(input); else -> null
                }
            }
            is PaymentGatewayResponseNet -> {
                when (outClass) {
                    PaymentGatewayResponse::class.java -> toPaymentGatewayResponse(input); else -> null
                }
            }
            is DepositDataNet -> {
                when (outClass) {
                    DepositData::class.java -> toDepositData(input); else -> null
                }
            }
            is TransactionRequestNet -> {
                when (outClass) {
                    TransactionRequest::class.java -> toTransaction(input); else -> null
                }
            }
            is CurrencyNetworksNet -> {
                when (outClass) {
                    CurrencyNetworks::class.java -> toCurrencyNetworks(input); else -> null
                }
            }
            is NetworkNet -> {
                when (outClass) {
                    Network::class.java -> toNetwork(input); else -> null
                }
            }
            is WithdrawDataNet -> {
                when (outClass) {
                    WithdrawData::class.java -> input.toWithdrawData(); else -> null
                }
            }
            is TransferDataNet -> {
                when (outClass) {
                    TransferData::class.java -> input.toTransferData(); else -> null
                }
            }
            is TransferAccountNet -> {
                when (outClass) {
                    TransferAccount::class.java -> input.toTransferAccount(); else -> null
                }
            }
            is CurrencyBalanceNet -> {
                when (outClass) {
                    CurrencyBalance::class.java -> toCurrencyBalance(input); else -> null
                }
            }
            is TwoFAKeyNet -> {
                when (outClass) {
                    TwoFAKey::class.java -> toTwoFAKey(input); else -> null
                }
            }
            is PromocodeNet -> {
                when (outClass) {
                    Promocode::class.java -> toPromocode(input); else -> null
                }
            }
            is LeverageDataNet -> {
                when (outClass) {
                    LeverageData::class.java -> toLeverage(input); else -> null
                }
            }
            is LeverageByModeNet -> {
                when (outClass) {
                    // List::class.java and MutableList::class.java are the same java.util.List
                    // class on the JVM, so this matches the clause in canConvert. A concrete list
                    // class such as ArrayList will not match.
                    List::class.java -> toLeverages(input); else -> null
                }
            }
            is ArticleItem -> {
                when (outClass) {
                    Article::class.java -> input.toArticle(); else -> null
                }
            }
            is RedditThread -> {
                when (outClass) {
                    Article::class.java -> input.toRedditArticle(); else -> null
                }
            }
            is TradesStats2 -> {
                when (outClass) {
                    TradesStats::class.java -> toTradesStats(input); else -> null
                }
            }
            is AccountOverview -> {
                when (outClass) {
                    BotsStatsExt::class.java -> toBotsStatsExt(input); else -> null
                }
            }
            is BotEventNet -> {
                when (outClass) {
                    BotEvent::class.java -> input.toBotEvent(); else -> null
                }
            }
            is NotificationNet -> {
                when (outClass) {
                    Notification::class.java -> toNotification(input); else -> null
                }
            }
            is CoinMarketsNet -> {
                when (outClass) {
                    Currency::class.java -> toCurrency(input); else -> null
                }
            }
            is CoinNet -> {
                when (outClass) {
                    CoingeckoCoin::class.java -> input.toKeyValueTriple(); else -> null
                }
            }
            is MarketChartNet -> {
                when (outClass) {
                    CoingeckoMarketChart::class.java -> toChartData(input); else -> null
                }
            }
            is coingecko.model.CoingeckoTicker -> {
                when (outClass) {
                    CoingeckoTicker::class.java -> toPosition(input); else -> null
                }
            }
            is RequiredBalanceNet -> {
                when (outClass) {
                    RequiredBalance::class.java -> toRequiredBalance(input); else -> null
                }
            }
            is GridBotRequiredBalanceNet -> {
                when (outClass) {
                    GridBotRequiredBalance::class.java -> toGridBotRequiredBalance(input); else -> null
                }
            }
            is AvailableCurrency -> {
                when (outClass) {
                    // This calls the AvailableCurrency overload of toCurrency, not the
                    // CoinMarketsNet one, because overloads are chosen by the smart-cast input
                    // type.
                    LooseAccountCurrency::class.java -> toCurrency(input); else -> null
                }
            }
            is SubRecordNet -> {
                when (outClass) {
                    SubRecord::class.java -> toSubRecord(input); else -> null
                }
            }
            is CaptchaResponse -> {
                when (outClass) {
                    Captcha::class.java -> toCaptcha(input); else -> null
                }
            }
            is SubscriptionPlanPaymentNet -> {
                when (outClass) {
                    SubscriptionPlanPayment::class.java -> toSubscriptionPlanPayment(input); else -> null
                }
            }
            is MaxReduceFunds -> {
                when (outClass) {
                    ReduceFundsInfo::class.java -> toReduceFundsInfo(input); else -> null
                }
            }
            is SummaryStats2 -> {
                when (outClass) {
                    SummaryStats::class.java -> toSummaryStats(input); else -> null
                }
            }
            is GlobalDataNet -> {
                when (outClass) {
                    CoingeckoGlobalMarketData::class.java -> toTickerStats(input); else -> null
                }
            }
            is CoinFullNet -> {
                when (outClass) {
                    CoingeckoCoinFullData::class.java -> toPortfolioSummary(input); else -> null
                }
            }
            is UserAgreementsNet -> {
                when (outClass) {
                    UserAgreements::class.java -> toPriceWrapper(input); else -> null
                }
            }
            is app.version2.AppVersionDeprecationInfo -> {
                when (outClass) {
                    AppVersionDeprecationInfo::class.java -> toAppVersionDeprecationInfo(input); else -> null
                }
            }
            else -> null
        }

        // An unknown input type and a known input with the wrong requested class both end here.
        // requireNotNull throws IllegalArgumentException with a message naming both classes.
        requireNotNull(o) { "Can't convert ${input::class.java} to $outClass" }
        // The cast is unchecked because of erasure. It holds because each branch produces a value
        // only when outClass names that value's own class.
        return o as TOut
    }

    /**
     * Same as toTradingInfo but reads the balances available for selling. Ticker entries go
     * through toTradingPair(entry), and a missing map gives an empty map or list.
     */
    fun AccountSellInfo.tradingInfoFromMap(): TradingInfo {
        val currencyBalanceMap = availableForSellBalances ?: emptyMap()
        val balances =
            (ticker?.map { toTradingPair(it) } ?: emptyList())
        return TradingInfo(currencyBalanceMap, balances)
    }

    /**
     * The key is parsed as a pair code, quote coin first, and then the ticker's prices fill the
     * empty rate slots. Each rate prefers the orderbook figure over the plain one; for example, no
     * orderBookBid and a bid of 100 give a buy rate of 100. The price coin falls back to the quote
     * coin and the strategy price type to UNCHANGED.
     */
    fun Pair<String, Ticker2>.tradingPairFromEntry(): TradingPair {
        val pair = first.toTradingPair()
        val bothWayRates = second
        val baseCoinFullName = bothWayRates.name
        val buyRate =
            bothWayRates.orderBookBid ?: bothWayRates.bid
        val sellRate =
            bothWayRates.orderBookAsk ?: bothWayRates.ask
        val marketRate =
            bothWayRates.orderBookLast ?: bothWayRates.last
        val priceCoin = bothWayRates.orderBookPriceCurrency ?: pair.quoteCoin
        val strategyPriceType =
            bothWayRates.strategyPriceType ?: StrategyPriceType.UNCHANGED
        // Every copy argument is positional. If TradingPair's constructor order changes, values of
        // the same type could land in the wrong slots without a compile error. The logo URL is
        // kept from the parsed pair.
        return pair.copy(
            pair.quoteCoin, pair.baseCoin, baseCoinFullName, buyRate, sellRate, marketRate,
            priceCoin, strategyPriceType,
            bothWayRates.minPrice,
            bothWayRates.maxPrice,
            bothWayRates.priceStep,
            bothWayRates.minLotSize,
            bothWayRates.maxLotSize,
            bothWayRates.lotStep,
            bothWayRates.minTotal,
            pair.logoUrl
        )
    }

    /**
     * Missing fields give success 0 and empty key and challenge strings. The new-captcha value
     * goes through toFlag.
     */
    fun toCaptcha(response: CaptchaResponse): Captcha {
        return Captcha(
            response.success ?: 0,
            response.geetestKey ?: "",
            response.challengeId ?: "",
            response.newCaptcha.toFlag()
        )
    }

    /**
     * Counts go through toCount, and the percentage slot of the today profit is always zero. The
     * optional lists and amounts at the end stay null when the overview lacks them, instead of
     * becoming empty.
     */
    fun toBotsStatsExt(overview: AccountOverview): BotsStatsExt {
        return BotsStatsExt(
            ActiveTotalCount(
                overview.tradeCount?.active.toCount(),
                overview.tradeCount?.total.toCount()
            ),
            UserProfit(
                PrimaryCoinAndBtcProfitWithPercent(
                    toCoinAmount(overview.profits?.today_profit_primary_display_currency),
                    overview.profits?.today_profit_btc.toDecimal(),
                    toCoinAmount(overview.profits?.today_profit_primary_display_currency),
                    0.toDecimalFromInt()
                ),
                PrimaryCoinAndBtcProfit(
                    toCoinAmount(overview.profits?.total_profit_primary_display_currency),
                    overview.profits?.total_profit_btc.toDecimal()
                )
            ),
            overview.dealsProfit?.map { CoinAmount(it.currency ?: "", it.profit.toDecimal()) },
            overview.activeDealsPrimaryProfit?.let { toCoinAmount(it) },
            overview.profits?.total_profit_primary_display_currency?.let { toCoinAmount(it) },
            overview.profits?.today_profit_primary_display_currency?.let { toCoinAmount(it) },
            overview.fundsLockedPrimary?.let { toCoinAmount(it) }
        )
    }

    /**
     * A null amount still gives a CoinAmount, with an empty currency and the amount passed through
     * toDecimal. Callers never get null back.
     */
    fun toCoinAmount(amount: CurrencyAmount?): CoinAmount {
        return CoinAmount(amount?.currency ?: "", amount?.amount.toDecimal())
    }

    /**
     * An order of a smart trade as the orders list shows it. An unknown side is UNKNOWN, a missing
     * id -1.
     */
    fun toTradeStep(order: TradeStepExtended): TradeStep = TradeStep(
        type = when (order.orderSide) {
            "buy" -> OrderSide.BUY
            "sell" -> OrderSide.SELL
            else -> OrderSide.UNKNOWN
        },
        status = order.status,
        averageResultPrice = order.averagePrice,
        tradePurpose = OrderType2.values().find { it.code == order.tradePurpose },
        condPrice = order.triggerPrice,
        condPricePercentage = order.triggerPricePercentage,
        amount = order.initialAmount,
        priceType = order.followPriceType,
        orderType = order.orderType,
        orderPrice = order.initialPrice,
        actualId = order.id ?: -1,
        forceProcessable = order.forceProcessable.booleanOrFalse(),
        cancellable = order.cancelable.booleanOrFalse()
    )

    /**
     * Builds one step per take-profit step of the trade, or an empty list without steps. The entry
     * price is the average enter price when present; otherwise it is the conditional price for a
     * market conditional order, else the position price. Each step's side is the opposite of the
     * trade's opening side, and committed is true only when there is more than one step.
     */
    fun toTradeSteps(trade: TradeNet): List<TradeStep> {
        return trade.takeProfit?.steps?.map { step ->
            val entryPrice = if (trade.data?.averageEnterPrice == null) {
                // The conditional order type is compared as the literal string "market", not
                // through the OrderType enum.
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
            // A step without its own price gets one derived from the entry price and the
            // percentage. With neither available, it gets ZERO.
            val resultPrice = if (condPrice == null) {
                if (entryPrice != null && percentage != null) {
                    // Worked case: entry 200 and percent 5 give 200 × 0.05 = 10, plus 200 = 210,
                    // scaled to 8 decimals. stripTrailingZeros then gives an unscaled value whose
                    // toString is 2.1E+2, so display code needs toPlainString.
                    entryPrice.multiply(percentage.movePointLeft(2), DEFAULT_CONTEXT)
                        .plus(entryPrice).setScale(8, RoundingMode.HALF_EVEN).stripTrailingZeros()
                } else {
                    ZERO
                }
            } else {
                condPrice
            }
            // equals on BigDecimal compares scale too. Only 0 and 0.0 count as unset here; a
            // percent of 0.00 is kept as given.
            if (percentage == BigDecimal("0.0") || percentage == ZERO)
                percentage = null
            // The percentage is derived from the step's own price, not from the computed one
            if (percentage == null)
                // A missing percentage is derived only when both the entry price and the step
                // price exist and the entry price is positive; otherwise it is ZERO. This guard
                // keeps the division below from dividing by zero.
                percentage = if (entryPrice != null && condPrice != null && entryPrice.isPositive()) {
                    // Worked case: entry 200 and step price 190 give -10 / 200 = -0.05, which
                    // moves two places right to -5.00 and strips to -5.
                    condPrice.subtract(entryPrice).divide(entryPrice, DEFAULT_CONTEXT)
                        .movePointRight(2).setScale(2, RoundingMode.HALF_EVEN).stripTrailingZeros()
                } else {
                    ZERO
                }
            // The strategy is looked up again for every step. An unknown code gives UNKNOWN, whose
            // side is chosen by the when below.
            val dealType = trade.data?.type
                ?.let { code -> TradeStrategy.values().firstOrNull { it.code == code } }
                ?: TradeStrategy.UNKNOWN
            TradeStep(
                type = when {
                    // A trade bought on start takes profit by selling, and one sold on start by
                    // buying. A strategy that is neither gives UNKNOWN.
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
                orderPrice = step.price?.value,
                editable = step.editable.booleanOrFalse(),
                position = step.position,
                committed = (trade.takeProfit?.steps?.size ?: 0) > 1
            )
        } ?: emptyList()
    }

    /**
     * Builds the single stop-loss step with the same entry-price, result-price and percentage
     * rules as toTradeSteps, reading from the stop loss's conditional price instead. The step
     * covers the whole position: its amount is the position's units and its amount percent is 100.
     */
    fun toConditionalTradeStep(trade: TradeNet): TradeStep {
        val entryPrice: BigDecimal? = if (trade.data?.averageEnterPrice == null) {
            if (trade.position?.conditional?.orderType == "market") trade.position?.conditional?.price?.value
            else trade.position?.price?.value
        } else trade.data?.averageEnterPrice

        // The stop loss's own trigger price, if set, is used as is. Otherwise it is derived from
        // the entry price and percentage.
        val condPrice = trade.stopLoss?.conditional?.price?.value
        // Worked case: entry 200 and percent -3 with no trigger price give 200 × -0.03 = -6, plus
        // 200 = 194.
        var percentage = trade.stopLoss?.conditional?.price?.percent
        val resultPrice = if (condPrice == null) {
            if (entryPrice != null && percentage != null) {
                entryPrice.multiply(percentage.movePointLeft(2), DEFAULT_CONTEXT)
                    .plus(entryPrice).setScale(8, RoundingMode.HALF_EVEN).stripTrailingZeros()
            } else ZERO
        } else condPrice
        // Same scale-sensitive zero check as in toTradeSteps, so 0.00 is not treated as unset.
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

        // The side rule matches toTradeSteps: closing a position opened by buying is a sell.
        val dealType = trade.data?.type
            ?.let { code -> TradeStrategy.values().firstOrNull { it.code == code } }
            ?: TradeStrategy.UNKNOWN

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
            orderPrice = trade.stopLoss?.price?.value,
            priceType = trade.stopLoss?.conditional?.price?.type,
            editable = trade.stopLoss?.editable.booleanOrFalse()
        )
    }

    /**
     * Builds the entry step of the position. condPricePercentage and amountPercent are always null
     * and committed is always false. A position without a status reports "finished". Inside the
     * let, the name oType is reused for the string code, so the outer OrderType value is only what
     * feeds orderType.
     */
    fun toTradeStep(trade: TradeNet): TradeStep {
        val oType = trade.position?.orderType ?: OrderType.MARKET
        // The position's price is its order price and the conditional price its trigger.
        val entryPrice = trade.position?.price?.value
        val condPrice = trade.position?.conditional?.price?.value
        return TradeStep(
            type = trade.position?.type ?: OrderSide.UNKNOWN,
            amount = trade.position?.units?.value,
            priceType = trade.position?.conditional?.price?.type,
            condPrice = condPrice,
            condPricePercentage = null,
            averageResultPrice = trade.data?.averageEnterPrice,
            amountPercent = null,
            orderPrice = entryPrice,
            orderType = oType,
            conditionalOrderType = trade.position?.conditional?.orderType
                ?.let { oType -> OrderType.values().firstOrNull { it.code == oType } }
                ?: OrderType.MARKET,
            editable = trade.position?.editable.booleanOrFalse(),
            committed = false,
            status = trade.position?.status?.type ?: "finished"
        )
    }

    /**
     * A missing code becomes an empty string and a missing enabled flag false.
     */
    fun toNotification(notificationNet: NotificationNet): Notification {
        return Notification(notificationNet.code ?: "", notificationNet.enabled.booleanOrFalse())
    }

    /**
     * Google Play maps to GOOGLE and Apple to APPLE. Every other gateway, including null, is
     * treated as WEB.
     */
    fun toSubscriptionSource(gateway: UserSubscriptionNet.Gateway?): LoginProvider {
        return when (gateway) {
            UserSubscriptionNet.Gateway.GOOGLE_PLAY -> LoginProvider.GOOGLE
            UserSubscriptionNet.Gateway.APPLE -> LoginProvider.APPLE
            else -> LoginProvider.WEB
        }
    }

    /**
     * Legacy sources get no image at all. For others, the first non-null of five image fields is
     * taken, in the order written: the item's image URL, its media thumbnail, its first media
     * content entry, the image in the description, then the image in the encoded content.
     */
    fun ArticleItem.resolveDisplayName() = when {
        isLegacyExchange(this) -> null
        else -> imageUrl ?: mediaThumbnail?.url ?: mediaContent?.firstOrNull()?.url ?: description?.imageUrl ?: contentEncoded?.imageUrl
    }

    // ======= PROMOCODES

    fun toPromocode(net: PromocodeNet): Promocode {
        // An unknown type code falls back to UNKNOWN
        var type = PromocodeType.UNKNOWN
        val typeCode = net.type
        if (typeCode != null) {
            try {
                type = PromocodeType.values().first { v -> typeCode == v.code }
            } catch (e: Exception) {
            }
        }
        // Text fields and the activation limit keep their nullability. Discounts are mapped
        // through toPromocodeDiscount, with a missing list giving an empty one.
        return Promocode(
            net.code.orEmpty(),
            net.purpose_scope,
            net.active_from,
            net.active_thru,
            type,
            net.max_activations_count,
            net.promo_code_discounts?.map { toPromocodeDiscount(it) } ?: emptyList()
        )
    }

    /**
     * A discount without a plan keeps a null plan, and period and value pass through unchanged.
     */
    fun toPromocodeDiscount(net: PromocodeDiscountNet) =
        PromocodeDiscount(
            net.period,
            net.plan?.let { toPromocodePlan(it) },
            net.value
        )

    // ======= GRID BOT

    fun GridBotNet.sumAmounts(): BigDecimal {
        // A max-line count equal to gridsQuantity is treated as unset. Worked cases: grids 10 with
        // buy 4 and sell 10 drops the sell value and gives 4. Buy 10 and sell 10 both drop, the
        // sum is 0, and the result falls back to 10.
        val maxBuy = maxActiveBuyLines?.takeIf { value -> value != gridsQuantity }
        val maxSell = maxActiveSellLines?.takeIf { value -> value != gridsQuantity }
        // Only a positive sum is kept; a zero or negative sum uses gridsQuantity through orZero
        // instead.
        return (maxBuy.orZero() + maxSell.orZero()).takeIf { it.isPositive() } ?: gridsQuantity.orZero()
    }

    // ======= INDICATORS

    fun Map<String, String>.convertPointValues(): Map<String, String> =
        mutableMapOf<String, String>().also { result ->
            forEach { (k, v) ->
                result[k] = if (k == IndicatorParameter.POINTS.code) toPlainDecimal(v) ?: v else v
            }
        }

    // ======= SUB_RECORDS

    fun toSubRecord(net: SubRecordNet): SubRecord {
        // An unknown resource type code falls back to PLAN
        var itemType = ItemType.PLAN
        val resourceType = net.resourceType
        if (resourceType != null) {
            try {
                itemType = ItemType.values().first { v -> resourceType == v.code }
            } catch (e: Exception) {
            }
        }
        // The record id is classified in a fixed order, and the first match wins: null gives
        // UNKNOWN, then "payment_pending", then "ongoing_subscription" (both case-sensitive
        // substring tests), then an all-digit id gives INTEGER, and anything else gives UNKNOWN. A
        // missing resource id becomes -1. A missing start date becomes the current time, while a
        // missing end date stays null.
        return SubRecord(
            net.recordId.orEmpty(),
            when {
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
            net.dateStart?.toInt()?.let { fromEpochSeconds(it) } ?: OffsetDateTime.now(),
            net.dateEnd?.toInt()?.let { fromEpochSeconds(it) },
            net.subCondition.let {
                // A missing subCondition still produces a condition, with both flags false and a
                // null status URL.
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
                // Today's and total profits each go through toCoinAmount. The percentage slot of
                // today's profit is always zero, and missing BTC profits become zero.
                UserProfit(
                    PrimaryCoinAndBtcProfitWithPercent(
                        toCoinAmount(it?.todayTradesPrimaryProfit),
                        it?.todayTradesBtcProfit.orZero(),
                        toCoinAmount(it?.todayTradesPrimaryProfit),
                        BigDecimal.ZERO
                    ),
                    PrimaryCoinAndBtcProfit(
                        toCoinAmount(it?.totalTradesPrimaryProfit),
                        it?.totalTradesBtcProfit.orZero()
                    )
                )
            }
        )

    // ======= TRADES

    fun TradeNet.getStatusText(isShort: Boolean): String? {
        // An unknown strategy code falls back to UNKNOWN
        var tradeStrategy = TradeStrategy.UNKNOWN
        val strategyType = data?.type
        if (strategyType != null) {
            try {
                tradeStrategy = TradeStrategy.values().first { it.code == strategyType }
            } catch (e: Exception) {
            }
        }
        val error = status?.error
        // Each known status maps to a localized string, and most have a separate short variant
        // chosen by isShort. Statuses that depend on direction use the sell wording when the
        // strategy sold on start. An unknown code is shown upper-cased with underscores turned
        // into spaces, so stop_loss_pending reads STOP LOSS PENDING. A null status gives null.
        val statusText = when (status?.type) {
            "finished" -> resourcesProvider.getString(R.string.trade_status_finished)
            "cancellation_pending", "cancellation_in_progress" -> resourcesProvider.getString(R.string.trade_status_cancelling)
            "created" -> resourcesProvider.getString(R.string.trade_status_created)
            "buy_order_placed" -> {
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
                // The full text formats the template with the strategy's enum name, underscores
                // replaced by spaces, and upper-cases the whole result. The short text uses a
                // fixed string.
                if (!isShort) resourcesProvider.getFormattedString(R.string.smart_trades_status_simple_trade_finished_template, *arrayOf(tradeStrategy.name.replace("_", " "))).uppercase()
                else resourcesProvider.getString(R.string.smart_trades_status_simple_trade_finished_short)
            }
            else -> status?.type?.replace('_', ' ')?.uppercase()
        }
        // The error is appended only to the full text and only when it is not blank. A null status
        // with an error gives the text "null: " followed by the error, because the null is
        // interpolated.
        return if (!isShort && !error.isNullOrBlank()) {
            "$statusText: $error"
        } else statusText
    }

    // ======== Two factor auth keys

    fun toTwoFAKey(net: TwoFAKeyNet): TwoFAKey = TwoFAKey(net.otpSecret.orEmpty(), net.qrUrl)

    /**
     * Uses the same caught lookup as getStatusText, so a missing or unknown strategy code gives
     * null rather than a side.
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
        toSubscriptionSource(net.gateway)
    )

    // ======= GridBot Required Balance

    fun toGridBotRequiredBalance(net: GridBotRequiredBalanceNet) = GridBotRequiredBalance(
        net.needBalancing.booleanOrFalse(),
        net.necessaryQuantities?.let { toRequiredBalance(it) }
    )

    // ======= COINGECKO

    fun CoinNet.toKeyValueTriple() = CoingeckoCoin(id ?: "", symbol ?: "", name ?: "")

    /**
     * Minimum and maximum come back as strings formatted by formatDecimal with 0 and false. The
     * maximum falls back to maxLeverage when the valid range has no max. An unknown mode becomes
     * NOT_SPECIFIED and missing available values an empty list.
     */
    fun toLeverage(entity: LeverageDataNet): LeverageData {
        val mode = MarginMode.values().firstOrNull { it.code == entity.code } ?: MarginMode.NOT_SPECIFIED
        val canSetValue = entity.canSetLeverageValue.booleanOrFalse()
        val availableValues = entity.availableLeverageValues ?: emptyList()
        val minValue = entity.valid?.min?.formatDecimal(0, false)
        val maxValue = (entity.valid?.max ?: entity.maxLeverage)?.formatDecimal(0, false)
        return LeverageData(mode, canSetValue, availableValues, minValue, maxValue)
    }

    /**
     * A missing currency becomes an empty string and a missing available balance goes through
     * orZero.
     */
    fun toCurrencyBalance(entity: CurrencyBalanceNet): CurrencyBalance {
        return CurrencyBalance(entity.currency.orEmpty(), entity.availableBalance.orZero())
    }

    fun toDepositData(entity: DepositDataNet): DepositData {
        return with(entity) {
            // The image paths are made absolute by prefixing the host (routed to the stand-in where one is set); a
            // null path stays null.
            DepositData(
                address,
                addressTag,
                qrImagePath?.let { Environment2.route("https://trading.example/$it") },
                addressTagQrPath?.let { Environment2.route("https://trading.example/$it") },
                availableBalance.orZero(),
                inOrders.orZero(),
                totalBalance.orZero()
            )
        }
    }

    /**
     * A missing networks list becomes empty through orEmpty, and each entry goes through
     * toNetwork. The last slot is always null.
     */
    fun toCurrencyNetworks(entity: CurrencyNetworksNet): CurrencyNetworks {
        return with(entity) {
            CurrencyNetworks(
                currency.orEmpty(),
                name.orEmpty(),
                depositEnable.booleanOrFalse(),
                withdrawEnable.booleanOrFalse(),
                networks?.map { toNetwork(it) }.orEmpty(),
                null
            )
        }
    }

    /**
     * Only withdrawMultiple is normalized, so 0.0100 becomes 0.01. The fee goes through orZero,
     * while the minimum and maximum keep their nullability, so an absent limit stays
     * distinguishable from zero.
     */
    fun toNetwork(entity: NetworkNet): Network {
        return with(entity) {
            Network(
                network,
                networkName,
                networkUrl,
                addressRegexp,
                isDefault.booleanOrFalse(),
                isDepositEnabled.booleanOrFalse(),
                isWithdrawEnabled.booleanOrFalse(),
                depositTip,
                withdrawTip,
                specialTip,
                withdrawFee.orZero(),
                withdrawMin,
                withdrawMax,
                withdrawMultiple?.stripTrailingZeros(),
                memoRegexp,
                label,
                requireAddressTag.booleanOrFalse()
            )
        }
    }

    /**
     * The list holds isolated first and cross second, with zero, one or two entries depending on
     * which values are present.
     */
    fun toLeverages(entity: LeverageByModeNet): List<Leverage> {
        val leverages = mutableListOf<Leverage>()
        val isolated = entity.isolated?.value
        if (isolated != null) {
            leverages.add(Leverage(MarginMode.ISOLATED, isolated))
        }
        val cross = entity.cross?.value
        if (cross != null) {
            leverages.add(Leverage(MarginMode.CROSS, cross))
        }
        return leverages
    }

    /**
     * BigDecimal(String) throws NumberFormatException for a non-numeric value. convertPointValues
     * does not catch it, so a bad POINTS value fails the whole condition conversion. For a valid
     * value, 1E+3 becomes 1000.
     */
    fun toPlainDecimal(entity: String?): String? {
        return entity?.let { BigDecimal(it).toPlainString() }
    }

    /**
     * An unknown or missing trusted-IP input type keeps INLINE. Missing field lists become empty.
     * Null connection flows are dropped by mapNotNull instead of being mapped.
     */
    fun toConnectableAccount(entity: ConnectableAccountNet): ConnectableAccount {
        var displayMode = DisplayMode.INLINE
        val inputType = entity.trustedIpsInputType
        if (inputType != null) {
            try {
                displayMode = DisplayMode.values().first { it.code == inputType }
            } catch (e: Exception) {
                // Unknown codes keep the default mode
            }
        }

        val required = entity.formFields?.required?.map {
            toAccountFormField(it)
        } ?: emptyList()

        val optional = entity.formFields?.optional?.map {
            toAccountFormField(it)
        } ?: emptyList()

        val connectModes = entity.availableConnectionFlows?.mapNotNull {
            it?.let { flow -> toConnectionType(flow) }
        } ?: emptyList()

        return ConnectableAccount(
            entity.marketName,
            entity.marketCode,
            entity.marketUrl,
            entity.marketIcon,
            entity.helpLink,
            entity.marketTrustMessage,
            entity.trustedIps,
            displayMode,
            AccountFormFields(required, optional),
            connectModes,
            entity.fastConnectActionName
        )
    }

    /**
     * The when is used as an expression, so it has to cover every ConnectionFlow value; adding a
     * flow stops compilation here until it is mapped.
     */
    fun toConnectionType(entity: ConnectionFlow): ConnectMode {
        return when (entity) {
            ConnectionFlow.FORM -> ConnectMode.FORM
            ConnectionFlow.FAST_CONNECT -> ConnectMode.FAST_CONNECT
        }
    }

    /**
     * Adapts a map entry to the Pair-based mapper so that ticker maps and convert share one
     * pricing path.
     */
    fun toTradingPair(entry: Map.Entry<String, Ticker2>): TradingPair {
        return (entry.key to entry.value).tradingPairFromEntry()
    }

    /**
     * The result is the current price times the percentage divided by 100. For example, price 50
     * and percent -4 give -2. A missing price gives zero.
     */
    fun calculatePriceChange(coin: CoinMarketsNet, percentChange: BigDecimal): BigDecimal {
        return coin.currentPrice.orZero()
            .multiplyBy(percentChange)
            .movePointLeft(2)
    }

    /**
     * The display name prefers the localized name. Otherwise it is the code run through
     * formatExchange with underscores turned into spaces, and otherwise an empty string.
     */
    fun toAccountFormField(entity: AccountFormFieldNet): AccountFormField {
        val name = entity.localizedName
            ?: entity.code?.formatExchange()?.replace('_', ' ')
            ?: ""

        val code = entity.code.orEmpty()
        return AccountFormField(code, name)
    }

    /**
     * The agreements block is passed straight to toCoinInfo, which copies the two acceptance
     * flags.
     */
    fun toPriceWrapper(entity: UserAgreementsNet): UserAgreements {
        val info = toCoinInfo(entity.agreements)
        return UserAgreements(info)
    }

    fun toCoinInfo(entity: AgreementFlagsNet): Agreements {
        return Agreements(
            entity.termsOfUseAccepted,
            entity.privacyPolicyAccepted
        )
    }

    /**
     * A missing URL becomes an empty string; amount, currency code and type pass through
     * unchanged.
     */
    fun toPaymentGatewayResponse(entity: PaymentGatewayResponseNet): PaymentGatewayResponse {
        return PaymentGatewayResponse(entity.url.orEmpty(), entity.amount_str, entity.currency_code, entity.type)
    }

    fun toPromocodePlan(entity: PromocodePlanNet): PromocodePlan {
        return PromocodePlan(entity.code, entity.name)
    }

    fun toAppVersionDeprecationInfo(entity: app.version2.AppVersionDeprecationInfo): AppVersionDeprecationInfo {
        return AppVersionDeprecationInfo(entity.isDeprecated, entity.isForceUpdate)
    }

    /**
     * The date is read as epoch seconds in UTC, not in the device zone as toPriceHistory and
     * toCandle do. A missing date gives null rather than the current time. All four amounts go
     * through orZero.
     */
    fun toBalanceChartEntry(model: BalanceChartDataNet): BalanceChartEntry {
        return BalanceChartEntry(
            model.date?.let { OffsetDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.of("UTC")) },
            model.usd.orZero(),
            model.btc.orZero(),
            model.usdDepositAmount.orZero(),
            model.btcDepositAmount.orZero()
        )
    }

    /**
     * Every field is copied as is, with no defaults, so nulls in the response reach the model.
     */
    fun toPortfolioEntry(entity: PortfolioEntryNet): PortfolioEntry {
        return PortfolioEntry(
            entity.accountId,
            entity.currencyCode,
            entity.currencyName,
            entity.currencyIconUrl,
            entity.percentage,
            entity.quantity,
            entity.currentPriceBtc,
            entity.currentPriceUsd,
            entity.dayChangePercentUsd,
            entity.dayChangePercentBtc,
            entity.btcTotal,
            entity.usdTotal
        )
    }

    /**
     * A missing id becomes -1. An unknown or missing status code becomes WithdrawStatus.UNKNOWN
     * through the caught first lookup. Amounts go through orZero and a missing currency code
     * becomes an empty string.
     */
    fun toTransaction(entity: TransactionRequestNet): TransactionRequest {
        return with(entity) {
            TransactionRequest(
                id ?: -1,
                transactionId,
                status?.let { statusCode ->
                    try {
                        WithdrawStatus.values().first { it.code == statusCode }
                    } catch (e: Exception) {
                        null
                    }
                } ?: WithdrawStatus.UNKNOWN,
                displayStatus,
                amount.orZero(),
                amountUsd.orZero(),
                currencyCode.orEmpty(),
                address,
                timestamp,
                error
            )
        }
    }

    /**
     * Prices and volumes are each turned into time-keyed maps by toPriceHistory. A missing series
     * becomes an empty map, not null.
     */
    fun toChartData(entity: MarketChartNet): CoingeckoMarketChart {
        return CoingeckoMarketChart(
            entity.prices?.toPriceHistory().orEmpty(),
            entity.totalVolumes?.toPriceHistory().orEmpty()
        )
    }

    /**
     * The three maps fall back to empty maps through orEmpty, and the 24h change goes through
     * orZero, so a missing data block gives an empty but usable model.
     */
    fun toTickerStats(entity: GlobalDataNet): CoingeckoGlobalMarketData {
        val data = entity.data

        return CoingeckoGlobalMarketData(
            data?.totalMarketCap.orEmpty(),
            data?.totalVolume.orEmpty(),
            data?.marketCapPercentage.orEmpty(),
            data?.marketCapChangePercentage24hUsd.orZero()
        )
    }

    /**
     * Every market data field goes through the nullable toCurrenciesValue, so missing figures
     * become zeros. The tickers list is not defaulted: without tickers it stays null rather than
     * empty.
     */
    fun toPortfolioSummary(net: CoinFullNet): CoingeckoCoinFullData {
        return CoingeckoCoinFullData(
            net.id.orEmpty(),
            net.symbol.orEmpty(),
            net.name.orEmpty(),
            CoingeckoCoinFullData.MarketData(
                net.marketData?.currentPrice.toCurrenciesValue(),
                net.marketData?.high24h.toCurrenciesValue(),
                net.marketData?.low24h.toCurrenciesValue(),
                net.marketData?.priceChangePercentage1h.toCurrenciesValue(),
                net.marketData?.priceChangePercentage24h.toCurrenciesValue(),
                net.marketData?.priceChangePercentage7d.toCurrenciesValue(),
                net.marketData?.priceChangePercentage30d.toCurrenciesValue(),
                net.marketData?.priceChangePercentage1y.toCurrenciesValue(),
                net.marketData?.marketCap.toCurrenciesValue(),
                net.marketData?.marketCapChangePercentage24h.toCurrenciesValue(),
                net.marketData?.totalVolume.toCurrenciesValue()
            ),
            net.tickers?.map { toPosition(it) }
        )
    }

    /**
     * Missing codes and exchange details become empty strings, and prices and volumes go through
     * orZero. The link keeps its nullability.
     */
    fun toPosition(entity: TickerNet): CoingeckoTicker {
        return CoingeckoTicker(
            entity.baseCode.orEmpty(),
            entity.quoteCode.orEmpty(),
            CoingeckoExchange(
                entity.exchange?.identifier.orEmpty(),
                entity.exchange?.logo.orEmpty(),
                entity.exchange?.name.orEmpty()
            ),
            CoingeckoTickerPrice(
                entity.last.orZero(),
                entity.convertedLast?.btc.orZero(),
                entity.convertedLast?.usd.orZero(),
                entity.convertedLast?.eth.orZero()
            ),
            CoingeckoTickerPrice(
                entity.volume.orZero(),
                entity.convertedVolume?.btc.orZero(),
                entity.convertedVolume?.usd.orZero(),
                entity.convertedVolume?.eth.orZero()
            ),
            entity.link
        )
    }

    /**
     * Only the two listed sources count as legacy. resolveDisplayName uses this check to drop
     * their images.
     */
    fun isLegacyExchange(article: ArticleItem): Boolean {
        return when (article.source) {
            NewsSource.COIN_CENTRAL,
            NewsSource.CRYPTO_SLATE -> true

            else -> false
        }
    }
}
