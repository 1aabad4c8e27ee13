/*
 * Immutable option entry held in LeverageViewModel.options: a margin mode, a list of fixed values
 * and optional lower and upper bounds, with equality and hashing over all four.
 */
package app.obviren.units;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import app.market.net.MarginMode;

@StabilityInferred(parameters = 0)
public final class LeverageOptionViewModel {
    
    public final List<BigDecimal> fixValues;
    
    public final BigDecimal maxValue;
    
    public final BigDecimal minValue;
    
    public final MarginMode type;
    
    /**
     * type and fixValues must be non-null, while minValue and maxValue may be null. The caller's
     * list is stored as is, so later changes to it show through getFixValues.
     */
    public LeverageOptionViewModel(MarginMode type, List<? extends BigDecimal> fixValues, BigDecimal minValue, BigDecimal maxValue) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fixValues, "fixValues");
        this.type = type;
        this.fixValues = (List<BigDecimal>) fixValues;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
    
    public final List<BigDecimal> getFixValues() {
        return this.fixValues;
    }
    
    public final BigDecimal getMaxValue() {
        return this.maxValue;
    }
    
    public final BigDecimal getMinValue() {
        return this.minValue;
    }
    
    public final MarginMode getType() {
        return this.type;
    }
    
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LeverageOptionViewModel)) {
            return false;
        }
        LeverageOptionViewModel other = (LeverageOptionViewModel)object;
        // type is compared by reference and the bounds with null-safe equals; BigDecimal equals
        // counts scale, so bounds of 2 and 2.0 make two options unequal.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixValues, other.fixValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minValue, other.minValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxValue, other.maxValue)) {
            return false;
        }
        return true;
    }
    
    /**
     * Null bounds contribute 0. With both bounds null the result is (type hash * 31 + fixValues
     * hash) * 961; a non-null maxValue then adds its own hash with no multiplier.
     */
    public int hashCode() {
        int i = (this.type.hashCode() * 31 + this.fixValues.hashCode()) * 31;
        BigDecimal minValue = this.minValue;
        int j = 0;
        int k;
        if (minValue == null) {
            k = 0;
        } else {
            k = minValue.hashCode();
        }
        int i1 = (i + k) * 31;
        BigDecimal maxValue = this.maxValue;
        if (maxValue != null) {
            j = maxValue.hashCode();
        }
        return j + i1;
    }
    
    public String toString() {
        return "LeverageOptionViewModel(type=" + this.type + ", fixValues=" + this.fixValues + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ')';
    }
}
