/*
 * Fieldless parcelable navigation data that the accounts sort reducer recognises only by its type.
 * Its parcel holds a single int written as 1, which the creator reads and discards before building
 * a fresh instance.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountsSortNavData implements NavigationData {
    public static final Parcelable.Creator<AccountsSortNavData> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<AccountsSortNavData> {
        @Override
        public final AccountsSortNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel so the parcel's read position stays
            // aligned for anything that follows.
            parcel.readInt();
            return new AccountsSortNavData();
        }

        @Override
        public final AccountsSortNavData[] newArray(int size) {
            return new AccountsSortNavData[size];
        }
    }
}
