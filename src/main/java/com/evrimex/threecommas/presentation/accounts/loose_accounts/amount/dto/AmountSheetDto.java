/*
 * Carries the arguments for opening the amount sheet: the starting quantity and the key under
 * which the chosen result is handed back. It travels as NavigationData. It flattens itself into a
 * Parcel by writing the quantity's fields inline and then the key string, and the nested Creator
 * reads them back in that same order.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.QuantityDto;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AmountSheetDto implements NavigationData {

    public static final Parcelable.Creator<AmountSheetDto> CREATOR = new Creator();

    public final QuantityDto quantityDto;
    public final String returnResultKey;

    public AmountSheetDto(QuantityDto quantityDto, String returnResultKey) {
        Intrinsics.checkNotNullParameter(quantityDto, "quantityDto");
        Intrinsics.checkNotNullParameter(returnResultKey, "returnResultKey");
        this.quantityDto = quantityDto;
        this.returnResultKey = returnResultKey;
    }

    public final QuantityDto getQuantityDto() {
        return this.quantityDto;
    }

    public final String getReturnResultKey() {
        return this.returnResultKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The quantity is written without a type header, so createFromParcel must read it with
        // QuantityDto.CREATOR before the key; swapping the two writes would misread every field.
        this.quantityDto.writeToParcel(out, flags);
        out.writeString(this.returnResultKey);
    }

    @Override
    public int hashCode() {
        // Hash is 31 * quantity hash + key hash, covering the same two fields equals compares.
        return this.quantityDto.hashCode() * 31 + this.returnResultKey.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountSheetDto)) {
            return false;
        }
        AmountSheetDto amountSheetDto = (AmountSheetDto) other;
        if (!Intrinsics.areEqual(this.quantityDto, amountSheetDto.quantityDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.returnResultKey, amountSheetDto.returnResultKey);
    }

    @Override
    public String toString() {
        return "AmountSheetDto(quantityDto=" + this.quantityDto + ", returnResultKey=" + this.returnResultKey + ")";
    }

    public static final class Creator implements Parcelable.Creator<AmountSheetDto> {

        @Override
        public final AmountSheetDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order matters here: the quantity's two fields come first, then the key; a
            // null key read back fails the constructor's non-null check.
            return new AmountSheetDto(QuantityDto.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final AmountSheetDto[] newArray(int size) {
            return new AmountSheetDto[size];
        }
    }
}
