/*
 * Holds one user subscription as parsed by Gson from JSON keys given in SerializedName. It can be
 * sent between Android components as a Parcelable. Nullable fields are written with a 0/1 presence
 * flag before their value, and UserSubscriptionNetCreator reads them back in exactly the order
 * writeToParcel writes them. The nested SubTimeLeftNet and OfferTagNet objects are written inline
 * through their own writeToParcel and read back through their own creators, so their formats are
 * part of this one.
 */
package com.evrimex.threecommas.api.commas.models.user;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UserSubscriptionNet implements Parcelable {
    /**
     * Assigned in the static block below to the creator that reverses writeToParcel.
     */
    public final static Parcelable.Creator<UserSubscriptionNet> CREATOR;
    @SerializedName("subscription_plan_code")
    private final String code;
    @SerializedName("valid_thru")
    private final OffsetDateTime dateEnd;
    @SerializedName("description")
    private final List<String> description;
    @SerializedName("gateway")
    private final Gateway gateway;
    @SerializedName("google_product_code")
    private final String googleProductCode;
    @SerializedName("google_sku")
    private final String googlePlayId;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("is_active?")
    private final Boolean isActive;
    @SerializedName("recurrent")
    private final Boolean isRecurrent;
    @SerializedName("trial")
    private final Boolean isTrial;
    @SerializedName("name")
    private final String name;
    @SerializedName("offer_tags")
    private final List<OfferTagNet> offerTags;
    @SerializedName("days_or_hours_left")
    private final SubTimeLeftNet timeLeft;

    /**
     * SerializedName values are used only for JSON. In a parcel the constant name() is written and
     * valueOf reads it back, so renaming a constant breaks reading older parcels.
     */
    public enum Gateway {
        @SerializedName("google_play")
        GOOGLE_PLAY,
        @SerializedName("apple")
        APPLE,
        @SerializedName("paddle")
        PADDLE,
        @SerializedName("paypal")
        PAYPAL
    }

    @StabilityInferred(parameters = 0)
    public static final class OfferTagNet implements Parcelable {
        public final static Parcelable.Creator<OfferTagNet> CREATOR;
        @SerializedName("tag")
        private final String tag;

        static {
            CREATOR = new OfferTagNetCreator();
        }

        public OfferTagNet(String tag) {
            // Throws if tag is null, so every instance holds a non-null tag; hashCode relies on
            // this.
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.tag = tag;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OfferTagNet) && Intrinsics.areEqual(this.tag, ((OfferTagNet) other).tag);
        }

        public final String getTag() {
            return this.tag;
        }

        public int hashCode() {
            // No null branch is needed because the constructor rejects null.
            return this.tag.hashCode();
        }

        public String toString() {
            return "OfferTagNet(tag=" + this.tag + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.tag);
        }

        public static final class OfferTagNetCreator implements Parcelable.Creator<OfferTagNet> {
            @Override // android.os.Parcelable.Creator
            public final OfferTagNet createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The string read here is passed straight to the constructor, which rejects null.
                return new OfferTagNet(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final OfferTagNet[] newArray(int size) {
                return new OfferTagNet[size];
            }
        }
    }

    public static final class UserSubscriptionNetCreator implements Parcelable.Creator<UserSubscriptionNet> {
        @Override // android.os.Parcelable.Creator
        public final UserSubscriptionNet createFromParcel(Parcel parcel) {
            Integer id;
            Boolean isActive;
            Boolean isTrial;
            Boolean isRecurrent;
            SubTimeLeftNet timeLeft;
            ArrayList<OfferTagNet> offerTags;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Stays null unless the gateway presence flag at the end of the parcel is non-zero.
            Gateway gateway = null;
            // The read order below mirrors writeToParcel step by step: id, code, googlePlayId,
            // name, description, isActive, isTrial, isRecurrent, timeLeft, dateEnd, offerTags,
            // googleProductCode, gateway. Changing one side without the other shifts every later
            // read.
            if (parcel.readInt() == 0) {
                id = null;
            } else {
                id = Integer.valueOf(parcel.readInt());
            }
            String code = parcel.readString();
            String googlePlayId = parcel.readString();
            String name = parcel.readString();
            ArrayList<String> description = parcel.createStringArrayList();
            if (parcel.readInt() == 0) {
                isActive = null;
            } else {
                // Booleans take two ints: a presence flag, then 1 or 0. Example: false writes 1,0
                // and reads back Boolean.FALSE; null writes only 0.
                isActive = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isTrial = null;
            } else {
                isTrial = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isRecurrent = null;
            } else {
                isRecurrent = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                timeLeft = null;
            } else {
                // The nested creator consumes the amount flag, the amount and the unit, leaving
                // the position at dateEnd.
                timeLeft = SubTimeLeftNet.CREATOR.createFromParcel(parcel);
            }
            // readSerializable returns null if writeSerializable was given null, so no presence
            // flag is used here.
            OffsetDateTime dateEnd = (OffsetDateTime) parcel.readSerializable();
            if (parcel.readInt() == 0) {
                offerTags = null;
            } else {
                // After the presence flag comes the count, then that many tags. Example: two tags
                // read 1, 2, tag, tag.
                int size = parcel.readInt();
                offerTags = new ArrayList<>(size);
                // Uses != size, so a negative count read from a corrupt parcel would not stop this
                // loop.
                for (int i = 0; i != size; i++) {
                    offerTags.add(OfferTagNet.CREATOR.createFromParcel(parcel));
                }
            }
            String googleProductCode = parcel.readString();
            if (parcel.readInt() != 0) {
                gateway = Gateway.valueOf(parcel.readString());
            }
            // The constructor takes fields in the same order as the parcel, so the locals map
            // across one to one.
            return new UserSubscriptionNet(id, code, googlePlayId, name, description, isActive, isTrial, isRecurrent, timeLeft, dateEnd, offerTags, googleProductCode, gateway);
        }

        @Override // android.os.Parcelable.Creator
        public final UserSubscriptionNet[] newArray(int size) {
            return new UserSubscriptionNet[size];
        }
    }

    static {
        CREATOR = new UserSubscriptionNetCreator();
    }

    /**
     * Stores every argument as is, with no null checks or copies, so the lists are shared with the
     * caller.
     */
    public UserSubscriptionNet(Integer id, String code, String googlePlayId, String name, List<String> description, Boolean isActive, Boolean isTrial, Boolean isRecurrent, SubTimeLeftNet timeLeft, OffsetDateTime dateEnd, List<OfferTagNet> offerTags, String googleProductCode, Gateway gateway) {
        this.id = id;
        this.code = code;
        this.googlePlayId = googlePlayId;
        this.name = name;
        this.description = description;
        this.isActive = isActive;
        this.isTrial = isTrial;
        this.isRecurrent = isRecurrent;
        this.timeLeft = timeLeft;
        this.dateEnd = dateEnd;
        this.offerTags = offerTags;
        this.googleProductCode = googleProductCode;
        this.gateway = gateway;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubscriptionNet)) {
            return false;
        }
        UserSubscriptionNet userSubscriptionNet = (UserSubscriptionNet) other;
        // Compares all thirteen fields with null-tolerant equality. gateway uses == because enum
        // constants are singletons.
        return Intrinsics.areEqual(this.id, userSubscriptionNet.id) && Intrinsics.areEqual(this.code, userSubscriptionNet.code) && Intrinsics.areEqual(this.googlePlayId, userSubscriptionNet.googlePlayId) && Intrinsics.areEqual(this.name, userSubscriptionNet.name) && Intrinsics.areEqual(this.description, userSubscriptionNet.description) && Intrinsics.areEqual(this.isActive, userSubscriptionNet.isActive) && Intrinsics.areEqual(this.isTrial, userSubscriptionNet.isTrial) && Intrinsics.areEqual(this.isRecurrent, userSubscriptionNet.isRecurrent) && Intrinsics.areEqual(this.timeLeft, userSubscriptionNet.timeLeft) && Intrinsics.areEqual(this.dateEnd, userSubscriptionNet.dateEnd) && Intrinsics.areEqual(this.offerTags, userSubscriptionNet.offerTags) && Intrinsics.areEqual(this.googleProductCode, userSubscriptionNet.googleProductCode) && this.gateway == userSubscriptionNet.gateway;
    }

    public final String getCode() {
        return this.code;
    }

    public final OffsetDateTime getDateEnd() {
        return this.dateEnd;
    }

    public final List<String> getDescription() {
        return this.description;
    }

    public final Gateway getGateway() {
        return this.gateway;
    }

    public final String getGooglePlayId() {
        return this.googlePlayId;
    }

    public final String getGoogleProductCode() {
        return this.googleProductCode;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<OfferTagNet> getOfferTags() {
        return this.offerTags;
    }

    public final SubTimeLeftNet getTimeLeft() {
        return this.timeLeft;
    }

    public int hashCode() {
        Integer id = this.id;
        // Each field's hash (0 for null) is added and the running total multiplied by 31 before
        // the next field. Example: id 1 and all else null gives 1 multiplied by 31 twelve times.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String googlePlayId = this.googlePlayId;
        result = (result + (googlePlayId == null ? 0 : googlePlayId.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        List<String> description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        Boolean isActive = this.isActive;
        result = (result + (isActive == null ? 0 : isActive.hashCode())) * 31;
        Boolean isTrial = this.isTrial;
        result = (result + (isTrial == null ? 0 : isTrial.hashCode())) * 31;
        Boolean isRecurrent = this.isRecurrent;
        result = (result + (isRecurrent == null ? 0 : isRecurrent.hashCode())) * 31;
        SubTimeLeftNet timeLeft = this.timeLeft;
        result = (result + (timeLeft == null ? 0 : timeLeft.hashCode())) * 31;
        OffsetDateTime dateEnd = this.dateEnd;
        result = (result + (dateEnd == null ? 0 : dateEnd.hashCode())) * 31;
        List<OfferTagNet> offerTags = this.offerTags;
        result = (result + (offerTags == null ? 0 : offerTags.hashCode())) * 31;
        String googleProductCode = this.googleProductCode;
        result = (result + (googleProductCode == null ? 0 : googleProductCode.hashCode())) * 31;
        Gateway gateway = this.gateway;
        // The final field is added without a further multiply, matching the usual 31-based
        // data-class pattern.
        return result + (gateway != null ? gateway.hashCode() : 0);
    }

    public final Boolean isActive() {
        return this.isActive;
    }

    public final Boolean isRecurrent() {
        return this.isRecurrent;
    }

    public final Boolean isTrial() {
        return this.isTrial;
    }

    public String toString() {
        // Lists every field, including nested objects through their own toString.
        return "UserSubscriptionNet(id=" + this.id + ", code=" + this.code + ", googlePlayId=" + this.googlePlayId + ", name=" + this.name + ", description=" + this.description + ", isActive=" + this.isActive + ", isTrial=" + this.isTrial + ", isRecurrent=" + this.isRecurrent + ", timeLeft=" + this.timeLeft + ", dateEnd=" + this.dateEnd + ", offerTags=" + this.offerTags + ", googleProductCode=" + this.googleProductCode + ", gateway=" + this.gateway + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer id = this.id;
        // Every nullable scalar is written as a 0/1 presence flag followed by the value only when
        // present; UserSubscriptionNetCreator depends on this.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(id.intValue());
        }
        out.writeString(this.code);
        out.writeString(this.googlePlayId);
        out.writeString(this.name);
        // writeStringList handles null itself, writing a length of -1 that createStringArrayList
        // reads back as null.
        out.writeStringList(this.description);
        Boolean isActive = this.isActive;
        if (isActive == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isActive.booleanValue() ? 1 : 0);
        }
        Boolean isTrial = this.isTrial;
        if (isTrial == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isTrial.booleanValue() ? 1 : 0);
        }
        Boolean isRecurrent = this.isRecurrent;
        if (isRecurrent == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(isRecurrent.booleanValue() ? 1 : 0);
        }
        SubTimeLeftNet timeLeft = this.timeLeft;
        if (timeLeft == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Written inline with no length prefix, so the reader must call the SubTimeLeftNet
            // creator at exactly this point.
            timeLeft.writeToParcel(out, flags);
        }
        out.writeSerializable(this.dateEnd);
        List<OfferTagNet> offerTags = this.offerTags;
        if (offerTags == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(offerTags.size());
            // Each tag writes one string right after the count, and the reader rebuilds them in
            // the same order.
            for (OfferTagNet offerTag : offerTags) {
                offerTag.writeToParcel(out, flags);
            }
        }
        out.writeString(this.googleProductCode);
        Gateway gateway = this.gateway;
        if (gateway == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes the constant name, not the JSON value; valueOf on read expects exactly this
            // string.
            out.writeString(gateway.name());
        }
    }
}
