/*
 * Immutable pair of counts, active and total, with value equality and a Parcel form of two ints
 * written and read in that order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTotalCount implements Parcelable {

    public static final Parcelable.Creator<ActiveTotalCount> CREATOR = new ActiveTotalCountCreator();
    public final int active;
    public final int total;

    /**
     * There is no range check: negative values, or an active count above total, are stored as
     * given.
     */
    public ActiveTotalCount(int active, int total) {
        this.active = active;
        this.total = total;
    }

    public final int getActive() {
        return this.active;
    }

    public final int getTotal() {
        return this.total;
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
        if (!(other instanceof ActiveTotalCount)) {
            return false;
        }
        ActiveTotalCount activeTotalCount = (ActiveTotalCount) other;
        if (this.active != activeTotalCount.active) {
            return false;
        }
        return this.total == activeTotalCount.total;
    }

    @Override
    public int hashCode() {
        // Example: active=2 and total=5 give 2*31+5 = 67. Field order matters, so active=5 and
        // total=2 hash to 157.
        return ((0 + this.active) * 31) + this.total;
    }

    @Override
    public String toString() {
        return "ActiveTotalCount(active=" + this.active + ", total=" + this.total + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads active first and then total; swapping the order on either side would
        // silently swap the two counts.
        out.writeInt(this.active);
        out.writeInt(this.total);
    }

    public static final class ActiveTotalCountCreator implements Parcelable.Creator<ActiveTotalCount> {
        @Override
        public final ActiveTotalCount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ActiveTotalCount(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final ActiveTotalCount[] newArray(int size) {
            return new ActiveTotalCount[size];
        }
    }
}
