/*
 * An immutable, parcelable special price made of an exact BigDecimal amount, a ready-to-show
 * string and a java.time Period. The constructor rejects null for all three fields, so hashCode
 * can skip null checks. In the parcel, the amount and the period go through Java serialization
 * with the string between them, and the creator reads them back in that order.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.Period;

@StabilityInferred(parameters = 0)
public final class SpecialPrice implements Parcelable {
    public static final Parcelable.Creator<SpecialPrice> CREATOR = new SpecialPriceCreator();
    public final String formattedValue;
    public final Period period;
    public final BigDecimal value;

    public SpecialPrice(BigDecimal value, String formattedValue, Period period) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        Intrinsics.checkNotNullParameter(period, "period");
        this.value = value;
        this.formattedValue = formattedValue;
        this.period = period;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFormattedValue() {
        return this.formattedValue;
    }

    public final Period getPeriod() {
        return this.period;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialPrice)) {
            return false;
        }
        SpecialPrice specialPrice = (SpecialPrice) obj;
        // BigDecimal.equals also compares scale, so prices of 10.0 and 10.00 are not equal even
        // when the other fields match.
        if (!Intrinsics.areEqual(this.value, specialPrice.value) || !Intrinsics.areEqual(this.formattedValue, specialPrice.formattedValue) || !Intrinsics.areEqual(this.period, specialPrice.period)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are never null after construction, so they are used directly. The factor 31
        // combines value, then formattedValue, then period.
        return (((this.value.hashCode() * 31) + this.formattedValue.hashCode()) * 31) + this.period.hashCode();
    }

    @Override
    public String toString() {
        return "SpecialPrice(value=" + this.value + ", formattedValue=" + this.formattedValue + ", period=" + this.period + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order value, formattedValue, period must match the read order in
        // SpecialPriceCreator.
        parcel.writeSerializable(this.value);
        parcel.writeString(this.formattedValue);
        parcel.writeSerializable(this.period);
    }

    public static final class SpecialPriceCreator implements Parcelable.Creator<SpecialPrice> {
        @Override
        public final SpecialPrice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which matches the write order. A null from
            // the parcel fails the constructor's null check with an exception.
            return new SpecialPrice((BigDecimal) parcel.readSerializable(), parcel.readString(),
                    (Period) parcel.readSerializable());
        }

        @Override
        public final SpecialPrice[] newArray(int i) {
            return new SpecialPrice[i];
        }
    }
}
