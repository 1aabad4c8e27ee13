/*
 * Market quote snapshot parsed from JSON: bid, ask, last price and the percentage change over the
 * day, all as BigDecimal. Gson's reflective binding fills the fields, and each may be null when
 * its key is missing.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeNetCurrentPrice {

    @SerializedName("bid")
    private BigDecimal bid;

    @SerializedName("ask")
    private BigDecimal ask;

    @SerializedName("last")
    private BigDecimal last;

    @SerializedName("day_change_percent")
    private BigDecimal dayChangePercent;

    public final BigDecimal getAsk() {
        return this.ask;
    }

    /**
     * All four values must match, scale included, so quotes of 1.5 and 1.50 count as different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetCurrentPrice)) {
            return false;
        }
        TradeNetCurrentPrice newPrice = (TradeNetCurrentPrice) other;
        if (!Intrinsics.areEqual(this.bid, newPrice.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, newPrice.ask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, newPrice.last)) {
            return false;
        }
        return Intrinsics.areEqual(this.dayChangePercent, newPrice.dayChangePercent);
    }

    /**
     * Null prices contribute 0 to the 31-based hash.
     */
    public int hashCode() {
        int result = this.bid == null ? 0 : this.bid.hashCode();
        int result2 = (result * 31) + (this.ask == null ? 0 : this.ask.hashCode());
        int result3 = (result2 * 31) + (this.last == null ? 0 : this.last.hashCode());
        return (result3 * 31) + (this.dayChangePercent != null ? this.dayChangePercent.hashCode() : 0);
    }

    public String toString() {
        return "TradeNetCurrentPrice(bid=" + this.bid + ", ask=" + this.ask + ", last=" + this.last + ", dayChangePercent=" + this.dayChangePercent + ")";
    }
}
