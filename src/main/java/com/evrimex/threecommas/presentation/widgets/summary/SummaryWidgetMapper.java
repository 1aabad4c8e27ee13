/*
 * Turns account summary statistics and balance history into display models for a summary widget:
 * balance cards with selector lists, a ranked currency share breakdown with a remainder entry, and
 * a timestamp-to-balance map for a line chart. getTotalAmount and getTotalChange both resolve
 * string codes to a Currency2 and a ChartRange, falling back to USD and D1, and read
 * SummaryStats.getProfit. Chart points go through toDateValueMap and getBalanceForCurrency. The
 * class keeps no state between calls, so its methods can be called in any order.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.CandleInterval;
import app.candles.ChartRange;
import app.format.PriceFormatter;
import numbers.NumberFormatter;

import com.evrimex.threecommas.models.accounts.BalanceChartEntry;
import com.evrimex.threecommas.models.accounts.SummaryChartData;
import com.evrimex.threecommas.models.statistic.SummaryStats;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import trading.types.Currency2;

import options.SelectorOptions;

@StabilityInferred(parameters = 0)
public final class SummaryWidgetMapper {
    public static final Companion Companion = new Companion(null);

    @Inject
    public SummaryWidgetMapper() {
    }

    /**
     * Cards come out in the fixed order USD, BTC, EUR, each pairing the held amount from the stats
     * with that currency's profit value and percent over `interval`. The selected `quote` and
     * `interval` are stored as given, while the option lists follow the iteration order of
     * SelectorOptions.
     */
    public final BalanceWidgetData createBalanceWidgetData(String quote, String interval, SummaryStats summaryStats) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(summaryStats, "stats");
        Currency2 currency2 = Currency2.USD;
        // Profit and change for every currency use the code `interval`; an unknown or null
        // code falls back to the D1 range inside getTotalAmount and getTotalChange.
        Balance balance = new Balance(summaryStats.getUsd().getAmount(), getTotalAmount(summaryStats, currency2.getCode(), interval), getTotalChange(summaryStats, currency2.getCode(), interval), currency2.getCode());
        Currency2 currency22 = Currency2.BTC;
        Balance balance2 = new Balance(summaryStats.getBtc().getAmount(), getTotalAmount(summaryStats, currency22.getCode(), interval), getTotalChange(summaryStats, currency22.getCode(), interval), currency22.getCode());
        Currency2 currency23 = Currency2.EUR;
        List arrayList = CollectionsKt.listOf(balance, balance2, new Balance(summaryStats.getEur().getAmount(), getTotalAmount(summaryStats, currency23.getCode(), interval), getTotalChange(summaryStats, currency23.getCode(), interval), currency23.getCode()));
        Iterable<String> quotes = SelectorOptions.quotes();
        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quotes, 10));
        for (String quoteCode : quotes) {
            // Locale.ROOT keeps the result independent of the device language; under a Turkish
            // locale, for example, a lowercase i would otherwise become a dotted capital İ.
            String upperCase = quoteCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            arrayList2.add(upperCase);
        }
        SelectorData selectorData = new SelectorData(quote, arrayList2);
        Iterable<ChartRange> ranges = SelectorOptions.intervals();
        ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
        // Range options keep the raw ChartRange codes without case change, the same form that
        // getTotalAmount and getTotalChange compare against exactly.
        for (ChartRange range : ranges) {
            arrayList3.add(range.getCode());
        }
        SelectorData selectorData2 = new SelectorData(interval, arrayList3);
        return new BalanceWidgetData(arrayList, selectorData, selectorData2, false);
    }

    /**
     * Ranks entries by percentage, keeps at most the top three, and returns one widget per kept
     * entry in that order, optionally followed by a remainder widget. An empty list gives an empty
     * result, because no remainder is added unless more than three entries exist.
     */
    public final List<CurrencyWidget> buildCurrencyWidgets(List<SummaryChartData> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // sortedWith builds a new list and leaves `data` unchanged; because nulls sort last, an
        // entry without a percentage is kept only when fewer than three entries have one.
        List<SummaryChartData> take = CollectionsKt.take(CollectionsKt.sortedWith(data, new ChartValueComparator<>()), 3);
        BigDecimal valueOf = BigDecimal.valueOf(0);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this.toLong())");
        Iterator<SummaryChartData> it = take.iterator();
        while (it.hasNext()) {
            SummaryChartData summaryChartData = it.next();
            // The sum uses each percentage rounded half-up to two places, and a missing percentage
            // counts as zero.
            BigDecimal roundValue = roundValue(summaryChartData);
            if (roundValue == null) {
                roundValue = new BigDecimal(0);
            }
            valueOf = valueOf.add(roundValue);
            Intrinsics.checkNotNullExpressionValue(valueOf, "this.add(other)");
        }
        Collection<CurrencyWidget> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(take, 10));
        Iterator<SummaryChartData> it2 = take.iterator();
        while (true) {
            // Reset on every pass so that an entry with a null code gets no initial instead of the
            // previous entry's initial.
            String initial = null;
            if (!it2.hasNext()) {
                break;
            }
            SummaryChartData summaryChartData2 = it2.next();
            String logoUrl = summaryChartData2.getLogoUrl();
            String code = summaryChartData2.getCode();
            if (code != null) {
                initial = StringsKt.take(code, 1);
            }
            String abbreviation = abbreviate(summaryChartData2.getCode());
            BigDecimal percentage = summaryChartData2.getPercentage();
            String formatted;
            // A null percentage, or a null result from the formatter, is shown as a dash.
            if (percentage == null || (formatted = PriceFormatter.formatPercent$default(percentage, false, 0, false, 5, (Object) null)) == null) {
                formatted = "-";
            }
            arrayList.add(new CurrencyWidget(logoUrl, initial, abbreviation, formatted));
        }
        // Worked example: five entries at 50.004, 30, 10, 6 and 4 percent give 50.00 + 30.00 +
        // 10.00 = 90.00, which leaves 10.00 for the remainder widget. If the top three reach 100
        // or more, the remainder is zero or negative and fails the 0.01 threshold below.
        BigDecimal remainder = new BigDecimal(100).subtract(valueOf);
        Intrinsics.checkNotNullExpressionValue(remainder, "this.subtract(other)");
        CurrencyWidget remainderWidget = null;
        // The remainder is shown as an extra entry only when more than three currencies exist
        boolean showRemainder = data.size() > 3 && remainder.compareTo(new BigDecimal("0.01")) >= 0;
        if (showRemainder) {
            // The remainder entry has no logo or initial and an empty label, only the formatted
            // percentage.
            remainderWidget = new CurrencyWidget((String) null, (String) null, "", PriceFormatter.formatPercent$default(remainder, false, 0, false, 5, (Object) null));
        }
        // The top entries keep their descending order, and the remainder, when present, always
        // comes last.
        List<CurrencyWidget> result = new ArrayList<>();
        result.addAll(arrayList);
        if (remainderWidget != null) {
            result.add(remainderWidget);
        }
        return result;
    }

    /**
     * The points come from toDateValueMap for `quote`. The flag is true only when the profit value
     * for `quote` over `interval` is above zero, and the candle interval is always D1 whatever
     * `interval` holds. A quote other than the USD, BTC or EUR codes throws
     * IllegalArgumentException once the chart has an entry with a timestamp.
     */
    public final LineChartWidgetData createLineChartWidget(String quote, String interval, List<BalanceChartEntry> chart, SummaryStats summaryStats) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(summaryStats, "stats");
        return new LineChartWidgetData(toDateValueMap(quote, chart), getTotalAmount(summaryStats, quote, interval).compareTo(BigDecimal.ZERO) > 0, CandleInterval.D1);
    }

    /**
     * Drops entries with a null timestamp and pairs each remaining timestamp with its balance in
     * `quote`. Kotlin's toMap keeps list order and lets a later entry overwrite an earlier one
     * with the same timestamp; an empty list gives an empty map.
     */
    public final Map<OffsetDateTime, BigDecimal> toDateValueMap(String quote, List<BalanceChartEntry> list) {
        List<BalanceChartEntry> arrayList = new ArrayList<>();
        for (BalanceChartEntry next : list) {
            if (next.getTimestamp() != null) {
                arrayList.add(next);
            }
        }
        Collection<Pair<OffsetDateTime, BigDecimal>> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (BalanceChartEntry balanceChartEntry : arrayList) {
            OffsetDateTime timestamp = balanceChartEntry.getTimestamp();
            Intrinsics.checkNotNull(timestamp);
            arrayList2.add(TuplesKt.to(timestamp, getBalanceForCurrency(balanceChartEntry, quote)));
        }
        return MapsKt.toMap(arrayList2);
    }

    /**
     * Null becomes "?", codes of four characters or fewer are returned unchanged, and longer ones
     * keep four characters plus three dots, so "ABCDEF" becomes "ABCD...".
     */
    public final String abbreviate(String code) {
        if (code == null) {
            return "?";
        }
        if (code.length() <= 4) {
            return code;
        }
        String prefix = StringsKt.take(code, 4);
        return prefix + "...";
    }

    /**
     * Each code is compared exactly and case-sensitively with the enum's getCode, in declaration
     * order, stopping at the first match. A null code skips the lookup. For an unmatched code, the
     * NoSuchElementException is caught, so the USD or D1 default stays. The result is the profit
     * value for that pair, passed through NumberFormatter.normalize.
     */
    public final BigDecimal getTotalAmount(SummaryStats summaryStats, String currencyCode, String rangeCode) {
        Currency2 currency2 = Currency2.USD;
        if (currencyCode != null) {
            try {
                Currency2 found = null;
                for (Currency2 candidate : Currency2.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), currencyCode)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                currency2 = found;
            } catch (Exception unused) {
                // An unknown currency code keeps the default
            }
        }
        ChartRange chartRange = ChartRange.D1;
        if (rangeCode != null) {
            try {
                ChartRange found = null;
                for (ChartRange candidate : ChartRange.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), rangeCode)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                chartRange = found;
            } catch (Exception unused) {
                // An unknown range code keeps the default
            }
        }
        return NumberFormatter.normalize(summaryStats.getProfit(currency2, chartRange).getValue());
    }

    /**
     * Resolves codes with the same defaults as getTotalAmount but returns the profit percent; the
     * lookups are separate copies, so any change to the fallbacks has to be made in both methods.
     */
    public final BigDecimal getTotalChange(SummaryStats summaryStats, String currencyCode, String rangeCode) {
        Currency2 currency2 = Currency2.USD;
        if (currencyCode != null) {
            try {
                Currency2 found = null;
                for (Currency2 candidate : Currency2.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), currencyCode)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                currency2 = found;
            } catch (Exception unused) {
                // An unknown currency code keeps the default
            }
        }
        ChartRange chartRange = ChartRange.D1;
        if (rangeCode != null) {
            try {
                ChartRange found = null;
                for (ChartRange candidate : ChartRange.values()) {
                    if (Intrinsics.areEqual(candidate.getCode(), rangeCode)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                chartRange = found;
            } catch (Exception unused) {
                // An unknown range code keeps the default
            }
        }
        return NumberFormatter.normalize(summaryStats.getProfit(currency2, chartRange).getPercent());
    }

    /**
     * Codes are checked in the order USD, BTC, EUR by exact match. Any other code, null included,
     * throws IllegalArgumentException, which passes up through toDateValueMap to its caller.
     */
    public final BigDecimal getBalanceForCurrency(BalanceChartEntry balanceChartEntry, String currencyCode) {
        Currency2 currency2 = Currency2.EUR;
        if (Intrinsics.areEqual((Object) currencyCode, (Object) Currency2.USD.getCode())) {
            return balanceChartEntry.getUsd();
        }
        if (Intrinsics.areEqual((Object) currencyCode, (Object) Currency2.BTC.getCode())) {
            return balanceChartEntry.getBtc();
        }
        // EUR is read from the USD value
        if (Intrinsics.areEqual((Object) currencyCode, (Object) currency2.getCode())) {
            return balanceChartEntry.getUsd();
        }
        throw new IllegalArgumentException(currencyCode + " not supported!");
    }

    /**
     * Rounds half-up to two decimal places, so 12.345 becomes 12.35 and 12.344 becomes 12.34;
     * returns null when the entry has no percentage.
     */
    public final BigDecimal roundValue(SummaryChartData summaryChartData) {
        BigDecimal percentage = summaryChartData.getPercentage();
        if (percentage != null) {
            return percentage.setScale(2, RoundingMode.HALF_UP);
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
