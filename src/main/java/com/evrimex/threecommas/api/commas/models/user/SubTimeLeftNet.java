/*
 * Holds how much subscription time is left as an optional amount and a unit string, read from JSON
 * via Gson. It can be passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must read and write fields in the same order: a 0/1 presence flag, the amount
 * when present, then the unit. UserSubscriptionNet nests it through that same format.
 */
package com.evrimex.threecommas.api.commas.models.user;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubTimeLeftNet implements Parcelable {
    public final static Parcelable.Creator<SubTimeLeftNet> CREATOR;
    @SerializedName("amount")
    private final Integer amount;
    @SerializedName("type")
    private final String timeUnit;

    static {
        CREATOR = new SubTimeLeftNetCreator();
    }

    public SubTimeLeftNet(Integer amount, String timeUnit) {
        this.amount = amount;
        this.timeUnit = timeUnit;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubTimeLeftNet)) {
            return false;
        }
        SubTimeLeftNet subTimeLeftNet = (SubTimeLeftNet) other;
        return Intrinsics.areEqual(this.amount, subTimeLeftNet.amount) && Intrinsics.areEqual(this.timeUnit, subTimeLeftNet.timeUnit);
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getTimeUnit() {
        return this.timeUnit;
    }

    public int hashCode() {
        Integer amount = this.amount;
        // Null fields count as 0. Example: amount 2 gives 2*31=62, plus the unit's hash, or 62 if
        // the unit is null.
        int result = (amount == null ? 0 : amount.hashCode()) * 31;
        String timeUnit = this.timeUnit;
        return result + (timeUnit != null ? timeUnit.hashCode() : 0);
    }

    public String toString() {
        return "SubTimeLeftNet(amount=" + this.amount + ", timeUnit=" + this.timeUnit + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer amount = this.amount;
        // A presence flag precedes the value so null survives the round trip. null writes just 0,
        // and 5 writes 1 then 5.
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(amount.intValue());
        }
        // Written last and after the amount, so createFromParcel must read it after the amount.
        out.writeString(this.timeUnit);
    }

    public static final class SubTimeLeftNetCreator implements Parcelable.Creator<SubTimeLeftNet> {
        @Override // android.os.Parcelable.Creator
        public final SubTimeLeftNet createFromParcel(Parcel parcel) {
            Integer amount;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence flag first; the second int is read only when the flag is
            // non-zero, which keeps the parcel position aligned.
            if (parcel.readInt() == 0) {
                amount = null;
            } else {
                amount = Integer.valueOf(parcel.readInt());
            }
            return new SubTimeLeftNet(amount, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SubTimeLeftNet[] newArray(int size) {
            return new SubTimeLeftNet[size];
        }
    }
}
