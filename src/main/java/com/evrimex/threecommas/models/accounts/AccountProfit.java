/*
 * Bundles three profit figures, a day and a month value with percent and a total without one, into
 * a Parcelable value. Each part is itself written with writeParcelable, which stores the part's
 * class name before its data. AccountProfitCreator reads the three back in the same day, month,
 * total order, using AccountProfit's class loader to resolve those names. All three are required
 * non-null in the constructor, so equals and hashCode need no null branches.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.PrimaryCoinAndBtcProfit;
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountProfit implements Parcelable {

    public static final Parcelable.Creator<AccountProfit> CREATOR = new AccountProfitCreator();

    public final PrimaryCoinAndBtcProfitWithPercent day;

    public final PrimaryCoinAndBtcProfitWithPercent month;

    public final PrimaryCoinAndBtcProfit total;

    /**
     * Rejects a null part, including a null that comes back from readParcelable during
     * unparceling.
     */
    public AccountProfit(PrimaryCoinAndBtcProfitWithPercent day, PrimaryCoinAndBtcProfitWithPercent month, PrimaryCoinAndBtcProfit total) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(total, "total");
        this.day=day;
        this.month=month;
        this.total=total;
    }

    public final PrimaryCoinAndBtcProfitWithPercent getDay() {
        return this.day;
    }

    public final PrimaryCoinAndBtcProfitWithPercent getMonth() {
        return this.month;
    }

    public final PrimaryCoinAndBtcProfit getTotal() {
        return this.total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountProfit)) {
            return false;
        }
        AccountProfit accountProfit = (AccountProfit) obj;
        // Intrinsics.areEqual delegates to the parts' own equals, so equality here is only as deep
        // as those types define it.
        if (!Intrinsics.areEqual(this.day, accountProfit.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, accountProfit.month)) {
            return false;
        }
        return Intrinsics.areEqual(this.total, accountProfit.total);
    }

    @Override
    public int hashCode() {
        // Expands to 961*day + 31*month + total. For part hashes 1, 2 and 3 that is 961 + 62 + 3 =
        // 1026.
        return (((this.day.hashCode() * 31) + this.month.hashCode()) * 31) + this.total.hashCode();
    }

    @Override
    public String toString() {
        return "AccountProfit(day=" + this.day + ", month=" + this.month + ", total=" + this.total + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Order matters because createFromParcel reads by position. Swapping day and month here
        // without swapping them there would exchange the two values without any error.
        parcel.writeParcelable(this.day, i);
        parcel.writeParcelable(this.month, i);
        parcel.writeParcelable(this.total, i);
    }

    public static final class AccountProfitCreator implements Parcelable.Creator<AccountProfit> {
        @Override
        public final AccountProfit createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the reads happen in day, month, total order.
            // Each cast throws ClassCastException if that position holds another type.
            return new AccountProfit((PrimaryCoinAndBtcProfitWithPercent) parcel.readParcelable(AccountProfit.class.getClassLoader()), (PrimaryCoinAndBtcProfitWithPercent) parcel.readParcelable(AccountProfit.class.getClassLoader()), (PrimaryCoinAndBtcProfit) parcel.readParcelable(AccountProfit.class.getClassLoader()));
        }

        @Override
        public final AccountProfit[] newArray(int i) {
            return new AccountProfit[i];
        }
    }
}
