/*
 * Navigation argument for the history screen, made of an account id and a TransactionKind. It is
 * Parcelable: writeToParcel stores the id and then the kind's enum name, and Creator reads them
 * back in that same order, so the two methods must change together.
 */
package com.evrimex.threecommas.presentation.transactions.history;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.common.TransactionKind;

@StabilityInferred(parameters = 0)
public final class TransactionsHistoryNavData implements NavigationData {

    public static final Parcelable.Creator<TransactionsHistoryNavData> CREATOR = new Creator();

    public final int accountId;

    /**
     * Parcelled by its constant name, so renaming a constant breaks restoring data written under
     * the old name, because valueOf throws IllegalArgumentException for an unknown name.
     */
    public final TransactionKind type;

    public TransactionsHistoryNavData(int accountId, TransactionKind type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.accountId = accountId;
        this.type = type;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final TransactionKind getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.accountId);
        out.writeString(this.type.name());
    }

    @Override
    public String toString() {
        return "TransactionsHistoryNavData(accountId=" + this.accountId + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // For example, accountId 5 gives 155 plus the kind's hash.
        return (this.accountId * 31) + this.type.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionsHistoryNavData)) {
            return false;
        }
        TransactionsHistoryNavData transactionsHistoryNavData = (TransactionsHistoryNavData) other;
        // The kind is compared by reference, which is enough because enum constants are
        // singletons.
        return this.accountId == transactionsHistoryNavData.accountId && this.type == transactionsHistoryNavData.type;
    }

    public static final class Creator implements Parcelable.Creator<TransactionsHistoryNavData> {

        @Override
        public final TransactionsHistoryNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int before the string to mirror the write order in writeToParcel.
            return new TransactionsHistoryNavData(parcel.readInt(), TransactionKind.valueOf(parcel.readString()));
        }

        @Override
        public final TransactionsHistoryNavData[] newArray(int size) {
            return new TransactionsHistoryNavData[size];
        }
    }
}
