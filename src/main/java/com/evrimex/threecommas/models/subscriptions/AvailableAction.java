/*
 * Holds one subscription action and whether it is enabled, as an immutable value that Android can
 * pass in a Parcel. equals and hashCode both cover the name and the flag. writeToParcel stores the
 * name first and the flag second, and the nested creator reads them back in that same order to
 * rebuild the object.
 */
package com.evrimex.threecommas.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AvailableAction implements Parcelable {
    /**
     * Android's Parcelable contract needs this public static field, and readParcelable finds it by
     * reflection to rebuild instances.
     */
    public static final Parcelable.Creator<AvailableAction> CREATOR = new AvailableActionCreator();
    public final boolean enabled;
    public final AvailableActionName name;

    public AvailableAction(AvailableActionName name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final AvailableActionName getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableAction)) {
            return false;
        }
        AvailableAction availableAction = (AvailableAction) obj;
        if (Intrinsics.areEqual(this.name, availableAction.name)) {
            return this.enabled == availableAction.enabled;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0, so a null name that is enabled gives 0 * 31 + 1 = 1.
        return ((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AvailableAction(name=" + ((Object) this.name) + ", enabled=" + this.enabled + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable records the name's concrete class before its data, which lets the reader
        // pick the matching subclass creator.
        parcel.writeParcelable(this.name, i);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public static final class AvailableActionCreator implements Parcelable.Creator<AvailableAction> {
        @Override
        public final AvailableAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the name is read before the flag,
            // matching the write order. Any nonzero int becomes true.
            return new AvailableAction((AvailableActionName) parcel.readParcelable(AvailableAction.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public final AvailableAction[] newArray(int i) {
            return new AvailableAction[i];
        }
    }
}
