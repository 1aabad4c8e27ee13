/*
 * Pairs two series, prices and totals, each a map from OffsetDateTime to BigDecimal, with
 * data-class equality, hash and text over both. The maps are kept by reference from the
 * constructor, so their iteration order and any later changes come from whatever maps the caller
 * passed.
 */
package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class CoingeckoMarketChart {
    /**
     * OffsetDateTime keys compare the offset as well as the instant, so the same moment written at
     * +00:00 and at +02:00 forms two separate entries.
     */
    public final Map<OffsetDateTime, BigDecimal> prices;
    public final Map<OffsetDateTime, BigDecimal> totals;

    public CoingeckoMarketChart(Map<OffsetDateTime, ? extends BigDecimal> prices, Map<OffsetDateTime, ? extends BigDecimal> totals) {
        Intrinsics.checkNotNullParameter(prices, "prices");
        Intrinsics.checkNotNullParameter(totals, "totals");
        this.prices = (Map<OffsetDateTime, BigDecimal>) prices;
        this.totals = (Map<OffsetDateTime, BigDecimal>) totals;
    }

    public final Map<OffsetDateTime, BigDecimal> getPrices() {
        return this.prices;
    }

    public final Map<OffsetDateTime, BigDecimal> getTotals() {
        return this.totals;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoMarketChart)) {
            return false;
        }
        CoingeckoMarketChart coingeckoMarketChart = (CoingeckoMarketChart) other;
        if (!Intrinsics.areEqual(this.prices, coingeckoMarketChart.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totals, coingeckoMarketChart.totals)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash of prices times 31 plus hash of totals, which keeps it consistent with equals.
        return (this.prices.hashCode() * 31) + this.totals.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoMarketChart(prices=" + this.prices + ", totals=" + this.totals + ')';
    }
}
