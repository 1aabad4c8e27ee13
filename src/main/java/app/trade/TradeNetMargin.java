/*
 * Holds a margin amount and total as nullable decimals that Gson fills from the amount and total
 * keys. Both stay null after the no-argument constructor until decoding sets them. The class
 * declares no getters, so here the values are seen only through equals, hashCode and toString,
 * which all work by value.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeNetMargin {
    @SerializedName("amount")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal amount;
    @SerializedName("total")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal total;
    
    public TradeNetMargin() {
        super();
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetMargin)) {
            return false;
        }
        TradeNetMargin margin = (TradeNetMargin) other;
        // BigDecimal equality includes scale, so amounts of 5 and 5.0 count as different here.
        if (!Intrinsics.areEqual(amount, margin.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, margin.total)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // With only amount set, the result is amount.hashCode()*31, and two nulls give 0.
        int result = amount == null ? 0 : amount.hashCode();
        result = result * 31 + (total == null ? 0 : total.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "TradeNetMargin(amount=" + amount + ", total=" + total + ")";
    }
}
