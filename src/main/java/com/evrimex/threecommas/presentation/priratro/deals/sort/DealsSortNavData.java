/*
 * Carries the deal status filter that a deals sort screen is opened for, and lets it travel in a
 * Parcel. Only the enum constant's name is written, and the Creator reads it back through valueOf.
 */
package com.evrimex.threecommas.presentation.priratro.deals.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.deals2.DealStatusFilter;

import commas.api.monolith.presentation.base.nav.NavigationData;

@StabilityInferred(parameters = 0)
public final class DealsSortNavData implements NavigationData
{
    public static final Parcelable.Creator<DealsSortNavData> CREATOR = new NavDataCreator();
    /**
     * Must be non-null even though the constructor does not check it, because hashCode and
     * writeToParcel call methods on it.
     */
    public final DealStatusFilter scope;

    public DealsSortNavData(final DealStatusFilter scope) {
        this.scope = scope;
    }

    public final DealStatusFilter getScope() {
        return this.scope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DealsSortNavData)) {
            return false;
        }
        final DealsSortNavData dealsSortNavData = (DealsSortNavData)o;
        // Enum constants are singletons, so reference comparison is enough for equality.
        return this.scope == dealsSortNavData.scope;
    }

    @Override
    public int hashCode() {
        return this.scope.hashCode();
    }

    @Override
    public String toString() {
        return "DealsSortNavData(scope=" + this.scope + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Only the constant's name is written; reading succeeds only if that string still names a
        // DealStatusFilter constant, since valueOf throws IllegalArgumentException otherwise.
        parcel.writeString(this.scope.name());
    }

    public static final class NavDataCreator implements Parcelable.Creator<DealsSortNavData>
    {
        @Override
        public final DealsSortNavData createFromParcel(final Parcel parcel) {
            // Reads back the single string written by writeToParcel; the reads must match the
            // writes in count and order.
            return new DealsSortNavData(DealStatusFilter.valueOf(parcel.readString()));
        }

        @Override
        public final DealsSortNavData[] newArray(final int length) {
            return new DealsSortNavData[length];
        }
    }
}
