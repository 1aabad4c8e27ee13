/*
 * Describes a position's conditional entry: an optional order type string, a required
 * ConditionalPrice, optional trailing settings and an editable flag. Gson reads and writes
 * order_type, price and trailing. editable is marked serialize = false, so when @Expose is
 * honoured it is only read. The plain constructor stores the values as given, and the mask
 * constructor can default editable to TRUE. Value-based equals, hashCode and toString cover all
 * four fields.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNetPositionConditional {
    @Expose()
    @SerializedName("order_type")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String orderType;
    /**
     * price is declared non-null and hashed without a check. A decoded object whose JSON lacks
     * price would hold null here and make hashCode throw NullPointerException.
     */
    @Expose()
    @SerializedName("price")
    @org.jetbrains.annotations.NotNull()
    private final ConditionalPrice price;
    @Expose()
    @SerializedName("trailing")
    @org.jetbrains.annotations.Nullable()
    private final ConditionalTrailing trailing;
    /**
     * No getter exposes editable; only equals, hashCode and toString read it.
     */
    @Expose(serialize = false)
    @SerializedName("editable")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean editable;
    
    public TradeNetPositionConditional(@org.jetbrains.annotations.Nullable()
    java.lang.String orderType, @org.jetbrains.annotations.NotNull()
    ConditionalPrice price, @org.jetbrains.annotations.Nullable()
    ConditionalTrailing trailing, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean editable) {
        super();
        this.orderType = orderType;
        this.price = price;
        this.trailing = trailing;
        this.editable = editable;
    }
    
    // Applies the default value for editable when its bit is set in the mask.
    public TradeNetPositionConditional(java.lang.String orderType, ConditionalPrice price,
            ConditionalTrailing trailing, java.lang.Boolean editable, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 8, the fourth parameter, is tested. With it set, editable becomes TRUE, and
        // orderType, price and trailing always pass through. So mask 8 turns a null editable into
        // TRUE, while mask 0 keeps it null.
        this(orderType, price, trailing, (defaultsMask & 8) != 0 ? java.lang.Boolean.TRUE : editable);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getOrderType() {
        return orderType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ConditionalPrice getPrice() {
        return price;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final ConditionalTrailing getTrailing() {
        return trailing;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetPositionConditional)) {
            return false;
        }
        TradeNetPositionConditional conditional = (TradeNetPositionConditional) other;
        if (!Intrinsics.areEqual(orderType, conditional.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, conditional.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(trailing, conditional.trailing)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, conditional.editable)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = orderType == null ? 0 : orderType.hashCode();
        // price is hashed directly, unlike the nullable fields, which contribute 0 when null.
        result = result * 31 + price.hashCode();
        result = result * 31 + (trailing == null ? 0 : trailing.hashCode());
        result = result * 31 + (editable == null ? 0 : editable.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "TradeNetPositionConditional(orderType=" + orderType + ", price=" + price + ", trailing=" + trailing
                + ", editable=" + editable + ")";
    }
}
