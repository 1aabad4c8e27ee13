/*
 * Describes a selector: the currently selected string and the list of strings that can be chosen,
 * both required. It is an immutable value, with copy and copy$default for building changed
 * instances. It parcels as the selected string followed by the string list, and
 * SelectorDataCreator reads them back in that order.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SelectorData implements Parcelable {

    public static final Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.SelectorData> CREATOR = new SelectorDataCreator();

    public final String selected;

    /**
     * Stored as passed; the constructor checks it only for null.
     */
    public final List<String> available;

    public SelectorData(String selected, List<String> available) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(available, "available");
        this.selected = selected;
        this.available = available;
    }

    // Each set bit of mask takes the matching value from selectorData instead of the argument.
    public static com.evrimex.threecommas.presentation.widgets.summary.SelectorData copy$default(com.evrimex.threecommas.presentation.widgets.summary.SelectorData selectorData, String selected, List available, int mask, Object marker) {
        // Example: mask 1 keeps selected from the original and takes available from the argument;
        // mask 3 takes both from the original and returns an equal instance.
        if ((mask & 1) != 0) {
            selected = selectorData.selected;
        }
        if ((mask & 2) != 0) {
            available = selectorData.available;
        }
        return selectorData.copy(selected, available);
    }

    public final com.evrimex.threecommas.presentation.widgets.summary.SelectorData copy(String selected, List<String> available) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(available, "available");
        return new com.evrimex.threecommas.presentation.widgets.summary.SelectorData(selected, available);
    }

    public final String getSelected() {
        return this.selected;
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
        if (!(other instanceof com.evrimex.threecommas.presentation.widgets.summary.SelectorData)) {
            return false;
        }
        com.evrimex.threecommas.presentation.widgets.summary.SelectorData selectorData = (com.evrimex.threecommas.presentation.widgets.summary.SelectorData) other;
        return Intrinsics.areEqual(this.selected, selectorData.selected) && Intrinsics.areEqual(this.available, selectorData.available);
    }

    @Override
    public int hashCode() {
        // Gives the same result as 31*selected + available; for selected "A" (hash 65) and an
        // empty list (hash 1) that is 65*31+1 = 2016.
        return this.available.hashCode() + (this.selected.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SelectorData(selected=" + this.selected + ", available=" + this.available + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.selected);
        // writeStringList writes the element count and then each string; createStringArrayList on
        // the reading side rebuilds an ArrayList from them.
        out.writeStringList(this.available);
    }

    public static final class SelectorDataCreator implements Parcelable.Creator<com.evrimex.threecommas.presentation.widgets.summary.SelectorData> {
        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.SelectorData createFromParcel(Parcel parcelIn) {
            Intrinsics.checkNotNullParameter(parcelIn, "parcel");
            // readString has to come before createStringArrayList to match writeToParcel; a null
            // from either one makes the constructor throw.
            return new com.evrimex.threecommas.presentation.widgets.summary.SelectorData(parcelIn.readString(), parcelIn.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final com.evrimex.threecommas.presentation.widgets.summary.SelectorData[] newArray(int size) {
            return new com.evrimex.threecommas.presentation.widgets.summary.SelectorData[size];
        }
    }
}
