/*
 * Pairs a currency code with a BigDecimal amount for passing between screens and through Parcels.
 * getCurrencyCode and getQuantityValue return the same fields as getCode and getQuantity. The
 * amount is parcelled through Java serialization, and the Creator reads the string first and the
 * number second.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class QuantityDto implements Parcelable, NavigationData {

    public static final Parcelable.Creator<QuantityDto> CREATOR = new Creator();

    public final String code;
    public final BigDecimal quantity;

    public QuantityDto(String code, BigDecimal quantity) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.code = code;
        this.quantity = quantity;
    }

    public final String getCode() {
        return this.code;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    public final String getCurrencyCode() {
        return this.code;
    }

    public final BigDecimal getQuantityValue() {
        return this.quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        // Serialization keeps the exact unscaled value and scale, so 2.50 comes back as 2.50
        // rather than 2.5, and equals stays true across a round trip.
        out.writeSerializable(this.quantity);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode() * 31 + this.quantity.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuantityDto)) {
            return false;
        }
        QuantityDto quantityDto = (QuantityDto) other;
        if (!Intrinsics.areEqual(this.code, quantityDto.code)) {
            return false;
        }
        // Both fields use BigDecimal's scale-aware equals, so the same code with 1.0 and with 1
        // gives unequal objects and usually different hashes.
        return Intrinsics.areEqual(this.quantity, quantityDto.quantity);
    }

    @Override
    public String toString() {
        return "QuantityDto(code=" + this.code + ", quantity=" + this.quantity + ")";
    }

    public static final class Creator implements Parcelable.Creator<QuantityDto> {

        @Override
        public final QuantityDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast relies on the serialized object being the BigDecimal that writeToParcel
            // wrote; a null code or quantity read back fails the constructor's non-null checks.
            return new QuantityDto(parcel.readString(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final QuantityDto[] newArray(int size) {
            return new QuantityDto[size];
        }
    }
}
