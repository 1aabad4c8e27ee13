/*
 * Parcelable navigation payload that pairs a required serializable scope with an optional nested
 * NavigationData. writeToParcel stores the scope with Java serialization and the data as a
 * parcelable. ParcelCreator reads them back in the same order, loading the data with this class's
 * class loader. Equality and hashing cover both fields.
 */
package com.evrimex.threecommas.presentation.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public final class SharedScopeNavData implements NavigationData
{
    public final Serializable scope;
    public final NavigationData data;

    public static final Parcelable.Creator<SharedScopeNavData> CREATOR = new ParcelCreator();

    public SharedScopeNavData(Serializable scope, NavigationData data) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.data = data;
    }

    // Default-argument bridge: bit 2 of the mask leaves data null
    public SharedScopeNavData(Serializable scope, NavigationData data, int mask, DefaultConstructorMarker marker) {
        this(scope, (mask & 2) != 0 ? null : data);
    }

    public final NavigationData getData() {
        return data;
    }

    public final Serializable getScope() {
        return scope;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof SharedScopeNavData) {
            if (Intrinsics.areEqual(scope, ((SharedScopeNavData) other).scope)) {
                if (Intrinsics.areEqual(data, ((SharedScopeNavData) other).data)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: a scope hash of 7 with null data gives 7 * 31 + 0 = 217.
        int result = scope.hashCode() * 31;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "SharedScopeNavData(scope=" + scope + ", data=" + data + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // ParcelCreator reads the fields in this order, so changing one side without the other
        // breaks unparcelling.
        out.writeSerializable(scope);
        out.writeParcelable(data, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<SharedScopeNavData> {
        @Override
        public final SharedScopeNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null scope read from the parcel fails the constructor's null check.
            return new SharedScopeNavData(parcel.readSerializable(),
                    (NavigationData) parcel.readParcelable(SharedScopeNavData.class.getClassLoader()));
        }

        @Override
        public final SharedScopeNavData[] newArray(int size) {
            return new SharedScopeNavData[size];
        }
    }
}
