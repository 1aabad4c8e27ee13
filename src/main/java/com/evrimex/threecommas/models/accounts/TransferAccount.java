/*
 * Describes an account, with an id, code, name and a list of CurrencyBalance entries, in a form
 * Android can pass through a Parcel. writeToParcel writes the three scalar fields, then the list
 * size, then each balance through CurrencyBalance's own writeToParcel. TransferAccountCreator
 * reads them back in that order and rebuilds each balance through CurrencyBalance.CREATOR, so this
 * class depends on CurrencyBalance reading exactly what it writes.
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
public final class TransferAccount implements Parcelable {
    /**
     * Android finds the creator through this public static CREATOR field when it unparcels a
     * TransferAccount.
     */
    public static final Parcelable.Creator<TransferAccount> CREATOR = new TransferAccountCreator();
    public final List<CurrencyBalance> balances;
    public final String code;
    public final int id;
    public final String name;

    public static final class TransferAccountCreator implements Parcelable.Creator<TransferAccount> {
        @Override
        public final TransferAccount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String code = parcel.readString();
            String name = parcel.readString();
            // The count written by writeToParcel tells how many balance records follow. With a
            // count of 0 the loop is skipped and the list stays empty.
            int count = parcel.readInt();
            ArrayList<CurrencyBalance> balances = new ArrayList<>(count);
            int index = 0;
            while (index != count) {
                // Each call consumes exactly one balance's data from the parcel, leaving the
                // parcel positioned at the next record.
                balances.add(CurrencyBalance.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new TransferAccount(id, code, name, balances);
        }

        @Override
        public final TransferAccount[] newArray(int size) {
            return new TransferAccount[size];
        }
    }

    public TransferAccount(int id, String code, String name, List<CurrencyBalance> balances) {
        // balances must not be null; code and name may be.
        Intrinsics.checkNotNullParameter(balances, "balances");
        this.id = id;
        this.code = code;
        this.name = name;
        this.balances = balances;
    }

    public final List<CurrencyBalance> getBalances() {
        return this.balances;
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
        if (!(other instanceof TransferAccount)) {
            return false;
        }
        TransferAccount transferAccount = (TransferAccount) other;
        // List equality checks each element in order, so the same balances in a different order
        // make two accounts unequal.
        return this.id == transferAccount.id && Intrinsics.areEqual(this.code, transferAccount.code) && Intrinsics.areEqual(this.name, transferAccount.name) && Intrinsics.areEqual(this.balances, transferAccount.balances);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String name = this.name;
        // balances.hashCode follows the List contract, so it depends on each CurrencyBalance's
        // hashCode and on their order.
        return ((result + (name != null ? name.hashCode() : 0)) * 31) + this.balances.hashCode();
    }

    @Override
    public String toString() {
        return "TransferAccount(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", balances=" + this.balances + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.code);
        out.writeString(this.name);
        List<CurrencyBalance> list = this.balances;
        // The size goes first so the reader knows how many CurrencyBalance records to consume.
        out.writeInt(list.size());
        Iterator<CurrencyBalance> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
    }
}
