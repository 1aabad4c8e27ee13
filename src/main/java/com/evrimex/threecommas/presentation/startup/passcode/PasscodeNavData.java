/*
 * Carries the arguments for opening the passcode screen, the mode it runs in and an optional
 * nested NavigationData, and flattens them into an Android Parcel. Equality and hashing cover both
 * fields, so two instances with the same mode and equal nested data compare equal. writeToParcel
 * and NavDataCreator must keep the same order: mode name first, nested parcelable second.
 */
package com.evrimex.threecommas.presentation.startup.passcode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import passcode.PasscodeMode;

@StabilityInferred(parameters = 0)
public final class PasscodeNavData implements NavigationData {
    public static final Parcelable.Creator<PasscodeNavData> CREATOR = new NavDataCreator();

    public final PasscodeMode launchMode;

    /**
     * Optional nested navigation data, null when the object is built through the one-argument
     * constructor.
     */
    public final NavigationData navigationData;

    public PasscodeNavData(PasscodeMode launchMode, NavigationData navigationData) {
        this.launchMode = launchMode;
        this.navigationData = navigationData;
    }

    public final PasscodeMode getLaunchMode() {
        return this.launchMode;
    }

    public final NavigationData getNavigationData() {
        return this.navigationData;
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
        if (!(other instanceof PasscodeNavData)) {
            return false;
        }
        PasscodeNavData passcodeNavData = (PasscodeNavData) other;
        // The mode is an enum compared by identity, and the nested data is compared null-aware
        // through Intrinsics.areEqual.
        if (this.launchMode != passcodeNavData.launchMode || !Intrinsics.areEqual(this.navigationData, passcodeNavData.navigationData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The launchMode hash times 31, plus the nested data hash, or plus 0 when the nested data
        // is null.
        int hash = this.launchMode.hashCode() * 31;
        NavigationData navigationData = this.navigationData;
        return hash + (navigationData == null ? 0 : navigationData.hashCode());
    }

    @Override
    public String toString() {
        return "PasscodeNavData(launchMode=" + this.launchMode + ", navigationData=" + this.navigationData + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The mode is stored by its enum constant name; a null launchMode throws
        // NullPointerException here.
        out.writeString(this.launchMode.name());
        // writeParcelable stores the nested object's class name with its contents, so
        // readParcelable can rebuild any NavigationData implementation, and a null value reads
        // back as null.
        out.writeParcelable(this.navigationData, flags);
    }

    public static final class NavDataCreator implements Parcelable.Creator<PasscodeNavData> {
        @Override
        public final PasscodeNavData createFromParcel(Parcel parcel) {
            // The nested object's class is looked up with the class loader of PasscodeNavData, and
            // valueOf throws IllegalArgumentException for a mode name that matches no constant.
            return new PasscodeNavData(PasscodeMode.valueOf(parcel.readString()), (NavigationData) parcel.readParcelable(PasscodeNavData.class.getClassLoader()));
        }

        @Override
        public final PasscodeNavData[] newArray(int size) {
            return new PasscodeNavData[size];
        }
    }

    /**
     * Convenience constructor for launching without nested navigation data.
     */
    public PasscodeNavData(PasscodeMode launchMode) {
        this(launchMode, null);
    }
}
