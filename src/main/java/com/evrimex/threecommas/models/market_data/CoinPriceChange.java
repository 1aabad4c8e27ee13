/*
 * Bundles four ValuePercent readings, labelled day, week, month and year, into one Parcelable
 * value with getters. Each reading is written with writeParcelable and read back with
 * readParcelable using this class's class loader, in the order day, week, month, year. equals and
 * hashCode rely on ValuePercent's own equals and hashCode for the four fields.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.ValuePercent;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinPriceChange implements Parcelable {

    public static final Creator<CoinPriceChange> CREATOR = new CoinPriceChangeParcelCreator();

    public final ValuePercent day;

    public final ValuePercent week;

    public final ValuePercent month;

    public final ValuePercent year;

    /**
     * All four periods are required; a null for any of them is rejected here, including one
     * produced while unparceling.
     */
    public CoinPriceChange(ValuePercent day, ValuePercent week, ValuePercent month, ValuePercent year) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.day = day;
        this.week = week;
        this.month = month;
        this.year = year;
    }

    public final ValuePercent getDay() {
        return this.day;
    }

    public final ValuePercent getMonth() {
        return this.month;
    }

    public final ValuePercent getWeek() {
        return this.week;
    }

    public final ValuePercent getYear() {
        return this.year;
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
        if (!(obj instanceof CoinPriceChange)) {
            return false;
        }
        CoinPriceChange other = (CoinPriceChange) obj;
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.week, other.week)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, other.year)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hc = this.day.hashCode();
        hc = (hc * 31) + this.week.hashCode();
        hc = (hc * 31) + this.month.hashCode();

        return (hc * 31) + this.year.hashCode();
    }

    @Override
    public String toString() {
        return "CoinPriceChange(day=" + this.day + ", week=" + this.week + ", month=" + this.month + ", year=" + this.year + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable records the object's class name before its data. That lets
        // readParcelable find the matching creator when the parcel is read.
        out.writeParcelable(this.day, flags);
        out.writeParcelable(this.week, flags);
        out.writeParcelable(this.month, flags);
        out.writeParcelable(this.year, flags);
    }

    public static final class CoinPriceChangeParcelCreator implements Creator<CoinPriceChange> {

        @Override
        public final CoinPriceChange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The class loader of CoinPriceChange is passed so that ValuePercent's class can be
            // resolved. The four reads run left to right, matching the write order. A null result
            // from any read fails the constructor's null check.
            return new CoinPriceChange(parcel.readParcelable(CoinPriceChange.class.getClassLoader()),
                    parcel.readParcelable(CoinPriceChange.class.getClassLoader()),
                    parcel.readParcelable(CoinPriceChange.class.getClassLoader()),
                    parcel.readParcelable(CoinPriceChange.class.getClassLoader()));
        }

        @Override
        public final CoinPriceChange[] newArray(int size) {
            return new CoinPriceChange[size];
        }
    }
}
