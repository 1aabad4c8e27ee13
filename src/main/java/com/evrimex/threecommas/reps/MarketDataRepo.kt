/*
 * Serves market data to callers as RxJava Singles, taken from a CoinGecko-backed repo and API and
 * mostly subscribed on the IO scheduler. Coin market records are turned into Currency models
 * through the converter, with a seven-day sparkline attached. Most fetch paths also record each
 * currency's logo URL in a shared concurrent map, which the logo lookups read first. The full
 * currency list comes from four market pages fetched together, is synced into the favourites repo,
 * and is reused for one minute per quote code. A volatile flag, set under a lock, lets only one
 * full-list load run at a time, and concurrent callers retry until it clears.
 */
package com.evrimex.threecommas.reps

import market.coingecko.CoingeckoCoinFullData
import market.coingecko.CoingeckoGlobalMarketData
import coingecko.model.CoinMarketsNet
import coingecko.model.CoinOrder
import com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.models.market_data.CandleOhlc
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.market_data.PricesTotalsChart
import com.evrimex.threecommas.models.market_data.SparkLine
import com.evrimex.threecommas.models.market_data.Ticker
import commas.api.network.exceptions.net.NoConnectException
import commas.api.network.exceptions.net.RequestInProgressException
import app.environment.Environment2
import app.converters.Converter
import io.reactivex.Flowable
import io.reactivex.Single
import rx.ext.subscribeOnIo
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@RootScope
class MarketDataRepo @Inject constructor(
    private val dtoConverter: Converter,
    private val coingeckoApi: CoingeckoNetApi,
    private val favouriteCoinsRepo: FavouriteCoinsRepo,
    private val coingeckoRepo: CoingeckoRepo,
    private val userPrefsRepo: UserPrefsRepoImpl
) {

    /**
     * Maps a currency code to its logo URL. It is filled by the fetch paths and by the
     * generic-icon fallbacks, and entries are never removed.
     */
    private val cachedLogos = ConcurrentHashMap<String, String>()

    private var selectedCurrency: Currency? = null
    /**
     * Holds the last full list. It is replaced as a whole after each successful network load and
     * is reused only while isCacheValid holds.
     */
    private var currenciesCache: CurrenciesCache? = null

    /**
     * Set inside the synchronized block but cleared from doOnError and doFinally outside it, so it
     * is volatile to keep those writes visible across IO threads.
     */
    @Volatile
    private var currenciesRequestExecuting: Boolean = false

    fun getSelectedCurrency() = selectedCurrency

    fun setSelectedCurrency(currency: Currency?) {
        selectedCurrency = currency
    }

    fun getCurrenciesLogoUrl(codes: List<String>): Single<Map<String, String>> {
        // With codes [A, B] and only A cached, fromCache is {A} and uncached is [B], so only B
        // goes to the network.
        val fromCache = cachedLogos.filterKeys { codes.contains(it) }
        val uncached = codes.minus(fromCache.keys)

        val cached = Single.just<Map<String, String>>(fromCache)
        // When every code is cached, no request is made and the Single is not moved to the IO
        // scheduler.
        if (uncached.isEmpty()) return cached
        // An error from getCurrencies reaches the caller unchanged, because there is no fallback
        // on this path.
        val updated = getCurrencies(uncached)
            .map { currencies ->
                // Codes the backend returned no currency for fall back to the generic icon URL
                val missing = uncached.minus(currencies.map { it.code }.toSet())
                // The LinkedHashMap keeps cached entries first, followed by fetched ones in
                // response order.
                val combined = LinkedHashMap<String, String>()
                combined.putAll(fromCache)
                // getCurrencies has already stored these codes in cachedLogos, so only the missing
                // codes are written here.
                currencies.forEach { currency -> combined[currency.code] = currency.logoUrl ?: buildIconUrl(currency.code) }
                missing.forEach { code ->
                    val url = buildIconUrl(code)
                    cachedLogos[code] = url
                    combined[code] = url
                }
                combined.toMap()
            }
        return updated
    }

    fun getCurrencyLogoUrl(code: String): Single<String> {
        val cached = cachedLogos[code]?.let { Single.just(it) }
        // Any error from getCurrency yields the generic icon URL and caches it, so this Single
        // emits a URL instead of failing. A successful getCurrency also updates the favourites
        // item.
        val source = cached ?: getCurrency(code).map { it.logoUrl ?: buildIconUrl(code) }.onErrorReturn {
            val url = buildIconUrl(code)
            cachedLogos[code] = url
            url
        }
        return source.subscribeOnIo()
    }

    fun getCandles(code: String, name: String, vsCurrency: String, days: String): Single<List<CandleOhlc>> {
        return coingeckoRepo.getCandles(code, name, vsCurrency, days)
    }

    fun getPricesTotalsChart(code: String, name: String, vsCurrency: String, daysAgo: String): Single<PricesTotalsChart> {
        return coingeckoRepo.getMarketChart(code, name, vsCurrency, daysAgo)
            .map { PricesTotalsChart(it.prices, it.totals) }
            .subscribeOnIo()
    }

    fun getPricesTotalsChartBetween(
        code: String,
        name: String,
        vsCurrency: String,
        from: OffsetDateTime,
        to: OffsetDateTime
    ): Single<PricesTotalsChart> {
        return coingeckoRepo.getMarketChartRange(code, name, vsCurrency, from, to)
            .map { PricesTotalsChart(it.prices, it.totals) }
            .subscribeOnIo()
    }

    fun getTickers(code: String, name: String, coinIds: List<String>?, page: Int): Single<List<Ticker>> {
        return coingeckoRepo.getTickers(code, name, coinIds, page)
            .map { results -> results.map { it.toTicker() } }
            .subscribeOnIo()
    }

    fun getGlobalMarketData(): Single<CoingeckoGlobalMarketData> {
        return coingeckoRepo.getGlobal()
            .subscribeOnIo()
    }

    /**
     * The converter builds the base Currency, then it is rebuilt with the sparkline computed here
     * in place of whatever sparkline the converter set.
     */
    private fun toCurrency(coin: CoinMarketsNet, timeNow: OffsetDateTime): Currency {
        var sparkLine: SparkLine? = null
        val sparkLine7d = coin.sparkline7d
        val prices = sparkLine7d?.prices
        if (prices != null) {
            // Every price is paired with the same timeNow, so dates always has the same size as
            // prices.
            val dates = prices.map { timeNow }
            sparkLine = SparkLine(coin.symbol ?: "", dates, prices)
        }
        val currency = dtoConverter.convert(coin, Currency::class.java)
        return with(currency) {
            Currency(id, code, name, logoUrl, price, priceChange, rank, marketCap, marketCapChangeDay, circulatingSupply, maxSupply, sparkLine)
        }
    }

    private fun mapCurrencies(coins: List<CoinMarketsNet>): List<Currency> {
        val timeNow = OffsetDateTime.now()
        // Coins without a current price are dropped. This filter is only on the full-list path,
        // and getCurrencies keeps all coins.
        return coins.filter { it.currentPrice != null }.map { toCurrency(it, timeNow) }
    }

    @JvmOverloads
    fun getCurrencies(
        codes: List<String>,
        vsCurrency: String = userPrefsRepo.getCoingeckoVsCoin()
    ): Single<List<Currency>> {
        return coingeckoRepo.getCoinMarkets(codes, vsCurrency)
            .map { currenciesNet ->
                val nowTimestamp = OffsetDateTime.now()
                currenciesNet.map { coin ->
                    val currency = toCurrency(coin, nowTimestamp)
                    cachedLogos[currency.code] = currency.logoUrl ?: buildIconUrl(currency.code)
                    currency
                }
            }
            .subscribeOnIo()
    }

    /**
     * Returns null on a miss, so the caller can fall back with the elvis operator.
     */
    private fun getCachedCurrencies(quoteCode: String): Single<List<Currency>>? {
        val cache = currenciesCache
        return if (cache != null && isCacheValid(cache, quoteCode)) {
            Single.just(cache.currencies).subscribeOnIo()
        } else {
            null
        }
    }

    private fun loadCurrenciesFromNet(quoteCode: String): Single<List<Currency>> {
        // Runs in order: fetch, map, sync favourites, replace favourites, cache logos, then store
        // the list. A failure at any step leaves the previous currenciesCache in place.
        return fetchAllCurrencyNets(quoteCode)
            .map(::mapCurrencies)
            .flatMap { coins -> favouriteCoinsRepo.syncItems(coins) }
            .flatMap { coins ->
                favouriteCoinsRepo.replaceItems(coins).toSingle { coins }
            }
            .map { coins ->
                coins.forEach { currency -> cachedLogos[currency.code] = currency.logoUrl ?: buildIconUrl(currency.code) }
                val timeNow = OffsetDateTime.now()
                // Stamped when the load completes, and isCacheValid measures the one-minute window
                // from this time.
                currenciesCache = CurrenciesCache(timeNow, quoteCode, coins)
                coins
            }
            .subscribeOnIo()
    }

    @JvmOverloads
    fun getCurrenciesNetOrCache(quoteCode: String = userPrefsRepo.getCoingeckoVsCoin()): Single<List<Currency>> {
        // The emitted value is ignored; the Single only moves the check below onto an IO thread.
        return Single.just(currenciesRequestExecuting)
            .subscribeOnIo()
            .flatMap {
                // The lock makes the check and the set of the flag one atomic step.
                synchronized(this@MarketDataRepo) {
                    if (currenciesRequestExecuting) {
                        // A second caller gets this error, which retryWhen resubscribes every 500
                        // ms until the running load clears the flag.
                        Single.error<List<Currency>>(RequestInProgressException())
                    } else {
                        // The flag is set even when the cache answers, and doFinally clears it
                        // afterwards.
                        currenciesRequestExecuting = true
                        getCachedCurrencies(quoteCode) ?: loadCurrenciesFromNet(quoteCode)
                    }
                }
            }
            // A failed own request releases the flag so the retry can load again
            .doOnError { if (it !is RequestInProgressException) currenciesRequestExecuting = false }
            .retryWhen { throwable ->
                throwable.flatMap { error ->
                    if (error is RequestInProgressException) {
                        Flowable.timer(500, TimeUnit.MILLISECONDS)
                    } else {
                        // Any other error, such as NoConnectException, is retried after 5 s with
                        // no limit, so this Single does not end with a network error.
                        Flowable.timer(5000, TimeUnit.MILLISECONDS)
                    }
                }
            }
            .doFinally { currenciesRequestExecuting = false }
    }

    @JvmOverloads
    fun getCurrency(
        code: String,
        name: String? = null,
        vsCurrency: String = userPrefsRepo.getCoingeckoVsCoin()
    ): Single<Currency> {
        // The result is emitted only after favouriteCoinsRepo.updateItem completes, and a failure
        // there fails the whole Single.
        return coingeckoRepo.getCurrency(code, name, vsCurrency)
            .map { coin ->
                val timeNow = OffsetDateTime.now()
                val currency = toCurrency(coin, timeNow)
                cachedLogos[currency.code] = currency.logoUrl ?: buildIconUrl(currency.code)
                currency
            }
            .flatMap { currency -> favouriteCoinsRepo.updateItem(currency).toSingle { currency } }
            .subscribeOnIo()
    }

    @JvmOverloads
    fun getCoinDetails(
        code: String,
        name: String,
        localization: Boolean = false,
        tickers: Boolean = false,
        marketData: Boolean = false,
        communityData: Boolean = false,
        developerData: Boolean = false,
        sparkline: Boolean = false
    ): Single<CoingeckoCoinFullData> {
        return coingeckoRepo.getCoinDetail(code, name, localization, tickers, marketData, communityData, developerData, sparkline)
            .subscribeOnIo()
    }

    /**
     * Requests four pages of 250 coins in descending market cap order, so at most 1000 coins. This
     * method is not moved to IO itself, so the caller's Single handles that.
     */
    fun fetchAllCurrencyNets(vsCurrency: String = userPrefsRepo.getCoingeckoVsCoin()): Single<List<CoinMarketsNet>> {
        val perPage = 250
        val requests = (1..4).map { page ->
            coingeckoApi.getCoinMarkets(null, vsCurrency.lowercase(), CoinOrder.MARKET_CAP_DESC, perPage, page, true)
                .onErrorReturn { listOf() }
        }
        // zip passes an Array of Any in page order, which is why the cast is needed.
        // NoConnectException is thrown only when all four pages come back empty.
        return Single.zip(requests) { results ->
            val combined = mutableListOf<CoinMarketsNet>()
            results.forEach { result ->
                @Suppress("UNCHECKED_CAST")
                combined.addAll(result as List<CoinMarketsNet>)
            }
            if (combined.isEmpty()) {
                throw NoConnectException()
            }
            combined
        }
    }

    data class CurrenciesCache(
        val time: OffsetDateTime,
        val quoteCode: String?,
        val currencies: List<Currency>
    )

    companion object {
        fun buildIconUrl(code: String): String {
            // Keeps the routed PROD URL up to the first "api/". If that text is absent,
            // substringBefore returns the whole URL.
            val baseUrl = Environment2.route(Environment2.PROD.getUrl()).substringBefore("api/")
            return "${baseUrl}currency/icon/$code"
        }
    }

    /**
     * The cache is valid only for the same quote code and for under one minute. For example, a
     * list stored at T is still valid at T+59s because T-1s is before T, but not at T+61s.
     */
    private fun isCacheValid(cache: CurrenciesCache, quoteCode: String): Boolean {
        val valid = cache.quoteCode == quoteCode
        val proof = OffsetDateTime.now().minusMinutes(1).isBefore(cache.time)
        return valid && proof
    }

}
