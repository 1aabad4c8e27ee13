/*
 * Carries the ticker and the comparison currency to the actions selector screen as Parcelable
 * navigation data. writeToParcel writes the ticker's fields and then the currency string.
 * NavDataCreator reads them back in the same order, so the two must change together. Both fields
 * are required non-null, and two instances are equal when both fields are equal.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.market_data.Ticker;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TickerActionsSelectorNavData implements NavigationData {

    public final Ticker ticker;
    public final String vsCurrency;

    /**
     * Android reads a Parcelable back through this static CREATOR field, so it has to keep its
     * name and type.
     */
    public static final Parcelable.Creator<TickerActionsSelectorNavData> CREATOR = new NavDataCreator();

    public TickerActionsSelectorNavData(Ticker ticker, String vsCurrency) {
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        this.ticker = ticker;
        this.vsCurrency = vsCurrency;
    }

    public final Ticker getTicker() {
        return this.ticker;
    }

    public final String getVsCurrency() {
        return this.vsCurrency;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TickerActionsSelectorNavData)) {
            return false;
        }
        TickerActionsSelectorNavData tickerActionsSelectorNavData = (TickerActionsSelectorNavData) obj;
        return Intrinsics.areEqual(this.ticker, tickerActionsSelectorNavData.ticker) && Intrinsics.areEqual(this.vsCurrency, tickerActionsSelectorNavData.vsCurrency);
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier; neither can be null, so neither
        // needs a null check.
        return (this.ticker.hashCode() * 31) + this.vsCurrency.hashCode();
    }

    @Override
    public String toString() {
        return "TickerActionsSelectorNavData(ticker=" + this.ticker + ", vsCurrency=" + this.vsCurrency + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The ticker writes its fields inline without a class name, which is why the creator must
        // read it through Ticker.CREATOR directly, before the currency string.
        this.ticker.writeToParcel(out, i);
        out.writeString(this.vsCurrency);
    }

    public static final class NavDataCreator implements Parcelable.Creator<TickerActionsSelectorNavData> {
        @Override // android.os.Parcelable.Creator
        public final TickerActionsSelectorNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the currency slot reads back as null, the constructor's null check throws.
            return new TickerActionsSelectorNavData(Ticker.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TickerActionsSelectorNavData[] newArray(int i) {
            // Gives the platform a typed array of the requested size with every slot null.
            return new TickerActionsSelectorNavData[i];
        }
    }
}
