/*
 * Pairs a required daily profit figure with a required total profit figure and gives the pair
 * value equality and Parcelable support. Parcelling delegates to each part's own writeToParcel,
 * and the creator rebuilds the parts through each part's CREATOR in the same order, so the two
 * halves sit back to back with no marker between them.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import commas.api.monolith.models.PrimaryCoinAndBtcProfit;
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfit implements Parcelable {

    public static final Creator<UserProfit> CREATOR = new UserProfitCreator();

    public final PrimaryCoinAndBtcProfitWithPercent day;
    public final PrimaryCoinAndBtcProfit total;

    public UserProfit(PrimaryCoinAndBtcProfitWithPercent day, PrimaryCoinAndBtcProfit total) {
        // A null part throws here, which also lets hashCode call hashCode on both parts without
        // null checks.
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(total, "total");
        this.day = day;
        this.total = total;
    }

    public final PrimaryCoinAndBtcProfitWithPercent getDay() {
        return day;
    }

    public final PrimaryCoinAndBtcProfit getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfit)) return false;
        UserProfit other = (UserProfit) o;
        if (!Intrinsics.areEqual(day, other.day)) return false;
        if (!Intrinsics.areEqual(total, other.total)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = day.hashCode();
        // The day hash is multiplied by 31 before the total hash is added, so field order matters
        // to the result.
        result = 31 * result + total.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserProfit(day=" + day + ", total=" + total + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Day must be written before total, matching the creator's read order. Reversing either
        // side would feed one part's data to the other part's reader.
        day.writeToParcel(out, flags);
        total.writeToParcel(out, flags);
    }

    public static final class UserProfitCreator implements Creator<UserProfit> {

        @Override
        public UserProfit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserProfit(
                PrimaryCoinAndBtcProfitWithPercent.CREATOR.createFromParcel(parcel),
                PrimaryCoinAndBtcProfit.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public UserProfit[] newArray(int size) {
            return new UserProfit[size];
        }
    }
}
