/*
 * Turns account, app feature stats, summary stats and market currency models into entity classes
 * through the same canConvert/convert contract as the Intercom converter. Each input type maps to
 * one entity class, and any other pair throws IllegalArgumentException. The per-type methods copy
 * fields positionally into the entity constructors and flatten nested profit and price objects
 * into flat arguments. Several entities get -1 as their first argument instead of a value from the
 * input. Summary stats pass each profit value and percent through NumberFormatter.normalize, and
 * currencies turn sparkline timestamps and prices into string lists.
 */
package com.evrimex.threecommas.helpers.converters

import app.account.AccountEntity
import app.converters.Converter
import app.data.favourite.CoinPriceChange2
import app.data.favourite.CoinValuePercent
import app.data.favourite.FavouriteCoinEntity
import app.data.favourite.SparkLine2
import app.stats.AppFeatureStatsEntity
import app.summary.db.SummaryStatsEntity
import app.util2.DateConvertersKt.fromOffsetDateTime as toDateString
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt.getUrlOrEmpty
import commas.api.monolith.models.user.AppFeatureStats
import numbers.NumberFormatter
import javax.inject.Inject

class ModelToEntityConverter @Inject constructor() : Converter {

    /**
     * outClass must equal the entity class exactly; for example, an Account paired with outClass
     * Account returns false.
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
     * out is null whenever the type and class pair is not one of the four accepted by canConvert,
     * so a new pair has to be added to both methods.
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

        // Reached for unsupported pairs; the message shows the input's runtime class and the
        // requested class.
        if (out == null) throw IllegalArgumentException("Can't convert ${input::class.java} to $outClass")
        return out as TOut
    }

    /**
     * id is always -1 rather than taken from the input. Today's profits come from the day block
     * and the totals from the total block; the primary coin's code is the day block's.
     */
    fun convertAppFeatureStats(stats: AppFeatureStats): AppFeatureStatsEntity {
        // Every argument is positional, so the order here must follow the AppFeatureStatsEntity
        // constructor; the active count goes before the total count.
        return AppFeatureStatsEntity(
            -1,
            "",
            stats.count.active,
            stats.count.total,
            stats.profit.day.primaryCoin.currency,
            stats.profit.day.primaryCoin.amount,
            stats.profit.day.btc,
            stats.profit.total.primaryCoin.amount,
            stats.profit.total.btc
        )
    }

    /**
     * Passes -1 first, then the four amounts. Next come the day, week and month profit values,
     * then the day, week and month percents, each group in btc, usd, eth, eur order and each run
     * through NumberFormatter.normalize. After those come the btc and eth prices and the top-gain
     * coin's fields without normalizing, and last the btc and eth daily price change percents.
     */
    fun convertSummaryStats(stats: SummaryStats): SummaryStatsEntity {
        return SummaryStatsEntity(-1,
            stats.btc.amount,
            stats.usd.amount,
            stats.eth.amount,
            stats.eur.amount,
            NumberFormatter.normalize(stats.btc.dayProfit.value),
            NumberFormatter.normalize(stats.usd.dayProfit.value),
            NumberFormatter.normalize(stats.eth.dayProfit.value),
            NumberFormatter.normalize(stats.eur.dayProfit.value),
            NumberFormatter.normalize(stats.btc.weekProfit.value),
            NumberFormatter.normalize(stats.usd.weekProfit.value),
            NumberFormatter.normalize(stats.eth.weekProfit.value),
            NumberFormatter.normalize(stats.eur.weekProfit.value),
            NumberFormatter.normalize(stats.btc.monthProfit.value),
            NumberFormatter.normalize(stats.usd.monthProfit.value),
            NumberFormatter.normalize(stats.eth.monthProfit.value),
            NumberFormatter.normalize(stats.eur.monthProfit.value),
            NumberFormatter.normalize(stats.btc.dayProfit.percent),
            NumberFormatter.normalize(stats.usd.dayProfit.percent),
            NumberFormatter.normalize(stats.eth.dayProfit.percent),
            NumberFormatter.normalize(stats.eur.dayProfit.percent),
            NumberFormatter.normalize(stats.btc.weekProfit.percent),
            NumberFormatter.normalize(stats.usd.weekProfit.percent),
            NumberFormatter.normalize(stats.eth.weekProfit.percent),
            NumberFormatter.normalize(stats.eur.weekProfit.percent),
            NumberFormatter.normalize(stats.btc.monthProfit.percent),
            NumberFormatter.normalize(stats.usd.monthProfit.percent),
            NumberFormatter.normalize(stats.eth.monthProfit.percent),
            NumberFormatter.normalize(stats.eur.monthProfit.percent),
            stats.btc.price.price,
            stats.eth.price.price,
            stats.topGainCoin.marketName,
            stats.topGainCoin.dayChangePercent,
            stats.topGainCoin.bid,
            stats.topGainCoin.ask,
            stats.topGainCoin.last,
            stats.topGainCoin.quoteVolume,
            stats.topGainCoin.currency,
            stats.btc.price.dayChangePercent,
            stats.eth.price.dayChangePercent
        )
    }

