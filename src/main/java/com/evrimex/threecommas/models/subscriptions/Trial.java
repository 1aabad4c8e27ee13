/*
 * Holds a count and a Period2 unit as an immutable Parcelable value. Its parcel form is the count
 * as an int followed by the unit's constant name, and the creator reads them back in that order.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import subscription.Period2;

@StabilityInferred(parameters = 0)
public final class Trial implements Parcelable {

    public static final Parcelable.Creator<Trial> CREATOR = new TrialCreator();

    public final int count;

    public final Period2 trialType;

    public static final class TrialCreator implements Parcelable.Creator<Trial> {
        @Override
        public final Trial createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Period2.valueOf fails on null and on a name that matches no constant.
            return new Trial(parcel.readInt(), Period2.valueOf(parcel.readString()));
        }

        @Override
        public final Trial[] newArray(int size) {
            return new Trial[size];
        }
    }

    public Trial(int count, Period2 trialType) {
        Intrinsics.checkNotNullParameter(trialType, "trialType");
        this.count = count;
        this.trialType = trialType;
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
        if (obj instanceof Trial) {
            Trial trial = (Trial) obj;
            // Enum constants are compared by identity, which for enums gives the same result as
            // equals.
            return this.count == trial.count && this.trialType == trial.trialType;
        }
        return false;
    }

    public final int getPeriodCount() {
        return this.count;
    }

    public final Period2 getPeriodUnit() {
        return this.trialType;
    }

    @Override
    public int hashCode() {
        // For example, count 3 gives 93 plus the unit's hash. Enum hashes are identity-based, so
        // they can differ between processes and should not be stored.
        return (this.count * 31) + this.trialType.hashCode();
    }

    @Override
    public String toString() {
        return "Trial(count=" + this.count + ", trialType=" + this.trialType + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.count);
        // Stored by name rather than ordinal. Reordering Period2 constants keeps old parcels
        // readable, but renaming one makes them unreadable.
        out.writeString(this.trialType.name());
    }
}
