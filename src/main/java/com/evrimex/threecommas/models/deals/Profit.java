/*
 * Holds a profit figure as an absolute value and a percent, both as optional BigDecimals. With no
 * null checks, equals, hashCode and the parcel code all accept either field being null. The
 * Creator reads the two fields back in the order writeToParcel wrote them.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Profit implements Parcelable {
    public static final Parcelable.Creator<Profit> CREATOR = new Creator();
    public final BigDecimal value;
    public final BigDecimal percent;

    public Profit(BigDecimal value, BigDecimal percent) {
        // Both arguments may be null, and there is no other validation.
        this.value = value;
        this.percent = percent;
    }

    public final BigDecimal getPercent() {
        return this.percent;
    }

    public final BigDecimal getValue() {
        return this.value;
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
        if (!(other instanceof Profit)) {
            return false;
        }
        Profit profit = (Profit) other;
        // areEqual treats two nulls as equal, so two profits with both fields null compare equal.
        if (!Intrinsics.areEqual(this.value, profit.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.percent, profit.percent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BigDecimal value = this.value;
        int percentHash = 0;
        // A null field adds 0. Example: with a null value and a percent that hashes to p, the
        // result is 0 * 31 + p, which is p.
        int hashCode = (value == null ? 0 : value.hashCode()) * 31;
        BigDecimal percent = this.percent;
        if (percent != null) {
            percentHash = percent.hashCode();
        }
        return hashCode + percentHash;
    }

    @Override
    public String toString() {
        return "Profit(value=" + this.value + ", percent=" + this.percent + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeSerializable writes a null marker for a missing field, and readSerializable turns
        // it back into null.
        out.writeSerializable(this.value);
        out.writeSerializable(this.percent);
    }

    public static final class Creator implements Parcelable.Creator<Profit> {
        @Override
        public final Profit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Profit((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Profit[] newArray(int size) {
            return new Profit[size];
        }
    }
}