    /**
     * Arguments are positional, so their order must follow AccountEntity's constructor. The
     * currency code comes from the day profit's primary coin, while the amount comes from
     * amountPrimaryCoin. Day and month each supply the primary-coin amount, the btc value and both
     * percents, but total supplies only the amount and btc. The logo goes through getUrlOrEmpty
     * instead of being copied, and the market type is stored by its code.
     */
    fun convertAccount(account: Account): AccountEntity {
        return AccountEntity(
            account.id,
            account.nomicsId,
            account.name,
            account.marketCode,
            account.apiKey,
            account.isApiKeyInvalid,
            account.apiKeyState,
            account.isIncludedInSummary,
            account.isIncludedInSummarySwitchable,
            account.profit.day.primaryCoin.currency,
            account.amountPrimaryCoin.amount,
            account.amountBtc,
            account.amountUsd,
            account.profit.day.primaryCoin.amount,
            account.profit.day.btc,
            account.profit.day.primaryCoinPercent.amount,
            account.profit.day.btcPercent,
            account.profit.month.primaryCoin.amount,
            account.profit.month.btc,
            account.profit.month.primaryCoinPercent.amount,
            account.profit.month.btcPercent,
            account.profit.total.primaryCoin.amount,
            account.profit.total.btc,
            account.isFastConvertAvailable,
            account.isDepositAvailable,
            account.isSmartTradingSupported,
            account.isStatsSupported,
            account.isMarketBuySupported,
            account.isMarketSellSupported,
            account.isConditionalBuySupported,
            account.marketName,
            account.isGordonBotsSupported,
            account.isSimpleBotsSupported,
            account.isCompositeBotsSupported,
            account.isGridBotsSupported,
            account.isBotsTTPSupported,
            account.isBotsTSLSupported,
            account.supportedMarketType.code,
            getUrlOrEmpty(account.logo),
            account.isShownOnDashboard
        )
    }

    /**
     * Splits price into its currency and amount. Wraps the day, week, month and year price changes
     * and the daily market-cap change into CoinValuePercent pairs of value and percent. Passes -1
     * first, as the other entities here do.
     */
    fun convertCurrency(currency: Currency): FavouriteCoinEntity {
        // A missing sparkLine, or a missing timestamps or prices list, gives an empty list.
        // Timestamps that toDateString maps to null are dropped, so the two lists can differ in
        // length. Prices use toPlainString, which writes no exponent; for example, 1E-8 becomes
        // 0.00000001.
        return FavouriteCoinEntity(
            -1,
            currency.id,
            currency.code,
            currency.name,
            currency.logoUrl,
            currency.price.currency,
            currency.price.amount,
            CoinPriceChange2(
                CoinValuePercent(currency.priceChange.day.value, currency.priceChange.day.percent),
                CoinValuePercent(currency.priceChange.week.value, currency.priceChange.week.percent),
                CoinValuePercent(currency.priceChange.month.value, currency.priceChange.month.percent),
                CoinValuePercent(currency.priceChange.year.value, currency.priceChange.year.percent)
            ),
            currency.rank,
            currency.marketCap,
            CoinValuePercent(currency.marketCapChangeDay.value, currency.marketCapChangeDay.percent),
            currency.circulatingSupply,
            currency.maxSupply,
            SparkLine2(
                currency.sparkLine?.timestamps?.mapNotNull { toDateString(it) } ?: emptyList(),
                currency.sparkLine?.prices?.map { it.toPlainString() } ?: emptyList()
            )
        )
    }

}
