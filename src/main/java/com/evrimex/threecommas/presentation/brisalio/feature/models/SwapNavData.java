/*
 * Carries the optional account id and the base and quote strings that a swap screen is opened
 * with, and moves them through a Parcel. writeToParcel and SwapNavDataCreator.createFromParcel
 * must agree on one field order: a presence flag for the optional account id, then its value if
 * present, then quote, then base. equals, hashCode and toString all cover the same three fields.
 */
package com.evrimex.threecommas.presentation.brisalio.feature.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SwapNavData implements NavigationData {
    public static final Parcelable.Creator<SwapNavData> CREATOR = new SwapNavDataCreator();
    /**
     * Optional; null means no account was given, which the parcel format marks with a single
     * leading 0 and no value.
     */
    public final Integer accountId;
    public final String base;
    public final String quote;

    public static final class SwapNavDataCreator implements Parcelable.Creator<SwapNavData> {
        @Override // android.os.Parcelable.Creator
        public final SwapNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence flag first, so the id is read only when the flag is nonzero; the
            // two string reads must stay in the quote-then-base order used by writeToParcel.
            return new SwapNavData(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SwapNavData[] newArray(int size) {
            return new SwapNavData[size];
        }
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final String getBase() {
        return this.base;
    }

    public final String getQuote() {
        return this.quote;
    }

    @Override
    public int hashCode() {
        Integer accountId = this.accountId;
        return ((((accountId == null ? 0 : accountId.hashCode()) * 31) + this.quote.hashCode()) * 31) + this.base.hashCode();
    }

    @Override
    public String toString() {
        return "SwapNavData(accountId=" + this.accountId + ", quote=" + this.quote + ", base=" + this.base + ')';
    }

    public SwapNavData(Integer accountId, String quote, String base) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(base, "base");
        this.accountId = accountId;
        this.quote = quote;
        this.base = base;
    }

    /**
     * When bit 0 of mask is set, the accountId argument is ignored and null is stored; for
     * example, mask 1 with id 5 still yields a null account id, while quote and base pass through
     * unchanged.
     */
    public SwapNavData(Integer accountId, String quote, String base, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : accountId, quote, base);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapNavData)) {
            return false;
        }
        SwapNavData swapNavData = (SwapNavData) obj;
        if (!Intrinsics.areEqual(this.accountId, swapNavData.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, swapNavData.quote)) {
            return false;
        }
        return Intrinsics.areEqual(this.base, swapNavData.base);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer accountId = this.accountId;
        // For id 7 the parcel gets 1, 7, quote, base; for a null id it gets 0, quote, base.
        if (accountId != null) {
            out.writeInt(1);
            out.writeInt(accountId.intValue());
        } else {
            out.writeInt(0);
        }
        out.writeString(this.quote);
        out.writeString(this.base);
    }
}
