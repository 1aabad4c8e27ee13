/*
 * Checks SummaryWidgetMapper in plain JUnit, with no Android or server involved.
 * createBalanceWidgetData takes a quote, a range code and a SummaryStats, and the test expects one
 * quote's amount together with the profit of that range. buildCurrencyWidgets turns per-coin chart
 * data into widget entries. The helpers keep the fixtures short: stats varies only the amount and
 * one profit, and coin derives each logo path from the code, so the assertions can tell which
 * coin's logo reached which entry.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evrimex.threecommas.models.accounts.SummaryChartData;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.models.statistic.CurrencyStats;
import com.evrimex.threecommas.models.statistic.PriceStats;
import com.evrimex.threecommas.models.statistic.SummaryStats;
import com.evrimex.threecommas.models.statistic.TopGainCoinStats;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/** What the widget shows of the summary: the balance of each quote and the largest coins. */
public class SummaryWidgetMapperTest {
    private final SummaryWidgetMapper mapper = new SummaryWidgetMapper();

    /**
     * Parsing from a string keeps the scale exactly as written. BigDecimal.equals, which
     * assertEquals uses, compares scale too, so the mapper must pass "5.25" through unchanged
     * rather than as "5.250".
     */
    private static BigDecimal bd(String value) {
        return new BigDecimal(value);
    }

    /**
     * The first and third Profit slots share one day Profit with change 1. Only the second slot
     * varies, and the first test shows it is the one the "7d" range reads.
     */
    private static CurrencyStats stats(String amount, String weekProfit, String weekPercent) {
        Profit day = new Profit(bd("1"), bd("0.1"));
        return new CurrencyStats(bd(amount), day, new Profit(bd(weekProfit), bd(weekPercent)), day, new PriceStats(bd("1"), bd("0")));
    }

    /**
     * A null percentage stays null instead of being parsed, so a coin with no share can be fed in.
     * The code fills both name fields.
     */
    private static SummaryChartData coin(String code, String percentage) {
        return new SummaryChartData(code, code, percentage == null ? null : bd(percentage), null, null, null, "logo/" + code);
    }

    @Test
    public void balanceOfEachQuoteTakesTheProfitOfTheSelectedRange() {
        // The USD entry is expected to show 1000, which is the second argument. A mapper that read
        // the first slot (0.5) would fail. The TopGainCoinStats values play no part in the
        // balance.
        SummaryStats summary = new SummaryStats(stats("0.5", "0.01", "2"), stats("1000", "50", "5.25"), stats("3", "0", "0"), stats("900", "45", "5.2"),
                new TopGainCoinStats("BTC", "binance", bd("1"), bd("1"), bd("1"), bd("1"), bd("1")));

        BalanceWidgetData data = mapper.createBalanceWidgetData("USD", "7d", summary);

        Balance usd = data.getBalance().get(0);
        assertEquals("USD", usd.getVsCurrency());
        assertEquals(bd("1000"), usd.getAmount());
        assertEquals(bd("50"), usd.getChange());
        // Both 5.25 here and 50 above come from the second stats' Profit, because "7d" was passed.
        assertEquals(bd("5.25"), usd.getChangePercent());
        // Only the interval selector's selected value is checked. The quote list is expected in
        // this fixed order.
        assertEquals(List.of("USD", "BTC", "EUR"), data.getSelectorQuote().available);
        assertEquals(List.of("1d", "7d", "30d"), data.getSelectorInterval().available);
        assertEquals("7d", data.getSelectorInterval().getSelected());
        // An unknown range code falls back to the day's profit.
        assertEquals(bd("1"), mapper.createBalanceWidgetData("BTC", "9y", summary).getBalance().get(1).getChange());
    }

    @Test
    public void showsTheThreeLargestCoinsAndTheRestAsOneEntry() {
        List<CurrencyWidget> widgets = mapper.buildCurrencyWidgets(List.of(
                coin("ETH", "20"), coin("BTC", "40.004"), coin("MATIC", "30.005"), coin("XRP", "5"), coin("ADA", null)));

        // Three coins sorted by descending percentage, then one entry for the rest. XRP's 5 and
        // ADA's missing percentage get no entry of their own.
        assertEquals(4, widgets.size());
        assertEquals("BTC", widgets.get(0).getTitle());
        // 40.004 shows as "40%": the label carries no decimals.
        assertEquals("40%", widgets.get(0).getPercentage());
        assertEquals("logo/BTC", widgets.get(0).getLogoUrl());
        // MATIC has five letters and is cut to its first four plus "...", while the three-letter
        // codes stay whole.
        assertEquals("MATI...", widgets.get(1).getTitle());
        assertEquals("M", widgets.get(1).getLogoLetter());
        assertEquals("ETH", widgets.get(2).getTitle());
        // 100 less 40.00, 30.01 and 20.00.
        assertEquals("10%", widgets.get(3).getPercentage());
        // The rest entry has no coin behind it, so it gets no logo URL.
        assertNull(widgets.get(3).getLogoUrl());

        // 60 and 40 leave nothing over, so no rest entry is added and the list is not padded to
        // four.
        assertEquals(2, mapper.buildCurrencyWidgets(List.of(coin("BTC", "60"), coin("ETH", "40"))).size());
        // A rest of exactly 0.01 still gets its entry.
        assertEquals(4, mapper.buildCurrencyWidgets(List.of(coin("BTC", "50"), coin("ETH", "30"), coin("XRP", "19.99"), coin("ADA", "0.01"))).size());
    }
}
