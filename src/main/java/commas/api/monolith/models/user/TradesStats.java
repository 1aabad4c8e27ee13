/*
 * Value class pairing a non-null count with a non-null profit, with value equality and Parcel
 * support. It parcels by letting each part write itself in turn, then reads the parts back with
 * each one's CREATOR in the same order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TradesStats implements Parcelable {

    public static final Parcelable.Creator<TradesStats> CREATOR = new ParcelCreator();

    public final ActiveTotalCount count;

    public final UserProfit profit;

    public TradesStats(ActiveTotalCount count, UserProfit profit) {
        // Both parts are required, because hashCode and writeToParcel dereference them without
        // null checks.
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(profit, "profit");
        this.count = count;
        this.profit = profit;
    }

    public final ActiveTotalCount getCount() {
        return this.count;
    }

    public final UserProfit getProfit() {
        return this.profit;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradesStats)) {
            return false;
        }
        TradesStats obj = (TradesStats) other;
        if (!Intrinsics.areEqual(this.count, obj.count)) {
            return false;
        }
        return Intrinsics.areEqual(this.profit, obj.profit);
    }

    @Override
    public int hashCode() {
        // For example, a count hash of 5 and a profit hash of 7 give 5*31 + 7 = 162.
        return (this.count.hashCode() * 31) + this.profit.hashCode();
    }

    @Override
    public String toString() {
        return "TradesStats(count=" + this.count + ", profit=" + this.profit + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No presence flags or length markers are written, so the reader relies on each part
        // consuming exactly what it wrote. count must come before profit.
        this.count.writeToParcel(out, flags);
        this.profit.writeToParcel(out, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<TradesStats> {
        @Override
        public final TradesStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order matters here: count is read first because it was written first.
            return new TradesStats(ActiveTotalCount.CREATOR.createFromParcel(parcel), UserProfit.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final TradesStats[] newArray(int size) {
            return new TradesStats[size];
        }
    }
}
