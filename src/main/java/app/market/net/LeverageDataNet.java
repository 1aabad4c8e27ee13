package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;
import java.math.BigDecimal;
import java.util.List;

import an.c_2;

/**
 * Nothing here checks that maxLeverage lies within valid, or that availableLeverageValues are
 * sorted or distinct. Any field may be null.
 */
@StabilityInferred(parameters = 0)
public final class LeverageDataNet {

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

    public final Boolean getCanSetLeverageValue() {
        return canSetLeverageValue;
    }

    @c_2("available_leverage_values")
    private List<BigDecimal> availableLeverageValues;
    @c_2("can_set_leverage_value")
    private Boolean canSetLeverageValue;
    @c_2("code")
    private String code;
    @c_2("name")
    private String name;
    @c_2("max_leverage")
    private BigDecimal maxLeverage;
    @c_2("valid")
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
        if (!t_2.d(availableLeverageValues, other.availableLeverageValues)) {
            return false;
        }
        if (!t_2.d(canSetLeverageValue, other.canSetLeverageValue)) {
            return false;
        }
        if (!t_2.d(code, other.code)) {
            return false;
        }
        if (!t_2.d(name, other.name)) {
            return false;
        }
        if (!t_2.d(maxLeverage, other.maxLeverage)) {
            return false;
        }
        if (!t_2.d(valid, other.valid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // availableLeverageValues ends up multiplied by 31^5, and int overflow wraps.
        // List.hashCode depends on element order, so the same values in another order hash
        // differently.
        int result = (availableLeverageValues == null ? 0 : availableLeverageValues.hashCode()) * 31;
        result = (result + (canSetLeverageValue == null ? 0 : canSetLeverageValue.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (maxLeverage == null ? 0 : maxLeverage.hashCode())) * 31;
        return result + (valid != null ? valid.hashCode() : 0);
    }

    @Override
    public String toString() {
        // canSetLeverageValue prints as valueEditable, maxLeverage as maxValue and valid as
        // validValues.
        return "LeverageDataNet(availableValues=" + availableLeverageValues + ", valueEditable=" + canSetLeverageValue + ", code=" + code + ", name=" + name
                + ", maxValue=" + maxLeverage + ", validValues=" + valid + ")";
    }
}
