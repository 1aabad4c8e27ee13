/*
 * Holds one grid bot's price settings as an immutable value that can be sent through an Android
 * Parcel: current and start prices, step, upper and lower bounds each paired with a GridStopLoss,
 * a trailing flag, a grid type and the price currency. The constructor rejects null for every
 * reference argument except start, so start is the only field that may be null. writeToParcel
 * writes the fields in a fixed order and Creator.createFromParcel reads them back in that same
 * order, with each stop-loss written inline in its own GridStopLoss format, so the two methods
 * must always change together. equals and hashCode cover all ten fields.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.enums.MeanType;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class GridPrices implements Parcelable {

    public final BigDecimal current;
    /**
     * Nullable: the constructor does not check it, equals compares it null-aware, and hashCode
     * counts a null start as 0.
     */
    public final BigDecimal start;

    public final BigDecimal step;

    public final BigDecimal upper;
    public final GridStopLoss upperStopLoss;
    public final BigDecimal lower;
    public final GridStopLoss lowerStopLoss;
    public final boolean trailingUpEnabled;
    public final MeanType gridType;
    public final String priceCurrency;

    /**
     * Each checkNotNullParameter call throws at once if its argument is null, so no half-checked
     * instance is ever built; start is left out of the checks on purpose of the code as written.
     */
    public GridPrices(BigDecimal current, BigDecimal start, BigDecimal step, BigDecimal upper, GridStopLoss upperStopLoss, BigDecimal lower, GridStopLoss lowerStopLoss, boolean trailingUpEnabled, MeanType gridType, String priceCurrency) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(upper, "upper");
        Intrinsics.checkNotNullParameter(upperStopLoss, "upperStopLoss");
        Intrinsics.checkNotNullParameter(lower, "lower");
        Intrinsics.checkNotNullParameter(lowerStopLoss, "lowerStopLoss");
        Intrinsics.checkNotNullParameter(gridType, "gridType");
        Intrinsics.checkNotNullParameter(priceCurrency, "priceCurrency");
        this.current = current;
        this.start = start;
        this.step = step;
        this.upper = upper;
        this.upperStopLoss = upperStopLoss;
        this.lower = lower;
        this.lowerStopLoss = lowerStopLoss;
        this.trailingUpEnabled = trailingUpEnabled;
        this.gridType = gridType;
        this.priceCurrency = priceCurrency;
    }

    public final BigDecimal getCurrent() {
        return this.current;
    }

    public final BigDecimal getLower() {
        return this.lower;
    }

    public final GridStopLoss getLowerStopLoss() {
        return this.lowerStopLoss;
    }

    public final String getPriceCurrency() {
        return this.priceCurrency;
    }

    public final BigDecimal getStart() {
        return this.start;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("GridPrices(current=");
        u.append(this.current);
        u.append(", start=");
        u.append(this.start);
        u.append(", step=");
        u.append(this.step);
        u.append(", upper=");
        u.append(this.upper);
        u.append(", upperStopLoss=");
        u.append(this.upperStopLoss);
        u.append(", lower=");
        u.append(this.lower);
        u.append(", lowerStopLoss=");
        u.append(this.lowerStopLoss);
        u.append(", trailingUpEnabled=");
        u.append(this.trailingUpEnabled);
        u.append(", gridType=");
        u.append(this.gridType);
        u.append(", priceCurrency=");
        u.append(this.priceCurrency);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<GridPrices> {
        @Override
        public final GridPrices createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so each read consumes the next value
            // in the order writeToParcel wrote it: four decimals, the upper stop-loss, one
            // decimal, the lower stop-loss, an int flag, then two strings. Any nonzero int becomes
            // true, and MeanType.valueOf throws if the stored name matches no constant.
            return new GridPrices((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), GridStopLoss.CREATOR.createFromParcel(parcel), (BigDecimal) parcel.readSerializable(), GridStopLoss.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, MeanType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final GridPrices[] newArray(int i) {
            return new GridPrices[i];
        }
    }

    public static final Parcelable.Creator<GridPrices> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // BigDecimal is written with Java serialization; start goes through the same call, so a
        // null start is written as null and readSerializable returns null for it.
        out.writeSerializable(this.current);
        out.writeSerializable(this.start);
        out.writeSerializable(this.step);
        out.writeSerializable(this.upper);
        this.upperStopLoss.writeToParcel(out, flags);
        out.writeSerializable(this.lower);
        this.lowerStopLoss.writeToParcel(out, flags);
        // The boolean travels as an int, 1 or 0, which createFromParcel turns back with a != 0
        // test.
        out.writeInt(this.trailingUpEnabled ? 1 : 0);
        // The enum is stored by its constant name, so renaming a MeanType constant makes parcels
        // written before the rename fail in valueOf.
        out.writeString(this.gridType.name());
        out.writeString(this.priceCurrency);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridPrices)) {
            return false;
        }
        GridPrices gridPrices = (GridPrices) obj;
        // BigDecimal.equals also compares scale, so prices 1.0 and 1.00 make two otherwise
        // identical GridPrices unequal.
        return Intrinsics.areEqual(this.current, gridPrices.current) && Intrinsics.areEqual(this.start, gridPrices.start) && Intrinsics.areEqual(this.step, gridPrices.step) && Intrinsics.areEqual(this.upper, gridPrices.upper) && Intrinsics.areEqual(this.upperStopLoss, gridPrices.upperStopLoss) && Intrinsics.areEqual(this.lower, gridPrices.lower) && Intrinsics.areEqual(this.lowerStopLoss, gridPrices.lowerStopLoss) && this.trailingUpEnabled == gridPrices.trailingUpEnabled && this.gridType == gridPrices.gridType && Intrinsics.areEqual(this.priceCurrency, gridPrices.priceCurrency);
    }

    public final BigDecimal getStep() {
        return this.step;
    }

    public final BigDecimal getUpper() {
        return this.upper;
    }

    public final GridStopLoss getUpperStopLoss() {
        return this.upperStopLoss;
    }

    @Override
    public int hashCode() {
        int hashCode = this.current.hashCode() * 31;
        BigDecimal bigDecimal = this.start;
        // Each step multiplies the running value by 31 before adding the next field's hash, and
        // int overflow simply wraps around.
        int hashCode2 = ((((((hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31 + this.step.hashCode()) * 31 + this.upper.hashCode()) * 31 + this.upperStopLoss.hashCode()) * 31 + this.lower.hashCode()) * 31 + this.lowerStopLoss.hashCode()) * 31;
        // With all other fields the same, a true trailingUpEnabled adds 1 before two more
        // multiplications by 31, so it shifts the result by 961 compared with false.
        return ((hashCode2 + (this.trailingUpEnabled ? 1 : 0)) * 31 + this.gridType.hashCode()) * 31 + this.priceCurrency.hashCode();
    }

}
