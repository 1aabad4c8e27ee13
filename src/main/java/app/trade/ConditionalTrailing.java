/*
 * Immutable Gson-mapped trailing setting: a primitive enabled flag plus a decimal percent under
 * the JSON keys enabled and percent. Equality and hashing cover both fields, and percent may be
 * null.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ConditionalTrailing {
    @SerializedName("enabled")
    @Expose
    private final boolean enabled;

    @SerializedName("percent")
    @Expose
    private final BigDecimal percent;

    public ConditionalTrailing(boolean enabled, BigDecimal percent) {
        this.enabled = enabled;
        this.percent = percent;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final BigDecimal getPercent() {
        return percent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConditionalTrailing)) {
            return false;
        }
        ConditionalTrailing other = (ConditionalTrailing) o;
        // The primitive flag is checked first; percent then uses null-safe equality, where 2.0 and
        // 2.00 differ by scale.
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(percent, other.percent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 or 0 before the multiply, so enabled with a null percent hashes to 31
        // and disabled with a null percent hashes to 0.
        int result = (enabled ? 1 : 0) * 31;
        return result + (percent == null ? 0 : percent.hashCode());
    }

    @Override
    public String toString() {
        return "TradePositionConditionalTrailing(enabled=" + enabled + ", percent=" + percent + ")";
    }
}
