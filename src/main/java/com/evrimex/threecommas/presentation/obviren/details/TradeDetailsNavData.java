/*
 * Carries a single trade id as Parcelable navigation data. writeToParcel writes that one int, and
 * the creator reads it back with readInt, so both sides must change together and in the same order
 * if a field is added. Equality and hashing depend on the id alone.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeDetailsNavData implements NavigationData {
    /**
     * Android looks up a static field named CREATOR to rebuild this class from a Parcel, so
     * renaming the field breaks unparceling.
     */
    public static final Parcelable.Creator<TradeDetailsNavData> CREATOR = new TradeDetailsNavDataCreator();
    public final int tradeId;

    public static final class TradeDetailsNavDataCreator implements Parcelable.Creator<TradeDetailsNavData> {
        @Override // android.os.Parcelable.Creator
        public final TradeDetailsNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TradeDetailsNavData(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final TradeDetailsNavData[] newArray(int i) {
            // The array comes back filled with nulls; the framework fills it in.
            return new TradeDetailsNavData[i];
        }
    }

    public TradeDetailsNavData(int i) {
        this.tradeId = i;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TradeDetailsNavData) && this.tradeId == ((TradeDetailsNavData) obj).tradeId;
    }

    public final int getTradeId() {
        return this.tradeId;
    }

    @Override
    public int hashCode() {
        return this.tradeId;
    }

    @Override
    public String toString() {
        return "TradeDetailsNavData(tradeId=" + this.tradeId + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The single write here must stay in step with the single readInt in createFromParcel.
        out.writeInt(this.tradeId);
    }
}
