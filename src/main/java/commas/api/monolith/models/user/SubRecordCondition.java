/*
 * Value class holding refundable and cancellable flags plus an optional status URL string, with
 * value equality and Parcel support. It is written inline inside a SubRecord parcel, so its read
 * order must mirror its write order exactly.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SubRecordCondition implements Parcelable {

    /**
     * Also used directly by SubRecord's creator, which calls createFromParcel on this instance in
     * the middle of the stream.
     */
    public static final Parcelable.Creator<SubRecordCondition> CREATOR = new ParcelCreator();

    public final boolean refundable;

    public final boolean cancellable;

    public final String statusUrl;

    /**
     * No argument is checked here; statusUrl may be null, and hashCode and the Parcel methods
     * allow for that.
     */
    public SubRecordCondition(boolean refundable, boolean cancellable, String statusUrl) {
        this.refundable = refundable;
        this.cancellable = cancellable;
        this.statusUrl = statusUrl;
    }

    public final boolean getCancellable() {
        return this.cancellable;
    }

    public final String getStatusUrl() {
        return this.statusUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubRecordCondition)) {
            return false;
        }
        SubRecordCondition obj = (SubRecordCondition) other;
        if (this.refundable != obj.refundable) {
            return false;
        }
        if (this.cancellable != obj.cancellable) {
            return false;
        }
        return Intrinsics.areEqual(this.statusUrl, obj.statusUrl);
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1 or 0. For example, refundable true, cancellable false and a null
        // statusUrl give (1*31 + 0)*31 + 0 = 961.
        int result = this.refundable ? 1 : 0;
        int i = result * 31;
        result = this.cancellable ? 1 : 0;
        return ((i + result) * 31) + (this.statusUrl == null ? 0 : this.statusUrl.hashCode());
    }

    @Override
    public String toString() {
        return "SubRecordCondition(refundable=" + this.refundable + ", cancellable=" + this.cancellable + ", statusUrl=" + this.statusUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans are stored as the ints 1 or 0 and restored by testing != 0, so any nonzero int
        // reads as true.
        out.writeInt(this.refundable ? 1 : 0);
        out.writeInt(this.cancellable ? 1 : 0);
        out.writeString(this.statusUrl);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SubRecordCondition> {
        @Override
        public final SubRecordCondition createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads refundable, then cancellable, then the URL, matching the write order; Java
            // evaluates the arguments left to right.
            return new SubRecordCondition(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final SubRecordCondition[] newArray(int size) {
            return new SubRecordCondition[size];
        }
    }
}
