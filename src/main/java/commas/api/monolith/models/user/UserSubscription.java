/*
 * Immutable description of a user's subscription: identity, display text, state flags, remaining
 * time, end date, product codes, offer tags and the provider it came from. Only offerTags must be
 * non-null; every other reference field may be null. The class offers a copy method with a
 * bitmask-driven default variant and a defaulting constructor that supplies an empty tag list. It
 * also has field-by-field equality and hashing, and a parcel encoding whose field order and null
 * markers the nested creator reads back one for one.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.billing.LoginProvider;

import java.time.OffsetDateTime;
import java.util.List;

public final class UserSubscription implements Parcelable {

    public static final Creator<UserSubscription> CREATOR = new UserSubscriptionCreator();

    public final Integer id;
    public final String name;
    public final String googlePlayId;
    public final List<String> description;
    public final boolean isActive;
    public final boolean isTrial;
    public final boolean isRecurrent;
    public final Integer timeLeft;
    public final String timeUnit;
    public final OffsetDateTime dateEnd;
    public final String code;
    public final String googleProductCode;
    public final List<String> offerTags;
    public final LoginProvider subscriptionSource;

    /**
     * Parameter order puts googlePlayId before name, unlike the field declarations. Copy, the
     * defaulting helpers and the parcel creator all follow this parameter order.
     */
    public UserSubscription(
        Integer id,
        String googlePlayId,
        String name,
        List<String> description,
        boolean isActive,
        boolean isTrial,
        boolean isRecurrent,
        Integer timeLeft,
        String timeUnit,
        OffsetDateTime dateEnd,
        String code,
        String googleProductCode,
        List<String> offerTags,
        LoginProvider subscriptionSource
    ) {
        // offerTags is the only argument checked, so absent tags must be passed as an empty list,
        // not null.
        Intrinsics.checkNotNullParameter(offerTags, "offerTags");
        this.id = id;
        this.googlePlayId = googlePlayId;
        this.name = name;
        this.description = description;
        this.isActive = isActive;
        this.isTrial = isTrial;
        this.isRecurrent = isRecurrent;
        this.timeLeft = timeLeft;
        this.timeUnit = timeUnit;
        this.dateEnd = dateEnd;
        this.code = code;
        this.googleProductCode = googleProductCode;
        this.offerTags = offerTags;
        this.subscriptionSource = subscriptionSource;
    }

    /**
     * Defaulting constructor. When bit 4096 (1 << 12, the thirteenth parameter) of the mask is
     * set, the passed list is ignored and offerTags becomes an empty list. No other parameter is
     * defaulted and the marker argument is unused. For example, mask 4096 with a null list still
     * yields a valid instance.
     */
    public UserSubscription(Integer id, String googlePlayId, String name, List list, boolean z, boolean z2, boolean z3, Integer num, String str, OffsetDateTime offsetDateTime, String code, String str2, List list2, LoginProvider loginProvider, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, googlePlayId, name, list, z, z2, z3, num, str, offsetDateTime, code, str2, (i & 4096) != 0 ? CollectionsKt.emptyList() : list2, loginProvider);
    }

    /**
     * Each set bit of the mask keeps this instance's value for the matching parameter, in
     * parameter order from bit 0 (id) through bit 13 (subscriptionSource); a clear bit takes the
     * argument. For example, mask 16383 minus 16 keeps every field except isActive, which comes
     * from the argument. The trailing Object is ignored.
     */
    public static UserSubscription copy$default(UserSubscription userSubscription, Integer num, String str, String str2, List list, boolean z, boolean z2, boolean z3, Integer num2, String str3, OffsetDateTime offsetDateTime, String str4, String str5, List list2, LoginProvider loginProvider, int i, Object obj) {
        return userSubscription.copy((i & 1) != 0 ? userSubscription.id : num, (i & 2) != 0 ? userSubscription.googlePlayId : str, (i & 4) != 0 ? userSubscription.name : str2, (i & 8) != 0 ? userSubscription.description : list, (i & 16) != 0 ? userSubscription.isActive : z, (i & 32) != 0 ? userSubscription.isTrial : z2, (i & 64) != 0 ? userSubscription.isRecurrent : z3, (i & 128) != 0 ? userSubscription.timeLeft : num2, (i & 256) != 0 ? userSubscription.timeUnit : str3, (i & 512) != 0 ? userSubscription.dateEnd : offsetDateTime, (i & 1024) != 0 ? userSubscription.code : str4, (i & 2048) != 0 ? userSubscription.googleProductCode : str5, (i & 4096) != 0 ? userSubscription.offerTags : list2, (i & 8192) != 0 ? userSubscription.subscriptionSource : loginProvider);
    }

    public final UserSubscription copy(
        Integer id,
        String googlePlayId,
        String name,
        List<String> description,
        boolean isActive,
        boolean isTrial,
        boolean isRecurrent,
        Integer timeLeft,
        String timeUnit,
        OffsetDateTime dateEnd,
        String code,
        String googleProductCode,
        List<String> offerTags,
        LoginProvider subscriptionSource
    ) {
        // Rechecked because the new instance must meet the same non-null rule as the constructor.
        Intrinsics.checkNotNullParameter(offerTags, "offerTags");
        return new UserSubscription(id, googlePlayId, name, description, isActive, isTrial, isRecurrent, timeLeft, timeUnit, dateEnd, code, googleProductCode, offerTags, subscriptionSource);
    }

    public final String getCode() {
        return code;
    }

    public final OffsetDateTime getDateEnd() {
        return dateEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<String> getOfferTags() {
        return offerTags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSubscription)) return false;
        UserSubscription other = (UserSubscription) o;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (!Intrinsics.areEqual(googlePlayId, other.googlePlayId)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(description, other.description)) return false;
        if (isActive != other.isActive) return false;
        if (isTrial != other.isTrial) return false;
        if (isRecurrent != other.isRecurrent) return false;
        if (!Intrinsics.areEqual(timeLeft, other.timeLeft)) return false;
        if (!Intrinsics.areEqual(timeUnit, other.timeUnit)) return false;
        if (!Intrinsics.areEqual(dateEnd, other.dateEnd)) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        if (!Intrinsics.areEqual(googleProductCode, other.googleProductCode)) return false;
        if (!Intrinsics.areEqual(offerTags, other.offerTags)) return false;
        // Enum constants are singletons, so an identity comparison is enough here.
        if (subscriptionSource != other.subscriptionSource) return false;
        return true;
    }

    public final LoginProvider getSubscriptionSource() {
        return subscriptionSource;
    }

    public final boolean isActive() {
        return isActive;
    }

    public final String getName() {
        return name;
    }

    public final boolean isRecurrent() {
        return isRecurrent;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. Each step multiplies the running hash by 31 before adding the
        // next field, in the same order as equals.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (googlePlayId == null ? 0 : googlePlayId.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (isActive ? 1 : 0);
        result = 31 * result + (isTrial ? 1 : 0);
        result = 31 * result + (isRecurrent ? 1 : 0);
        // timeLeft is unboxed and its int value is used directly, which matches Integer.hashCode.
        result = 31 * result + (timeLeft == null ? 0 : timeLeft);
        result = 31 * result + (timeUnit == null ? 0 : timeUnit.hashCode());
        result = 31 * result + (dateEnd == null ? 0 : dateEnd.hashCode());
        result = 31 * result + (code == null ? 0 : code.hashCode());
        result = 31 * result + (googleProductCode == null ? 0 : googleProductCode.hashCode());
        // No null guard is needed, since the constructor forbids a null offerTags.
        result = 31 * result + offerTags.hashCode();
        result = 31 * result + (subscriptionSource == null ? 0 : subscriptionSource.hashCode());
        return result;
    }

    public final boolean isTrial() {
        return isTrial;
    }

    @Override
    public String toString() {
        return "UserSubscription(id=" + id + ", googlePlayId=" + googlePlayId + ", name=" + name + ", description=" + description + ", isActive=" + isActive + ", isTrial=" + isTrial + ", isRecurrent=" + isRecurrent + ", timeLeft=" + timeLeft + ", timeUnit=" + timeUnit + ", dateEnd=" + dateEnd + ", code=" + code + ", googleProductCode=" + googleProductCode + ", offerTags=" + offerTags + ", subscriptionSource=" + subscriptionSource + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nullable Integers get a presence int first: 0 for null, or 1 followed by the value, so 5
        // is written as 1 then 5.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id);
        }
        // googlePlayId is written before name to match the constructor parameter order the creator
        // reads into.
        out.writeString(googlePlayId);
        out.writeString(name);
        // Descriptions and offer tags are written as string lists and rebuilt by
        // createStringArrayList into new ArrayLists.
        out.writeStringList(description);
        out.writeInt(isActive ? 1 : 0);
        out.writeInt(isTrial ? 1 : 0);
        out.writeInt(isRecurrent ? 1 : 0);
        if (timeLeft == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(timeLeft);
        }
        out.writeString(timeUnit);
        // OffsetDateTime is serializable, so the end date, offset included, goes through Java
        // serialization.
        out.writeSerializable(dateEnd);
        out.writeString(code);
        out.writeString(googleProductCode);
        out.writeStringList(offerTags);
        // The provider is stored by constant name after a presence flag, so reading fails if that
        // name is not a LoginProvider constant; renaming a constant affects parcels already
        // written.
        if (subscriptionSource == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(subscriptionSource.name());
        }
    }

    public static final class UserSubscriptionCreator implements Creator<UserSubscription> {

        @Override
        public UserSubscription createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each read consumes the parcel in
            // exactly the order writeToParcel wrote it. The id and timeLeft flags decide whether a
            // second int is read. Inserting or reordering a field requires changing both methods
            // together.
            return new UserSubscription(
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                 parcel.readString(),
                parcel.readString(),
                 parcel.createStringArrayList(),
                 parcel.readInt() != 0,
                 parcel.readInt() != 0,
                 parcel.readInt() != 0,
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                 parcel.readString(),
                (OffsetDateTime) parcel.readSerializable(),
                 parcel.readString(),
                 parcel.readString(),
                 parcel.createStringArrayList(),
                parcel.readInt() == 0 ? null : LoginProvider.valueOf(parcel.readString())
            );
        }

        @Override
        public UserSubscription[] newArray(int size) {
            return new UserSubscription[size];
        }
    }
}
