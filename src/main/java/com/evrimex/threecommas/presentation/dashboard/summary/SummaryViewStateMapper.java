/*
 * Turns a SummaryFeature.State into the SummaryViewState for the dashboard summary. That view
 * state holds a list of sections (balance with currency and interval selectors, an assets header
 * and a currency distribution chart), a balance line chart, a real-trading flag and the first
 * error. invoke is the entry point, and each builder reads the state through SummaryStateHelper
 * and shares the currency lookup and balance-change helpers. Balance change comes from stats
 * profits for D1, D7 and D30, and otherwise from the current amount measured against the first
 * balance chart entry.
 */
package com.evrimex.threecommas.presentation.dashboard.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import app.balance.Balance;
import app.candles.CandleInterval;
import app.candles.ChartRange;
import app.accounts.common.CoinSelection;
import app.billing.DocumentFormat;
import trading.types.Currency2;
import app.dashboard.summary.LineChartViewModel;
import app.dashboard.summary.SummaryViewState;
import common.CodedEnum;
import app.format.PriceFormatter;
import binding.HeaderItem;
import app.stats.adapter.BalanceWithSelectorsItem;
import app.stats.adapter.CurrencyDistributionPlainChart;
import items.DistributionEntry;
import app.stats.adapter.Selector;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import numbers.NumberFormatter;

