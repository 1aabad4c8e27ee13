/*
 * Immutable value holding a coin's code, display name, optional logo and balance, which can travel
 * between Android components as a Parcel. writeToParcel and SwapCoinModelCreator.createFromParcel
 * must read and write the fields in the same order: code, name, a 0/1 presence flag followed by
 * the logo when present, then the balance as a Serializable. equals, hashCode and toString cover
 * all four fields, so two instances compare equal only when every field matches.
 */
package com.evrimex.threecommas.models.swap;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SwapCoinModel implements Parcelable {
    /**
     * Android looks up this static field by name when rebuilding the object from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SwapCoinModel> CREATOR = new SwapCoinModelCreator();
    public final BigDecimal balance;
    public final String code;
    public final Logo.LogoUrl icon;
    public final String name;

    public static final class SwapCoinModelCreator implements Parcelable.Creator<SwapCoinModel> {
        @Override // android.os.Parcelable.Creator
        public final SwapCoinModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which keeps the reads in write order; a 0
            // flag means no logo was written, so nothing is read for it.
            return new SwapCoinModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Logo.LogoUrl.CREATOR.createFromParcel(parcel), (BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final SwapCoinModel[] newArray(int size) {
            return new SwapCoinModel[size];
        }
    }

    /**
     * Only logoUrl may be null; a null code, name or balance fails at once with an exception
     * naming the parameter.
     */
    public SwapCoinModel(String code, String name, Logo.LogoUrl logoUrl, BigDecimal balance) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.code = code;
        this.name = name;
        this.icon = logoUrl;
        this.balance = balance;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getCode() {
        return this.code;
    }

    public final Logo.LogoUrl getIcon() {
        return this.icon;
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
        if (!(obj instanceof SwapCoinModel)) {
            return false;
        }
        SwapCoinModel swapCoinModel = (SwapCoinModel) obj;
        // BigDecimal equality includes scale, so balances of 1.0 and 1.00 make two otherwise
        // identical models unequal.
        if (!Intrinsics.areEqual(this.code, swapCoinModel.code) || !Intrinsics.areEqual(this.name, swapCoinModel.name) || !Intrinsics.areEqual(this.icon, swapCoinModel.icon) || !Intrinsics.areEqual(this.balance, swapCoinModel.balance)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int result = ((this.code.hashCode() * 31) + this.name.hashCode()) * 31;
        Logo.LogoUrl logoUrl = this.icon;
        // A missing icon counts as 0 in the 31-based combination, so hashCode never throws on it.
        return ((result + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31) + this.balance.hashCode();
    }

    @Override
    public String toString() {
        return "SwapCoinModel(code=" + this.code + ", name=" + this.name + ", icon=" + this.icon + ", balance=" + this.balance + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
        Logo.LogoUrl logoUrl = this.icon;
        if (logoUrl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            logoUrl.writeToParcel(out, flags);
        }
        out.writeSerializable(this.balance);
    }
}
