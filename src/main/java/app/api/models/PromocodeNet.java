/*
 * Represents a promocode read from JSON: its code, purpose scope, type, validity window,
 * activation limit and list of discounts. equals, hashCode and toString cover all seven fields.
 * Comparing the discount list delegates element by element to PromocodeDiscountNet and from there
 * to PromocodePlanNet, so two promocodes are equal only when their whole nested structures match.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class PromocodeNet {
    /**
     * Gson has no built-in adapter for OffsetDateTime, so reading these two fields relies on one
     * being registered with the Gson instance in use.
     */
    @com.google.gson.annotations.SerializedName("active_from")
    private OffsetDateTime active_from = null;
    @com.google.gson.annotations.SerializedName("active_thru")
    private OffsetDateTime active_thru = null;
    @com.google.gson.annotations.SerializedName("code")
    private String code = null;
    @com.google.gson.annotations.SerializedName("purpose_scope")
    private String purpose_scope = null;
    @com.google.gson.annotations.SerializedName("type")
    private String type = null;
    /**
     * Boxed Integer, so an absent limit stays null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("max_activations_count")
    private Integer max_activations_count = null;
    /**
     * Null when the key is absent, and in equals a null list does not equal an empty list.
     */
    @com.google.gson.annotations.SerializedName("promo_code_discounts")
    private List<PromocodeDiscountNet> promo_code_discounts = null;

    public final OffsetDateTime getActive_from() {
        return this.active_from;
    }

    public final OffsetDateTime getActive_thru() {
        return this.active_thru;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<PromocodeDiscountNet> getPromo_code_discounts() {
        return this.promo_code_discounts;
    }

    public final Integer getMax_activations_count() {
        return this.max_activations_count;
    }

    public final String getPurpose_scope() {
        return this.purpose_scope;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Checks code, purpose_scope, both dates, type, the limit and then the discounts.
     * OffsetDateTime.equals compares local time and offset, so the same instant at +00:00 and at
     * +02:00 counts as different; list equality depends on order, so the same discounts in another
     * order also differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromocodeNet)) {
            return false;
        }
        PromocodeNet that = (PromocodeNet) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose_scope, that.purpose_scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active_from, that.active_from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active_thru, that.active_thru)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max_activations_count, that.max_activations_count)) {
            return false;
        }
        return Intrinsics.areEqual(this.promo_code_discounts, that.promo_code_discounts);
    }

    /**
     * Uses the same field order as equals, multiplying by 31 and adding each next hash, or 0 for
     * null, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        result = result * 31 + (this.purpose_scope == null ? 0 : this.purpose_scope.hashCode());
        result = result * 31 + (this.active_from == null ? 0 : this.active_from.hashCode());
        result = result * 31 + (this.active_thru == null ? 0 : this.active_thru.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.max_activations_count == null ? 0 : this.max_activations_count.hashCode());
        return result * 31 + (this.promo_code_discounts == null ? 0 : this.promo_code_discounts.hashCode());
    }

    /**
     * Labels purpose_scope as purpose and max_activations_count as maxActivations; the discounts
     * print through PromocodeDiscountNet.toString.
     */
    @Override
    public String toString() {
        return "PromocodeNet(code=" + this.code + ", purpose=" + this.purpose_scope + ", activeFrom=" + this.active_from
                + ", activeThru=" + this.active_thru + ", type=" + this.type + ", maxActivations="
                + this.max_activations_count + ", discounts=" + this.promo_code_discounts + ")";
    }
}
