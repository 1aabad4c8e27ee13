/*
 * Holds how the deal list is ordered, a field and a direction, as an immutable Parcelable value.
 * copy$default fills the masked parameters from an existing sort and delegates to copy, which
 * builds a new instance through the null-checked constructor. writeToParcel stores the field's
 * enum name and then the direction as 1 or 0, and Creator.createFromParcel reads them back in that
 * same order.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.deals2.DealSortField;

@StabilityInferred(parameters = 0)
public final class DealsSort implements Parcelable {
    public static final Parcelable.Creator<DealsSort> CREATOR = new Creator();
    public final DealSortField sortedBy;
    public final boolean isDescending;

    public DealsSort(DealSortField sortedBy, boolean isDescending) {
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        this.sortedBy = sortedBy;
        this.isDescending = isDescending;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static DealsSort copy$default(DealsSort dealsSort, DealSortField sortedBy, boolean isDescending, int mask, Object unused) {
        // mask 1 keeps sortedBy and uses the passed isDescending; mask 3 ignores both arguments
        // and yields a copy equal to dealsSort.
        if ((mask & 1) != 0) {
            sortedBy = dealsSort.sortedBy;
        }
        if ((mask & 2) != 0) {
            isDescending = dealsSort.isDescending;
        }
        return dealsSort.copy(sortedBy, isDescending);
    }

    public final DealsSort copy(DealSortField sortedBy, boolean isDescending) {
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        return new DealsSort(sortedBy, isDescending);
    }

    public final DealSortField getSortedBy() {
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealsSort)) {
            return false;
        }
        DealsSort dealsSort = (DealsSort) other;
        if (this.sortedBy != dealsSort.sortedBy) {
            return false;
        }
        return this.isDescending == dealsSort.isDescending;
    }

    @Override
    public int hashCode() {
        // A descending sort hashes exactly one above the ascending sort on the same field: 31*h +
        // 1 against 31*h.
        int hashCode = this.sortedBy.hashCode() * 31;
        int descending = this.isDescending ? 1 : 0;
        return hashCode + descending;
    }

    @Override
    public String toString() {
        return "DealsSort(sortedBy=" + this.sortedBy + ", isDescending=" + this.isDescending + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The field travels by its constant name; a name unknown to DealSortField makes valueOf
        // throw on read.
        out.writeString(this.sortedBy.name());
        out.writeInt(this.isDescending ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DealsSort> {
        @Override
        public final DealsSort createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads as descending, which matches the 1 written for true.
            return new DealsSort(DealSortField.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public final DealsSort[] newArray(int size) {
            return new DealsSort[size];
        }
    }
}