import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.SummaryChartData;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.statistic.SummaryStats;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class SummaryViewStateMapper implements Function1<SummaryFeature.State, SummaryViewState> {

    public static final Companion Companion = new Companion(null);

    /**
     * Maps a string resource id plus format arguments to text; getString is its only caller here.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public SummaryViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * These are the ranges for which stats supply a ready profit; for any other range,
     * getBalanceChange and getBalanceChangePercent compute their own values.
     */
    public static final List<ChartRange> SUPPORTED_INTERVALS = CollectionsKt.listOf(new ChartRange[]{ChartRange.D1, ChartRange.D7, ChartRange.D30});

    @Override
    public SummaryViewState invoke(SummaryFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new SummaryViewState(buildSections(state), buildBalanceChart(state), isRealTradingActive(state), SummaryStateHelper.getFirstError(state));
    }

    public final List<Identifiable> buildSections(SummaryFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // List order: the balance with its selectors, then the assets header, then the
        // distribution.
        arrayList.add(buildBalanceSection(state));
        arrayList.add(buildAssetsHeader());
        arrayList.add(buildDistributionSection(state));
        return arrayList;
    }

    public final LineChartViewModel buildBalanceChart(SummaryFeature.State state) {
        Map<OffsetDateTime, BigDecimal> chartValues = buildChartValues(state);
        // The chart is marked rising only when the change is strictly above zero, so a flat period
        // counts as not rising; the interval passed is always D1, whatever range is selected.
        return new LineChartViewModel(chartValues, getBalanceChange(state).compareTo(BigDecimal.ZERO) > 0, CandleInterval.D1, SummaryStateHelper.isEmptyStateShown(state));
    }

    public final Identifiable buildBalanceSection(final SummaryFeature.State state) {
        Balance balance = new Balance(
                SummaryStateHelper.getProfitAmount(state),
                SummaryStateHelper.isDisconnectedState(state),
                getBalanceChange(state),
                getBalanceChangePercent(state),
                SummaryStateHelper.needsSetup(state),
                resolveCurrencyCode(state.getCurrencyCode())
        );

        // Locale.ROOT keeps upper-casing independent of the device language; under a Turkish
        // default locale, for example, i would map to a dotted capital.
        String upperCase = state.getCurrencyCode().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String selectedCode = resolveCurrencyCode(upperCase);

        Iterable<CoinSelection> coinOptions = state.getCoinOptions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(coinOptions, 10));
        Iterator<CoinSelection> it = coinOptions.iterator();
        while (it.hasNext()) {
            // Each option becomes a plain code, either the primary coin's resolved code or BTC's
            // code.
            arrayList.add(resolveCoinCode(it.next(), state.getPrimaryCoin()));
        }
        // Both selectors are disabled while the account is disconnected. A pick is mapped back to
        // a CoinSelection by resolveCoinType, using the same primary coin that built the list.
        Selector selector = new Selector(selectedCode, arrayList, !SummaryStateHelper.isDisconnectedState(state), new Function1<String, SummaryAction>() {
            @Override
            public final SummaryAction invoke(String it2) {
                Intrinsics.checkNotNullParameter(it2, "it");
                return new SummaryAction.QuoteSelected(SummaryViewStateMapper.this.resolveCoinType(it2, state.getPrimaryCoin()));
            }
        });

        String code = state.getInterval().getCode();
        Iterable<ChartRange> intervals = state.getIntervals();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervals, 10));
        Iterator<ChartRange> it2 = intervals.iterator();
        while (it2.hasNext()) {
            arrayList2.add(it2.next().getCode());
        }
        // Interval picks are sent as the raw code string; nothing here checks that it names a
        // ChartRange.
        return new BalanceWithSelectorsItem("balance", balance, selector, new Selector(code, arrayList2, !SummaryStateHelper.isDisconnectedState(state), new Function1<String, SummaryAction>() {
            @Override
            public final SummaryAction invoke(String it3) {
                Intrinsics.checkNotNullParameter(it3, "it");
                return new SummaryAction.IntervalSelected(it3);
            }
        }));
    }

    public final Identifiable buildDistributionSection(SummaryFeature.State state) {
        List<SummaryChartData> distribution = state.getDistribution();
        if (SummaryStateHelper.isPlaceholderState(state)) {
            return new LoaderItem(LoaderType.SUMMARY, null, 2, null);
        }
        // Three largest shares, highest percentage first
        Iterable<SummaryChartData> topEntries = CollectionsKt.take(CollectionsKt.sortedWith(distribution, new Comparator<SummaryChartData>() {
            @Override
            public final int compare(SummaryChartData first, SummaryChartData second) {
                // The arguments are swapped to sort in descending order. Kotlin's compareValues
                // ranks null below any value, so entries with no percentage sort last and are the
                // first dropped by take(3).
                return ComparisonsKt.compareValues(second.getPercentage(), first.getPercentage());
            }
        }), 3);
        BigDecimal total = BigDecimal.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(total, "valueOf(this.toLong())");
        Iterator it = topEntries.iterator();
        while (it.hasNext()) {
            // Sums the three shown shares after rounding each one to two places half up. For
            // example, 50.004, 30.005 and 10 become 50.00, 30.01 and 10.00, for a total of 90.01.
            total = total.add(NumberFormatter.orZero(roundValue((SummaryChartData) it.next())));
            Intrinsics.checkNotNullExpressionValue(total, "this.add(other)");
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(topEntries, 10));
        Iterator it2 = topEntries.iterator();
        while (it2.hasNext()) {
            SummaryChartData summaryChartData = (SummaryChartData) it2.next();
            String logoUrl = summaryChartData.getLogoUrl();
            String code = summaryChartData.getCode();
            // The first character of the code, or null when the code is null.
            String letter = code != null ? StringsKt.take(code, 1) : null;
            String shortCode = abbreviate(summaryChartData.getCode());
            BigDecimal percentage = summaryChartData.getPercentage();
            String percentText;
            // Shows "-" when the share is null or the formatter returns null.
            if (percentage == null || (percentText = PriceFormatter.formatPercent$default(percentage, false, 0, false, 5, null)) == null) {
                percentText = "-";
            }
            arrayList.add(new DistributionEntry(logoUrl, letter, shortCode, percentText));
        }
        // With the total above, the remainder is 100 - 90.01 = 9.99.
        BigDecimal remainder = new BigDecimal(100).subtract(total);
        Intrinsics.checkNotNullExpressionValue(remainder, "this.subtract(other)");
        // Slots beyond the list size are null when fewer than three entries exist. The fourth
        // entry, labelled with the other_code string, appears only when there are more than three
        // entries and at least 0.01 percent remains.
        return new CurrencyDistributionPlainChart("chart", (DistributionEntry) CollectionsKt.getOrNull(arrayList, 0), (DistributionEntry) CollectionsKt.getOrNull(arrayList, 1), (DistributionEntry) CollectionsKt.getOrNull(arrayList, 2), (distribution.size() <= 3 || remainder.compareTo(PriceFormatter.toDecimalFromDouble(0.01)) < 0) ? null : new DistributionEntry(null, null, getString(com.evrimex.threecommas.R.string.other_code), PriceFormatter.formatPercent$default(remainder, false, 0, false, 5, null)));
    }

    public final Identifiable buildAssetsHeader() {
        // A fixed header placed between the balance and the distribution, titled from the assets
        // string resource.
        return new HeaderItem(getString(com.evrimex.threecommas.R.string.account_details_assets), null, false, null, null, null, null, null, 254, null);
    }

    public final String abbreviate(String coinCode) {
        if (coinCode == null) {
            return "?";
        }
        // Codes of four characters or fewer are kept as they are, and longer ones keep four plus
        // an ellipsis, so "MATIC" becomes "MATI..."; null shows as "?".
        if (coinCode.length() <= 4) {
            return coinCode;
        }
        return StringsKt.take(coinCode, 4) + "...";
    }

    // Codes of currencies other than USD, BTC and EUR resolve to USD
    public final String resolveCurrencyCode(String selectedCode) {
        // The lookup starts from BTC, so a null code, or one that matches no Currency2, keeps that
        // default and the input is returned unchanged. Only a code that matches a currency outside
        // USD, BTC and EUR is swapped for USD's code.
        CodedEnum currency = Currency2.BTC;
        if (selectedCode != null) {
            try {
                Currency2[] values = Currency2.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    CodedEnum candidate = values[i];
                    if (Intrinsics.areEqual(candidate.getCode(), selectedCode)) {
                        currency = candidate;
                        break;
                    }
                    i++;
                }
            } catch (Exception unused) {
            }
        }
        return CollectionsKt.listOf(new Currency2[]{Currency2.USD, Currency2.BTC, Currency2.EUR}).contains(currency) ? selectedCode : Currency2.USD.getCode();
    }

    public final String resolveCoinCode(CoinSelection type, String currencyCode) {
        String code;
        switch (type) {
            case PRIMARY_COIN:
                // Callers pass the state's primary coin here, so this code goes through the same
                // USD/BTC/EUR filtering.
                code = resolveCurrencyCode(currencyCode);
                break;
            case BTC:
                code = Currency2.BTC.getCode();
                break;
            default:
                // Reached only for CoinSelection values other than PRIMARY_COIN and BTC.
                throw new NoWhenBranchMatchedException();
        }
        return code;
    }

    public final CoinSelection resolveCoinType(String code, String currencyCode) {
        // Any code that differs from the primary coin's resolved code is treated as BTC, so this
        // comparison must use the same primary coin the selector list was built from.
        if (!Intrinsics.areEqual(code, resolveCoinCode(CoinSelection.PRIMARY_COIN, currencyCode))) {
            return CoinSelection.BTC;
        }
        return CoinSelection.PRIMARY_COIN;
    }

    public final Profit findProfit(SummaryFeature.State state) {
        Profit profit;
        SummaryStats summary = state.getStats();
        if (summary != null) {
            String currencyCode = state.getCurrencyCode();
            // This is the same lookup as SummaryStateHelper.getProfitValue, with USD used when the
            // code is null or unmatched. The stats then give the profit for that currency and the
            // selected range, and missing stats yield null.
            Currency2 currency = Currency2.USD;
            if (currencyCode != null) {
                try {
                    Currency2[] values = Currency2.values();
                    int i = 0;
                    int length = values.length;
                    while (true) {
                        if (i >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        Currency2 candidate = values[i];
                        if (Intrinsics.areEqual(candidate.getCode(), currencyCode)) {
                            currency = candidate;
                            break;
                        }
                        i++;
                    }
                } catch (Exception unused) {
                }
            }
            profit = summary.getProfit(currency, state.getInterval());
        } else {
            profit = null;
        }
        return profit;
    }

    public final Map<OffsetDateTime, BigDecimal> buildChartValues(SummaryFeature.State state) {
        Iterable<BalanceChartEntry> chartEntries = state.getBalanceChart();
        ArrayList arrayList = new ArrayList();
        for (Object obj : chartEntries) {
            // Entries without a timestamp cannot serve as keys, so they are dropped before the map
            // is built.
            if (((BalanceChartEntry) obj).getTimestamp() != null) {
                arrayList.add(obj);
            }
        }
        // LinkedHashMap keeps the chart's entry order; a repeated timestamp keeps its first
        // position but takes the later entry's value.
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BalanceChartEntry balanceChartEntry = (BalanceChartEntry) it.next();
            OffsetDateTime timestamp = balanceChartEntry.getTimestamp();
            Intrinsics.checkNotNull(timestamp);
            // valueForCurrency throws IllegalArgumentException for any currency code other than
            // USD, BTC or EUR, which stops the whole mapping.
            Pair pair = TuplesKt.to(timestamp, valueForCurrency(balanceChartEntry, state.getCurrencyCode()));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    public final BigDecimal valueForCurrency(BalanceChartEntry balanceChartEntry, String currencyCode) {
        BigDecimal btc;
        // Codes are compared exactly, with no case folding, against the Currency2 codes.
        if (Intrinsics.areEqual(currencyCode, Currency2.USD.getCode())) {
            btc = balanceChartEntry.getUsd();
        } else if (Intrinsics.areEqual(currencyCode, Currency2.BTC.getCode())) {
            btc = balanceChartEntry.getBtc();
        } else {
            if (!Intrinsics.areEqual(currencyCode, Currency2.EUR.getCode())) {
                throw new IllegalArgumentException(currencyCode + " not supported!");
            }
            btc = balanceChartEntry.getUsd();
        }
        return btc;
    }

    public final BigDecimal getBalanceChange(SummaryFeature.State state) {
        BigDecimal change;
        // Within D1, D7 and D30, the change is the stats profit value for that range. Otherwise it
        // is the current amount minus the base balance, for example 1200 - 1000 = 200.
        if (SUPPORTED_INTERVALS.contains(state.getInterval())) {
            Profit profit = findProfit(state);
            change = NumberFormatter.orZero(profit != null ? profit.getValue() : null);
        } else {
            BigDecimal subtract = SummaryStateHelper.getProfitAmount(state).subtract(getBaseBalance(state));
            Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
            change = subtract;
        }
        return change;
    }

    public final BigDecimal getBalanceChangePercent(SummaryFeature.State state) {
        BigDecimal percent;
        if (SUPPORTED_INTERVALS.contains(state.getInterval())) {
            Profit profit = findProfit(state);
            percent = NumberFormatter.orZero(profit != null ? profit.getPercent() : null);
        } else {
            // Divides the change by the base and shifts two decimal places, so 200 / 1000 = 0.2
            // becomes 20, which is then scaled to two digits. With no chart entries, the base
            // equals the current amount and the change is 0.
            BigDecimal bigDecimal = NumberFormatter.divide(getBalanceChange(state), getBaseBalance(state)).movePointRight(2);
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "getBalanceChange().divid\u2026ance()).movePointRight(2)");
            percent = NumberFormatter.formatScaled$default(bigDecimal, 2, false, false, 6, null);
        }
        return percent;
    }

    public final boolean isRealTradingActive(SummaryFeature.State state) {
        return state.getAccountsCount() > 0 && state.getUserMode() == DocumentFormat.REAL;
    }

    // Reference balance taken from the chart entries, or the current balance when none are loaded
    public final BigDecimal getBaseBalance(SummaryFeature.State state) {
        List<BalanceChartEntry> entries = state.getBalanceChart();
        BigDecimal balance = null;
        if (entries.isEmpty()) {
            entries = null;
        }
        // Only the first chart entry is used as the reference point.
        BalanceChartEntry baseEntry = entries != null ? CollectionsKt.first(entries) : null;
        String currencyCode = state.getCurrencyCode();
        if (Intrinsics.areEqual(currencyCode, Currency2.USD.getCode())) {
            if (baseEntry != null) {
                balance = baseEntry.getUsd();
            }
        } else if (Intrinsics.areEqual(currencyCode, Currency2.BTC.getCode())) {
            if (baseEntry != null) {
                balance = baseEntry.getBtc();
            }
        } else {
            if (!Intrinsics.areEqual(currencyCode, Currency2.EUR.getCode())) {
                // Codes other than USD, BTC and EUR throw; for a supported code, a null field on
                // the entry falls back to the current amount.
                throw new IllegalArgumentException(state.getCurrencyCode() + " not supported!");
            }
            if (baseEntry != null) {
                balance = baseEntry.getUsd();
            }
        }
        return balance == null ? SummaryStateHelper.getProfitAmount(state) : balance;
    }

    public final BigDecimal roundValue(SummaryChartData summaryChartData) {
        BigDecimal percentage = summaryChartData.getPercentage();
        if (percentage != null) {
            // Rounds to two places half up, matching what buildDistributionSection sums; a null
            // percentage stays null.
            return percentage.setScale(2, RoundingMode.HALF_UP);
        }
        return null;
    }

    public final String getString(int resId, Object... formatArgs) {
        // The format arguments are passed as a single array to the injected formatter.
        return this.resourceFormatter.invoke(resId, formatArgs);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
