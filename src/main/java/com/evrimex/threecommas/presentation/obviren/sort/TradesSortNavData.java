/*
 * Carries one TradeStatus scope as a Parcelable navigation argument. writeToParcel stores the
 * constant's name as a single string, and the nested creator reads that string back through
 * valueOf, so both sides must keep to that one-field layout. equals and hashCode depend only on
 * scope.
 */
package com.evrimex.threecommas.presentation.obviren.sort;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStatus;

/**
 * Navigation argument that sets the sort screen's scope. The reducer reads only this
 * NavigationData type, so other types leave the scope at ACTIVE.
 */
@StabilityInferred(parameters = 0)
public final class TradesSortNavData implements NavigationData {
    public static final Parcelable.Creator<TradesSortNavData> CREATOR = new TradesSortNavDataCreator();

    public final TradeStatus scope;


    public TradesSortNavData(TradeStatus scope) {
        // A null scope throws here, so writeToParcel and hashCode can dereference scope without
        // checking it.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"scope");
        this.scope = scope;
    }


    public final TradeStatus getScope() {
        return this.scope;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append("TradesSortNavData(scope=");
        stringBuilder = stringBuilder.append((Object)this.scope);
        stringBuilder = stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        return ((TradeStatus)this.scope).hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TradesSortNavData)) {
            return false;
        }
        TradesSortNavData tradesSortNavData = (TradesSortNavData)object;

        // Enum constants are singletons, so comparing references gives the same result as equals.
        if (this.scope != tradesSortNavData.scope) return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter((Object)parcel, (String)"out");
        // Only the constant's name is stored. If that name stops matching a constant by the time
        // it is read back, valueOf in the creator throws IllegalArgumentException.
        parcel.writeString(this.scope.name());
    }

    public static final class TradesSortNavDataCreator
            implements Parcelable.Creator<TradesSortNavData> {
        @Override
        public final TradesSortNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object)parcel, (String)"parcel");
            // This reads the single string written by writeToParcel. A null string makes valueOf
            // throw, and so does a name with no matching constant.
            return new TradesSortNavData(TradeStatus.valueOf(parcel.readString()));
        }

        @Override
        public final TradesSortNavData[] newArray(int n) {
            return new TradesSortNavData[n];
        }
    }
}
