/*
 * Immutable trailing setting for a conditional trade step. It holds a flag and a percentage, read
 * from and written to JSON under "enabled" and "percent". Equality, hashing and text form cover
 * both fields, so equal settings compare equal in state checks and collections.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeConditionalStepTrailing {

    @SerializedName("enabled")
    @Expose
    private final boolean enabled;

    @SerializedName("percent")
    @Expose
    private final BigDecimal percent;

    public TradeConditionalStepTrailing(boolean enabled, BigDecimal percent) {
        this.enabled = enabled;
        this.percent = percent;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeConditionalStepTrailing)) {
            return false;
        }
        TradeConditionalStepTrailing otherStep = (TradeConditionalStepTrailing) other;
        if (this.enabled != otherStep.enabled) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses BigDecimal.equals,
        // which also compares scale, so percents 1.0 and 1.00 make the objects unequal.
        return Intrinsics.areEqual(this.percent, otherStep.percent);
    }

    public int hashCode() {
        // The flag counts as 1 or 0, so enabled true with a null percent hashes to 1 * 31 + 0 =
        // 31.
        int result = this.enabled ? 1 : 0;
        return (result * 31) + (this.percent == null ? 0 : this.percent.hashCode());
    }

    public String toString() {
        return "TradeConditionalStepTrailing(enabled=" + this.enabled + ", percent=" + this.percent + ")";
    }
}
