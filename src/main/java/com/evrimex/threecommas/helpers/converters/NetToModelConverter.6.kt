package com.evrimex.threecommas.helpers.converters

import app.news.rss.ArticleItem
import app.news.rss.RedditThread
import app.converters.Converter
import app.billing.PaymentGatewayResponse
import billing.UserAgreements
import version.AppVersionDeprecationInfo
import app.api.models.NotificationNet
import app.api.models.PaymentGatewayResponseNet
import app.api.models.PromocodeNet
import app.api.models.SubRecordNet
import app.api.models.SubscriptionPlanNet
import app.api.models.SubscriptionPlanPaymentNet
import app.api.models.TwoFAKeyNet
import app.api.models.UserAgreementsNet
import app.deals2.DealNet
import app.stats2.AccountOverview
import app.stats2.SummaryStats2
import app.stats2.TradesStats2
import app.trade.AccountBuyInfo
import app.trade.AccountSellInfo
import app.trade.MaxReduceFunds
import app.trade.Ticker2
import app.trade.TradeNet
import app.trade.TradeStepExtended
import app.market.net.BalanceChartDataNet
import app.market.net.ConnectableAccountNet
import app.market.net.CurrencyBalanceNet
import app.market.net.CurrencyNetworksNet
import app.market.net.DepositDataNet
import app.market.net.LeverageByModeNet
import accounts.LeverageDataNet
import app.market.net.NetworkNet
import app.market.net.PortfolioEntryNet
import app.market.net.TransactionRequestNet
import app.market.net.TransferAccountNet
import app.market.net.TransferDataNet
import app.market.net.WithdrawDataNet
import app.bot.net.BotEventNet
import app.bot.net.BotInfoNet
import app.bot.net.BotNet
import app.bot.net.BotsStatsNet
import app.bot.net.DealConditionNet
import app.bot.net.DealStartConditionTemplateNet
import app.bot.net.GridAISettingsNet
import bots.GridBotNet
import app.bot.net.GridBotRequiredBalanceNet
import app.bot.net.PresetBotNet
import app.bot.net.RequiredBalanceNet
import bot.model.GridBotRequiredBalance
import captcha.CaptchaResponse
import coingecko.model.CoinFullNet
import coingecko.model.CoinMarketsNet
import coingecko.model.CoinNet
import coingecko.CoingeckoTickerNet
import coingecko.model.GlobalDataNet
import coingecko.model.MarketChartNet
import market.CoingeckoCoin
import market.coingecko.CoingeckoCoinFullData
import market.coingecko.CoingeckoGlobalMarketData
import market.coingecko.CoingeckoMarketChart
import market.CoingeckoTicker
import currencies.AvailableCurrency
import market.BigDecimalList
import releases.AppVersionDeprecationInfoNet
import formatters.NumberFormatter

import com.evrimex.threecommas.api.commas.models.user.UserSubscriptionNet
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.models.accounts.BalanceChartEntry
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.accounts.CurrencyBalance
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.models.accounts.DepositData
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.Network
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.accounts.TransactionRequest
import com.evrimex.threecommas.models.accounts.TransferAccount
import com.evrimex.threecommas.models.accounts.TransferData
import com.evrimex.threecommas.models.accounts.WithdrawData
import com.evrimex.threecommas.models.articles.Article
import com.evrimex.threecommas.models.bots.BotEvent
import com.evrimex.threecommas.models.bots.BotInfo
import com.evrimex.threecommas.models.bots.BotsStats
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.DealStartCondition
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate
import com.evrimex.threecommas.models.bots.GridAISettings
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.bots.PresetBot
import com.evrimex.threecommas.models.bots.RequiredBalance
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.loose_accounts.NorlaToCurrency
import com.evrimex.threecommas.models.market_data.Candle
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment
import com.evrimex.threecommas.models.trades.ReduceFundsInfo
import com.evrimex.threecommas.models.trades.StrategyPriceType
import com.evrimex.threecommas.models.trades.Trade
import com.evrimex.threecommas.models.trades.TradeStep
import com.evrimex.threecommas.models.trades.TradingInfo
import com.evrimex.threecommas.models.trades.TradingPair
import commas.api.monolith.models.captcha.Captcha
import commas.api.monolith.models.user.BotsStatsExt
import commas.api.monolith.models.user.Notification
import commas.api.monolith.models.user.Promocode
import commas.api.monolith.models.user.SubRecord
import commas.api.monolith.models.user.TradesStats
import commas.api.monolith.models.user.TwoFAKey
import commas.api.monolith.models.user.UserSubscription

