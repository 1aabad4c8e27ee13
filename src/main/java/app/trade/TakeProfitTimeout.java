/*
 * Immutable Gson-mapped timeout setting: a nullable enabled flag and an integer value under the
 * JSON keys enabled and value. Only value has a getter, so enabled is visible only through equals,
 * hashCode and toString.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TakeProfitTimeout {
    @SerializedName("enabled")
    @Expose
    private final Boolean enabled;

    @SerializedName("value")
    @Expose
    private final Integer value;

    public TakeProfitTimeout(Boolean enabled, Integer value) {
        this.enabled = enabled;
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TakeProfitTimeout)) {
            return false;
        }
        TakeProfitTimeout other = (TakeProfitTimeout) o;
        if (!Intrinsics.areEqual(enabled, other.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 0. With enabled TRUE and value 30 it is 1231*31+30 =
        // 38191.
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TradeNetTimeout(enabled=" + enabled + ", value=" + value + ")";
    }
}
