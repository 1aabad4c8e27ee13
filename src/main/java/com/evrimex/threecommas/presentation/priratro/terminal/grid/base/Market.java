/*
 * Holds a market's code and optional logo URL as an immutable value that Android can pass through
 * a Parcel. The nested creator rebuilds an instance by reading the two strings in the same order
 * that writeToParcel writes them. equals, hashCode and toString all cover both fields.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class Market implements Parcelable {
    /**
     * The Parcelable machinery looks this up when unparcelling, so it must stay a public static
     * field named CREATOR.
     */
    public static final Parcelable.Creator<Market> CREATOR = new MarketCreator();
    public final String code;
    public final String logoUrl;

    public static final class MarketCreator implements Parcelable.Creator<Market> {
        @Override
        public final Market createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads code first, then logoUrl, matching writeToParcel; a null code read from the
            // parcel is rejected by the constructor's not-null check.
            return new Market(in.readString(), in.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Market[] newArray(int size) {
            return new Market[size];
        }
    }

    public Market(String code, String logoUrl) {
        // code must be non-null while logoUrl may be null, which is why hashCode guards only
        // logoUrl against null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.logoUrl = logoUrl;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Market)) {
            return false;
        }
        Market market = (Market) other;
        if (!Intrinsics.areEqual(this.code, market.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, market.logoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null logoUrl the result is code.hashCode() * 31 + 0.
        int code = this.code.hashCode() * 31;
        String str = this.logoUrl;
        return code + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "Market(code=" + this.code + ", logoUrl=" + this.logoUrl + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.code);
        dest.writeString(this.logoUrl);
    }
}