/**
 * Maps network DTOs to app models one pair at a time. Every supported pair is an explicit branch
 * below, so a new model needs both an `is` branch here and its mapper.
 */
class NetToModelConverter(val appConfig: AppConfig) : Converter {

    // Picks the conversion by the net type of the input and the requested model class.
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        // The branches return unrelated types, so o is inferred as Any? (hence the suppressed
        // warning), and null means no pair matched. Branches are tested top to bottom and the
        // first matching `is` wins. If one net type ever extends another, the subtype's branch
        // must come before the supertype's or it will never run.
        val o = when (input) {
            is ConnectableAccountNet -> {
                // Class comparison is exact equality. Asking for a supertype, interface or
                // subclass of the target falls to else and ends in the exception below. The same
                // holds for every branch.
                when (outClass) {
                    ConnectableAccount::class.java -> input.toConnectableAccount(); else -> null
                }
            }

            is TradeNet -> {
                when (outClass) {
                    Trade::class.java -> input.toTrade(); else -> null
                }
            }
            is TradeStepExtended -> {
                when (outClass) {
                    TradeStep::class.java -> input.toTradeStep(); else -> null
                }
            }
            is AccountBuyInfo -> {
                when (outClass) {
                    TradingInfo::class.java -> input.toTradingInfo(); else -> null
                }
            }
            is AccountSellInfo -> {
                when (outClass) {
                    TradingInfo::class.java -> input.tradingInfoFromMap(); else -> null
                }
            }
            is Pair<*, *> -> {
                // Type arguments of Pair are erased at runtime, so `is Pair<String, Ticker2>`
                // cannot be written. Checking both elements here keeps the cast below from
                // throwing ClassCastException inside the mapper for a pair of other types. A pair
                // that fails the check is reported like any unsupported input.
                if (input.first is String && input.second is Ticker2) {
                    when (outClass) {
                        // Unchecked cast, guarded by the element checks above.
                        TradingPair::class.java -> (input as Pair<String, Ticker2>).tradingPairFromEntry(); else -> null
                    }
                } else null
            }
            is PortfolioEntryNet -> {
                when (outClass) {
                    PortfolioEntry::class.java -> input.toPortfolioEntry(); else -> null
                }
            }
            is BotsStatsNet -> {
                when (outClass) {
                    BotsStats::class.java -> input.toBotsStats(); else -> null
                }
            }
            is DealNet -> {
                when (outClass) {
                    Deal::class.java -> input.toDeal(); else -> null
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
                    PresetBot::class.java -> input.toPresetBot(); else -> null
                }
            }
            is GridBotNet -> {
                when (outClass) {
                    GridBot::class.java -> input.toGridBot(); else -> null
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
                    Candle::class.java -> input.toCandle(); else -> null
                }
            }
            is BalanceChartDataNet -> {
                when (outClass) {
                    BalanceChartEntry::class.java -> input.toBalanceChartEntry(); else -> null
                }
            }
            is UserSubscriptionNet -> {
                when (outClass) {
                    UserSubscription::class.java -> input.toUserSubscription(); else -> null
                }
            }
            is SubscriptionPlanNet -> {
                when (outClass) {
                    SubscriptionPlan::class.java -> input.toSubscriptionPlan(); else -> null
                }
            }
            is PaymentGatewayResponseNet -> {
                when (outClass) {
                    PaymentGatewayResponse::class.java -> input.toTransferInfo(); else -> null
                }
            }
            is DepositDataNet -> {
                when (outClass) {
                    DepositData::class.java -> input.toDepositData(); else -> null
                }
            }
            is TransactionRequestNet -> {
                when (outClass) {
                    TransactionRequest::class.java -> input.toTransactionRequest(); else -> null
                }
            }
            is CurrencyNetworksNet -> {
                when (outClass) {
                    CurrencyNetworks::class.java -> input.toCurrencyNetworks(); else -> null
                }
            }
            is NetworkNet -> {
                when (outClass) {
                    Network::class.java -> input.toNetwork(); else -> null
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
                    CurrencyBalance::class.java -> input.toCurrencyBalance(); else -> null
                }
            }
            is TwoFAKeyNet -> {
                when (outClass) {
                    TwoFAKey::class.java -> input.toTwoFAKey(); else -> null
                }
            }
            is PromocodeNet -> {
                when (outClass) {
                    Promocode::class.java -> input.toPromocode(); else -> null
                }
            }
            is LeverageDataNet -> {
                when (outClass) {
                    LeverageData::class.java -> input.toLeverageData(); else -> null
                }
            }
            is LeverageByModeNet -> {
                when (outClass) {
                    // The only target accepted here is the raw List class. Because of erasure, any
                    // list request for this input matches, and the element type of the result is
                    // not checked here.
                    List::class.java -> input.toLeverages(); else -> null
                }
            }
            is ArticleItem -> {
                // ArticleItem and RedditThread both produce Article, so the input type alone picks
                // the mapper.
                when (outClass) {
                    Article::class.java -> input.toArticleItem(); else -> null
                }
            }
            is RedditThread -> {
                when (outClass) {
                    Article::class.java -> input.toRedditArticle(); else -> null
                }
            }
            is TradesStats2 -> {
                when (outClass) {
                    TradesStats::class.java -> input.toTradesStats(); else -> null
                }
            }
            is AccountOverview -> {
                when (outClass) {
                    BotsStatsExt::class.java -> input.toBotsStatsExt(); else -> null
                }
            }
            is BotEventNet -> {
                when (outClass) {
                    BotEvent::class.java -> input.toBotEvent(); else -> null
                }
            }
            is NotificationNet -> {
                when (outClass) {
                    Notification::class.java -> input.toNotification(); else -> null
                }
            }
            is CoinMarketsNet -> {
                when (outClass) {
                    Currency::class.java -> input.toCurrency(); else -> null
                }
            }
            is CoinNet -> {
                when (outClass) {
                    CoingeckoCoin::class.java -> input.toKeyValueTriple(); else -> null
                }
            }
            is MarketChartNet -> {
                when (outClass) {
                    CoingeckoMarketChart::class.java -> input.toChartData(); else -> null
                }
            }
            is CoingeckoTickerNet -> {
                when (outClass) {
                    CoingeckoTicker::class.java -> input.toPosition(); else -> null
                }
            }
            is RequiredBalanceNet -> {
                when (outClass) {
                    RequiredBalance::class.java -> input.toRequiredBalance(); else -> null
                }
            }
            is GridBotRequiredBalanceNet -> {
                when (outClass) {
                    GridBotRequiredBalance::class.java -> input.toAmountPair(); else -> null
                }
            }
            is AvailableCurrency -> {
                when (outClass) {
                    NorlaToCurrency::class.java -> input.toNorlaToCurrency(); else -> null
                }
            }
            is SubRecordNet -> {
                when (outClass) {
                    SubRecord::class.java -> input.toSubRecord(); else -> null
                }
            }
            is CaptchaResponse -> {
                when (outClass) {
                    Captcha::class.java -> input.toCaptcha(); else -> null
                }
            }
            is SubscriptionPlanPaymentNet -> {
                when (outClass) {
                    SubscriptionPlanPayment::class.java -> input.toSubscriptionPlanPayment(); else -> null
                }
            }
            is MaxReduceFunds -> {
                when (outClass) {
                    ReduceFundsInfo::class.java -> input.toReduceFundsInfo(); else -> null
                }
            }
            is SummaryStats2 -> {
                when (outClass) {
                    SummaryStats::class.java -> input.toSummaryStats(); else -> null
                }
            }
            is GlobalDataNet -> {
                when (outClass) {
                    CoingeckoGlobalMarketData::class.java -> input.toTickerStats(); else -> null
                }
            }
            is CoinFullNet -> {
                when (outClass) {
                    CoingeckoCoinFullData::class.java -> input.toPortfolioSummary(); else -> null
                }
            }
            is UserAgreementsNet -> {
                when (outClass) {
                    UserAgreements::class.java -> input.toPriceWrapper(); else -> null
                }
            }
            is AppVersionDeprecationInfoNet -> {
                when (outClass) {
                    AppVersionDeprecationInfo::class.java -> input.toPairModel(); else -> null
                }
            }
            else -> null
        }

