/*
 * Models a trade's stop-loss settings: enabled and breakeven flags, an order type, a price, a
 * required conditional part, an optional timeout and an editable flag. Gson reads and writes the
 * first six. editable is marked serialize = false, so when @Expose is honoured it is only read.
 * The plain constructor stores the values as given, and the mask constructor can default editable
 * to TRUE. equals, hashCode and toString cover all seven fields, and orderType is compared by
 * reference.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.evrimex.threecommas.models.trades.OrderType;

@StabilityInferred(parameters = 0)
public final class TradeNetStopLoss {
    @Expose()
    @SerializedName("enabled")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean enabled;
    @Expose()
    @SerializedName("breakeven")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean breakeven;
    @Expose()
    @SerializedName("order_type")
    @org.jetbrains.annotations.Nullable()
    private final OrderType orderType;
    @Expose()
    @SerializedName("price")
    @org.jetbrains.annotations.Nullable()
    private final SingleValueEditable price;
    /**
     * conditional is declared non-null and hashed without a check. An instance built or decoded
     * with null here makes hashCode throw NullPointerException.
     */
    @Expose()
    @SerializedName("conditional")
    @org.jetbrains.annotations.NotNull()
    private final TradeStopLossConditional conditional;
    @Expose()
    @SerializedName("timeout")
    @org.jetbrains.annotations.Nullable()
    private final TakeProfitTimeout timeout;
    @Expose(serialize = false)
    @SerializedName("editable")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean editable;
    
    public TradeNetStopLoss(@org.jetbrains.annotations.Nullable()
    java.lang.Boolean enabled, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean breakeven, @org.jetbrains.annotations.Nullable()
    OrderType orderType, @org.jetbrains.annotations.Nullable()
    SingleValueEditable price, @org.jetbrains.annotations.NotNull()
    TradeStopLossConditional conditional, @org.jetbrains.annotations.Nullable()
    TakeProfitTimeout timeout, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean editable) {
        super();
        this.enabled = enabled;
        this.breakeven = breakeven;
        this.orderType = orderType;
        this.price = price;
        this.conditional = conditional;
        this.timeout = timeout;
        this.editable = editable;
    }
    
    // Applies the default value for editable when its bit is set in the mask.
    public TradeNetStopLoss(java.lang.Boolean enabled, java.lang.Boolean breakeven, OrderType orderType,
            SingleValueEditable price, TradeStopLossConditional conditional, TakeProfitTimeout timeout,
            java.lang.Boolean editable, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x40 stands for the seventh parameter, editable. When it is set, editable becomes
        // TRUE whatever was passed, so mask 0x40 with editable FALSE still gives TRUE. The other
        // six arguments are never defaulted here.
        this(enabled, breakeven, orderType, price, conditional, timeout,
                (defaultsMask & 0x40) != 0 ? java.lang.Boolean.TRUE : editable);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final TradeStopLossConditional getConditional() {
        return conditional;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getEnabled() {
        return enabled;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getBreakeven() {
        return breakeven;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final TakeProfitTimeout getTimeout() {
        return timeout;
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
    public final java.lang.Boolean getEditable() {
        return editable;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // breakeven prints under the label breakevenEnabled, so that is the name that appears in
        // logs.
        return "TradeNetStopLoss(enabled=" + enabled + ", breakevenEnabled=" + breakeven + ", orderType=" + orderType
                + ", price=" + price + ", conditional=" + conditional + ", timeout=" + timeout + ", editable="
                + editable + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the seven fields in declaration order as result*31 + hash, with 0 for each null
        // except conditional, which is hashed directly.
        int result = enabled == null ? 0 : enabled.hashCode();
        result = result * 31 + (breakeven == null ? 0 : breakeven.hashCode());
        result = result * 31 + (orderType == null ? 0 : orderType.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + conditional.hashCode();
        result = result * 31 + (timeout == null ? 0 : timeout.hashCode());
        result = result * 31 + (editable == null ? 0 : editable.hashCode());
        return result;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetStopLoss)) {
            return false;
        }
        TradeNetStopLoss stopLoss = (TradeNetStopLoss) other;
        if (!Intrinsics.areEqual(enabled, stopLoss.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(breakeven, stopLoss.breakeven)) {
            return false;
        }
        // orderType is compared by reference with != instead of equals, while every other field
        // goes through areEqual.
        if (orderType != stopLoss.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual(price, stopLoss.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(conditional, stopLoss.conditional)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeout, stopLoss.timeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, stopLoss.editable)) {
            return false;
        }
        return true;
    }
}
