/*
 * Carries an account id and a bot id as navigation data for the deals screen. Android's Parcelable
 * rules are met by writing both ints to a parcel and by a CREATOR that reads them back in the same
 * order. Equality and hashing use both ids.
 */
package com.evrimex.threecommas.presentation.priratro.deals.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DealsSingleBotNavData implements NavigationData {
    /**
     * Android locates this static CREATOR field to rebuild instances from a parcel, so it must
     * keep this name and stay static.
     */
    public static final Parcelable.Creator<DealsSingleBotNavData> CREATOR = new NavDataCreator();

    public final int accountId;
    public final int botId;

    public DealsSingleBotNavData(int accountId, int botId) {
        this.accountId = accountId;
        this.botId = botId;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final int getBotId() {
        return this.botId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsSingleBotNavData)) {
            return false;
        }
        DealsSingleBotNavData dealsSingleBotNavData = (DealsSingleBotNavData) obj;
        return this.accountId == dealsSingleBotNavData.accountId && this.botId == dealsSingleBotNavData.botId;
    }

    @Override
    public int hashCode() {
        // For example, accountId 2 and botId 7 give 2 * 31 + 7 = 69. Large ids wrap around in int
        // arithmetic without error.
        return (this.accountId * 31) + this.botId;
    }

    @Override
    public String toString() {
        return "DealsSingleBotNavData(accountId=" + this.accountId + ", botId=" + this.botId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match createFromParcel, which reads accountId first; swapping
        // either side would exchange the two ids.
        parcel.writeInt(this.accountId);
        parcel.writeInt(this.botId);
    }

    public static final class NavDataCreator implements Parcelable.Creator<DealsSingleBotNavData> {
        @Override
        public final DealsSingleBotNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments from left to right, so the first readInt becomes accountId,
            // matching the write order.
            return new DealsSingleBotNavData(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final DealsSingleBotNavData[] newArray(int size) {
            return new DealsSingleBotNavData[size];
        }
    }
}
