/*
 * Carries the id of the DCA bot whose details sheet is being opened, as navigation data that
 * Android can write to a Parcel and rebuild from it. The nested creator reads back the single int
 * that writeToParcel writes. Equality and hashing depend only on that id.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DcaBotDetailsNavData implements NavigationData {
    /**
     * Android finds the creator through a static field with exactly this name when it rebuilds the
     * object from a Parcel.
     */
    public static final Parcelable.Creator<DcaBotDetailsNavData> CREATOR = new Creator();
    public final int botId;

    public final int getBotId() {
        return this.botId;
    }

    public DcaBotDetailsNavData(int botId) {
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
        if (!(other instanceof DcaBotDetailsNavData)) {
            return false;
        }
        DcaBotDetailsNavData dcaBotDetailsNavData = (DcaBotDetailsNavData) other;
        return this.botId == dcaBotDetailsNavData.botId;
    }

    public int hashCode() {
        // The id itself serves as the hash, so bot 42 hashes to 42. This matches equals, which
        // compares only the id.
        return this.botId;
    }

    public String toString() {
        return "DcaBotDetailsNavData(botId=" + this.botId + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Exactly one int is written, and createFromParcel must read exactly one int to stay in
        // step with the Parcel.
        out.writeInt(this.botId);
    }

    public static final class Creator implements Parcelable.Creator<DcaBotDetailsNavData> {
        @Override // android.os.Parcelable.Creator
        public final DcaBotDetailsNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DcaBotDetailsNavData(parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final DcaBotDetailsNavData[] newArray(int size) {
            return new DcaBotDetailsNavData[size];
        }
    }
}
