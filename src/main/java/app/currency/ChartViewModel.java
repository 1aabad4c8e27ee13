/*
 * Immutable snapshot of what a price chart needs: line points keyed by time, candle OHLC rows,
 * whether the price rose, the candle interval, a loading flag and the chart type. The constructor
 * builds each instance whole, and equals and hashCode compare by value, so two snapshots with the
 * same contents are equal and hash alike and a consumer can tell whether the chart state changed.
 * Getters return the stored references as they are.
 */
package app.currency;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.CandleInterval;

import com.evrimex.threecommas.models.market_data.CandleOhlc;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import ui.chart.ChartType;

@StabilityInferred(parameters = 0)
public final class ChartViewModel {
    public final Map<OffsetDateTime, BigDecimal> linearPrices;
    public final List<CandleOhlc> candlePrices;
    public final boolean priceRisen;
    public final CandleInterval chartDataInterval;
    public final boolean loading;
    public final ChartType type;

    /**
     * Throws on a null map, list, interval or type, so hashCode and equals can use these fields
     * without null checks. The map and list references are kept as given, so later changes the
     * caller makes to them show in this object.
     */
    public ChartViewModel(Map<OffsetDateTime, ? extends BigDecimal> linearPrices, List<CandleOhlc> candlePrices, boolean priceRisen, CandleInterval chartDataInterval, boolean loading, ChartType type) {
        Intrinsics.checkNotNullParameter(linearPrices, "linearPrices");
        Intrinsics.checkNotNullParameter(candlePrices, "candlePrices");
        Intrinsics.checkNotNullParameter(chartDataInterval, "chartDataInterval");
        Intrinsics.checkNotNullParameter(type, "type");
        this.linearPrices = (Map<OffsetDateTime, BigDecimal>) linearPrices;
        this.candlePrices = candlePrices;
        this.priceRisen = priceRisen;
        this.chartDataInterval = chartDataInterval;
        this.loading = loading;
        this.type = type;
    }

    public final Map<OffsetDateTime, BigDecimal> getLinearPrices() {
        return this.linearPrices;
    }

    public final List<CandleOhlc> getCandlePrices() {
        return this.candlePrices;
    }

    public final boolean isPriceRisen() {
        return this.priceRisen;
    }

    public final CandleInterval getChartDataInterval() {
        return this.chartDataInterval;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final ChartType getType() {
        return this.type;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 between steps, with
     * booleans counted as 1 or 0. priceRisen is multiplied by 31 three more times, so true adds
     * 29791, while loading true adds only 31; both wrap in int.
     */
    public int hashCode() {
        int result = (((this.linearPrices.hashCode() * 31) + this.candlePrices.hashCode()) * 31);
        boolean z = this.priceRisen;
        int hashCode = 0;
        if (z) {
            hashCode = 1;
        }
        int result2 = ((((result + hashCode) * 31) + this.chartDataInterval.hashCode()) * 31);
        boolean z2 = this.loading;
        return ((result2 + (z2 ? 1 : 0)) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "ChartViewModel(linearPrices=" + this.linearPrices + ", candlePrices="
                + this.candlePrices + ", priceRisen=" + this.priceRisen + ", chartDataInterval="
                + this.chartDataInterval + ", isLoading=" + this.loading + ", type=" + this.type
                + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartViewModel)) {
            return false;
        }
        ChartViewModel that = (ChartViewModel) other;
        if (!Intrinsics.areEqual(this.linearPrices, that.linearPrices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.candlePrices, that.candlePrices)) {
            return false;
        }
        if (this.priceRisen != that.priceRisen) {
            return false;
        }
        // The interval and type are compared by reference, while the map and list go through their
        // own equals, so entries must match key for key and candles element by element in order.
        if (this.chartDataInterval != that.chartDataInterval) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        return this.type == that.type;
    }
}
