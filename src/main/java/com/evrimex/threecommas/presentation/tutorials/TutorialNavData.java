/*
 * Carries a tutorial id as navigation data that Android can parcel: writeToParcel writes the id as
 * a single string, and the nested Creator reads that string back into a new instance. Equality and
 * hash use the id only.
 */
package com.evrimex.threecommas.presentation.tutorials;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TutorialNavData implements NavigationData {

    /**
     * Android's Parcelable lookup requires a public static field named CREATOR; it rebuilds the
     * instances that writeToParcel wrote.
     */
    public static final Parcelable.Creator<TutorialNavData> CREATOR = new Creator();
    private final String tutorialId;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because only a string is written, with no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof TutorialNavData) && Intrinsics.areEqual(this.tutorialId, ((TutorialNavData) other).tutorialId));
    }

    @Override
    public int hashCode() {
        return this.tutorialId.hashCode();
    }

    @Override
    public String toString() {
        return "TutorialNavData(tutorialId=" + this.tutorialId + ")";
    }

    public TutorialNavData(String tutorialId) {
        Intrinsics.checkNotNullParameter(tutorialId, "tutorialId");
        this.tutorialId = tutorialId;
    }

    public final String getTutorialId() {
        return this.tutorialId;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the single field; createFromParcel must read exactly one string, in the same
        // order.
        out.writeString(this.tutorialId);
    }

    public static final class Creator implements Parcelable.Creator<TutorialNavData> {
        @Override // android.os.Parcelable.Creator
        public final TutorialNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields null, the constructor's non-null check throws instead of
            // building an instance.
            return new TutorialNavData(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TutorialNavData[] newArray(int size) {
            return new TutorialNavData[size];
        }
    }
}
