/*
 * Describes leverage settings as Gson parses them: a list of offered values, whether a value may
 * be set, a code and a name, the maximum, and a nested min/max range held in LeverageValidValues.
 * Every field stays null when its key is absent. equals and hashCode cover all six fields,
 * including name, which has no getter and so shows up elsewhere only in toString.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class LeverageDataNet {

    /**
     * Returns the list as parsed, in JSON order; the list equality below depends on that order.
     */
    public final List<BigDecimal> getAvailableLeverageValues() {
        return availableLeverageValues;
    }

    public final String getCode() {
        return code;
    }

    public final BigDecimal getMaxLeverage() {
        return maxLeverage;
    }

    public final LeverageValidValues getValid() {
        return valid;
    }

    /**
     * This is a boxed Boolean, so a missing can_set_leverage_value gives null, not false.
     */
    public final Boolean getCanSetLeverageValue() {
        return canSetLeverageValue;
    }

    @SerializedName("available_leverage_values")
    private List<BigDecimal> availableLeverageValues;
    @SerializedName("can_set_leverage_value")
    private Boolean canSetLeverageValue;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("max_leverage")
    private BigDecimal maxLeverage;
    @SerializedName("valid")
    private LeverageValidValues valid;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeverageDataNet)) {
            return false;
        }
        LeverageDataNet other = (LeverageDataNet) o;
        if (!Intrinsics.areEqual(availableLeverageValues, other.availableLeverageValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(canSetLeverageValue, other.canSetLeverageValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // BigDecimal.equals compares scale, so a maxLeverage of 10 and one of 10.0 count as
        // different.
        if (!Intrinsics.areEqual(maxLeverage, other.maxLeverage)) {
            return false;
        }
        // valid compares through LeverageValidValues.equals, which checks min and max by value.
        if (!Intrinsics.areEqual(valid, other.valid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With every field null the hash is 0. With only valid set, it equals valid.hashCode(),
        // because that term is added last without a multiplier.
        int result = (availableLeverageValues == null ? 0 : availableLeverageValues.hashCode()) * 31;
        result = (result + (canSetLeverageValue == null ? 0 : canSetLeverageValue.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (maxLeverage == null ? 0 : maxLeverage.hashCode())) * 31;
        return result + (valid != null ? valid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LeverageDataNet(availableValues=" + availableLeverageValues + ", valueEditable=" + canSetLeverageValue + ", code=" + code + ", name=" + name
                + ", maxValue=" + maxLeverage + ", validValues=" + valid + ")";
    }
}
