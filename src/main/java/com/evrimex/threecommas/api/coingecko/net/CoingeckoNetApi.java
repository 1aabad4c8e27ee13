/*
 * Wraps the CoingeckoApi service from BaseApiClient so callers get market data as RxJava Single
 * streams. Each public method forwards its arguments to the matching service call. Some arguments
 * are converted first: lists are joined with commas, enums become their value strings, and
 * OffsetDateTime becomes epoch seconds. The Single is then passed through mapSingleErrors and
 * subscribeSingleOnIo, so errors are remapped and subscription happens on the IO scheduler. The
 * base client is configured through the base URL, service class and timeout overrides. The static
 * timeRanges string is shared by every getCoinMarkets call.
 */
package com.evrimex.threecommas.api.coingecko.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import coingecko.model.ChartRange;
import coingecko.model.CoinFullNet;
import coingecko.model.CoinMarketsNet;
import coingecko.model.CoinNet;
import coingecko.model.CoinOrder;
import coingecko.model.CoingeckoTicker;
import coingecko.model.CurrencyTickersNet;
import coingecko.model.GlobalDataNet;
import coingecko.model.MarketChartNet;

import app.network.BaseApiClient;

import rx.ext.RxExtensionsKt;

import service.CoingeckoApi;

import retrofit2.converter.gson.GsonConverterFactory;

@RootScope
@StabilityInferred(parameters = 0)
public final class CoingeckoNetApi extends BaseApiClient<CoingeckoApi, Object> {
    /**
     * Holds no members. It exists only so the class exposes a companion instance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Built once at class load and never changed afterwards. getCoinMarkets joins it into the
     * price-change ranges query value on every call.
     */
    @Deprecated
    public static final List<String> timeRanges;
    /**
     * Set to 120 in the constructor and returned by getTimeout, so changing it changes the timeout
     * the base client reads.
     */
    public final long cacheDuration;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    static {
        // The order here is the order of the values in the comma-separated string getCoinMarkets
        // sends: D1, D7, D30, Y1.
        List<ChartRange> ranges = CollectionsKt.listOf(ChartRange.D1, ChartRange.D7, ChartRange.D30, ChartRange.Y1);
        // collectionSizeOrDefault returns the list size (4 here) for a collection, so the list
        // never needs to grow; 10 is used only for non-collection iterables.
        ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        for (ChartRange range : ranges) {
            values.add(range.getValue());
        }
        timeRanges = values;
    }

    @Inject
    public CoingeckoNetApi(NetApiDeps netApiDeps, Gson apiGson) {
        // Java requires super to be the first statement, so the null checks and the converter
        // factory are built in static helpers. These run before BaseApiClient receives the values.
        super(checkNetApiDeps(netApiDeps), createConverterFactory(apiGson));
        this.cacheDuration = 120;
    }

    /**
     * Throws a NullPointerException naming netApiDeps if it is null; otherwise returns it
     * unchanged.
     */
    private static NetApiDeps checkNetApiDeps(NetApiDeps netApiDeps) {
        Intrinsics.checkNotNullParameter(netApiDeps, "netApiDeps");
        return netApiDeps;
    }

    /**
     * Builds a Retrofit Gson converter from the injected Gson, so response bodies are parsed with
     * that instance's settings (for example, the enum SerializedName mappings).
     */
    private static GsonConverterFactory createConverterFactory(Gson apiGson) {
        Intrinsics.checkNotNullParameter(apiGson, "apiGson");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(apiGson);
        Intrinsics.checkNotNullExpressionValue(converterFactory, "create(apiGson)");
        return converterFactory;
    }

