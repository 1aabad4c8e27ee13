/*
 * Turns the currency details feature state into one CurrencyDetailsViewModel in a single pass,
 * keeping nothing between calls. invoke derives the current price and the chart's start price,
 * computes absolute and percent change, and from these builds the price block, the quote and
 * interval selectors, the chart model, the ticker list and the other-coins list. While chart data
 * loads it nulls change-dependent values and disables both selectors; while tickers load it adds
 * loader rows. toTickerItem and toCoinBalanceItems turn each ticker and each other coin into a row
 * whose click action is a CurrencyViewAction, and placeholderItems fills in when no other-coin
 * data exists.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.CandleInterval;

import ui.chart.ChartType;

import com.evrimex.threecommas.models.market_data.CandleOhlc;
import com.evrimex.threecommas.models.market_data.Currency;
import com.evrimex.threecommas.models.market_data.PricesTotalsChart;
import com.evrimex.threecommas.models.market_data.Ticker;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.models.CoinInfoBlock;

import commas.api.monolith.models.CoinAmount;

import calrorel.CurrencyInfo;

import app.currency.ChartViewModel;
import app.currency.CurrencyDetailsViewModel;
import app.currency.PriceViewModel;
import app.currency.SelectorViewModel;
import app.currency.TickersViewModel;

import app.brirorix.MarketTickerItem;

import app.format.PriceFormatter;

import currency.chart.interval.ChartInterval;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import numbers.NumberFormatter;

import app.currency.preview.CurrencyItemPreviewCoinDetails;
import app.currency.preview.CurrencyPreviewItem;

import trading.types.Currency2;

/**
 * Implements Kotlin's Function1 so it can be passed wherever a state-to-view-model function is
 * expected; it has no fields, so one instance can be shared.
 */
