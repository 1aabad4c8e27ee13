/*
 * Holds three series read from the JSON arrays "prices", "market_caps" and "total_volumes", each
 * parsed by Gson as a list of inner number lists with exact BigDecimal elements. Each inner list
 * has whatever length the JSON gives, and the class does not check it. Only prices and
 * totalVolumes have getters, while all three series feed equals, hashCode and toString.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class MarketChartNet {

    @com.google.gson.annotations.SerializedName("prices")
            private List<List<BigDecimal>> prices;

    @com.google.gson.annotations.SerializedName("market_caps")
            private List<List<BigDecimal>> marketCaps;

    @com.google.gson.annotations.SerializedName("total_volumes")
            private List<List<BigDecimal>> totalVolumes;


    
    public final List<List<BigDecimal>> getPrices() {
        return this.prices;
    }

    
    public final List<List<BigDecimal>> getTotalVolumes() {
        return this.totalVolumes;
    }

    /**
     * Compares the series deeply: outer and inner lists must match element by element in order.
     * BigDecimal scale also counts, so 5 and 5.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketChartNet)) {
            return false;
        }
        MarketChartNet marketChartNet = (MarketChartNet) other;
        if (!Intrinsics.areEqual(this.prices, marketChartNet.prices))
            return false;
        if (!Intrinsics.areEqual(this.marketCaps, marketChartNet.marketCaps))
            return false;
        return Intrinsics.areEqual(this.totalVolumes, marketChartNet.totalVolumes);
    }

    /**
     * Each series contributes its nested list hash, computed from every inner value, or 0 if the
     * series is null. The cost therefore grows with the size of the series.
     */
    @Override
    public int hashCode() {
        int result = this.prices != null ? this.prices.hashCode() : 0;
        result = 31 * result + (this.marketCaps != null ? this.marketCaps.hashCode() : 0);
        return 31 * result + (this.totalVolumes != null ? this.totalVolumes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoMarketChartNet(prices=" + this.prices + ", marketCaps=" + this.marketCaps + ", totalVolumes=" + this.totalVolumes + ")";
    }
}
