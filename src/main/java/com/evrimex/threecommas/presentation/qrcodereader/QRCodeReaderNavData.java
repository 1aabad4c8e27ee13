/*
 * Parcelable navigation argument for the QR reader screen that holds a single route string. It is
 * written to a Parcel as one string and rebuilt from that same string.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

@StabilityInferred(parameters = 0)
public final class QRCodeReaderNavData implements NavigationData {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<QRCodeReaderNavData> CREATOR = new Creator();
    public final String route;

    public QRCodeReaderNavData(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return route;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(route);
    }

    public static final class Creator implements Parcelable.Creator<QRCodeReaderNavData> {
        @Override
        public final QRCodeReaderNavData createFromParcel(Parcel parcel) {
            // Reads back exactly the one string written in writeToParcel. The two methods must
            // stay in the same order and count.
            return new QRCodeReaderNavData(parcel.readString());
        }

        @Override
        public final QRCodeReaderNavData[] newArray(int size) {
            return new QRCodeReaderNavData[size];
        }
    }
}
