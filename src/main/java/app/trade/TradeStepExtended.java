/*
 * Models one step of a trade as delivered in JSON and read by Gson. It covers identity and pair,
 * side, order and follow-price types, planned and realised amounts, totals and prices, trailing
 * and trigger settings, timestamps, status and two capability flags. There is no constructor or
 * setter, so each field is filled by reflection and stays null when its key is missing. Fifteen
 * fields have getters; the other sixteen are reachable only through equals, hashCode and toString,
 * which each walk all 31 fields.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.PriceType;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

@StabilityInferred(parameters = 0)
public final class TradeStepExtended {

    /**
     * id is a boxed Integer, so a missing key leaves null rather than 0, and equals treats two
     * null ids as a match.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    @com.google.gson.annotations.SerializedName("follow_price_type")
    private PriceType followPriceType;

    /**
     * Amounts, totals, prices and percentages use BigDecimal, which keeps the scale from the JSON
     * text; "0.10" and "0.1" are stored with scales 2 and 1.
     */
    @com.google.gson.annotations.SerializedName("average_price")
    private BigDecimal averagePrice;

    @com.google.gson.annotations.SerializedName("initial_amount")
    private BigDecimal initialAmount;

    @com.google.gson.annotations.SerializedName("initial_total")
    private BigDecimal initialTotal;

    @com.google.gson.annotations.SerializedName("order_price")
    private BigDecimal orderPrice;

    /**
     * orderSide is a raw String, not the OrderSide enum, so whatever text the payload sends is
     * stored unchanged and compared exactly.
     */
    @com.google.gson.annotations.SerializedName("order_side")
    private String orderSide;

    @com.google.gson.annotations.SerializedName("order_type")
    private OrderType orderType;

    @com.google.gson.annotations.SerializedName("pair")
    private String pair;

    @com.google.gson.annotations.SerializedName("position_percentage")
    private BigDecimal positionPercentage;

    @com.google.gson.annotations.SerializedName("realised_amount")
    private BigDecimal realisedAmount;

    @com.google.gson.annotations.SerializedName("realised_total")
    private BigDecimal realisedTotal;

    /**
     * status is stored exactly as sent. The terminal values in TradeFinalStatuses are lowercase,
     * so matching this field against that list is exact and case-sensitive.
     */
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    @com.google.gson.annotations.SerializedName("take_profit_percentage")
    private BigDecimal takeProfitPercentage;

    @com.google.gson.annotations.SerializedName("trade_purpose")
    private String tradePurpose;

    @com.google.gson.annotations.SerializedName("trail_percentage")
    private BigDecimal trailPercentage;

    @com.google.gson.annotations.SerializedName("trail_value")
    private BigDecimal trailValue;

    /**
     * The three Boolean flags (trailingEnabled, cancelable, forceProcessable) are boxed. Null,
     * false and true are three distinct states in equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("trailing_enabled")
    private Boolean trailingEnabled;

    @com.google.gson.annotations.SerializedName("trailing_last_price")
    private BigDecimal trailingLastPrice;

    /**
     * Gson ships no adapter for java.time types, so the OffsetDateTime fields here need one
     * registered on the Gson instance that reads this class.
     */
    @com.google.gson.annotations.SerializedName("trailing_last_price_updated_at")
    private OffsetDateTime trailingLastPriceUpdatedAt;

    @com.google.gson.annotations.SerializedName("trigger_condition")
    private String triggerCondition;

    @com.google.gson.annotations.SerializedName("created_at")
    private OffsetDateTime createdAt;

    @com.google.gson.annotations.SerializedName("updated_at")
    private OffsetDateTime updatedAt;

    @com.google.gson.annotations.SerializedName("realised_percentage")
    private BigDecimal realisedPercentage;

    @com.google.gson.annotations.SerializedName("initial_price")
    private BigDecimal initialPrice;

    @com.google.gson.annotations.SerializedName("trigger_price")
    private BigDecimal triggerPrice;

    @com.google.gson.annotations.SerializedName("trigger_type")
    private String triggerType;

    @com.google.gson.annotations.SerializedName("realised_price")
    private BigDecimal realisedPrice;

    @com.google.gson.annotations.SerializedName("trigger_price_percentage")
    private BigDecimal triggerPricePercentage;

    @com.google.gson.annotations.SerializedName("cancelable")
    private Boolean cancelable;

    @com.google.gson.annotations.SerializedName("force_processable")
    private Boolean forceProcessable;

    public final BigDecimal getAveragePrice() {
        return this.averagePrice;
    }


    /**
     * Unboxing the returned Integer to int throws NullPointerException when the "id" key was
     * missing.
     */
    public final Integer getId() {
        return this.id;
    }


    public final BigDecimal getInitialAmount() {
        return this.initialAmount;
    }


    public final BigDecimal getInitialPrice() {
        return this.initialPrice;
    }


    public final String getOrderSide() {
        return this.orderSide;
    }


    /**
     * Identity short-circuits first and other types are rejected. Fields are then compared one by
     * one, returning false at the first mismatch, so the order only affects speed, not the result.
     */
    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof TradeStepExtended)) {
            return false;
        }

        TradeStepExtended o = (TradeStepExtended) o2;
        // areEqual is null-safe: both null counts as equal, exactly one null counts as unequal,
        // and otherwise equals decides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }

        // BigDecimal equality counts scale, so an averagePrice of 2.50 and one of 2.5 make the
        // steps unequal, even though compareTo would call them equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.averagePrice, o.averagePrice)) {
            return false;
        }

        // followPriceType, and orderType below, are compared by reference with != rather than
        // areEqual. hashCode hashes the same values, so equal references still give equal hashes.
        if (this.followPriceType != o.followPriceType) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initialAmount, o.initialAmount)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initialTotal, o.initialTotal)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderPrice, o.orderPrice)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderSide, o.orderSide)) {
            return false;
        }

        if (this.orderType != o.orderType) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pair, o.pair)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positionPercentage, o.positionPercentage)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.realisedAmount, o.realisedAmount)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.realisedTotal, o.realisedTotal)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.takeProfitPercentage, o.takeProfitPercentage)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tradePurpose, o.tradePurpose)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailPercentage, o.trailPercentage)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailValue, o.trailValue)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailingEnabled, o.trailingEnabled)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailingLastPrice, o.trailingLastPrice)) {
            return false;
        }

        // OffsetDateTime equality needs the same local time and the same offset. 10:00Z and
        // 12:00+02:00 are the same instant but unequal here, and the same holds for createdAt and
        // updatedAt.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailingLastPriceUpdatedAt, o.trailingLastPriceUpdatedAt)) {
            return false;
        }


        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.triggerCondition, o.triggerCondition)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.triggerPrice, o.triggerPrice)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.triggerPricePercentage, o.triggerPricePercentage)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.triggerType, o.triggerType)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, o.createdAt)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, o.updatedAt)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.realisedPercentage, o.realisedPercentage)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initialPrice, o.initialPrice)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.realisedPrice, o.realisedPrice)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cancelable, o.cancelable)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.forceProcessable, o.forceProcessable)) {
            return false;
        }

        return true;
    }


    public final PriceType getFollowPriceType() {
        return this.followPriceType;
    }


    public final OrderType getOrderType() {
        return this.orderType;
    }


    public final BigDecimal getRealisedAmount() {
        return this.realisedAmount;
    }


    public final BigDecimal getRealisedPrice() {
        return this.realisedPrice;
    }


    public final String getStatus() {
        return this.status;
    }


    public final String getTradePurpose() {
        return this.tradePurpose;
    }


    public final BigDecimal getTriggerPrice() {
        return this.triggerPrice;
    }


    public final BigDecimal getTriggerPricePercentage() {
        return this.triggerPricePercentage;
    }


    /**
     * Returns null, not false, when the payload omitted "cancelable"; Boolean.TRUE.equals on the
     * result treats null as false without risking an unboxing exception.
     */
    public final Boolean getCancelable() {
        return this.cancelable;
    }


    public final Boolean getForceProcessable() {
        return this.forceProcessable;
    }

    @Override
    public final int hashCode() {
        // Folds all fields as result*31 + fieldHash, counting null as 0, in the same order equals
        // checks them, with int overflow wrapping silently. With only id set to 7 and all else
        // null, the result is 7*31^30 wrapped to an int.
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        result += this.averagePrice == null ? 0 : this.averagePrice.hashCode();
        result *= 31;
        result += this.followPriceType == null ? 0 : this.followPriceType.hashCode();
        result *= 31;
        result += this.initialAmount == null ? 0 : this.initialAmount.hashCode();
        result *= 31;
        result += this.initialTotal == null ? 0 : this.initialTotal.hashCode();
        result *= 31;
        result += this.orderPrice == null ? 0 : this.orderPrice.hashCode();
        result *= 31;
        result += this.orderSide == null ? 0 : this.orderSide.hashCode();
        result *= 31;
        result += this.orderType == null ? 0 : this.orderType.hashCode();
        result *= 31;
        result += this.pair == null ? 0 : this.pair.hashCode();
        result *= 31;
        result += this.positionPercentage == null ? 0 : this.positionPercentage.hashCode();
        result *= 31;
        result += this.realisedAmount == null ? 0 : this.realisedAmount.hashCode();
        result *= 31;
        result += this.realisedTotal == null ? 0 : this.realisedTotal.hashCode();
        result *= 31;
        result += this.status == null ? 0 : this.status.hashCode();
        result *= 31;
        result += this.takeProfitPercentage == null ? 0 : this.takeProfitPercentage.hashCode();
        result *= 31;
        result += this.tradePurpose == null ? 0 : this.tradePurpose.hashCode();
        result *= 31;
        result += this.trailPercentage == null ? 0 : this.trailPercentage.hashCode();
        result *= 31;
        result += this.trailValue == null ? 0 : this.trailValue.hashCode();
        result *= 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so trailingEnabled set to true,
        // false or null each adds a different term.
        result += this.trailingEnabled == null ? 0 : this.trailingEnabled.hashCode();
        result *= 31;
        result += this.trailingLastPrice == null ? 0 : this.trailingLastPrice.hashCode();
        result *= 31;
        result += this.trailingLastPriceUpdatedAt == null ? 0 : this.trailingLastPriceUpdatedAt.hashCode();
        result *= 31;
        result += this.triggerCondition == null ? 0 : this.triggerCondition.hashCode();
        result *= 31;
        result += this.triggerPrice == null ? 0 : this.triggerPrice.hashCode();
        result *= 31;
        result += this.triggerPricePercentage == null ? 0 : this.triggerPricePercentage.hashCode();
        result *= 31;
        result += this.triggerType == null ? 0 : this.triggerType.hashCode();
        result *= 31;
        result += this.createdAt == null ? 0 : this.createdAt.hashCode();
        result *= 31;
        result += this.updatedAt == null ? 0 : this.updatedAt.hashCode();
        result *= 31;
        result += this.realisedPercentage == null ? 0 : this.realisedPercentage.hashCode();
        result *= 31;
        result += this.initialPrice == null ? 0 : this.initialPrice.hashCode();
        result *= 31;
        result += this.realisedPrice == null ? 0 : this.realisedPrice.hashCode();
        result *= 31;
        result += this.cancelable == null ? 0 : this.cancelable.hashCode();
        result *= 31;

        return result + (this.forceProcessable == null ? 0 : this.forceProcessable.hashCode());
    }

    /**
     * Builds one log line in which null fields print as "null". The prefix is
     * TradeStepExtendedNet, and several labels differ from field names, e.g. priceType for
     * followPriceType and isCancelable for cancelable, so search logs by these labels.
     */
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradeStepExtendedNet(");
        sb.append("id=").append(this.id);
        sb.append(", averagePrice=").append(this.averagePrice);
        sb.append(", priceType=").append(this.followPriceType);
        sb.append(", initialAmount=").append(this.initialAmount);
        sb.append(", initialTotal=").append(this.initialTotal);
        sb.append(", orderPrice=").append(this.orderPrice);
        sb.append(", orderSide=").append(this.orderSide);
        sb.append(", orderType=").append(this.orderType);
        sb.append(", pair=").append(this.pair);
        sb.append(", positionPercentage=").append(this.positionPercentage);
        sb.append(", realisedAmount=").append(this.realisedAmount);
        sb.append(", realisedTotal=").append(this.realisedTotal);
        sb.append(", status=").append(this.status);
        sb.append(", takeProfitPercentage=").append(this.takeProfitPercentage);
        sb.append(", tradePurpose=").append(this.tradePurpose);
        sb.append(", trailPercentage=").append(this.trailPercentage);
        sb.append(", trailValue=").append(this.trailValue);
        sb.append(", isTrailingEnabled=").append(this.trailingEnabled);
        sb.append(", trailingLastPrice=").append(this.trailingLastPrice);
        // trailingLastPriceUpdatedAt prints under the label trailingLastPriceUpdated, using
        // OffsetDateTime's ISO-8601 text with the offset.
        sb.append(", trailingLastPriceUpdated=").append(this.trailingLastPriceUpdatedAt);

        sb.append(", triggerCondition=").append(this.triggerCondition);
        sb.append(", triggerPrice=").append(this.triggerPrice);
        sb.append(", triggerPricePercentage=").append(this.triggerPricePercentage);

        sb.append(", triggerType=").append(this.triggerType);
        sb.append(", createdAt=").append(this.createdAt);
        sb.append(", updatedAt=").append(this.updatedAt);
        sb.append(", realisedPercentage=").append(this.realisedPercentage);
        sb.append(", initialPrice=").append(this.initialPrice);
        sb.append(", realisedPrice=").append(this.realisedPrice);
        sb.append(", isCancelable=").append(this.cancelable);
        sb.append(", isForceProcessable=").append(this.forceProcessable);
        sb.append(')');

        return sb.toString();
    }
}
