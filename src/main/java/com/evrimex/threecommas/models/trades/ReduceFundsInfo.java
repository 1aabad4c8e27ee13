/*
 * Wraps a single non-null BigDecimal amount, named as funds available for reducing, so it can be
 * passed between Android components as a Parcel and compared by value.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class ReduceFundsInfo implements Parcelable {
    public static final Parcelable.Creator<ReduceFundsInfo> CREATOR = new ReduceFundsInfoCreator();
    public final BigDecimal availableFundsForReduce;

    public static final class ReduceFundsInfoCreator implements Parcelable.Creator<ReduceFundsInfo> {
        @Override // android.os.Parcelable.Creator
        public final ReduceFundsInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The amount is the only field written, so it is the only value read; a null read
            // fails the constructor's check.
            return new ReduceFundsInfo((BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final ReduceFundsInfo[] newArray(int size) {
            return new ReduceFundsInfo[size];
        }
    }

    public ReduceFundsInfo(BigDecimal availableFundsForReduce) {
        // Rejects null immediately with an exception naming the parameter, which lets hashCode use
        // the field without a null test.
        Intrinsics.checkNotNullParameter(availableFundsForReduce, "availableFundsForReduce");
        this.availableFundsForReduce = availableFundsForReduce;
    }

    public final BigDecimal getAvailableFundsForReduce() {
        return this.availableFundsForReduce;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReduceFundsInfo)) {
            return false;
        }
        // Compares with BigDecimal.equals, which also compares scale: 5.0 and 5.00 are not equal
        // here, and their hashCode values differ as well.
        if (!Intrinsics.areEqual(this.availableFundsForReduce, ((ReduceFundsInfo) obj).availableFundsForReduce)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.availableFundsForReduce.hashCode();
    }

    @Override
    public String toString() {
        return "ReduceFundsInfo(availableFundsForReduce=" + this.availableFundsForReduce + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stored through Java serialization rather than as a string, which keeps precision and
        // scale intact across the Parcel.
        out.writeSerializable(this.availableFundsForReduce);
    }
}
