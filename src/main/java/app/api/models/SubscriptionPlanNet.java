/*
 * Describes one subscription plan as Gson decodes it: a store SKU, a numeric id, a code, a name,
 * description lines, final and list prices as BigDecimal, a currency and a nested
 * AvailableActionNet. Only Gson reflection sets the fields, and the getters return them unchanged,
 * null when a key is absent. equals, hashCode and toString cover all nine fields, so two plans are
 * equal only when every field matches, including the nested action.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubscriptionPlanNet {
    @SerializedName("google_sku")
    private String googleSku;
    @SerializedName("id")
    private Integer planId;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * The getter hands out the decoded list itself, not a copy, so changes a caller makes to it
     * are also seen through this object.
     */
    @SerializedName("description")
    private List<String> description;
    /**
     * JSON "final_price" maps to price and "list_price" to originalPrice; the annotation values,
     * not the field names, must match the server keys.
     */
    @SerializedName("final_price")
    private BigDecimal price;
    @SerializedName("list_price")
    private BigDecimal originalPrice;
    @SerializedName("currency")
    private String currency;
    @SerializedName("available_action")
    private AvailableActionNet availableAction;

    public final AvailableActionNet getAvailableAction() {
        return this.availableAction;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final List<String> getDescription() {
        return this.description;
    }

    public final String getGoogleSku() {
        return this.googleSku;
    }

    public final Integer getPlanId() {
        return this.planId;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getOriginalPrice() {
        return this.originalPrice;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionPlanNet)) {
            return false;
        }

        SubscriptionPlanNet otherSubscriptionPlanNet = (SubscriptionPlanNet)other;
        if (!Intrinsics.areEqual(this.googleSku, otherSubscriptionPlanNet.googleSku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planId, otherSubscriptionPlanNet.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, otherSubscriptionPlanNet.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherSubscriptionPlanNet.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherSubscriptionPlanNet.description)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so prices of 9.9 and 9.90 make two plans unequal
        // even though the amounts are the same; use compareTo where only the amount matters.
        if (!Intrinsics.areEqual(this.price, otherSubscriptionPlanNet.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPrice, otherSubscriptionPlanNet.originalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, otherSubscriptionPlanNet.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableAction, otherSubscriptionPlanNet.availableAction)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0, and the nine parts fold as result*31 + part with silent int
     * overflow. The BigDecimal hash also depends on scale, which matches equals, so 9.9 and 9.90
     * hash differently. Example: if every field is null except availableAction, with hash a, the
     * result is a.
     */
    @Override
    public int hashCode() {
        int googleIdHashCode;
        int subIdHashCode;
        int codeHashCode;
        int nameHashCode;
        int descriptionHashCode;
        int priceHashCode;
        int discountPriceHashCode;
        int currencyHashCode;
        int availableActionHashCode;

        if (this.googleSku == null) {
            googleIdHashCode = 0;
        } else {
            googleIdHashCode = this.googleSku.hashCode();
        }
        if (this.planId == null) {
            subIdHashCode = 0;
        } else {
            subIdHashCode = this.planId.hashCode();
        }
        if (this.code == null) {
            codeHashCode = 0;
        } else {
            codeHashCode = this.code.hashCode();
        }
        if (this.name == null) {
            nameHashCode = 0;
        } else {
            nameHashCode = this.name.hashCode();
        }
        if (this.description == null) {
            descriptionHashCode = 0;
        } else {
            descriptionHashCode = this.description.hashCode();
        }
        if (this.price == null) {
            priceHashCode = 0;
        } else {
            priceHashCode = this.price.hashCode();
        }
        // discountPriceHashCode holds the hash of originalPrice, the value read from "list_price".
        if (this.originalPrice == null) {
            discountPriceHashCode = 0;
        } else {
            discountPriceHashCode = this.originalPrice.hashCode();
        }
        if (this.currency == null) {
            currencyHashCode = 0;
        } else {
            currencyHashCode = this.currency.hashCode();
        }
        if (this.availableAction == null) {
            availableActionHashCode = 0;
        } else {
            availableActionHashCode = this.availableAction.hashCode();
        }

        int result = googleIdHashCode;
        result = result * 31 + subIdHashCode;
        result = result * 31 + codeHashCode;
        result = result * 31 + nameHashCode;
        result = result * 31 + descriptionHashCode;
        result = result * 31 + priceHashCode;
        result = result * 31 + discountPriceHashCode;
        result = result * 31 + currencyHashCode;
        result = result * 31 + availableActionHashCode;
        return result;
    }

    @Override
    public String toString() {
        // Labels googleSku as googleId and planId as id in the output text.
        return "SubscriptionPlanNet(googleId=" +
            this.googleSku +
            ", id=" +
            this.planId +
            ", code=" +
            this.code +
            ", name=" +
            this.name +
            ", description=" +
            this.description +
            ", price=" +
            this.price +
            ", originalPrice=" +
            this.originalPrice +
            ", currency=" +
            this.currency +
            ", availableAction=" +
            this.availableAction +
            ")";
    }
}
