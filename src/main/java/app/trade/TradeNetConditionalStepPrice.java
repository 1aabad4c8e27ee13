/*
 * Immutable price condition for a trade step: a price type plus an absolute value and a
 * percentage, carried in JSON under "type", "value" and "percent". The constructor accepts null
 * for any of the three, and equality covers all of them.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.PriceType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeNetConditionalStepPrice {

    @SerializedName("type")
    @Expose
    private final PriceType type;

    @SerializedName("value")
    @Expose
    private final BigDecimal value;

    @SerializedName("percent")
    @Expose
    private final BigDecimal percent;

    public TradeNetConditionalStepPrice(PriceType type, BigDecimal value, BigDecimal percent) {
        this.type = type;
        this.value = value;
        this.percent = percent;
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }

    public final PriceType getType() {
        return this.type;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetConditionalStepPrice)) {
            return false;
        }
        TradeNetConditionalStepPrice newPrice = (TradeNetConditionalStepPrice) other;
        // PriceType is compared by identity, which also treats two nulls as a match.
        if (this.type != newPrice.type) {
            return false;
        }
        // BigDecimal equality is scale-sensitive, so values 10 and 10.00 make the instances
        // unequal even though they are numerically the same.
        if (!Intrinsics.areEqual(this.value, newPrice.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.percent, newPrice.percent);
    }

    /**
     * A null type, value or percent each adds 0 to the 31-based hash.
     */
    public int hashCode() {
        int result = this.type == null ? 0 : this.type.hashCode();
        int result2 = (result * 31) + (this.value == null ? 0 : this.value.hashCode());
        return (result2 * 31) + (this.percent != null ? this.percent.hashCode() : 0);
    }

    public String toString() {
        return "TradeNetConditionalStepPrice(type=" + this.type + ", value=" + this.value + ", percent=" + this.percent + ")";
    }
}
