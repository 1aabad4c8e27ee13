/*
 * Pairs a required sort option with a direction flag. It parcels them as the option's constant
 * name followed by an int of 1 or 0, which AccountsSortCreator reads back in that order.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.common.SortOption;

@StabilityInferred(parameters = 0)
public final class AccountsSort implements Parcelable {

    public static final Parcelable.Creator<AccountsSort> CREATOR = new AccountsSortCreator();

    public final SortOption sortedBy;

    public final boolean isDescending;

    public AccountsSort(SortOption sortedBy, boolean isDescending) {
        // After this check sortedBy cannot be null, so hashCode and writeToParcel call its methods
        // without a guard.
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        this.sortedBy=sortedBy;
        this.isDescending=isDescending;
    }

    public final SortOption getSortedBy() {
        return this.sortedBy;
    }

    public final boolean isDescending() {
        return this.isDescending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsSort)) {
            return false;
        }
        AccountsSort accountsSort = (AccountsSort) obj;
        if (this.sortedBy != accountsSort.sortedBy) {
            return false;
        }
        return this.isDescending == accountsSort.isDescending;
    }

    @Override
    public int hashCode() {
        int hashCode = this.sortedBy.hashCode();

        // The flag adds 1 when descending and 0 otherwise. For example, an option hashing to 5
        // gives 155 ascending and 156 descending.
        int i = this.isDescending ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        return "AccountsSort(sortedBy=" + this.sortedBy + ", isDescending=" + this.isDescending + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.sortedBy.name());
        // The boolean travels as an int, and the creator treats any non-zero int as true.
        parcel.writeInt(this.isDescending ? 1 : 0);
    }

    public static final class AccountsSortCreator implements Parcelable.Creator<AccountsSort> {
        @Override
        public final AccountsSort createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the name is read before the flag, matching the
            // write order. A name with no matching SortOption constant makes Enum.valueOf throw.
            return new AccountsSort(Enum.valueOf(SortOption.class, parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public final AccountsSort[] newArray(int i) {
            return new AccountsSort[i];
        }
    }
}
