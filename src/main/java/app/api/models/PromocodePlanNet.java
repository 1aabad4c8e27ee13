/*
 * Holds a plan code and a plan name read from JSON, and compares, hashes and prints instances by
 * both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PromocodePlanNet {
    /**
     * The JSON key plan_name_code fills code; name has no initializer but still stays null until
     * Gson sets it.
     */
    @com.google.gson.annotations.SerializedName("plan_name_code")
    private String code = null;
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Two plans with a null code and a null name are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromocodePlanNet)) {
            return false;
        }
        PromocodePlanNet that = (PromocodePlanNet) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, that.name);
    }

    /**
     * Yields 31*h(code)+h(name) with null counting as 0; PromocodeDiscountNet.hashCode uses this
     * value for its plan field.
     */
    @Override
    public int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        return result * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public String toString() {
        return "PromocodePlanNet(code=" + this.code + ", name=" + this.name + ")";
    }
}
