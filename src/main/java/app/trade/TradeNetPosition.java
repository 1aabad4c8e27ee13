/*
 * Models the position part of a trade edit: side, order type, price, units and an optional
 * conditional entry, plus total, editable and status. Gson reads and writes the first five. The
 * last three are marked @Expose(serialize = false), so when Gson honours @Expose it reads them
 * from JSON but leaves them out of the JSON it writes. The plain constructor stores every final
 * field, and the mask constructor supplies defaults for the last three before delegating. equals,
 * hashCode and toString work by value over all eight fields.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.evrimex.threecommas.models.trades.OrderType;

@StabilityInferred(parameters = 0)
public final class TradeNetPosition {
    @Expose()
    @SerializedName("type")
    @org.jetbrains.annotations.Nullable()
    private final OrderSide type;
    @Expose()
    @SerializedName("order_type")
    @org.jetbrains.annotations.Nullable()
    private final OrderType orderType;
    @Expose()
    @SerializedName("price")
    @org.jetbrains.annotations.Nullable()
    private final SingleValueEditable price;
    @Expose()
    @SerializedName("units")
    @org.jetbrains.annotations.Nullable()
    private final SingleValueEditable units;
    @Expose()
    @SerializedName("conditional")
    @org.jetbrains.annotations.Nullable()
    private final TradeNetPositionConditional conditional;
    @Expose(serialize = false)
    @SerializedName("total")
    @org.jetbrains.annotations.Nullable()
    private final SingleValueEditable total;
    @Expose(serialize = false)
    @SerializedName("editable")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean editable;
    @Expose(serialize = false)
    @SerializedName("status")
    @org.jetbrains.annotations.Nullable()
    private final TradeNetStatus status;
    
    /**
     * Stores each argument as given, and any of them may be null.
     */
    public TradeNetPosition(@org.jetbrains.annotations.Nullable()
    OrderSide type, @org.jetbrains.annotations.Nullable()
    OrderType orderType, @org.jetbrains.annotations.Nullable()
    SingleValueEditable price, @org.jetbrains.annotations.Nullable()
    SingleValueEditable units, @org.jetbrains.annotations.Nullable()
    TradeNetPositionConditional conditional, @org.jetbrains.annotations.Nullable()
    SingleValueEditable total, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean editable, @org.jetbrains.annotations.Nullable()
    TradeNetStatus status) {
        super();
        this.type = type;
        this.orderType = orderType;
        this.price = price;
        this.units = units;
        this.conditional = conditional;
        this.total = total;
        this.editable = editable;
        this.status = status;
    }
    
    // Applies the default values for the arguments whose bits are set in the mask.
    public TradeNetPosition(OrderSide type, OrderType orderType, SingleValueEditable price, SingleValueEditable units,
            TradeNetPositionConditional conditional, SingleValueEditable total, java.lang.Boolean editable,
            TradeNetStatus status, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 0x20, 0x40 and 0x80 match the sixth, seventh and eighth parameters. total and
        // status default to null and editable to TRUE, while the first five arguments always pass
        // through. For example, mask 0x60 gives a null total and a TRUE editable and keeps status.
        this(type, orderType, price, units, conditional, (defaultsMask & 0x20) != 0 ? null : total,
                (defaultsMask & 0x40) != 0 ? java.lang.Boolean.TRUE : editable,
                (defaultsMask & 0x80) != 0 ? null : status);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final TradeNetPositionConditional getConditional() {
        return conditional;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getEditable() {
        return editable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final OrderType getOrderType() {
        return orderType;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SingleValueEditable getPrice() {
        return price;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final TradeNetStatus getStatus() {
        return status;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SingleValueEditable getTotal() {
        return total;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final OrderSide getType() {
        return type;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final SingleValueEditable getUnits() {
        return units;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetPosition)) {
            return false;
        }
        TradeNetPosition position = (TradeNetPosition) other;
        // type and orderType are compared by reference with != instead of equals, so for these two
        // fields equality depends on the instances being identical.
        if (type != position.type) {
            return false;
        }
        if (orderType != position.orderType) {
            return false;
        }
        // price, units, conditional and total are compared through their own equals by way of
        // areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(price, position.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(units, position.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(conditional, position.conditional)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, position.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, position.editable)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, position.status)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the eight fields in declaration order as result*31 + hash, with 0 for null. type
        // and orderType contribute their own hashCode.
        int result = type == null ? 0 : type.hashCode();
        result = result * 31 + (orderType == null ? 0 : orderType.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (units == null ? 0 : units.hashCode());
        result = result * 31 + (conditional == null ? 0 : conditional.hashCode());
        result = result * 31 + (total == null ? 0 : total.hashCode());
        result = result * 31 + (editable == null ? 0 : editable.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Prints all eight fields, including the read-only total, editable and status, so logs
        // show more than Gson writes out.
        return "TradeNetPosition(type=" + type + ", orderType=" + orderType + ", price=" + price + ", units=" + units
                + ", conditional=" + conditional + ", total=" + total + ", editable=" + editable + ", status="
                + status + ")";
    }
}
