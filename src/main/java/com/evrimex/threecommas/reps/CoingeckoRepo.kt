/*
 * Wraps the market-data API for callers that know a coin by its code and name. Each per-coin call
 * first turns these into the API's coin id through the full coin list, then maps the network
 * models into app models through the Converter. The coin list is fetched when first needed and
 * then kept in coinList; the shown code never clears it. An unknown code ends the Single in
 * NotFoundException. Every vsCurrency is lower-cased before it is sent.
 */
package com.evrimex.threecommas.reps

import app.converters.Converter
import coingecko.model.CoinMarketsNet
import coingecko.model.CoinNet
import com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.market_data.CandleOhlc
import commas.api.network.exceptions.net.NotFoundException
import io.reactivex.Single
import market.coingecko.CoingeckoCoinFullData
import market.coingecko.CoingeckoGlobalMarketData
import market.coingecko.CoingeckoMarketChart
import market.coingecko.CoingeckoTicker
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject

/**
 * The market-data proxy in the app's own models. The app knows a coin by its code and name; the proxy
 * by its id, which the coin list resolves once and keeps.
 */
@RootScope
class CoingeckoRepo @Inject constructor(
    private val api: CoingeckoNetApi,
    private val converter: Converter,
    private val resourcesProvider: ResourcesProvider
) {

    /**
     * Volatile, so a list stored by one Rx thread is seen by calls on others. Calls made before
     * the first fetch ends each start their own fetch, and the last one to succeed is what stays
     * stored.
     */
    @Volatile
    private var coinList: List<CoinNet>? = null

    private fun coins(): Single<List<CoinNet>> {
        val cached = coinList
        // A failed fetch stores nothing, so the next call tries the network again.
        return if (cached != null) Single.just(cached) else api.coinList.doOnSuccess { coinList = it }
    }

    /**
     * The proxy id of a coin: the one whose symbol is the code, and of several such the one with the
     * name; null for a code the proxy does not know.
     */
    private fun idOf(coins: List<CoinNet>, code: String, name: String?): String? {
        val sameCode = coins.filter { it.symbol.equals(code, ignoreCase = true) }
        // Example: for code "abc" and two coins with symbol "ABC" named Alpha and Beta, name
        // "beta" picks Beta. A null name, or one matching neither coin, picks Alpha, the first in
        // list order.
        return (sameCode.firstOrNull { name != null && it.name.equals(name, ignoreCase = true) } ?: sameCode.firstOrNull())?.id
    }

    fun coinId(code: String, name: String?): Single<String> {
        return coins().map { idOf(it, code, name) ?: throw NotFoundException() }
    }

    /**
     * Codes without an id are dropped without error, so the answer may hold fewer coins than
     * codes. If no code is known, an empty id list is still sent.
     */
    fun getCoinMarkets(codes: List<String>, vsCurrency: String): Single<List<CoinMarketsNet>> {
        return coins().flatMap { coins ->
            api.getCoinMarkets(codes.mapNotNull { idOf(coins, it, null) }, vsCurrency.lowercase(), null, null, null, true)
        }
    }

    /**
     * A known id for which the API returns an empty list also fails with NotFoundException.
     */
    fun getCurrency(code: String, name: String?, vsCurrency: String): Single<CoinMarketsNet> {
        return coinId(code, name)
            .flatMap { id -> api.getCoinMarkets(listOf(id), vsCurrency.lowercase(), null, null, null, true) }
            .map { it.firstOrNull() ?: throw NotFoundException() }
    }

    /**
     * Rows are read by position. Index 0 is epoch milliseconds, made a UTC time, with any fraction
     * dropped by toLong. Indexes 1 to 4 are passed to CandleOhlc in that order. A row with fewer
     * than five values fails the Single.
     */
    fun getCandles(code: String, name: String, vsCurrency: String, days: String): Single<List<CandleOhlc>> {
        return coinId(code, name)
            .flatMap { id -> api.getCoinMarketChart(id, vsCurrency.lowercase(), days) }
            .map { rows ->
                rows.map { row ->
                    CandleOhlc(
                        OffsetDateTime.ofInstant(Instant.ofEpochMilli(row[0].toBigDecimal().toLong()), ZoneOffset.UTC),
                        row[1].toFloat(), row[2].toFloat(), row[3].toFloat(), row[4].toFloat()
                    )
                }
            }
    }

    fun getMarketChart(code: String, name: String, vsCurrency: String, daysAgo: String): Single<CoingeckoMarketChart> {
        return coinId(code, name)
            .flatMap { id -> api.getCoinOhlcHistory(id, vsCurrency.lowercase(), daysAgo) }
            .map { converter.convert(it, CoingeckoMarketChart::class.java) }
    }

    fun getMarketChartRange(
        code: String,
        name: String,
        vsCurrency: String,
        from: OffsetDateTime,
        to: OffsetDateTime
    ): Single<CoingeckoMarketChart> {
        return coinId(code, name)
            .flatMap { id -> api.getCoinMarketChartRange(id, vsCurrency.lowercase(), from, to) }
            .map { converter.convert(it, CoingeckoMarketChart::class.java) }
    }

    /**
     * The coin's tickers on the exchanges, on the given exchanges only when exchangeIds is set.
     */
    fun getTickers(code: String, name: String, exchangeIds: List<String>?, page: Int): Single<List<CoingeckoTicker>> {
        // exchangeIds are joined into one parameter, for example [a, b] gives "a,b". Null sends no
        // filter, and an empty list sends an empty string.
        return coinId(code, name)
            .flatMap { id -> api.getCoinTickers(id, exchangeIds?.joinToString(","), page, null) }
            .map { tickers -> tickers.map { converter.convert(it, CoingeckoTicker::class.java) } }
    }

    fun getGlobal(): Single<CoingeckoGlobalMarketData> {
        // Needs no coin id, so it never touches the coin list.
        return api.global.map { converter.convert(it, CoingeckoGlobalMarketData::class.java) }
    }

    fun getCoinDetail(
        code: String,
        name: String,
        localization: Boolean,
        tickers: Boolean,
        marketData: Boolean,
        communityData: Boolean,
        developerData: Boolean,
        sparkline: Boolean
    ): Single<CoingeckoCoinFullData> {
        return coinId(code, name)
            .flatMap { id -> api.getCoinDetail(id, localization, tickers, marketData, communityData, developerData, sparkline) }
            .map { converter.convert(it, CoingeckoCoinFullData::class.java) }
    }
}
