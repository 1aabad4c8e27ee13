/*
 * Holds market-wide figures parsed by Gson, where each JSON object under a key becomes a map from
 * its string keys to exact BigDecimal values. The class defines no equals or hashCode, so two
 * instances compare by identity.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class GlobalMarketNet {

    @com.google.gson.annotations.SerializedName("total_market_cap")
    private Map<String, BigDecimal> totalMarketCap;

    @com.google.gson.annotations.SerializedName("total_volume")
    private Map<String, BigDecimal> totalVolume;

    @com.google.gson.annotations.SerializedName("market_cap_percentage")
    private Map<String, BigDecimal> marketCapPercentage;

    /**
     * Unlike the three map fields this is a single value; like them, it is null when its key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("market_cap_change_percentage_24h_usd")
    private BigDecimal marketCapChangePercentage24hUsd;


    
    public final BigDecimal getMarketCapChangePercentage24hUsd() {
        return this.marketCapChangePercentage24hUsd;
    }

    
    public final Map<String, BigDecimal> getMarketCapPercentage() {
        return this.marketCapPercentage;
    }

    
    public final Map<String, BigDecimal> getTotalMarketCap() {
        return this.totalMarketCap;
    }

    
    public final Map<String, BigDecimal> getTotalVolume() {
        return this.totalVolume;
    }
}
