/*
 * Holds one trade's state as Gson decodes it from JSON: flags that say which actions are
 * available, entry and close prices with and without commission, a liquidation price, timestamps,
 * a nested current price and type strings. Gson maps each key named in @SerializedName onto its
 * field by reflection, so the fields are mutable and the class declares no constructor or setters.
 * Callers read values through the nullable getters, and any field whose key is absent stays null.
 * equals, hashCode and toString cover every field, so instances compare and print by value.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

@StabilityInferred(parameters = 0)
public final class TradeNetData {
    /**
     * Every field starts null and is set only by Gson's reflective decoding, because no
     * constructor or setter here assigns it.
     */
    @SerializedName("add_funds_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean addFundsAvailable;
    @SerializedName("reduce_funds_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean reduceFundsAvailable;
    @SerializedName("cancel_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean cancelAvailable;
    /**
     * forceProcessAvailable and forceStartAvailable have no getter in this class; only toString,
     * equals and hashCode read them.
     */
    @SerializedName("force_process_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean forceProcessAvailable;
    @SerializedName("force_start_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean forceStartAvailable;
    /**
     * BigDecimal keeps the exact decimal digits and scale of the JSON number, so a price of 0.10
     * stays 0.10 and never passes through a binary double.
     */
    @SerializedName("liquidation_price")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal liquidationPrice;
    @SerializedName("panic_sell_available")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean panicSellAvailable;
    @SerializedName("editable")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean editable;
    /**
     * Gson has no built-in adapter for OffsetDateTime, so the Gson instance that decodes this
     * class needs one registered before these three timestamps can be filled.
     */
    @SerializedName("created_at")
    @org.jetbrains.annotations.Nullable()
    private OffsetDateTime createdAt;
    @SerializedName("updated_at")
    @org.jetbrains.annotations.Nullable()
    private OffsetDateTime updatedAt;
    @SerializedName("closed_at")
    @org.jetbrains.annotations.Nullable()
    private OffsetDateTime closedAt;
    /**
     * baseOrderFinished has no getter here; only toString, equals and hashCode read it.
     */
    @SerializedName("base_order_finished")
    @org.jetbrains.annotations.Nullable()
    private java.lang.Boolean baseOrderFinished;
    /**
     * A nested JSON object decoded into TradeNetCurrentPrice; equals and hashCode below defer to
     * that type's own equals and hashCode for it.
     */
    @SerializedName("current_price")
    @org.jetbrains.annotations.Nullable()
    private TradeNetCurrentPrice currentPrice;
    @SerializedName("average_close_price")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal averageClosePrice;
    @SerializedName("average_close_price_without_commission")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal averageClosePriceWithoutCommission;
    /**
     * The prices with and without commission come from separate keys and are stored independently;
     * nothing in this class derives one from the other.
     */
    @SerializedName("average_enter_price")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal averageEnterPrice;
    @SerializedName("average_enter_price_without_commission")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal averageEnterPriceWithoutCommission;
    /**
     * missingFundsToClose and targetPriceType have no getters in this class and are read only by
     * toString, equals and hashCode.
     */
    @SerializedName("missing_funds_to_close")
    @org.jetbrains.annotations.Nullable()
    private BigDecimal missingFundsToClose;
    @SerializedName("target_price_type")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String targetPriceType;
    @SerializedName("type")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String type;
    
    /**
     * Each getter returns the stored field unchanged, null included, so callers must handle null
     * for every value.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getAddFundsAvailable() {
        return addFundsAvailable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getReduceFundsAvailable() {
        return reduceFundsAvailable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getCancelAvailable() {
        return cancelAvailable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getLiquidationPrice() {
        return liquidationPrice;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getPanicSellAvailable() {
        return panicSellAvailable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean getEditable() {
        return editable;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final OffsetDateTime getCreatedAt() {
        return createdAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final OffsetDateTime getClosedAt() {
        return closedAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final TradeNetCurrentPrice getCurrentPrice() {
        return currentPrice;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getAverageClosePrice() {
        return averageClosePrice;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getAverageClosePriceWithoutCommission() {
        return averageClosePriceWithoutCommission;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getAverageEnterPrice() {
        return averageEnterPrice;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final BigDecimal getAverageEnterPriceWithoutCommission() {
        return averageEnterPriceWithoutCommission;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getType() {
        return type;
    }
    
    /**
     * Prints every field in declaration order as name=value. A null field prints as the word null,
     * and currentPrice prints through its own toString.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "TradeNetData(addFundsAvailable=" + addFundsAvailable + ", reduceFundsAvailable=" + reduceFundsAvailable
                + ", cancelAvailable=" + cancelAvailable + ", forceProcessAvailable=" + forceProcessAvailable
                + ", forceStartAvailable=" + forceStartAvailable + ", liquidationPrice=" + liquidationPrice
                + ", panicSellAvailable=" + panicSellAvailable + ", editable=" + editable + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ", closedAt=" + closedAt + ", baseOrderFinished=" + baseOrderFinished
                + ", currentPrice=" + currentPrice + ", averageClosePrice=" + averageClosePrice
                + ", averageClosePriceWithoutCommission=" + averageClosePriceWithoutCommission
                + ", averageEnterPrice=" + averageEnterPrice
                + ", averageEnterPriceWithoutCommission=" + averageEnterPriceWithoutCommission
                + ", missingFundsToClose=" + missingFundsToClose + ", targetPriceType=" + targetPriceType
                + ", type=" + type + ")";
    }
    
    /**
     * Folds each field's hash in declaration order as result*31 + h, using 0 for null, and lets
     * int overflow wrap. For example, if only cancelAvailable is TRUE (Boolean.TRUE.hashCode() is
     * 1231), the result is 0, then 0, then 1231, and that value is multiplied by 31 once for each
     * of the 17 later fields. equals uses the same fields, so equal objects always hash alike.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = addFundsAvailable == null ? 0 : addFundsAvailable.hashCode();
        result = result * 31 + (reduceFundsAvailable == null ? 0 : reduceFundsAvailable.hashCode());
        result = result * 31 + (cancelAvailable == null ? 0 : cancelAvailable.hashCode());
        result = result * 31 + (forceProcessAvailable == null ? 0 : forceProcessAvailable.hashCode());
        result = result * 31 + (forceStartAvailable == null ? 0 : forceStartAvailable.hashCode());
        result = result * 31 + (liquidationPrice == null ? 0 : liquidationPrice.hashCode());
        result = result * 31 + (panicSellAvailable == null ? 0 : panicSellAvailable.hashCode());
        result = result * 31 + (editable == null ? 0 : editable.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = result * 31 + (closedAt == null ? 0 : closedAt.hashCode());
        result = result * 31 + (baseOrderFinished == null ? 0 : baseOrderFinished.hashCode());
        result = result * 31 + (currentPrice == null ? 0 : currentPrice.hashCode());
        result = result * 31 + (averageClosePrice == null ? 0 : averageClosePrice.hashCode());
        result = result * 31 + (averageClosePriceWithoutCommission == null ? 0
                : averageClosePriceWithoutCommission.hashCode());
        result = result * 31 + (averageEnterPrice == null ? 0 : averageEnterPrice.hashCode());
        result = result * 31 + (averageEnterPriceWithoutCommission == null ? 0
                : averageEnterPriceWithoutCommission.hashCode());
        result = result * 31 + (missingFundsToClose == null ? 0 : missingFundsToClose.hashCode());
        result = result * 31 + (targetPriceType == null ? 0 : targetPriceType.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }
    
    /**
     * Returns true at once for the same reference. Otherwise it compares fields in declaration
     * order and stops at the first mismatch. Intrinsics.areEqual counts two nulls as equal and
     * otherwise calls equals on the first value.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof TradeNetData)) {
            return false;
        }
        TradeNetData data = (TradeNetData) other;
        if (!Intrinsics.areEqual(addFundsAvailable, data.addFundsAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(reduceFundsAvailable, data.reduceFundsAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(cancelAvailable, data.cancelAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(forceProcessAvailable, data.forceProcessAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(forceStartAvailable, data.forceStartAvailable)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a liquidationPrice of 1.0 and one of 1.00 make
        // two objects unequal even though the amounts match. The same holds for every BigDecimal
        // field.
        if (!Intrinsics.areEqual(liquidationPrice, data.liquidationPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(panicSellAvailable, data.panicSellAvailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, data.editable)) {
            return false;
        }
        // OffsetDateTime.equals compares both the local time and the offset, so one instant
        // written as 10:00Z and as 12:00+02:00 counts as different here.
        if (!Intrinsics.areEqual(createdAt, data.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, data.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(closedAt, data.closedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseOrderFinished, data.baseOrderFinished)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPrice, data.currentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageClosePrice, data.averageClosePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageClosePriceWithoutCommission, data.averageClosePriceWithoutCommission)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageEnterPrice, data.averageEnterPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(averageEnterPriceWithoutCommission, data.averageEnterPriceWithoutCommission)) {
            return false;
        }
        if (!Intrinsics.areEqual(missingFundsToClose, data.missingFundsToClose)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetPriceType, data.targetPriceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, data.type)) {
            return false;
        }
        return true;
    }
}
