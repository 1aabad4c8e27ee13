/*
 * Holds a trade's profit figures (percent, usd, volume and roe) as nullable decimals that Gson
 * fills from keys of the same names after the no-argument constructor runs. Only percent and usd
 * have getters, so volume and roe are read only by equals, hashCode and toString. Comparison is by
 * value, and because BigDecimal equality depends on scale, a percent of 2.5 differs from one of
 * 2.50.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeNetProfit {
    @SerializedName("percent")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal percent;
    @SerializedName("usd")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal usd;
    @SerializedName("volume")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal volume;
    @SerializedName("roe")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal roe;
    
    public TradeNetProfit() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getPercent() {
        return percent;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getUsd() {
        return usd;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetProfit)) {
            return false;
        }
        TradeNetProfit profit = (TradeNetProfit) other;
        if (!Intrinsics.areEqual(percent, profit.percent)) {
            return false;
        }
        if (!Intrinsics.areEqual(usd, profit.usd)) {
            return false;
        }
        if (!Intrinsics.areEqual(volume, profit.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(roe, profit.roe)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the four fields as result*31 + hash, with 0 for null. With only usd set, the
        // result is usd.hashCode()*31*31.
        int result = percent == null ? 0 : percent.hashCode();
        result = result * 31 + (usd == null ? 0 : usd.hashCode());
        result = result * 31 + (volume == null ? 0 : volume.hashCode());
        result = result * 31 + (roe == null ? 0 : roe.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The roe field prints under the label roePercent, so logs show roePercent= for it.
        return "TradeNetProfit(percent=" + percent + ", usd=" + usd + ", volume=" + volume + ", roePercent=" + roe
                + ")";
    }
}
