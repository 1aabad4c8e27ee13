/*
 * Holds one subscription record that Gson decodes from JSON, mapping snake_case keys onto private
 * boxed fields. There are no setters, so only Gson reflection fills an instance, and code reads it
 * through plain getters. equals, hashCode and toString treat all ten fields as values: two records
 * are equal only when every field matches, nulls included. The nested "data" object becomes a
 * SubConditionNet and takes part in all three methods through its own equals, hashCode and
 * toString.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubRecordNet {
    /**
     * Unlike the other ids, which are Integer, "id" is held as a String.
     */
    @SerializedName("id")
    private String recordId;
    @SerializedName("subscription_id")
    private Integer subscriptionId;
    @SerializedName("resource_type")
    private String resourceType;
    @SerializedName("resource_id")
    private Integer resourceId;
    @SerializedName("subscription_name")
    private String subscriptionName;
    @SerializedName("recurring_payment_profile_id")
    private Integer recurringPaymentProfileId;
    @SerializedName("gateway")
    private String gateway;
    @SerializedName("date_start")
    private Integer dateStart;
    @SerializedName("date_end")
    private Integer dateEnd;
    /**
     * The JSON key here is "data", not the field name, so the field can be renamed but the
     * annotation value must stay as the server sends it.
     */
    @SerializedName("data")
    private SubConditionNet subCondition;

    /**
     * Each getter returns the field as decoded, which is null when the key was absent or null in
     * the JSON, so callers must null-check before unboxing an Integer.
     */
    public final Integer getDateEnd() {
        return this.dateEnd;
    }

    public final Integer getDateStart() {
        return this.dateStart;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final Integer getRecurringPaymentProfileId() {
        return this.recurringPaymentProfileId;
    }

    public final Integer getResourceId() {
        return this.resourceId;
    }

    public final String getResourceType() {
        return this.resourceType;
    }

    public final SubConditionNet getSubCondition() {
        return this.subCondition;
    }

    public final Integer getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getSubscriptionName() {
        return this.subscriptionName;
    }

    /**
     * Compares the fields in declaration order with the null-safe Intrinsics.areEqual and returns
     * false at the first mismatch; the class is final, so the instanceof check keeps equality
     * symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubRecordNet)) {
            return false;
        }

        SubRecordNet otherSubRecordNet = (SubRecordNet)other;
        if (!Intrinsics.areEqual(this.recordId, otherSubRecordNet.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, otherSubRecordNet.subscriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceType, otherSubRecordNet.resourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, otherSubRecordNet.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionName, otherSubRecordNet.subscriptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recurringPaymentProfileId, otherSubRecordNet.recurringPaymentProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, otherSubRecordNet.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStart, otherSubRecordNet.dateStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateEnd, otherSubRecordNet.dateEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCondition, otherSubRecordNet.subCondition)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0, and the ten parts fold as result*31 + part, with int overflow
     * wrapping silently. Example: if only subCondition is set, with hash c, the result is c; if
     * only recordId is set, with hash h, it is h*31^9 wrapped to 32 bits. equals and hashCode use
     * the same ten fields, so records that equals finds equal always hash alike.
     */
    @Override
    public int hashCode() {
        int recordIdHashCode;
        int subscriptionIdHashCode;
        int resourceTypeHashCode;
        int resourceIdHashCode;
        int subscriptionNameHashCode;
        int recurringPaymentProfileIdHashCode;
        int gatewayHashCode;
        int dateStartHashCode;
        int dateEndHashCode;
        int subCondtionHashCode;

        if (this.recordId == null) {
            recordIdHashCode = 0;
        } else {
            recordIdHashCode = this.recordId.hashCode();
        }
        if (this.subscriptionId == null) {
            subscriptionIdHashCode = 0;
        } else {
            subscriptionIdHashCode = this.subscriptionId.hashCode();
        }
        if (this.resourceType == null) {
            resourceTypeHashCode = 0;
        } else {
            resourceTypeHashCode = this.resourceType.hashCode();
        }
        if (this.resourceId == null) {
            resourceIdHashCode = 0;
        } else {
            resourceIdHashCode = this.resourceId.hashCode();
        }
        if (this.subscriptionName == null) {
            subscriptionNameHashCode = 0;
        } else {
            subscriptionNameHashCode = this.subscriptionName.hashCode();
        }
        if (this.recurringPaymentProfileId == null) {
            recurringPaymentProfileIdHashCode = 0;
        } else {
            recurringPaymentProfileIdHashCode = this.recurringPaymentProfileId.hashCode();
        }
        if (this.gateway == null) {
            gatewayHashCode = 0;
        } else {
            gatewayHashCode = this.gateway.hashCode();
        }
        if (this.dateStart == null) {
            dateStartHashCode = 0;
        } else {
            dateStartHashCode = this.dateStart.hashCode();
        }
        if (this.dateEnd == null) {
            dateEndHashCode = 0;
        } else {
            dateEndHashCode = this.dateEnd.hashCode();
        }
        if (this.subCondition == null) {
            subCondtionHashCode = 0;
        } else {
            subCondtionHashCode = this.subCondition.hashCode();
        }

        // Changing the fold order changes the hash values but not equality, so it only affects
        // where records land in hashed collections.
        int result = recordIdHashCode;
        result = result * 31 + subscriptionIdHashCode;
        result = result * 31 + resourceTypeHashCode;
        result = result * 31 + resourceIdHashCode;
        result = result * 31 + subscriptionNameHashCode;
        result = result * 31 + recurringPaymentProfileIdHashCode;
        result = result * 31 + gatewayHashCode;
        result = result * 31 + dateStartHashCode;
        result = result * 31 + dateEndHashCode;
        result = result * 31 + subCondtionHashCode;
        return result;
    }

    @Override
    public String toString() {
        // The text labels recordId as id and subscriptionName as subscriptionPlanCode, so log
        // output shows those names rather than the field names.
        return "SubRecordNet(id=" +
            this.recordId +
            ", subscriptionId=" +
            this.subscriptionId +
            ", resourceType=" +
            this.resourceType +
            ", resourceId=" +
            this.resourceId +
            ", subscriptionPlanCode=" +
            this.subscriptionName +
            ", recurringPaymentProfileId=" +
            this.recurringPaymentProfileId +
            ", gateway=" +
            this.gateway +
            ", dateStart=" +
            this.dateStart +
            ", dateEnd=" +
            this.dateEnd +
            ", subCondition=" +
            this.subCondition +
            ")";
    }
}
