package options;

import app.candles.ChartRange;

import java.util.List;

import trading.types.Currency2;

/**
 * What the summary widget's selectors cycle through, in order: the quote currencies that the
 * summary has balances and charts for, and the ranges that it has profit for.
 */
public final class SelectorOptions {
    private SelectorOptions() {
    }

    public static List<String> quotes() {
        return List.of(Currency2.USD.getCode(), Currency2.BTC.getCode(), Currency2.EUR.getCode());
    }

    public static List<ChartRange> intervals() {
        return List.of(ChartRange.D1, ChartRange.D7, ChartRange.D30);
    }
}
