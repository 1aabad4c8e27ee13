/*
 * Value class with final fields for one subscription record: a record id, a status, an optional
 * subscription id, an item type and id, a plan code, an optional payment profile id, an optional
 * gateway, a start time, an optional end time, and a nested condition. The constructor rejects
 * null for the six required references, while the four optional ones may be null. equals, hashCode
 * and toString cover every field. writeToParcel and ParcelCreator.createFromParcel must keep the
 * same field order, because a Parcel has no field names and is read back strictly in sequence.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import app.billing.ItemType;
import app.billing.SubscriptionStatus;

public final class SubRecord implements Parcelable {

    /**
     * Android finds the unparceling factory through a public static field with exactly this name.
     * Renaming it or changing its type breaks reading SubRecord from a Parcel or Bundle.
     */
    public static final Parcelable.Creator<SubRecord> CREATOR = new ParcelCreator();

    public final String recordId;

    public final SubscriptionStatus idType;

    public final Integer subscriptionId;

    public final ItemType resourceType;

    public final int resourceId;

    public final String subscriptionPlanCode;

    public final Integer recurringPaymentProfileId;

    public final String gateway;

    public final OffsetDateTime dateStart;

    public final OffsetDateTime dateEnd;

    public final SubRecordCondition condition;

    public SubRecord(String id, SubscriptionStatus idType, Integer subscriptionId, ItemType resourceType, int resourceId, String subscriptionPlanCode, Integer recurringPaymentProfileId, String gateway, OffsetDateTime dateStart, OffsetDateTime dateEnd, SubRecordCondition condition) {
        // Each check throws at once when a required argument is null, so only subscriptionId,
        // recurringPaymentProfileId, gateway and dateEnd may be absent. This also rejects a parcel
        // whose id or plan code string reads back as null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(idType, "idType");
        Intrinsics.checkNotNullParameter(resourceType, "resourceType");
        Intrinsics.checkNotNullParameter(subscriptionPlanCode, "subscriptionPlanCode");
        Intrinsics.checkNotNullParameter(dateStart, "dateStart");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.recordId = id;
        this.idType = idType;
        this.subscriptionId = subscriptionId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.subscriptionPlanCode = subscriptionPlanCode;
        this.recurringPaymentProfileId = recurringPaymentProfileId;
        this.gateway = gateway;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.condition = condition;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final SubscriptionStatus getIdType() {
        return this.idType;
    }

    public final ItemType getResourceType() {
        return this.resourceType;
    }

    public final String getSubscriptionPlanCode() {
        return this.subscriptionPlanCode;
    }

    public final Integer getRecurringPaymentProfileId() {
        return this.recurringPaymentProfileId;
    }

    public final OffsetDateTime getDateStart() {
        return this.dateStart;
    }

    public final OffsetDateTime getDateEnd() {
        return this.dateEnd;
    }

    public final SubRecordCondition getCondition() {
        return this.condition;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubRecord)) {
            return false;
        }
        SubRecord obj = (SubRecord) other;
        // Fields are compared in declaration order. areEqual treats two nulls as equal, and the
        // enums are compared by identity because each constant is a single instance.
        if (!Intrinsics.areEqual(this.recordId, obj.recordId)) {
            return false;
        }
        if (this.idType != obj.idType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, obj.subscriptionId)) {
            return false;
        }
        if (this.resourceType != obj.resourceType) {
            return false;
        }
        if (this.resourceId != obj.resourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPlanCode, obj.subscriptionPlanCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recurringPaymentProfileId, obj.recurringPaymentProfileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, obj.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStart, obj.dateStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateEnd, obj.dateEnd)) {
            return false;
        }
        return Intrinsics.areEqual(this.condition, obj.condition);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all eleven fields in equals order, where each nullable field
        // adds 0 when it is null, so equal records always hash equally. For hashes a, b and c the
        // fold gives ((a*31)+b)*31+c, and int overflow wraps silently.
        int hashCode = ((this.recordId.hashCode() * 31) + this.idType.hashCode()) * 31;
        hashCode = (((((((hashCode + (this.subscriptionId == null ? 0 : this.subscriptionId.hashCode())) * 31) + this.resourceType.hashCode()) * 31) + this.resourceId) * 31) + this.subscriptionPlanCode.hashCode()) * 31;
        hashCode = (hashCode + (this.recurringPaymentProfileId == null ? 0 : this.recurringPaymentProfileId.hashCode())) * 31;
        hashCode = (((hashCode + (this.gateway == null ? 0 : this.gateway.hashCode())) * 31) + this.dateStart.hashCode()) * 31;
        return ((hashCode + (this.dateEnd == null ? 0 : this.dateEnd.hashCode())) * 31) + this.condition.hashCode();
    }

    @Override
    public String toString() {
        // Labels recordId as id, so the log text does not match the field name; nullable fields
        // print as null.
        return "SubRecord(id=" + this.recordId + ", idType=" + this.idType + ", subscriptionId=" + this.subscriptionId + ", resourceType=" + this.resourceType + ", resourceId=" + this.resourceId + ", subscriptionPlanCode=" + this.subscriptionPlanCode + ", recurringPaymentProfileId=" + this.recurringPaymentProfileId + ", gateway=" + this.gateway + ", dateStart=" + this.dateStart + ", dateEnd=" + this.dateEnd + ", condition=" + this.condition + ")";
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.recordId);
        // Enums travel as their constant name and are restored with valueOf. Renaming a constant
        // therefore makes a parcel written under the old name throw when it is read.
        out.writeString(this.idType.name());
        // Presence flag: 0 means null and nothing follows, while 1 means an int follows. For
        // example, 42 is written as 1 and then 42, and createFromParcel reads the flag before
        // deciding whether to read a second int.
        if (this.subscriptionId == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.subscriptionId);
        }
        out.writeString(this.resourceType.name());
        out.writeInt(this.resourceId);
        out.writeString(this.subscriptionPlanCode);
        if (this.recurringPaymentProfileId == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(this.recurringPaymentProfileId);
        }
        out.writeString(this.gateway);
        // OffsetDateTime goes through Java serialization; a null dateEnd is written as null and
        // read back as null by readSerializable.
        out.writeSerializable(this.dateStart);
        out.writeSerializable(this.dateEnd);
        // The condition's fields are appended inline with no presence flag, which is why condition
        // must be non-null.
        this.condition.writeToParcel(out, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SubRecord> {
        @Override
        public final SubRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which keeps each read aligned with the
            // write order. Each readInt() == 0 test consumes the presence flag before the optional
            // int, and the condition's CREATOR reads the trailing fields. An unknown enum name
            // makes valueOf throw IllegalArgumentException.
            return new SubRecord(parcel.readString(), SubscriptionStatus.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), ItemType.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), SubRecordCondition.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final SubRecord[] newArray(int size) {
            // Required by Parcelable.Creator so typed arrays can be allocated; every slot starts
            // as null.
            return new SubRecord[size];
        }
    }
}
