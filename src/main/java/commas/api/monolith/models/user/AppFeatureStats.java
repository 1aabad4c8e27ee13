/*
 * Groups an ActiveTotalCount with a UserProfit as one value. Its Parcel form is the count's bytes
 * followed by the profit's bytes, with no presence flags, because both parts are required. The
 * creator hands each part to that part's own CREATOR, in the same order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppFeatureStats implements Parcelable {

    public static final Parcelable.Creator<AppFeatureStats> CREATOR = new AppFeatureStatsCreator();
    public final ActiveTotalCount count;
    public final UserProfit profit;

    public AppFeatureStats(ActiveTotalCount count, UserProfit profit) {
        // Both parts are mandatory, which is why hashCode and writeToParcel use them without null
        // checks.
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
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppFeatureStats)) {
            return false;
        }
        AppFeatureStats appFeatureStats = (AppFeatureStats) other;
        if (!Intrinsics.areEqual(this.count, appFeatureStats.count)) {
            return false;
        }
        return Intrinsics.areEqual(this.profit, appFeatureStats.profit);
    }

    @Override
    public int hashCode() {
        // This combines the two parts' own hashes, so equality and hashing here depend on how
        // ActiveTotalCount and UserProfit define theirs.
        return (this.count.hashCode() * 31) + this.profit.hashCode();
    }

    @Override
    public String toString() {
        return "AppFeatureStats(count=" + this.count + ", profit=" + this.profit + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.count.writeToParcel(out, flags);
        this.profit.writeToParcel(out, flags);
    }

    public static final class AppFeatureStatsCreator implements Parcelable.Creator<AppFeatureStats> {
        @Override
        public final AppFeatureStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the count is read before the profit,
            // matching the write order.
            return new AppFeatureStats(ActiveTotalCount.CREATOR.createFromParcel(parcel), UserProfit.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final AppFeatureStats[] newArray(int size) {
            return new AppFeatureStats[size];
        }
    }
}
