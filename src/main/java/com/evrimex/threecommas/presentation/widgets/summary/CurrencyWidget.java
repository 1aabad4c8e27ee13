/*
 * Immutable, parcelable description of one currency row: an optional logo URL and logo letter,
 * plus a required title and percentage text. All four strings are written to the parcel in
 * constructor order and read back by Creator in that same order. equals and hashCode use all four,
 * and null is allowed only in the two logo fields.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CurrencyWidget implements Parcelable {

    public static final Parcelable.Creator<CurrencyWidget> CREATOR = new Creator();
    public final String logoLetter;
    public final String logoUrl;

    public final String percentage;

    public final String title;

    public static final class Creator implements android.os.Parcelable.Creator<CurrencyWidget> {
        @Override // android.os.Parcelable.Creator
        public final CurrencyWidget createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The readString calls run left to right, matching writeToParcel's order; a null title
            // or percentage read here makes the constructor throw.
            return new CurrencyWidget(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CurrencyWidget[] newArray(int size) {
            return new CurrencyWidget[size];
        }
    }

    public CurrencyWidget(String logoUrl, String logoLetter, String title, String percentage) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(percentage, "percentage");
        this.logoUrl = logoUrl;
        this.logoLetter = logoLetter;
        this.title = title;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyWidget)) {
            return false;
        }
        CurrencyWidget currencyWidget = (CurrencyWidget) obj;
        return Intrinsics.areEqual(this.logoUrl, currencyWidget.logoUrl) && Intrinsics.areEqual(this.logoLetter, currencyWidget.logoLetter) && Intrinsics.areEqual(this.title, currencyWidget.title) && Intrinsics.areEqual(this.percentage, currencyWidget.percentage);
    }

    public final String getLogoLetter() {
        return this.logoLetter;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getPercentage() {
        return this.percentage;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        String logoUrl = this.logoUrl;
        int hash = (logoUrl == null ? 0 : logoUrl.hashCode()) * 31;
        String logoLetter = this.logoLetter;
        // Null logo fields count as 0; title and percentage can't be null after the constructor
        // checks, so their hashCode is called directly.
        return ((hash + (logoLetter != null ? logoLetter.hashCode() : 0)) * 31 + this.title.hashCode()) * 31 + this.percentage.hashCode();
    }

    @Override
    public final String toString() {
        return "CurrencyWidget(logoUrl=" + this.logoUrl + ", logoLetter=" + this.logoLetter + ", title=" + this.title + ", percentage=" + this.percentage + ")";
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must stay in step with Creator.createFromParcel, which passes the four
        // strings to the constructor by position.
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.logoLetter);
        parcel.writeString(this.title);
        parcel.writeString(this.percentage);
    }
}
