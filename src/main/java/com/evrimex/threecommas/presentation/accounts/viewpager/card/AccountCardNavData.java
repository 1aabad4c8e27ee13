/*
 * Holds the arguments an account card opens with: an id, a mode, a comparison currency code and a
 * chart range. It carries them as a Parcelable. writeToParcel and CREATOR must stay in lockstep,
 * writing and reading the fields in the same order, with the range stored by its enum name.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.ChartRange;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountCardNavData implements NavigationData {

    public static final Parcelable.Creator<AccountCardNavData> CREATOR = new Parcelable.Creator<AccountCardNavData>() {
        @Override
        public AccountCardNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read back for the currency fails the constructor's non-null check.
            return new AccountCardNavData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                ChartRange.valueOf(parcel.readString())
                );
        }

        @Override
        public AccountCardNavData[] newArray(int size) {
            return new AccountCardNavData[size];
        }
    };

    public final int id;
    public final int mode;
    public final String vsCurrency;
    public final ChartRange interval;

    public AccountCardNavData(int id, int mode, String vsCurrency, ChartRange interval) {
        Intrinsics.checkNotNullParameter(vsCurrency, "vsCurrency");
        Intrinsics.checkNotNullParameter(interval, "interval");

        this.id = id;
        this.mode = mode;
        this.vsCurrency = vsCurrency;
        this.interval = interval;
    }

    public final int getId() {
        return id;
    }

    public final int getMode() {
        return mode;
    }

    public final ChartRange getInterval() {
        return interval;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeInt(mode);
        out.writeString(vsCurrency);
        // Storing name() keeps the parcel independent of the enum's ordinal order.
        out.writeString(interval.name());
    }

}
