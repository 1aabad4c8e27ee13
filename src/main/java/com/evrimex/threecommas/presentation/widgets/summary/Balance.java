/*
 * Holds one balance figure for the summary widgets: an amount, its change and its percent change,
 * each of which may be null, plus a required currency name they are quoted in. Instances are
 * immutable values compared field by field. They travel as Parcels: writeToParcel writes the
 * fields in one fixed order and CREATOR rebuilds them in that same order.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class Balance implements Parcelable {

    /**
     * Parcel readers look up this field to rebuild instances; it reads the four values in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.Balance> CREATOR = new BalanceCreator();

    /**
     * Required: the constructor rejects null, so a parcel that yields a null string here fails
     * when it is read back.
     */
    public final String vsCurrency;
    /**
     * May be null, like change and changePercent; writeSerializable and readSerializable carry a
     * null through the parcel as null.
     */
    public final BigDecimal amount;

    public final BigDecimal change;

    public final BigDecimal changePercent;

    public Balance(BigDecimal amount, BigDecimal change, BigDecimal changePercent, String vsCurrency) {
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        this.amount = amount;
        this.change = change;
        this.changePercent = changePercent;
        this.vsCurrency = vsCurrency;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getChange() {
        return this.change;
    }

    public final BigDecimal getChangePercent() {
        return this.changePercent;
    }

    public final String getVsCurrency() {
        return this.vsCurrency;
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
        if (!(other instanceof com.evrimex.threecommas.presentation.widgets.summary.Balance)) {
            return false;
        }
        com.evrimex.threecommas.presentation.widgets.summary.Balance balance = (com.evrimex.threecommas.presentation.widgets.summary.Balance) other;
        // areEqual handles nulls and then uses BigDecimal.equals, which also compares scale, so
        // amounts of 1.0 and 1.00 make two Balances unequal.
        if (!Intrinsics.areEqual(this.amount, balance.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.change, balance.change)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changePercent, balance.changePercent)) {
            return false;
        }
        return Intrinsics.areEqual(this.vsCurrency, balance.vsCurrency);
    }

    @Override
    public int hashCode() {
        BigDecimal amount = this.amount;
        // Null counts as 0 in the 31-multiplier chain; with all three amounts null the result is
        // just vsCurrency.hashCode(), since ((0*31+0)*31+0)*31 is 0.
        int hash = (amount == null ? 0 : amount.hashCode()) * 31;
        BigDecimal change = this.change;
        int hashWithChange = (hash + (change == null ? 0 : change.hashCode())) * 31;
        BigDecimal changePercent = this.changePercent;
        return ((hashWithChange + (changePercent != null ? changePercent.hashCode() : 0)) * 31) + this.vsCurrency.hashCode();
    }

    @Override
    public String toString() {
        return "Balance(amount=" + this.amount + ", change=" + this.change + ", changePercent=" + this.changePercent + ", vsCurrency=" + this.vsCurrency + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in constructor order, not field declaration order; createFromParcel reads the
        // same four values in the same sequence, so any change here must be matched there.
        out.writeSerializable(this.amount);
        out.writeSerializable(this.change);
        out.writeSerializable(this.changePercent);
        out.writeString(this.vsCurrency);
    }

    public static final class BalanceCreator implements Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.Balance> {
        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.Balance createFromParcel(Parcel parcelIn) {
            Intrinsics.checkNotNullParameter(parcelIn, "parcel");
            // Java evaluates arguments left to right, so the three readSerializable calls fill
            // amount, change and changePercent in the order they were written.
            return new com.evrimex.threecommas.presentation.widgets.summary.Balance((BigDecimal) parcelIn.readSerializable(), (BigDecimal) parcelIn.readSerializable(), (BigDecimal) parcelIn.readSerializable(), parcelIn.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.Balance[] newArray(int size) {
            return new com.evrimex.threecommas.presentation.widgets.summary.Balance[size];
        }
    }
}
