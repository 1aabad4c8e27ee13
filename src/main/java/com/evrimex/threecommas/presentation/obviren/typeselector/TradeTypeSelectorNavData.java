/*
 * Carries the optional inputs of the trade-type selector: an account id, a classic pair name and
 * the screen it was opened from, any of which may be null. It is Parcelable so it can sit inside
 * the feature's State and travel in a Bundle. writeToParcel and NavDataCreator must write and read
 * the fields in the same order.
 */
package com.evrimex.threecommas.presentation.obviren.typeselector;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.analytics.AppScreen;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeTypeSelectorNavData implements NavigationData {
    public static final Parcelable.Creator<TradeTypeSelectorNavData> CREATOR = new NavDataCreator();
    public final Integer accountId;
    public final String classicPairName;
    public final AppScreen openedFromScreen;

    public TradeTypeSelectorNavData() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields take their null default.
        this(null, null, null, 7, null);
    }

    public TradeTypeSelectorNavData(Integer id, String pairName, AppScreen appScreen) {
        this.accountId = id;
        this.classicPairName = pairName;
        this.openedFromScreen = appScreen;
    }

    public /* synthetic */ TradeTypeSelectorNavData(Integer id, String pairName, AppScreen appScreen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces the matching argument with null. For example, mask 2 nulls
        // pairName but keeps id and appScreen.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : pairName, (mask & 4) != 0 ? null : appScreen);
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final String getClassicPairName() {
        return this.classicPairName;
    }

    public final AppScreen getOpenedFromScreen() {
        return this.openedFromScreen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TradeTypeSelectorNavData)) {
            return false;
        }

        TradeTypeSelectorNavData other = (TradeTypeSelectorNavData) object;

        // openedFromScreen is compared with ==, which is exact for enum constants. The other two
        // fields use null-aware equality.
        if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.classicPairName, other.classicPairName) && this.openedFromScreen == other.openedFromScreen) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.accountId;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.classicPairName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        AppScreen appScreen = this.openedFromScreen;
        return iHashCode2 + (appScreen != null ? appScreen.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TradeTypeSelectorNavData(accountId=" + this.accountId + ", classicPairName=" + this.classicPairName + ", openedFromScreen=" + this.openedFromScreen + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.accountId;
        // A 0 flag stands for a null id. Otherwise 1 is written and then the value, so a reader
        // must consume the flag first.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }

        // writeString accepts null directly, so the pair name needs no presence flag.
        parcel.writeString(this.classicPairName);
        AppScreen appScreen = this.openedFromScreen;
        if (appScreen == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Stores the enum by its constant name and rebuilds it with valueOf, so renaming a
            // constant stops older parcels from being read back.
            parcel.writeString(appScreen.name());
        }
    }

    public static final class NavDataCreator implements Parcelable.Creator<TradeTypeSelectorNavData> {
        @Override
        public final TradeTypeSelectorNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order exactly:
            // id flag and value, then pair name, then screen flag and name.
            return new TradeTypeSelectorNavData(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString(), parcel.readInt() != 0 ? AppScreen.valueOf(parcel.readString()) : null);
        }

        @Override
        public final TradeTypeSelectorNavData[] newArray(int i) {
            return new TradeTypeSelectorNavData[i];
        }
    }
}
