/*
 * Marks navigation into the accounts filter screen without carrying any data. writeToParcel stores
 * a constant 1, and the creator reads and discards that int, so each parcelled instance comes back
 * as a new, equivalent object.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountsFilterNavData implements NavigationData {
    public static final Parcelable.Creator<AccountsFilterNavData> CREATOR = new AccountsFilterNavData.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator skips exactly one int, so this write keeps reads after it in the parcel
        // aligned.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<AccountsFilterNavData> {
        @Override
        public final AccountsFilterNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new AccountsFilterNavData();
        }

        @Override
        public final AccountsFilterNavData[] newArray(int size) {
            return new AccountsFilterNavData[size];
        }
    }
}
