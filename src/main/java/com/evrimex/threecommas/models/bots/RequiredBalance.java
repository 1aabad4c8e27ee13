/*
 * Pairs an amount with a currency code as an immutable value that can be sent through a Parcel;
 * both fields are required and are written as a serialized decimal followed by a string, which the
 * Creator reads back in that order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class RequiredBalance implements Parcelable {

    public final BigDecimal volume;
    public final String currency;

    public RequiredBalance(BigDecimal volume, String currency) {
        Intrinsics.checkNotNullParameter(volume, "volume");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.volume = volume;
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getVolume() {
        return this.volume;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("RequiredBalance(volume=");
        u.append(this.volume);
        u.append(", currency=");
        u.append(this.currency);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<RequiredBalance> {
        @Override
        public final RequiredBalance createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the decimal first and then the string, in the same order that writeToParcel
            // writes them.
            return new RequiredBalance((BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final RequiredBalance[] newArray(int i) {
            return new RequiredBalance[i];
        }
    }

    public static final Parcelable.Creator<RequiredBalance> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.volume);
        out.writeString(this.currency);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiredBalance)) {
            return false;
        }
        RequiredBalance requiredBalance = (RequiredBalance) obj;
        // volume uses BigDecimal.equals, so 100 and 100.0 in the same currency count as different
        // balances.
        return Intrinsics.areEqual(this.volume, requiredBalance.volume) && Intrinsics.areEqual(this.currency, requiredBalance.currency);
    }

    @Override
    public int hashCode() {
        // Computes volume hash * 31 + currency hash, so swapping the two fields' values would
        // generally give a different hash.
        return this.currency.hashCode() + (this.volume.hashCode() * 31);
    }

}