@StabilityInferred(parameters = 0)
public final class CurrencyViewStateMapper implements Function1<CurrencyViewFeature.State, CurrencyDetailsViewModel> {
 @Override
 public CurrencyDetailsViewModel invoke(CurrencyViewFeature.State state) {
  // The current price is the second half of the latest (time, price) pair; with no pair yet it
  // falls back to zero.
  Pair<OffsetDateTime, BigDecimal> latestPrice = state.getLatestPrice();
  BigDecimal price = latestPrice != null ? latestPrice.getSecond() : null;
  if (price == null) {
   price = BigDecimal.ZERO;
  }
  // The start price is the first point of the chart being shown: the first candle's open for
  // CANDLESTICK, or the first value in the linear map's iteration order for LINEAR; any other
  // chart type throws NoWhenBranchMatchedException.
  BigDecimal startPrice = null;
  switch (state.getChartType()) {
   case CANDLESTICK:
    List<CandleOhlc> candleChartData = state.getCandleChartData();
    CandleOhlc first = candleChartData != null ? CollectionsKt.firstOrNull(candleChartData) : null;
    if (first != null) {
     startPrice = new BigDecimal(String.valueOf(first.getOpen()));
    }
    break;
   case LINEAR:
    PricesTotalsChart chartData = state.getLinearChartData();
    Map<OffsetDateTime, BigDecimal> chartPrices = chartData != null ? chartData.getPrices() : null;
    Collection<BigDecimal> prices = chartPrices != null ? chartPrices.values() : null;
    if (prices != null) {
     startPrice = CollectionsKt.firstOrNull(prices);
    }
    break;
   default:
    throw new NoWhenBranchMatchedException();
  }
  // With no chart data the start price is zero, so the change equals the whole current price.
  if (startPrice == null) {
   startPrice = BigDecimal.ZERO;
  }
  BigDecimal change = price.subtract(startPrice);
  // movePointRight(2) multiplies whatever NumberFormatter.percentChange returns by 100; e.g. price
  // 110 against start 100 gives change 10, and a returned 0.1 becomes 10.
  BigDecimal percentChange = NumberFormatter.percentChange(change, startPrice).movePointRight(2);
  String symbol = state.getCode();
  String name = state.getName();
  String logoUrl = state.getLogoUrl();
  CoinInfoBlock infoBlockData = state.getInfoBlockData();
  boolean isInFavorites = state.getInFavourites();
  BigDecimal shownChange = change;
  // While chart data loads, the percent change here and the formatted change below are null,
  // because the start price they depend on comes from that chart data.
  BigDecimal shownPercentChange = state.getChartDataLoading() ? null : percentChange;
  Currency2 vsCurrency = state.getVsCurrency();
  // The price loading flag is set only when chart data is loading and a non-zero price already
  // exists; a zero price leaves it false.
  boolean priceLoading = state.getChartDataLoading() && NumberFormatter.isNonZero(price);
  Throwable chartDataLoadingError = state.getChartDataLoadingError();
  // The error is only shown while some chart data is still missing
  if (chartDataLoadingError == null || (state.getLinearChartData() != null && state.getCandleChartData() != null)) {
   chartDataLoadingError = null;
  }
  // Price and change are both formatted with the vs currency's precision and code, so the two
  // texts line up.
  String priceFormatted = PriceFormatter.formatAmount$default(price, false, state.getVsCurrency().precision(), false, false, '\0', '\0', state.getVsCurrency().getCode(), false, 189, null);
  String changeFormatted = !state.getChartDataLoading() ? PriceFormatter.formatAmount$default(change, false, state.getVsCurrency().precision(), false, false, '\0', '\0', state.getVsCurrency().getCode(), false, 189, null) : null;
  PriceViewModel priceViewModel = new PriceViewModel(shownChange, shownPercentChange, vsCurrency, priceLoading, chartDataLoadingError, priceFormatted, changeFormatted);
  String upperCase = state.getVsCurrency().getCode().toUpperCase(Locale.ROOT);
  Iterable<Currency2> quoteCurrencies = state.getAvailableQuoteCurrencies();
  Collection<String> quoteCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quoteCurrencies, 10));
  for (Currency2 quoteCurrency : quoteCurrencies) {
   quoteCodes.add(quoteCurrency.getCode().toUpperCase(Locale.ROOT));
  }
  // Options are the available quote codes uppercased, followed by the viewed currency's own code,
  // so the list holds one more entry than the available quotes; duplicates are kept.
  List<String> quoteOptions = CollectionsKt.plus(quoteCodes, state.getCode().toUpperCase(Locale.ROOT));
  // Both selectors are disabled while chart data loads.
  SelectorViewModel quoteSelector = new SelectorViewModel(upperCase, quoteOptions, !state.getChartDataLoading());
  String intervalCode = state.getInterval().getCode();
  Iterable<ChartInterval> intervals = state.getAvailableIntervals();
  ArrayList<String> intervalCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intervals, 10));
  for (ChartInterval interval : intervals) {
   intervalCodes.add(interval.getCode());
  }
  SelectorViewModel intervalViewModel = new SelectorViewModel(intervalCode, intervalCodes, !state.getChartDataLoading());
  PricesTotalsChart linearChartData = state.getLinearChartData();
  Map<OffsetDateTime, BigDecimal> linearPrices = linearChartData != null ? linearChartData.getPrices() : null;
  // Missing chart data becomes an empty map or list, so ChartViewModel never receives null for
  // either series.
  if (linearPrices == null) {
   linearPrices = MapsKt.emptyMap();
  }
  List<CandleOhlc> candleData = state.getCandleChartData();
  if (candleData == null) {
   candleData = CollectionsKt.emptyList();
  }
  CandleInterval candleInterval;
  // True only for a strictly positive percent change; zero counts as not positive.
  boolean safePriceChangePercent24H = percentChange.compareTo(BigDecimal.ZERO) > 0;
  // Candle granularity follows the selected range: Y1 maps to CandleInterval.D1, D30 and D7 to H1,
  // D1 and H1 to M1; any other interval throws.
  switch (state.getInterval()) {
   case Y1:
    candleInterval = CandleInterval.D1;
    break;
   case D30:
   case D7:
    candleInterval = CandleInterval.H1;
    break;
   case D1:
   case H1:
    candleInterval = CandleInterval.M1;
    break;
   default:
    throw new NoWhenBranchMatchedException();
  }
  ChartViewModel chartViewModel = new ChartViewModel(linearPrices, candleData, safePriceChangePercent24H, candleInterval, state.getChartDataLoading(), state.getChartType());
  Iterable<Ticker> tickers = state.getTickers();
  Collection<MarketTickerItem<CurrencyViewAction>> tickerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickers, 10));
  for (Ticker ticker : tickers) {
   tickerItems.add(toTickerItem(ticker, state));
  }
  // Kept as a raw List because it mixes MarketTickerItem rows with LoaderItem rows.
  List listItems = CollectionsKt.toMutableList(tickerItems);
  // While tickers load, an empty list gets 12 GENERAL_LIST_ITEM loaders and a non-empty list gets
  // one trailing LoaderItem; once loading ends no loader rows remain.
  if (state.getTickersLoading()) {
   if (tickerItems.isEmpty()) {
    for (int i = 0; i < 12; i++) {
     listItems.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
    }
   } else {
    listItems.add(new LoaderItem(null, null, 3, null));
   }
  }
  TickersViewModel tickersViewModel = new TickersViewModel(listItems, state.getTickersLoading(), state.getTickersLoadingError());
  Map<Currency, Map<Integer, BigDecimal>> otherCoins = state.getOtherCoins();
  // A null map yields three CURRENCY placeholders, while an empty map yields an empty list with no
  // placeholders.
  List coinItems = otherCoins != null ? toCoinBalanceItems(otherCoins) : null;
  if (coinItems == null) {
   coinItems = placeholderItems();
  }
  return new CurrencyDetailsViewModel(symbol, name, logoUrl, priceViewModel, quoteSelector, intervalViewModel, chartViewModel, tickersViewModel, infoBlockData, coinItems, isInFavorites);
 }

 /**
  * Builds a new mutable list of three CURRENCY loaders on each call.
  */
 public final List<LoaderItem> placeholderItems() {
  List<LoaderItem> items = new ArrayList<>();
  for (int i = 0; i < 3; i++) {
   items.add(new LoaderItem(LoaderType.CURRENCY, null, 2, null));
  }
  return items;
 }

 /**
  * Builds one preview row per coin in the map's iteration order; the key supplies price, day
  * change and identity, and the inner map, treated as empty when null, goes unchanged into the row
  * details.
  */
 public final List<CurrencyPreviewItem<CurrencyViewAction>> toCoinBalanceItems(Map<Currency, ? extends Map<Integer, ? extends BigDecimal>> coins) {
  List<CurrencyPreviewItem<CurrencyViewAction>> destination = new ArrayList<>(coins.size());
  for (Map.Entry<Currency, ? extends Map<Integer, ? extends BigDecimal>> entry : coins.entrySet()) {
   CoinAmount amount = entry.getKey().getPrice();
   // Formats with the coin's own amount currency, not the screen's vs currency.
   String formattedPrice = PriceFormatter.formatAmount$default(amount.getAmount(), false, 0, false, false, '\0', '\0', amount.getCurrency(), false, 191, null);
   // The percent text and the positive flag both read the same day-change percent, so their signs
   // agree.
   String formattedPercent = PriceFormatter.formatPercent$default(entry.getKey().getPriceChange().getDay().getPercent(), true, null, false, 6, null);
   boolean isPositiveValue = NumberFormatter.isPositiveValue(entry.getKey().getPriceChange().getDay().getPercent());
   String currencyLogo = entry.getKey().getLogoUrl();
   // CurrencyInfo gets an empty string when the coin has no logo, while the row details below keep
   // the raw, possibly null, logo URL.
   CurrencyViewAction.CurrencyClicked action = new CurrencyViewAction.CurrencyClicked(new CurrencyInfo(entry.getKey().getCode(), entry.getKey().getName(), currencyLogo == null ? "" : currencyLogo));
   String logoUrl = entry.getKey().getLogoUrl();
   Map values = entry.getValue();
   if (values == null) {
    values = MapsKt.emptyMap();
   }
   CurrencyItemPreviewCoinDetails details = new CurrencyItemPreviewCoinDetails(logoUrl, entry.getKey().getName(), entry.getKey().getCode(), formattedPrice, formattedPercent, isPositiveValue, false, false, values);
   // The row id is the coin code, so two coins sharing a code produce rows with the same id.
   destination.add(new CurrencyPreviewItem<>(entry.getKey().getCode(), details, false, action));
  }
  return destination;
 }

 /**
  * Price and volume maps are keyed by lowercase codes, so every lookup lowercases its key. The id
  * joins the exchange name and the base and quote codes as received, e.g. "Binance_btc_usdt".
  */
 public final MarketTickerItem<CurrencyViewAction> toTickerItem(Ticker ticker, CurrencyViewFeature.State state) {
  String id = ticker.getExchangeMetadata().getName() + "_" + ticker.getBaseCode() + "_" + ticker.getQuoteCode();
  String logoUrl = ticker.getExchangeMetadata().getLogoUrl();
  String name = ticker.getExchangeMetadata().getName();
  // Display codes are uppercased, while the map lookups below use lowercase keys.
  String baseCode = ticker.getBaseCode().toUpperCase(Locale.ROOT);
  String quoteCode = ticker.getQuoteCode().toUpperCase(Locale.ROOT);
  Map<String, BigDecimal> prices = ticker.getPrice();
  String vsCode = state.getVsCurrency().getCode().toLowerCase(Locale.ROOT);
  // vsPrice is the ticker's price in the screen's vs currency and quotePrice its price in its own
  // quote currency; a missing key passes null to NumberFormatter.toBigDecimal.
  BigDecimal vsPrice = NumberFormatter.toBigDecimal(prices.get(vsCode));
  Map<String, BigDecimal> quotePrices = ticker.getPrice();
  String quoteKey = ticker.getQuoteCode().toLowerCase(Locale.ROOT);
  BigDecimal quotePrice = NumberFormatter.toBigDecimal(quotePrices.get(quoteKey));
  Map<String, BigDecimal> volumes = ticker.getVolume();
  String vsVolumeKey = state.getVsCurrency().getCode().toLowerCase(Locale.ROOT);
  // Volume is read the same way twice: once in the vs currency and once in the ticker's base
  // currency.
  BigDecimal vsVolume = NumberFormatter.toBigDecimal(volumes.get(vsVolumeKey));
  Map<String, BigDecimal> baseVolumes = ticker.getVolume();
  String baseKey = ticker.getBaseCode().toLowerCase(Locale.ROOT);
  BigDecimal baseVolume = NumberFormatter.toBigDecimal(baseVolumes.get(baseKey));
  // The click action wraps the original ticker, so the handler receives the full object rather
  // than these formatted fields.
  return new MarketTickerItem<>(id, logoUrl, baseCode, quoteCode, name, vsPrice, quotePrice, vsVolume, baseVolume, state.getVsCurrency().getCode(), new CurrencyViewAction.TickerClicked(ticker));
 }

 public CurrencyViewStateMapper() {
 }
}
