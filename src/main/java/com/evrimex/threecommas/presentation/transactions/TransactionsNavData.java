/*
 * Holds the single account id passed to the transactions screen and moves it through a Parcel as
 * one int. createFromParcel reads exactly the one int that writeToParcel writes, so adding a field
 * means changing both in the same order.
 */
package com.evrimex.threecommas.presentation.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TransactionsNavData implements NavigationData {
    public static final Parcelable.Creator<TransactionsNavData> CREATOR = new TransactionsNavDataCreator();
    /**
     * Required and primitive, so unlike SwapNavData's id it can never be absent and the parcel
     * needs no presence flag.
     */
    public final int accountId;

    public static final class TransactionsNavDataCreator implements Parcelable.Creator<TransactionsNavData> {
        @Override // android.os.Parcelable.Creator
        public final TransactionsNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // There is no validation here, so any int, including zero or a negative value,
            // round-trips unchanged.
            return new TransactionsNavData(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final TransactionsNavData[] newArray(int size) {
            return new TransactionsNavData[size];
        }
    }

    public TransactionsNavData(int accountId) {
        this.accountId = accountId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so equal ids give equal hashes, which keeps
        // it consistent with equals.
        return Integer.hashCode(this.accountId);
    }

    @Override
    public String toString() {
        return "TransactionsNavData(accountId=" + this.accountId + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TransactionsNavData) && this.accountId == ((TransactionsNavData) obj).accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.accountId);
    }
}
