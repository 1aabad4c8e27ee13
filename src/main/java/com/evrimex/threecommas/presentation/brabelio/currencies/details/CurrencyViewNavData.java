/*
 * Carries a currency's code, name and logo URL between screens as navigation data, with value
 * equality over all three fields and Parcel support so the system can save and rebuild it. Creator
 * reads the fields back in the same order writeToParcel writes them.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class CurrencyViewNavData implements NavigationData {
    public static final Parcelable.Creator<CurrencyViewNavData> CREATOR = new Creator();
    public final String code;
    public final String name;
    public final String logoUrl;

    public CurrencyViewNavData(String code, String name, String logoUrl) {
        this.code = code;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public final String getCode() {
        return code;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyViewNavData)) {
            return false;
        }
        CurrencyViewNavData data = (CurrencyViewNavData) o;
        if (!Objects.equals(code, data.code)) {
            return false;
        }
        if (!Objects.equals(name, data.name)) {
            return false;
        }
        if (!Objects.equals(logoUrl, data.logoUrl)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Combines field hashes as (code*31 + name)*31 + logoUrl, with a null logoUrl counting as
        // 0; for example, hashes 1, 2 and null give (1*31+2)*31 = 1023.
        int result = (code.hashCode() * 31 + name.hashCode()) * 31;
        return result + (logoUrl == null ? 0 : logoUrl.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyViewNavData(code=" + code + ", name=" + name + ", logoUrl=" + logoUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order code, name, logoUrl must match the read order in createFromParcel,
        // because Parcel values are read back by position.
        out.writeString(code);
        out.writeString(name);
        out.writeString(logoUrl);
    }

    public static final class Creator implements Parcelable.Creator<CurrencyViewNavData> {
        @Override
        public final CurrencyViewNavData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readString calls fill code,
            // name and logoUrl in the order they were written.
            return new CurrencyViewNavData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CurrencyViewNavData[] newArray(int size) {
            return new CurrencyViewNavData[size];
        }
    }
}
