/*
 * Holds two time series, prices and totals, each a map from OffsetDateTime to BigDecimal, and
 * parcels them. writeToParcel writes each map as a count followed by key and value pairs, prices
 * first. PricesTotalsChartCreator.createFromParcel rebuilds both maps, in that order, as
 * insertion-ordered LinkedHashMaps. equals and hashCode cover both maps.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class PricesTotalsChart implements Parcelable {
    /**
     * Keys are timestamps and values the amount at each one; iteration order is whatever the map
     * passed to the constructor gives.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.time.OffsetDateTime, java.math.BigDecimal> prices;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.time.OffsetDateTime, java.math.BigDecimal> totals;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.PricesTotalsChart> CREATOR = new PricesTotalsChartCreator();
    
    /**
     * The unchecked casts only narrow the wildcard value type. Both maps are stored as given and
     * not copied, so later changes to the caller's maps show through here.
     */
    @SuppressWarnings("unchecked")
    public PricesTotalsChart(@org.jetbrains.annotations.NotNull()
    java.util.Map<java.time.OffsetDateTime, ? extends java.math.BigDecimal> prices, @org.jetbrains.annotations.NotNull()
    java.util.Map<java.time.OffsetDateTime, ? extends java.math.BigDecimal> totals) {
        super();
        Intrinsics.checkNotNullParameter(prices, "prices");
        Intrinsics.checkNotNullParameter(totals, "totals");
        this.prices = (Map<OffsetDateTime, BigDecimal>) prices;
        this.totals = (Map<OffsetDateTime, BigDecimal>) totals;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.time.OffsetDateTime, java.math.BigDecimal> getPrices() {
        return prices;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Layout: the prices count, then a key and a value for each entry, then the same for totals.
     * Keys and values both go through writeSerializable, so each has to be Serializable, which
     * OffsetDateTime and BigDecimal are.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(prices.size());
        // Entries are written in the map's own iteration order, and the reader keeps that order by
        // using LinkedHashMap.
        for (Map.Entry<OffsetDateTime, BigDecimal> entry : prices.entrySet()) {
            out.writeSerializable(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
        out.writeInt(totals.size());
        for (Map.Entry<OffsetDateTime, BigDecimal> entry : totals.entrySet()) {
            out.writeSerializable(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
    }
    
    /**
     * Uses Map equality, which ignores entry order, so a parceled copy equals its source whenever
     * the keys and values match.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PricesTotalsChart)) {
            return false;
        }
        PricesTotalsChart chart = (PricesTotalsChart) other;
        if (!Intrinsics.areEqual(prices, chart.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(totals, chart.totals)) {
            return false;
        }
        return true;
    }
    
    /**
     * Map hash codes do not depend on order, which is consistent with equals ignoring order.
     */
    @java.lang.Override()
    public int hashCode() {
        return prices.hashCode() * 31 + totals.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "PricesTotalsChart(prices=" + prices + ", totals=" + totals + ")";
    }
    
    public static final class PricesTotalsChartCreator implements android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.PricesTotalsChart> {
        
        public PricesTotalsChartCreator() {
            super();
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.PricesTotalsChart createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pricesSize = parcel.readInt();
            // The capacity is the count just read; a negative count makes the LinkedHashMap
            // constructor throw.
            AbstractMap prices = new LinkedHashMap<>(pricesSize);
            // Each pass reads a key and then its value. put's arguments are evaluated left to
            // right, so each pair lines up with how writeToParcel wrote it. A key that appears
            // twice in the parcel keeps its later value.
            for (int index = 0; index != pricesSize; index++) {
                prices.put(parcel.readSerializable(), parcel.readSerializable());
            }
            int totalsSize = parcel.readInt();
            AbstractMap totals = new LinkedHashMap<>(totalsSize);
            for (int index = 0; index != totalsSize; index++) {
                totals.put(parcel.readSerializable(), parcel.readSerializable());
            }
            return new PricesTotalsChart(prices, totals);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.PricesTotalsChart[] newArray(int size) {
            return new PricesTotalsChart[size];
        }
    }
}
