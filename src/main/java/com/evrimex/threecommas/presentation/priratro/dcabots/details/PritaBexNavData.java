package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PritaBexNavData implements NavigationData {
    public static final Parcelable.Creator<PritaBexNavData> CREATOR = new Creator();
    public final int botId;

    public final int getBotId() {
        return this.botId;
    }

    public PritaBexNavData(int botId) {
        this.botId = botId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PritaBexNavData)) {
            return false;
        }
        PritaBexNavData pritaBexNavData = (PritaBexNavData) other;
        return this.botId == pritaBexNavData.botId;
    }

    public int hashCode() {
        // The id is its own hash, which stays consistent with equals comparing botId alone.
        return this.botId;
    }

    public String toString() {
        return "PritaBexNavData(botId=" + this.botId + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds one int. createFromParcel must read the same fields in the same order,
        // so a new field needs changes on both sides.
        out.writeInt(this.botId);
    }

    public static final class Creator implements Parcelable.Creator<PritaBexNavData> {
        @Override // android.os.Parcelable.Creator
        public final PritaBexNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PritaBexNavData(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final PritaBexNavData[] newArray(int size) {
            return new PritaBexNavData[size];
        }
    }
}
