package com.evrimex.threecommas.helpers.converters

import market.BigDecimalList
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.deals.Profit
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
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.models.CoinAmount
import commas.api.monolith.models.ValuePercent
import ext.orZero
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import app.converters.Converter
import coingecko.model.CoinMarketsNet
import numbers.toDecimal
import app.stats2.SummaryStats2
import app.api.models.AvailableActionNet
import app.api.models.SubscriptionPlanNet
import app.api.models.SubscriptionPlanPaymentNet
import app.trade.MaxReduceFunds

// Converts network models to app models for prices, summaries, subscriptions and trade funds.
class NetToModelConverter(
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val resourcesProvider: ResourcesProvider,
) : Converter {

    /**
     * Reads a candle from a positional list: index 6 supplies the time and indexes 1 to 5 fill the
     * remaining values in order. Index 0 is not read.
     */
    fun toCandle(item: BigDecimalList): Candle = with(item) {
        // Index 6 holds the epoch seconds of the candle; fall back to now when missing or invalid
        val time = this[6]?.let {
            try {
                // Fractional seconds are dropped by toLong, and the time is shown in the device's
                // zone. An epoch value outside Instant's range throws and falls back to the
                // current time.
                OffsetDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault())
            } catch (e: Exception) {
                null
            }
        } ?: OffsetDateTime.now()
        // Any missing value among indexes 1 to 5 becomes zero rather than failing the whole
        // candle.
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
     * The coin amount is priced in the user's primary coin as stored at the moment of conversion.
     * Missing id, symbol and name become empty strings, a missing rank becomes -1, and totalSupply
     * is filled from maxSupply.
     */
    fun toCurrency(item: CoinMarketsNet): Currency = with(item) {
        // The 24h change uses the absolute value the item carries, while the 7d, 30d and 1y values
        // are derived from their percentage through calculatePriceChange. A missing percentage is
        // passed as zero to that call.
        Currency(
            coingeckoId = id ?: "",
            symbol = currencySymbol?.uppercase() ?: "",
            name = name ?: "",
            image = image,
            coinAmount = CoinAmount(
                userPrefsRepo.getUserPrimaryCoin(),
                currentPrice.orZero()
            ),
            priceChange = CoinPriceChange(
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
            marketCapRank = rank ?: -1,
            marketCap = marketCap.orZero(),
            marketCapChange24h = ValuePercent(
                marketCapChange24h.orZero(),
                marketCapChangePercentage24h.orZero()
            ),
            circulatingSupply = circulatingSupply.orZero(),
            totalSupply = maxSupply.orZero(),
            null
        )
    }

    /**
     * Only the BTC and ETH stats carry a price and day change. USD and EUR rates are always zero.
     * Balances fall back to zero, but the profit values are passed through without a zero
     * fallback.
     */
    fun toSummaryStats(source: SummaryStats2): SummaryStats =
        SummaryStats(
            btcStats = CurrencyStats(
                balance = source.btcAmount.orZero(),
                dayStats = Profit(
                    source.dayProfitBtc,
                    source.dayProfitBtcPercentage
                ),
                weekStats = Profit(
                    source.weekProfitBtc,
                    source.weekProfitBtcPercentage
                ),
                mothStats = Profit(
                    source.monthProfitBtc,
                    source.monthProfitBtcPercentage
                ),
                rate = PriceStats(source.btcPrice.orZero(), source.dayChangePercentBtc.orZero())
            ),
            usdStats = CurrencyStats(
                balance = source.usdAmount.orZero(),
                dayStats = Profit(
                    source.dayProfitUsd,
                    source.dayProfitUsdPercentage
                ),
                weekStats = Profit(
                    source.weekProfitUsd,
                    source.weekProfitUsdPercentage
                ),
                mothStats = Profit(
                    source.monthProfitUsd,
                    source.monthProfitUsdPercentage
                ),
                rate = PriceStats(0.toDecimal(), 0.toDecimal())
            ),
            ethStats = CurrencyStats(
                balance = source.ethAmount.orZero(),
                dayStats = Profit(
                    source.dayProfitEth,
                    source.dayProfitEthPercentage
                ),
                weekStats = Profit(
                    source.weekProfitEth,
                    source.weekProfitEthPercentage
                ),
                mothStats = Profit(
                    source.monthProfitEth,
                    source.monthProfitEthPercentage
                ),
                rate = PriceStats(source.ethPrice.orZero(), source.dayChangePercentEth.orZero())
            ),
            eurStats = CurrencyStats(
                balance = source.eurAmount.orZero(),
                dayStats = Profit(
                    source.dayProfitEur,
                    source.dayProfitEurPercentage
                ),
                weekStats = Profit(
                    source.weekProfitEur,
                    source.weekProfitEurPercentage
                ),
                mothStats = Profit(
                    source.monthProfitEur,
                    source.monthProfitEurPercentage
                ),
                rate = PriceStats(0.toDecimal(), 0.toDecimal())
            ),
            topGainCoin = TopGainCoinStats(
                coinName = source.topGainCurrency?.currency ?: "",
                coinTicket = source.topGainCurrency?.marketName ?: "",
                lastAmount = source.topGainCurrency?.quoteVolume.orZero(),
                dayChangePercent = source.topGainCurrency?.dayChangePercent.orZero(),
                bid = source.topGainCurrency?.bid.orZero(),
                ask = source.topGainCurrency?.ask.orZero(),
                lastPrice = source.topGainCurrency?.last.orZero(),
            )
        )

    /**
     * isActive comes from the status field, independent of which action name was sent.
     */
    fun toAvailableAction(item: AvailableActionNet): AvailableAction =
        AvailableAction(
            action = with(item.name) {
                // Any name outside the five known values maps to a null action instead of failing.
                when (this) {
                    "active" -> AvailableActionName.Active
                    "extend" -> AvailableActionName.Extend
                    "upgrade" -> AvailableActionName.Upgrade
                    "new" -> AvailableActionName.New
                    "downgrade" -> AvailableActionName.Downgrade
                    else -> null
                }
            },
            isActive = item.status == "active"
        )

    /**
     * A missing plan id becomes -1 and a missing code becomes an empty type. A plan without an
     * available action defaults to New and not active. The star boost flag always starts
     * unselected, and priceDiscount is filled from originalPrice.
     */
    fun toSubscriptionPlan(source: SubscriptionPlanNet): SubscriptionPlan =
        SubscriptionPlan(
            googleSkuId = source.googleSku,
            planId = source.planId ?: -1,
            type = source.code ?: "",
            title = source.name,
            features = source.description ?: emptyList(),
            price = source.price,
            priceDiscount = source.originalPrice,
            currency = source.currency,
            availableAction = source.availableAction?.let { toAvailableAction(it) }
                ?: AvailableAction(AvailableActionName.New, false),
            isStarBoostSelected = false,
        )

    /**
     * A missing user balance yields a zero amount with an empty currency. Every missing charge
     * figure becomes zero.
     */
    fun toSubscriptionPlanPayment(source: SubscriptionPlanPaymentNet): SubscriptionPlanPayment =
        SubscriptionPlanPayment(
            userBalance = UserBalance(
                balance = source.userBalance?.balance.orZero(),
                currency = source.userBalance?.currency ?: "",
            ),
            paymentAmount = source.paymentAmount.orZero(),
            balanceChargeAmount = source.balanceChargeAmount.orZero(),
            vatRate = source.vatRate.orZero(),
            vat = source.vat.orZero(),
            total = source.total.orZero()
        )

    /**
     * A missing maximum becomes zero.
     */
    fun toReduceFundsInfo(source: MaxReduceFunds): ReduceFundsInfo = ReduceFundsInfo(
        source.maxReduceFundsAmount.orZero()
    )
}
