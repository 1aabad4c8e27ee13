/*
 * Holds two optional counts read from the JSON keys "active" and "total", with equality, hashing
 * and text form based on both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ActiveTotalCountNet {
    /**
     * Boxed Integer, so a key missing from the JSON leaves null rather than 0, and callers must
     * check before unboxing.
     */
    @com.google.gson.annotations.SerializedName("active")
    private Integer active = null;
    @com.google.gson.annotations.SerializedName("total")
    private Integer total = null;

    public final Integer getActive() {
        return this.active;
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveTotalCountNet)) {
            return false;
        }
        ActiveTotalCountNet that = (ActiveTotalCountNet) other;
        if (!Intrinsics.areEqual(this.active, that.active)) {
            return false;
        }
        return Intrinsics.areEqual(this.total, that.total);
    }

    /**
     * Computes 31 times the first hash plus the second, with null counting as 0: active=2 and
     * total=5 give 2*31+5=67.
     */
    @Override
    public int hashCode() {
        int result = this.active == null ? 0 : this.active.hashCode();
        return result * 31 + (this.total == null ? 0 : this.total.hashCode());
    }

    @Override
    public String toString() {
        return "ActiveTotalCountNet(active=" + this.active + ", total=" + this.total + ")";
    }
}
