/*
 * Immutable Gson-mapped pair of a decimal price value and its PriceType, read from and written to
 * the JSON keys value and type. Equality and hashing cover both fields and accept nulls, so
 * instances parsed from JSON can be compared or used as map keys.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.evrimex.threecommas.models.trades.PriceType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ConditionalPrice {

    @SerializedName("value")
    @Expose
    private final BigDecimal value;

    @SerializedName("type")
    @Expose
    private final PriceType type;

    public ConditionalPrice(BigDecimal value, PriceType type) {
        this.value = value;
        this.type = type;
    }

    public final PriceType getType() {
        return type;
    }

    public final BigDecimal getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConditionalPrice)) {
            return false;
        }
        ConditionalPrice other = (ConditionalPrice) o;
        // Intrinsics.areEqual is null-safe, but BigDecimal.equals also checks scale, so 1.0 and
        // 1.00 count as different prices.
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so with both fields null the result is 0*31+0 = 0.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TradePositionConditionalPrice(value=" + value + ", type=" + type + ")";
    }
}
