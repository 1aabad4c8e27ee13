/*
 * Holds a min and a max bound read from the min and max JSON keys, compared and hashed by value.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class LeverageValidValues {

    /**
     * Returns null when the max key is absent from the JSON.
     */
    public final BigDecimal getMax() {
        return max;
    }

    public final BigDecimal getMin() {
        return min;
    }

    @SerializedName("min")
    private BigDecimal min;
    @SerializedName("max")
    private BigDecimal max;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeverageValidValues)) {
            return false;
        }
        LeverageValidValues other = (LeverageValidValues) o;
        // Both bounds use BigDecimal.equals, so 2 and 2.00 differ because their scales differ.
        if (!Intrinsics.areEqual(min, other.min)) {
            return false;
        }
        if (!Intrinsics.areEqual(max, other.max)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a null min and a max of 5 give 0*31 plus the hash of 5, so only max
        // contributes.
        int result = (min == null ? 0 : min.hashCode()) * 31;
        return result + (max != null ? max.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LeverageValidValues(min=" + min + ", max=" + max + ")";
    }
}
