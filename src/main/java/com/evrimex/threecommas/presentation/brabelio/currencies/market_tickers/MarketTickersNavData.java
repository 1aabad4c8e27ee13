/*
 * Carries the coin code and coin name that the market tickers screen is opened with, as navigation
 * data Android can parcel. writeToParcel writes the two strings in a fixed order, and
 * NavDataCreator reads them back in that same order into a new instance. Equality, hashing and
 * toString all depend on both fields.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.market_tickers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MarketTickersNavData implements NavigationData {

    public final String coinCode;
    public final String coinName;
    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it has to stay
     * public and static.
     */
    public static final Parcelable.Creator<MarketTickersNavData> CREATOR = new NavDataCreator();

    public MarketTickersNavData(
            String coinCode,
            String coinName
    ) {
        super();
        // Both values are required, and a null one throws naming the parameter.
        Intrinsics.checkNotNullParameter(coinCode, "coinCode");
        Intrinsics.checkNotNullParameter(coinName, "coinName");
        this.coinCode = coinCode;
        this.coinName = coinName;
    }

    public final String getCoinCode() {
        return this.coinCode;
    }

    public final String getCoinName() {
        return this.coinName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MarketTickersNavData)) {
            return false;
        } else {
            MarketTickersNavData other = (MarketTickersNavData) o;
            if (!Intrinsics.areEqual(this.coinCode, other.coinCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.coinName, other.coinName);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.coinCode.hashCode();
        // For example, a coinCode hash of 2 and a coinName hash of 5 give 2 * 31 + 5 = 67.
        return result * 31 + this.coinName.hashCode();
    }

    @Override
    public String toString() {
        return "MarketTickersNavData(coinCode=" + this.coinCode + ", coinName=" + this.coinName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order has to match the two readString calls in createFromParcel: coinCode first,
        // then coinName.
        out.writeString(this.coinCode);
        out.writeString(this.coinName);
    }

    public static final class NavDataCreator implements Parcelable.Creator<MarketTickersNavData> {

        @Override
        public final MarketTickersNavData createFromParcel(
                Parcel parcel
        ) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes coinCode. A
            // null read from the parcel fails the constructor's null check.
            return new MarketTickersNavData(parcel.readString(), parcel.readString());
        }

        @Override
        public final MarketTickersNavData[] newArray(int size) {
            // Returns an unfilled array of the requested size, as Parcelable array support
            // requires.
            return new MarketTickersNavData[size];
        }
    }

}