    public final Single<List<CoinNet>> getCoinList() {
        // Calls the service, remaps errors, then subscribes on IO; nothing runs until the returned
        // Single is subscribed.
        Single<List<CoinNet>> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getCoinList()));
        return result;
    }

    /**
     * Kotlin default-argument bridge: each set bit in mask replaces one argument with its default.
     * Bit 2 sets vsCurrency, 4 sets order, 8 sets perPage, 16 sets page and 32 sets sparkline. No
     * bit resets ids. Example: mask 6 gives vsCurrency "usd" and order MARKET_CAP_DESC, and keeps
     * the passed perPage, page and sparkline.
     */
    public static Single getCoinMarkets$default(CoingeckoNetApi api, List ids, String vsCurrency, CoinOrder order, Integer perPage, Integer page, boolean sparkline, int mask, Object unused) {
        if ((mask & 2) != 0) {
            vsCurrency = "usd";
        }
        if ((mask & 4) != 0) {
            order = CoinOrder.MARKET_CAP_DESC;
        }
        if ((mask & 8) != 0) {
            perPage = null;
        }
        if ((mask & 16) != 0) {
            page = null;
        }
        if ((mask & 32) != 0) {
            sparkline = false;
        }
        return api.getCoinMarkets(ids, vsCurrency, order, perPage, page, sparkline);
    }

    /**
     * vsCurrency must be non-null. ids, order, perPage and page may be null and are then passed to
     * the service as null.
     */
    public final Single<List<CoinMarketsNet>> getCoinMarkets(List<String> ids, String vsCurrency, CoinOrder order, Integer perPage, Integer page, boolean sparkline) {
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        CoingeckoApi api = (CoingeckoApi) getApi();
        // A limit of -1 means no truncation, so the "..." marker is never used. Example: ["a","b"]
        // becomes "a,b", and an empty list becomes "".
        String idsParam = ids != null ? CollectionsKt.joinToString(ids, ",", "", "", -1, "...", null) : null;
        String orderParam = order != null ? order.getValue() : null;
        String rangesParam = CollectionsKt.joinToString(timeRanges, ",", "", "", -1, "...", null);
        // The argument order here follows the service signature, not this method's parameter
        // order: vsCurrency comes first, and rangesParam sits between sparkline and perPage.
        Single<List<CoinMarketsNet>> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(api.getCoinMarkets(vsCurrency, idsParam, orderParam, sparkline, rangesParam, perPage, page)));
        return result;
    }

    public final Single<GlobalDataNet> getGlobal() {
        Single<GlobalDataNet> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getGlobal()));
        return result;
    }

    /**
     * All three strings are required non-null. daysAgo is forwarded as text without being parsed.
     */
    public final Single<MarketChartNet> getCoinOhlcHistory(String id, String vsCurrency, String daysAgo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        Intrinsics.checkNotNullParameter(daysAgo, "daysAgo");
        Single<MarketChartNet> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getCoinOhlcHistory(id, vsCurrency, daysAgo)));
        return result;
    }

    public final Single<MarketChartNet> getCoinMarketChartRange(String id, String vsCurrency, OffsetDateTime from, OffsetDateTime to) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        // Both bounds are sent as whole epoch seconds, so sub-second parts are dropped. Example: a
        // time 90.5 seconds after the epoch in UTC is sent as 90.
        Single<MarketChartNet> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getCoinMarketChartRange(id, vsCurrency, from.toEpochSecond(), to.toEpochSecond())));
        return result;
    }

    public final Single<List<CoingeckoTicker>> getCoinTickers(String coinId, String exchangeId, Integer page, String orderBy) {
        Intrinsics.checkNotNullParameter(coinId, "coinId");
        // Only coinId is checked. exchangeId, page and orderBy may be null, and the third argument
        // is always true.
        Single<CurrencyTickersNet> tickersResponse = ((CoingeckoApi) getApi()).getCoinTickers(coinId, exchangeId, true, page, orderBy);
        final TickersExtractor tickersExtractor = TickersExtractor.instance;
        // Unwraps the response to its tickers list. mapSingleErrors is applied after this map, so
        // a failure inside the extractor is remapped too.
        Single single = tickersResponse.map(response -> CoingeckoNetApi.extractTickers(tickersExtractor, response));
        Intrinsics.checkNotNullExpressionValue(single, "api.getCoinTickers(\n    …     ).map { it.tickers }");
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(single));
    }

    /**
     * Adapts a Function1 for use in map. It throws if the function is null and casts its result to
     * List without checking.
     */
    public static final List extractTickers(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (List) function.invoke(value);
    }

    public final Single<List<List<String>>> getCoinMarketChart(String id, String vsCurrency, String days) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        Intrinsics.checkNotNullParameter(days, "days");
        // Returns the raw nested string lists unchanged; each inner list is whatever the service
        // parsed.
        Single<List<List<String>>> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getCoinMarketChart(id, vsCurrency, days)));
        return result;
    }

    public final Single<CoinFullNet> getCoinDetail(String coinId, boolean localization, boolean tickers, boolean marketData, boolean communityData, boolean developerData, boolean sparkline) {
        Intrinsics.checkNotNullParameter(coinId, "coinId");
        // The six flags are forwarded in the same order they are declared, so swapping two here
        // would silently request different sections.
        Single<CoinFullNet> result = RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(((CoingeckoApi) getApi()).getCoinDetail(coinId, localization, tickers, marketData, communityData, developerData, sparkline)));
        return result;
    }

    @Override
    public String getBaseUrl() {
        return "https://lizard.3commas.io/api/";
    }

    @Override
    public Class<CoingeckoApi> getApiClass() {
        return CoingeckoApi.class;
    }

    @Override
    public long getTimeout() {
        // Returns cacheDuration (120); the unit is whatever BaseApiClient applies to getTimeout.
        return this.cacheDuration;
    }
}
