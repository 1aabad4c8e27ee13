/*
 * Holds an optional code and name pair with value equality and a Parcel form of the two strings in
 * that order, read back in the same order by the nested creator.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PromocodePlan implements Parcelable {

    public static final Parcelable.Creator<PromocodePlan> CREATOR = new PromocodePlanCreator();
    public final String code;
    public final String name;

    /**
     * Neither string is checked, so both may be stored as null.
     */
    public PromocodePlan(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromocodePlan)) {
            return false;
        }
        PromocodePlan promocodePlan = (PromocodePlan) other;
        if (!Intrinsics.areEqual(this.code, promocodePlan.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, promocodePlan.name);
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // A null field counts as 0, so a plan with both fields null hashes to 0.
        int hashCode = ((code == null ? 0 : code.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "PromocodePlan(code=" + this.code + ", name=" + this.name + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        // The creator reads the code first and the name second, so these writes must keep this
        // order.
        out.writeString(this.name);
    }

    public static final class PromocodePlanCreator implements Parcelable.Creator<PromocodePlan> {
        @Override
        public final PromocodePlan createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation makes the first read the code and the second the
            // name, matching writeToParcel.
            return new PromocodePlan(parcel.readString(), parcel.readString());
        }

        @Override
        public final PromocodePlan[] newArray(int size) {
            return new PromocodePlan[size];
        }
    }
}
