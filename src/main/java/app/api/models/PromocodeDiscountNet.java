/*
 * Describes one promocode discount as a period string, a nested plan and a BigDecimal size; its
 * equality reaches into PromocodePlanNet.equals for the plan.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PromocodeDiscountNet {
    /**
     * The JSON keys differ from the field names: target_type fills period, resource fills plan and
     * size fills value.
     */
    @com.google.gson.annotations.SerializedName("target_type")
    private String period;
    @com.google.gson.annotations.SerializedName("resource")
    private PromocodePlanNet plan;
    @com.google.gson.annotations.SerializedName("size")
    private BigDecimal value;

    public final String getPeriod() {
        return this.period;
    }

    public final PromocodePlanNet getPlan() {
        return this.plan;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    /**
     * Any field may be null, and Intrinsics.areEqual treats two nulls as equal; value uses
     * scale-sensitive BigDecimal equality, so 5 and 5.0 differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromocodeDiscountNet)) {
            return false;
        }
        PromocodeDiscountNet that = (PromocodeDiscountNet) other;
        if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, that.plan)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, that.value);
    }

    /**
     * Computes (h(period)*31+h(plan))*31+h(value), where h(plan) comes from
     * PromocodePlanNet.hashCode, so equal plans give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = this.period == null ? 0 : this.period.hashCode();
        result = result * 31 + (this.plan == null ? 0 : this.plan.hashCode());
        return result * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "PromocodeDiscountNet(period=" + this.period + ", plan=" + this.plan + ", value=" + this.value + ")";
    }
}
