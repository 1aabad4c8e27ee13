package com.evrimex.threecommas.helpers.converters

import app.market.net.BalanceChartDataNet
import app.market.net.ConnectableAccountNet
import app.market.net.CurrencyBalanceNet
import app.market.net.CurrencyNetworksNet
import app.market.net.DepositDataNet
import app.market.net.LeverageByModeNet
import accountsnet.LeverageDataNet
import app.market.net.NetworkNet
import app.market.net.PortfolioEntryNet
import app.market.net.TransactionRequestNet
import app.market.net.TransferAccountNet
import app.market.net.TransferDataNet
import app.market.net.WithdrawDataNet
import appversion.AppVersionDeprecationInfo
import appversionnet.AppVersionDeprecationInfoNet
import app.news.rss.ArticleItem
import app.news.rss.RedditThread
import bot.model.GridBotRequiredBalance
import app.bot.net.BotEventNet
import app.bot.net.BotInfoNet
import app.bot.net.BotNet
import app.bot.net.BotsStatsNet
import app.bot.net.DealConditionNet
import app.bot.net.DealStartConditionTemplateNet
import app.bot.net.GridAISettingsNet
import botsnet.GridBotNet
import app.bot.net.GridBotRequiredBalanceNet
import app.bot.net.PresetBotNet
import app.bot.net.RequiredBalanceNet
import captcha.CaptchaResponse
import coingecko.CoingeckoCoin
import market.coingecko.CoingeckoCoinFullData
import market.coingecko.CoingeckoGlobalMarketData
import market.coingecko.CoingeckoMarketChart
import coingecko.CoingeckoTicker
import coingecko.model.CoinFullNet
import coingecko.model.CoinMarketsNet
import coingecko.model.CoinNet
import coingeckonet.CoingeckoTickerNet
import coingecko.model.GlobalDataNet
import coingecko.model.MarketChartNet
import coingeckonet.SparklineNet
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
import com.evrimex.threecommas.models.accounts.TransferAccount
import com.evrimex.threecommas.models.accounts.TransferData
import com.evrimex.threecommas.models.accounts.WithdrawData
import com.evrimex.threecommas.models.articles.Article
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
import com.evrimex.threecommas.models.market_data.SparkLine
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment
import com.evrimex.threecommas.models.trades.ReduceFundsInfo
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
import app.converters.Converter
import app.deals2.DealNet
import looseaccountsnet.AvailableCurrency
import market.BigDecimalList
import app.stats2.AccountOverview
import app.stats2.SummaryStats2
import app.stats2.TradesStats2
import app.trade.AccountBuyInfo
import app.trade.AccountSellInfo
import app.trade.MaxReduceFunds
import app.trade.Ticker2
import app.trade.TradeNet
import app.trade.TradeStepExtended
import app.billing.PaymentGatewayResponse
import usermodels.UserAgreements
import app.api.models.NotificationNet
import app.api.models.PaymentGatewayResponseNet
import app.api.models.PromocodeNet
import app.api.models.SubRecordNet
import app.api.models.SubscriptionPlanNet
import app.api.models.SubscriptionPlanPaymentNet
import app.api.models.TwoFAKeyNet
import app.api.models.UserAgreementsNet

/**
 * Maps network response objects to the app's model classes through the Converter contract.
 * canConvert decides, from the input's runtime type and the requested class, whether a mapping
 * exists.
 */
class NetToModelConverter : Converter {
    // True when the input type has a known mapping to the requested output class.
    @Suppress("ComplexCondition")
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        // Output matching is exact Class equality, so asking for a supertype or subtype of a
        // listed model returns false even when the input type matches. Each clause is a
        // self-contained pair because && binds tighter than ||. Several inputs share one target:
        // both AccountBuyInfo and AccountSellInfo give TradingInfo, and both ArticleItem and
        // RedditThread give Article. BotEventNet is accepted only when the same class is requested
        // back. LeverageByModeNet is matched against MutableList::class.java, which on the JVM is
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
                input is BotEventNet && outClass == BotEventNet::class.java ||
                input is NotificationNet && outClass == Notification::class.java ||
                input is CoinMarketsNet && outClass == Currency::class.java ||
                input is SparklineNet && outClass == SparkLine::class.java ||
                input is CoinNet && outClass == CoingeckoCoin::class.java ||
                input is MarketChartNet && outClass == CoingeckoMarketChart::class.java ||
                input is CoingeckoTickerNet && outClass == CoingeckoTicker::class.java ||
                input is RequiredBalanceNet && outClass == RequiredBalance::class.java ||
                input is GridBotRequiredBalanceNet && outClass == GridBotRequiredBalance::class.java ||
                input is AvailableCurrency && outClass == NorlaToCurrency::class.java ||
                input is SubRecordNet && outClass == SubRecord::class.java ||
                input is CaptchaResponse && outClass == Captcha::class.java ||
                input is SubscriptionPlanPaymentNet && outClass == SubscriptionPlanPayment::class.java ||
                input is MaxReduceFunds && outClass == ReduceFundsInfo::class.java ||
                input is SummaryStats2 && outClass == SummaryStats::class.java ||
                input is GlobalDataNet && outClass == CoingeckoGlobalMarketData::class.java ||
                input is CoinFullNet && outClass == CoingeckoCoinFullData::class.java ||
                input is UserAgreementsNet && outClass == UserAgreements::class.java ||
                input is AppVersionDeprecationInfoNet && outClass == AppVersionDeprecationInfo::class.java
    }

    /**
     * Accepts only AccountBuyInfo, even though canConvert also reports AccountSellInfo as
     * convertible to TradingInfo.
     */
    fun toTradingInfo(accountBuyInfo: AccountBuyInfo): TradingInfo {
        // Missing parts never fail the conversion. A null balance map becomes an empty map, and a
        // null ticker becomes an empty list of trading pairs, so callers can read TradingInfo
        // fields without null checks. An input with both fields null still yields a TradingInfo,
        // just an empty one. Each ticker element becomes one trading pair, in the same order, and
        // duplicates are kept.
        return TradingInfo(
            availableForTradeBalances = accountBuyInfo.availableForTradeBalances ?: mapOf(),
            tradingPairs = accountBuyInfo.ticker?.map { toTradingPair(it) } ?: listOf()
        )
    }
}
