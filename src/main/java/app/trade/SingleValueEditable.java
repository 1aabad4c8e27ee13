/*
 * Immutable holder of one decimal value and a nullable editable flag, mapped by Gson. The flag is
 * marked serialize=false, so when Gson honours @Expose it is parsed from JSON but never written
 * back. The second constructor fills in a default from a bitmask and then delegates to the first.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SingleValueEditable {
    @SerializedName("value")
    @Expose
    private final BigDecimal value;

    /**
     * No getter exists for editable, so it is visible only through equals, hashCode and toString.
     */
    @SerializedName("editable")
    @Expose(
        serialize = false
    )
    private final Boolean editable;

    public SingleValueEditable(BigDecimal value, Boolean editable) {
        this.value = value;
        this.editable = editable;
    }

    // Bit 2 of defaultsMask makes editable default to true.
    public SingleValueEditable(BigDecimal value, Boolean editable, int defaultsMask, DefaultConstructorMarker marker) {
        // With defaultsMask 2, the passed editable is ignored and TRUE is stored. With 0, the
        // passed value goes through unchanged, even if it is null. The marker is never read.
        this(value, (defaultsMask & 2) != 0 ? Boolean.TRUE : editable);
    }

    public final BigDecimal getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleValueEditable)) {
            return false;
        }
        SingleValueEditable other = (SingleValueEditable) o;
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, other.editable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is value's hash times 31 plus the flag's hash; Boolean.TRUE hashes to 1231.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        return result + (editable != null ? editable.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TradeSingleValueEditable(value=" + value + ", editable=" + editable + ")";
    }
}
