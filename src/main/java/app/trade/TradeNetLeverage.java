/*
 * Describes a trade's leverage setting: a required enabled flag, plus an optional type string,
 * decimal value and type_editable flag, all read and written through Gson. The plain constructor
 * stores the values as given. The constructor that takes a mask and a DefaultConstructorMarker
 * fills omitted arguments with defaults and then delegates to it. Instances compare, hash and
 * print by value.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeNetLeverage {
    /**
     * enabled is a primitive boolean, so it is never null. If the JSON lacks the key, Gson leaves
     * it at the default false.
     */
    @Expose()
    @SerializedName("enabled")
    private final boolean enabled;
    @Expose()
    @SerializedName("type")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String type;
    @Expose()
    @SerializedName("value")
    @org.jetbrains.annotations.Nullable()
    private final BigDecimal value;
    @Expose()
    @SerializedName("type_editable")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean typeEditable;
    
    public TradeNetLeverage(boolean enabled, @org.jetbrains.annotations.Nullable()
    java.lang.String type, @org.jetbrains.annotations.Nullable()
    BigDecimal value, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean typeEditable) {
        super();
        this.enabled = enabled;
        this.type = type;
        this.value = value;
        this.typeEditable = typeEditable;
    }
    
    // Applies the default values for the arguments whose bits are set in the mask.
    public TradeNetLeverage(boolean enabled, java.lang.String type, BigDecimal value, java.lang.Boolean typeEditable,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 sets type to null, bit 4 sets value to null and bit 8 sets typeEditable to TRUE.
        // Bit 1 is never tested, so enabled always comes from the argument. For example, mask 12
        // (4|8) gives a null value and a TRUE typeEditable and keeps type.
        this(enabled, (defaultsMask & 2) != 0 ? null : type, (defaultsMask & 4) != 0 ? null : value,
                (defaultsMask & 8) != 0 ? java.lang.Boolean.TRUE : typeEditable);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getType() {
        return type;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getValue() {
        return value;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getTypeEditable() {
        return typeEditable;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetLeverage)) {
            return false;
        }
        TradeNetLeverage leverage = (TradeNetLeverage) other;
        // enabled is a primitive, so it is compared with != rather than through areEqual.
        if (enabled != leverage.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(type, leverage.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, leverage.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeEditable, leverage.typeEditable)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // enabled seeds the hash as 1 or 0, and each nullable field is then folded in as result*31
        // + hash, with 0 for null. With enabled true and everything else null, the result is
        // 1*31*31*31 = 29791.
        int result = enabled ? 1 : 0;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (value == null ? 0 : value.hashCode());
        result = result * 31 + (typeEditable == null ? 0 : typeEditable.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "TradeNetLeverage(enabled=" + enabled + ", type=" + type + ", value=" + value + ", typeEditable="
                + typeEditable + ")";
    }
}
