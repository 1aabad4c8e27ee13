package com.evrimex.threecommas.helpers.converters

import app.account.AccountEntity
import app.converters.Converter
import app.data.favourite.CoinPriceChange2
import app.data.favourite.CoinValuePercent
import app.data.favourite.FavouriteCoinEntity
import app.data.favourite.SparkLine2
import app.stats.AppFeatureStatsEntity
import app.summary.db.SummaryStatsEntity
import util.toDateString
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.getUrlOrEmpty
import commas.api.monolith.models.user.AppFeatureStats
import numbers.NumberFormatter
import javax.inject.Inject

/**
 * Maps API models to locally stored entities, with one entity class for each model type.
 */
class ModelToEntityConverter @Inject constructor() : Converter {

    /**
     * Must accept the same input and target pairs as convert. Matching uses exact class equality,
     * so subclasses of the entity classes are rejected.
     */
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        return when (input) {
            is Account -> outClass == AccountEntity::class.java
            is AppFeatureStats -> outClass == AppFeatureStatsEntity::class.java
            is SummaryStats -> outClass == SummaryStatsEntity::class.java
            is Currency -> outClass == FavouriteCoinEntity::class.java
            else -> false
        }
    }

    /**
     * The cast to TOut cannot be checked at runtime. It holds only because each branch returns the
     * exact class compared with outClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        val out: Any? =
            when (input) {
                is Account -> {
                    when (outClass) {
                        AccountEntity::class.java -> convertAccount(input)
                        else -> null
                    }
                }
                is AppFeatureStats -> {
                    when (outClass) {
                        AppFeatureStatsEntity::class.java -> convertAppFeatureStats(input)
                        else -> null
                    }
                }
                is SummaryStats -> {
                    when (outClass) {
                        SummaryStatsEntity::class.java -> convertSummaryStats(input)
                        else -> null
                    }
                }
                is Currency -> {
                    when (outClass) {
                        FavouriteCoinEntity::class.java -> convertCurrency(input)
                        else -> null
                    }
                }
                else -> null
            }

        // An unsupported input or a mismatched target throws here instead of returning null.
        if (out == null) throw IllegalArgumentException("Can't convert ${input::class.java} to $outClass")
        return out as TOut
    }

    /**
     * id is always -1 rather than taken from the input. Day and week profits come from the recent
     * block and month profits from the month block. No primary-coin week profit is stored.
     */
    fun convertAppFeatureStats(stats: AppFeatureStats): AppFeatureStatsEntity {
        return AppFeatureStatsEntity(
            id = -1,
            botCategory = "",
            botCountSimple = stats.count.simple,
            botCountGrid = stats.count.grid,
            botProfitBtcDay = stats.profit.btc.recent.day,
            botProfitBtcWeek = stats.profit.btc.recent.week,
            botProfitBtcMonth = stats.profit.btc.month,
            botProfitPrimaryDay = stats.profit.primary.recent.day,
            botProfitPrimaryMonth = stats.profit.primary.month
        )
    }

    /**
     * id is always -1. Amounts, coin prices, rate changes and all top-gain-coin fields are copied
     * unchanged. Every profit value and percent for the day, week and month passes through
     * NumberFormatter.normalize first. Each of the four currencies (btc, usd, eth, eur) is read
     * from its own block with the same shape.
     */
    fun convertSummaryStats(stats: SummaryStats): SummaryStatsEntity {
        return SummaryStatsEntity(id = -1,
            btcAmount = stats.btc.amount,
            usdAmount = stats.usd.amount,
            ethAmount = stats.eth.amount,
            euroAmount = stats.eur.amount,
            btcProfitDay = NumberFormatter.normalize(stats.btc.day.value),
            usdProfitDay = NumberFormatter.normalize(stats.usd.day.value),
            ethProfitDay = NumberFormatter.normalize(stats.eth.day.value),
            euroProfitDay = NumberFormatter.normalize(stats.eur.day.value),
            btcProfitWeek = NumberFormatter.normalize(stats.btc.week.value),
            usdProfitWeek = NumberFormatter.normalize(stats.usd.week.value),
            ethProfitWeek = NumberFormatter.normalize(stats.eth.week.value),
            euroProfitWeek = NumberFormatter.normalize(stats.eur.week.value),
            btcProfitMonth = NumberFormatter.normalize(stats.btc.month.value),
            usdProfitMonth = NumberFormatter.normalize(stats.usd.month.value),
            ethProfitMonth = NumberFormatter.normalize(stats.eth.month.value),
            euroProfitMonth = NumberFormatter.normalize(stats.eur.month.value),
            btcProfitPercentDay = NumberFormatter.normalize(stats.btc.day.percent),
            usdProfitPercentDay = NumberFormatter.normalize(stats.usd.day.percent),
            ethProfitPercentDay = NumberFormatter.normalize(stats.eth.day.percent),
            euroProfitPercentDay = NumberFormatter.normalize(stats.eur.day.percent),
            btcProfitPercentWeek = NumberFormatter.normalize(stats.btc.week.percent),
            usdProfitPercentWeek = NumberFormatter.normalize(stats.usd.week.percent),
            ethProfitPercentWeek = NumberFormatter.normalize(stats.eth.week.percent),
            euroProfitPercentWeek = NumberFormatter.normalize(stats.eur.week.percent),
            btcProfitPercentMonth = NumberFormatter.normalize(stats.btc.month.percent),
            usdProfitPercentMonth = NumberFormatter.normalize(stats.usd.month.percent),
            ethProfitPercentMonth = NumberFormatter.normalize(stats.eth.month.percent),
            euroProfitPercentMonth = NumberFormatter.normalize(stats.eur.month.percent),
            btcPrice = stats.btc.rate.price,
            btcChange = stats.btc.rate.change,
            ethPrice = stats.eth.rate.price,
            ethChange = stats.eth.rate.change,
            topGainCoinCode = stats.topGainCoin.code,
            topCoinDayProfit = stats.topGainCoin.dayProfit,
            topGainCoinDayVolume = stats.topGainCoin.dayVolume,
            topGainCoinWeekProfit = stats.topGainCoin.weekProfit,
            topGainCoinWeekVolume = stats.topGainCoin.weekVolume,
            topGainCoinMonthProfit = stats.topGainCoin.monthProfit,
            topGainCoinMonthVolume = stats.topGainCoin.monthVolume
        )
    }

    /**
     * The primary coin code comes from the day profit's primary coin, not from amountPrimaryCoin.
     * The logo URL comes from getUrlOrEmpty, which is called on logo directly.
     */
    fun convertAccount(account: Account): AccountEntity {
        return AccountEntity(
            id = account.id,
            nomicsId = account.nomicsId,
            name = account.name,
            marketCode = account.marketCode,
            apiKey = account.apiKey,
            isApiKeyInvalid = account.isApiKeyInvalid,
            apiKeyState = account.apiKeyState,
            isIncludedInSummary = account.isIncludedInSummary,
            isIncludedInSummarySwitchable = account.isIncludedInSummarySwitchable,
            primaryCoinCode = account.profit.day.primaryCoin.code,
            amountPrimaryCoin = account.amountPrimaryCoin.amount,
            amountBtc = account.amountBtc,
            amountUsd = account.amountUsd,
            profitPrimaryCoinDay = account.profit.day.primaryCoin.amount,
            profitBtcDay = account.profit.day.btc,
            profitPrimaryCoinPercentDay = account.profit.day.primaryCoinPercent.amount,
            profitBtcPercentDay = account.profit.day.btcPercent,
            profitBtcMonth = account.profit.month.primaryCoin.amount,
            profitPrimaryCoinPercentMonth = account.profit.month.btc,
            profitBtcPercentMonth = account.profit.month.primaryCoinPercent.amount,
            profitPrimaryCoinTotal = account.profit.month.btcPercent,
            profitBtcTotal = account.profit.total.btc.amount,
            profitBtcPercentTotal = account.profit.total.btcPercent,
            fastTransactionAvailable = account.isFastConvertAvailable,
            depositAvailable = account.isDepositAvailable,
            isSmartTradingSupported = account.isSmartTradingSupported,
            isStatsSupported = account.isStatsSupported,
            isMarketBuySupported = account.isMarketBuySupported,
            isMarketSellSupported = account.isMarketSellSupported,
            isConditionalBuySupported = account.isConditionalBuySupported,
            marketName = account.marketName,
            gordonBotsAvailable = account.isGordonBotsSupported,
            simpleBotsAvailable = account.isSimpleBotsSupported,
            compositeBotsAvailable = account.isCompositeBotsSupported,
            zendeLorAvailable = account.isZendeLorSupported,
            botsTTPAvailable = account.isBotsTTPSupported,
            botsTSLAvailable = account.isBotsTSLSupported,
            accountType = account.supportedMarketType.code,
            logoUrl = account.logo.getUrlOrEmpty(),
            isShownOnDashboard = account.isShownOnDashboard
        )
    }

    /**
     * id is always -1, and the API id is kept separately in responseId. A missing spark line or a
     * missing list inside it becomes an empty list. Timestamps whose toDateString returns null are
     * dropped while prices are not, so the two lists can differ in length. Prices are written with
     * toPlainString, which gives plain digits without an exponent, for example 0.00000001 rather
     * than 1E-8.
     */
    fun convertCurrency(currency: Currency): FavouriteCoinEntity {
        return FavouriteCoinEntity(
            id = -1,
            responseId = currency.id,
            code = currency.code,
            name = currency.name,
            logo = currency.logoUrl,
            btcPrice = currency.price.btc,
            usdPrice = currency.price.usd,
            btcPriceChange = CoinPriceChange2(
                hour = CoinValuePercent(value = currency.priceChange.hour.value, percent = currency.priceChange.hour.percent),
                day = CoinValuePercent(value = currency.priceChange.day.value, percent = currency.priceChange.day.percent),
                week =  CoinValuePercent(value = currency.priceChange.week.value, percent = currency.priceChange.week.percent),
                month = CoinValuePercent(value = currency.priceChange.month.value, percent = currency.priceChange.month.percent)
            ),
            rank = currency.rank,
            marketCap = currency.marketCap,
            marketCapChange = CoinValuePercent(value = currency.marketCapChangeDay.value, percent = currency.marketCapChangeDay.percent),
            circulatingSupply = currency.circulatingSupply,
            maxSupply = currency.maxSupply,
            sparkLine = SparkLine2(
                timestamps = currency.sparkLine?.timestamps?.mapNotNull { it.toDateString() } ?: emptyList(),
                prices =  currency.sparkLine?.prices?.map { it.toPlainString() } ?: emptyList()
            )
        )
    }

}