        // Every unsupported input type, unmatched target class or Pair with other element types
        // ends here as IllegalArgumentException rather than a null result. Example: converting a
        // TradeNet with Deal::class.java fails with "Can't convert class ...TradeNet to class
        // ...Deal".
        requireNotNull(o) { "Can't convert ${input::class.java} to $outClass" }
        // TOut is erased, so this cast never fails on this line itself. A branch returning a type
        // other than outClass would surface as ClassCastException at the caller.
        return o as TOut
    }

    /**
     * A missing available-balance map or ticker list becomes empty, so TradingInfo is always built
     * with non-null collections.
     */
    fun AccountSellInfo.tradingInfoFromMap(): TradingInfo {
        val currencyBalanceMap = availableForSellBalances ?: emptyMap()
        val balances =
            (ticker?.map { it.toTradingPair() } ?: emptyList())
        return TradingInfo(currencyBalanceMap, balances)
    }

    /**
     * The String key is the pair code and the Ticker2 holds its quote data. Fields not set from
     * Ticker2 keep the values produced by tradingPairByCode, because the result is a copy.
     */
    fun Pair<String, Ticker2>.tradingPairFromEntry(): TradingPair {
        val pair = first.tradingPairByCode()
        val bothWayRates = second
        val baseCoinFullName = bothWayRates.name
        // Order-book prices take priority, and the string bid is parsed only when orderBookBid is
        // null. The same rule applies to ask and last below.
        val buyRate =
            bothWayRates.orderBookBid ?: NumberFormatter.parseDecimal(bothWayRates.bid)
        val sellRate =
            bothWayRates.orderBookAsk ?: NumberFormatter.parseDecimal(bothWayRates.ask)
        val marketRate =
            bothWayRates.orderBookLast ?: NumberFormatter.parseDecimal(bothWayRates.last)
        // The price currency falls back to the pair's quote coin when the ticker leaves it null.
        val priceCoin = bothWayRates.orderBookPriceCurrency ?: pair.quoteCoin
        // A missing strategy type defaults to UNCHANGED.
        val strategyPriceType =
            bothWayRates.strategyPriceType ?: StrategyPriceType.UNCHANGED
        // The limit fields from minPrice through minTotal are copied from the ticker as given,
        // with no fallback.
        return pair.copy(
            baseName = baseCoinFullName, bid = buyRate, ask = sellRate, last = marketRate,
            priceCoin = priceCoin, strategyPriceType = strategyPriceType,
            minPrice = bothWayRates.minPrice,
            maxPrice = bothWayRates.maxPrice,
            priceStep = bothWayRates.priceStep,
            minLotSize = bothWayRates.minLotSize,
            maxLotSize = bothWayRates.maxLotSize,
            lotStep = bothWayRates.lotStep,
            minTotal = bothWayRates.minTotal
        )
    }
}
