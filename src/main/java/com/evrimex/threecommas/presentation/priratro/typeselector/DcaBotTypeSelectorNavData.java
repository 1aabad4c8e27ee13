/*
 * Navigation argument for the bot type selector, recording which AppScreen, if any, opened it. It
 * is parcelled as a presence flag followed by the enum constant's name, and the nested creator
 * reads the same layout back. writeToParcel and createFromParcel therefore have to change
 * together.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.analytics.AppScreen;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DcaBotTypeSelectorNavData implements NavigationData {
    public static final Parcelable.Creator<DcaBotTypeSelectorNavData> CREATOR = new DcaBotTypeSelectorNavDataCreator();
    public final AppScreen openedFromScreen;

    public static final class DcaBotTypeSelectorNavDataCreator implements Parcelable.Creator<DcaBotTypeSelectorNavData> {
        @Override
        public final DcaBotTypeSelectorNavData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A flag of 0 means no screen; otherwise the next string is resolved with
            // Enum.valueOf, which throws IllegalArgumentException for a name that is not an
            // AppScreen constant.
            return new DcaBotTypeSelectorNavData(in.readInt() == 0 ? null : (AppScreen) Enum.valueOf(AppScreen.class, in.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final DcaBotTypeSelectorNavData[] newArray(int size) {
            return new DcaBotTypeSelectorNavData[size];
        }
    }

    public DcaBotTypeSelectorNavData() {
        // Equivalent to passing null: mask 1 sets the default bit, so the bridge constructor
        // discards its appScreen argument.
        this(null, 1, null);
    }

    public DcaBotTypeSelectorNavData(AppScreen appScreen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the default, a null openedFromScreen.
        this((mask & 1) != 0 ? null : appScreen);
    }

    public DcaBotTypeSelectorNavData(AppScreen appScreen) {
        this.openedFromScreen = appScreen;
    }

    public final AppScreen getOpenedFromScreen() {
        return this.openedFromScreen;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DcaBotTypeSelectorNavData)) {
            return false;
        }
        // Compares the screens by reference, so two instances that both have a null screen are
        // equal.
        return this.openedFromScreen == ((DcaBotTypeSelectorNavData) obj).openedFromScreen;
    }

    public int hashCode() {
        AppScreen appScreen = this.openedFromScreen;
        if (appScreen == null) {
            return 0;
        }
        return appScreen.hashCode();
    }

    public String toString() {
        return "DcaBotTypeSelectorNavData(openedFromScreen=" + this.openedFromScreen + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        AppScreen appScreen = this.openedFromScreen;
        // Example: a null screen writes only the int 0; a set screen writes 1 followed by its
        // name. Storing the name rather than the ordinal makes reading depend on constant names,
        // not their order.
        if (appScreen == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(appScreen.name());
        }
    }
}
