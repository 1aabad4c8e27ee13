/*
 * Bundles a list of available currency strings with a list of TransferAccount objects so both can
 * cross a Parcel together. writeToParcel writes the string list first, then the accounts as a
 * count followed by each account's own parcel form. TransferDataCreator reads them back in that
 * order, handing each account to TransferAccount.CREATOR, which in turn reads that account's
 * balances. The constructor requires both lists to be non-null.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class TransferData implements Parcelable {
    /**
     * Android finds the creator through this public static CREATOR field when it unparcels a
     * TransferData.
     */
    public static final Parcelable.Creator<TransferData> CREATOR = new TransferDataCreator();
    public final List<TransferAccount> accounts;
    public final List<String> availableCurrencies;

    public static final class TransferDataCreator implements Parcelable.Creator<TransferData> {
        @Override
        public final TransferData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList is the reading half of writeStringList in writeToParcel, and
            // it must come before the account count.
            ArrayList<String> availableCurrencies = parcel.createStringArrayList();
            int count = parcel.readInt();
            // The list's capacity is set to the count that was read; a count of 0 gives an empty
            // list.
            ArrayList<TransferAccount> accounts = new ArrayList<>(count);
            int index = 0;
            while (index != count) {
                accounts.add(TransferAccount.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new TransferData(availableCurrencies, accounts);
        }

        @Override
        public final TransferData[] newArray(int size) {
            return new TransferData[size];
        }
    }

    public TransferData(List<String> availableCurrencies, List<TransferAccount> accounts) {
        // If createStringArrayList ever returned null, this check would throw and no TransferData
        // would be built.
        Intrinsics.checkNotNullParameter(availableCurrencies, "availableCurrencies");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.availableCurrencies = availableCurrencies;
        this.accounts = accounts;
    }

    public final List<TransferAccount> getAccounts() {
        return this.accounts;
    }

    public final List<String> getAvailableCurrencies() {
        return this.availableCurrencies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferData)) {
            return false;
        }
        TransferData transferData = (TransferData) other;
        // Both lists are compared element by element in order, so the same accounts in a different
        // order are not equal.
        return Intrinsics.areEqual(this.availableCurrencies, transferData.availableCurrencies) && Intrinsics.areEqual(this.accounts, transferData.accounts);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as availableCurrencies times 31 plus accounts, matching the
        // fields that equals compares.
        return (this.availableCurrencies.hashCode() * 31) + this.accounts.hashCode();
    }

    @Override
    public String toString() {
        return "TransferData(availableCurrencies=" + this.availableCurrencies + ", accounts=" + this.accounts + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.availableCurrencies);
        List<TransferAccount> list = this.accounts;
        // The count is written before the accounts, mirroring the reading loop in
        // TransferDataCreator.
        out.writeInt(list.size());
        Iterator<TransferAccount> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each account writes its own id, code, name and balances, using the same flags.
            iterator.next().writeToParcel(out, flags);
        }
    }
}
