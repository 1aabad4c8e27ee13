/*
 * Immutable sort choice for bot lists: the field to sort by and whether the order is descending,
 * with value equality and a parcel round trip. writeToParcel writes the field's enum name and then
 * the direction as 1 or 0, and SortCreator reads them back in that order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.bot.net.SortField;

@StabilityInferred(parameters = 0)
public final class BotsSort implements Parcelable {
    public static final Parcelable.Creator<BotsSort> CREATOR = new SortCreator();
    public final SortField sortedBy;
    public final boolean isDescending;

    public BotsSort(SortField sortedBy, boolean isDescending) {
        // sortedBy must be non-null, which lets hashCode call its hashCode directly.
        Intrinsics.checkNotNullParameter(sortedBy, "sortedBy");
        this.sortedBy = sortedBy;
        this.isDescending = isDescending;
    }

    public final SortField getSortedBy() {
        return sortedBy;
    }

    public final boolean isDescending() {
        return isDescending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotsSort)) return false;
        BotsSort botsSort = (BotsSort) other;

        if (sortedBy != botsSort.sortedBy) return false;
        return isDescending == botsSort.isDescending;
    }

    @Override
    public int hashCode() {
        int result = sortedBy.hashCode();
        // Descending gives 31 times the field's hash plus 1 and ascending adds 0, so the same
        // field in the two directions hashes differently.
        result = 31 * result + (isDescending ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BotsSort(sortedBy=" + sortedBy + ", isDescending=" + isDescending + ")";
    }

    public static final class SortCreator implements Parcelable.Creator<BotsSort> {
        @Override
        public final BotsSort createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws when the string names no SortField constant; any nonzero int reads as
            // descending.
            return new BotsSort(SortField.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public final BotsSort[] newArray(int size) {
            return new BotsSort[size];
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(sortedBy.name());
        out.writeInt(isDescending ? 1 : 0);
    }
}
