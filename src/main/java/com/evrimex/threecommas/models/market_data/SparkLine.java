/*
 * Holds a currency string with two lists, timestamps and prices, and parcels them. Each list is
 * written as its count followed by its elements through writeSerializable, and SparkLineCreator
 * reads them back into ArrayLists in the same order. Currency embeds a spark line behind its own
 * presence flag.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class SparkLine implements Parcelable {
    /**
     * Required, and written first in the parcel.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String currency;
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.time.OffsetDateTime> timestamps;
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.math.BigDecimal> prices;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.SparkLine> CREATOR = new SparkLineCreator();
    
    /**
     * The cast only narrows the wildcard element type. Both lists are kept as passed, not copied,
     * and each keeps its own length.
     */
    @SuppressWarnings("unchecked")
    public SparkLine(@org.jetbrains.annotations.NotNull()
    java.lang.String currency, @org.jetbrains.annotations.NotNull()
    java.util.List<java.time.OffsetDateTime> timestamps, @org.jetbrains.annotations.NotNull()
    java.util.List<? extends java.math.BigDecimal> prices) {
        super();
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(timestamps, "timestamps");
        Intrinsics.checkNotNullParameter(prices, "prices");
        this.currency = currency;
        this.timestamps = timestamps;
        this.prices = (List<BigDecimal>) prices;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.time.OffsetDateTime> getTimestamps() {
        return timestamps;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.math.BigDecimal> getPrices() {
        return prices;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Layout: the currency string, the timestamp count, each timestamp, the price count, then each
     * price. Each list has its own count, so lists of different lengths round-trip unchanged.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(currency);
        out.writeInt(timestamps.size());
        // The loop variable is Serializable because writeSerializable takes that type;
        // OffsetDateTime and BigDecimal both implement it.
        for (Serializable timestamp : timestamps) {
            out.writeSerializable(timestamp);
        }
        out.writeInt(prices.size());
        for (Serializable price : prices) {
            out.writeSerializable(price);
        }
    }
    
    /**
     * List equality depends on order, so the same points in a different order are not equal.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SparkLine)) {
            return false;
        }
        SparkLine line = (SparkLine) other;
        if (!Intrinsics.areEqual(currency, line.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(timestamps, line.timestamps)) {
            return false;
        }
        if (!Intrinsics.areEqual(prices, line.prices)) {
            return false;
        }
        return true;
    }
    
    /**
     * Combined as (h(currency) * 31 + h(timestamps)) * 31 + h(prices), using the same fields as
     * equals.
     */
    @java.lang.Override()
    public int hashCode() {
        return (currency.hashCode() * 31 + timestamps.hashCode()) * 31 + prices.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "SparkLine(currency=" + currency + ", timestamps=" + timestamps + ", prices=" + prices + ")";
    }
    
    public static final class SparkLineCreator implements android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.SparkLine> {
        
        public SparkLineCreator() {
            super();
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.SparkLine createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String currency = parcel.readString();
            int timestampCount = parcel.readInt();
            // A raw ArrayList filled with whatever readSerializable returns; element types are
            // checked only when a caller reads an element as OffsetDateTime or BigDecimal. A
            // negative count makes the constructor throw.
            ArrayList timestamps = new ArrayList<>(timestampCount);
            for (int index = 0; index != timestampCount; index++) {
                timestamps.add(parcel.readSerializable());
            }
            int priceCount = parcel.readInt();
            ArrayList prices = new ArrayList<>(priceCount);
            for (int index = 0; index != priceCount; index++) {
                prices.add(parcel.readSerializable());
            }
            // If the currency string read from the parcel is null, the constructor's checks fail.
            return new SparkLine(currency, timestamps, prices);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.SparkLine[] newArray(int size) {
            return new SparkLine[size];
        }
    }
}
