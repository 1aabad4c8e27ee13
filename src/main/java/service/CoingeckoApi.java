/*
 * Declares a Retrofit service over a market-data HTTP API. Each method maps to one GET path, fills
 * its path and query parameters, and returns an RxJava Single that sends no request until it is
 * subscribed. The Single emits the converted body once or fails. The method names do not match
 * their paths: getCoinOhlcHistory reads market_chart and getCoinMarketChart reads ohlc, so pick a
 * method by its path.
 */
package service;

import coingecko.model.CoinFullNet;
import coingecko.model.CoinMarketsNet;
import coingecko.model.CoinNet;
import coingecko.model.CurrencyTickersNet;
import coingecko.model.GlobalDataNet;
import coingecko.model.MarketChartNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The market-data proxy: coins, their markets, tickers and charts. Null query values are left out.
 */
public interface CoingeckoApi {

    /**
     * Takes no parameters, and the body is converted to a list of CoinNet.
     */
    @GET("coins/list")
    Single<List<CoinNet>> getCoinList();

    /**
     * sparkline is a primitive boolean, so it appears in every request. perPage and page are
     * boxed, so callers can pass null for them.
     */
    @GET("coins/markets")
    Single<List<CoinMarketsNet>> getCoinMarkets(
            @Query("vs_currency") String vsCurrency,
            @Query("ids") String ids,
            @Query("order") String order,
            @Query("sparkline") boolean sparkline,
            @Query("price_change_percentage") String priceChangePercentage,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    /**
     * Takes no parameters and yields a single GlobalDataNet object.
     */
    @GET("global")
    Single<GlobalDataNet> getGlobal();

    /**
     * Prices, market caps and volumes over the last days.
     */
    @GET("coins/{id}/market_chart")
    Single<MarketChartNet> getCoinOhlcHistory(
            @Path("id") String id,
            @Query("vs_currency") String vsCurrency,
            @Query("days") String days);

    /**
     * The same between two moments, each in epoch seconds.
     */
    @GET("coins/{id}/market_chart/range")
    Single<MarketChartNet> getCoinMarketChartRange(
            @Path("id") String id,
            @Query("vs_currency") String vsCurrency,
            @Query("from") long from,
            @Query("to") long to);

    /**
     * The Java parameter is named exchangeId but is sent as exchange_ids. includeExchangeLogo is
     * primitive, so it is always sent.
     */
    @GET("coins/{id}/tickers")
    Single<CurrencyTickersNet> getCoinTickers(
            @Path("id") String coinId,
            @Query("exchange_ids") String exchangeId,
            @Query("include_exchange_logo") boolean includeExchangeLogo,
            @Query("page") Integer page,
            @Query("order") String order);

    /**
     * Candles over the last days, each [time, open, high, low, close].
     */
    @GET("coins/{id}/ohlc")
    Single<List<List<String>>> getCoinMarketChart(
            @Path("id") String id,
            @Query("vs_currency") String vsCurrency,
            @Query("days") String days);

    /**
     * All six flags are primitive booleans, so every request URL carries each of them as true or
     * false.
     */
    @GET("coins/{id}")
    Single<CoinFullNet> getCoinDetail(
            @Path("id") String coinId,
            @Query("localization") boolean localization,
            @Query("tickers") boolean tickers,
            @Query("market_data") boolean marketData,
            @Query("community_data") boolean communityData,
            @Query("developer_data") boolean developerData,
            @Query("sparkline") boolean sparkline);
}
