/*
 * Bundles base and quote codes, an ExchangeMetadata, price and volume maps keyed by string, and an
 * optional link, and parcels them. writeToParcel writes the codes, then the embedded
 * ExchangeMetadata through its own writeToParcel, then each map as a count plus key and value
 * pairs, then the link. TickerCreator.createFromParcel reads the same sequence back. equals,
 * hashCode and toString cover all six fields.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class Ticker implements Parcelable {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String baseCode;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String quoteCode;
    /**
     * Embedded inline in the parcel with no presence flag, since it is required.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.evrimex.threecommas.models.market_data.ExchangeMetadata exchangeMetadata;
    /**
     * String keys with BigDecimal values, as in volume. Iteration order is whatever the passed map
     * gives, and LinkedHashMap keeps that order through parceling.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, java.math.BigDecimal> price;
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, java.math.BigDecimal> volume;
    /**
     * Optional; the only nullable field, and written last.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String link;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.Ticker> CREATOR = new TickerCreator();
    
    /**
     * Five non-null checks run here, and link may be null. The casts only narrow the wildcard
     * value types, and both maps are kept as passed rather than copied.
     */
    @SuppressWarnings("unchecked")
    public Ticker(@org.jetbrains.annotations.NotNull()
    java.lang.String baseCode, @org.jetbrains.annotations.NotNull()
    java.lang.String quoteCode, @org.jetbrains.annotations.NotNull()
    com.evrimex.threecommas.models.market_data.ExchangeMetadata exchangeMetadata, @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, ? extends java.math.BigDecimal> price, @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, ? extends java.math.BigDecimal> volume, @org.jetbrains.annotations.Nullable()
    java.lang.String link) {
        super();
        Intrinsics.checkNotNullParameter(baseCode, "baseCode");
        Intrinsics.checkNotNullParameter(quoteCode, "quoteCode");
        Intrinsics.checkNotNullParameter(exchangeMetadata, "exchangeMetadata");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(volume, "volume");
        this.baseCode = baseCode;
        this.quoteCode = quoteCode;
        this.exchangeMetadata = exchangeMetadata;
        this.price = (Map<String, BigDecimal>) price;
        this.volume = (Map<String, BigDecimal>) volume;
        this.link = link;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBaseCode() {
        return baseCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getQuoteCode() {
        return quoteCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.evrimex.threecommas.models.market_data.ExchangeMetadata getExchangeMetadata() {
        return exchangeMetadata;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, java.math.BigDecimal> getPrice() {
        return price;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, java.math.BigDecimal> getVolume() {
        return volume;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLink() {
        return link;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * This order is the parcel format: baseCode, quoteCode, the three ExchangeMetadata strings,
     * the price count and pairs, the volume count and pairs, then link. Any change here must be
     * mirrored in TickerCreator, or later fields are read from the wrong position.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(baseCode);
        out.writeString(quoteCode);
        // Delegates, so the nested metadata writes its own id, name and logoUrl at this point in
        // the stream.
        exchangeMetadata.writeToParcel(out, flags);
        out.writeInt(price.size());
        for (Map.Entry<String, BigDecimal> entry : price.entrySet()) {
            // Keys go through writeString and values through writeSerializable, so the reader must
            // read a string and then a Serializable for each entry.
            out.writeString(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
        out.writeInt(volume.size());
        for (Map.Entry<String, BigDecimal> entry : volume.entrySet()) {
            out.writeString(entry.getKey());
            out.writeSerializable(entry.getValue());
        }
        // writeString carries null, so a missing link reads back as null.
        out.writeString(link);
    }
    
    /**
     * All six fields must match. The maps compare by entries regardless of order, and
     * ExchangeMetadata compares with its own equals.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ticker)) {
            return false;
        }
        Ticker ticker = (Ticker) other;
        if (!Intrinsics.areEqual(baseCode, ticker.baseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(quoteCode, ticker.quoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(exchangeMetadata, ticker.exchangeMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, ticker.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(volume, ticker.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, ticker.link)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds the fields with the multiply-by-31 step in declaration order and adds 0 for a null
     * link, so it agrees with equals.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = ((((baseCode.hashCode() * 31 + quoteCode.hashCode()) * 31 + exchangeMetadata.hashCode()) * 31
                + price.hashCode()) * 31 + volume.hashCode()) * 31;
        return result + (link == null ? 0 : link.hashCode());
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "Ticker(baseCode=" + baseCode + ", quoteCode=" + quoteCode + ", exchangeMetadata=" + exchangeMetadata
                + ", price=" + price + ", volume=" + volume + ", link=" + link + ")";
    }
    
    public static final class TickerCreator implements android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.Ticker> {
        
        public TickerCreator() {
            super();
        }
        
        @SuppressWarnings({"unchecked", "rawtypes"})
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.Ticker createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String baseCode = parcel.readString();
            String quoteCode = parcel.readString();
            // Reads the nested metadata at the same position where writeToParcel placed it,
            // consuming its three strings before the price count.
            ExchangeMetadata metadata = ExchangeMetadata.CREATOR.createFromParcel(parcel);
            int priceSize = parcel.readInt();
            // A LinkedHashMap sized to the count just read keeps entries in the order they were
            // written.
            AbstractMap price = new LinkedHashMap<>(priceSize);
            for (int index = 0; index != priceSize; index++) {
                // put evaluates its arguments left to right, so the key string is read before its
                // value.
                price.put(parcel.readString(), parcel.readSerializable());
            }
            int volumeSize = parcel.readInt();
            AbstractMap volume = new LinkedHashMap<>(volumeSize);
            for (int index = 0; index != volumeSize; index++) {
                volume.put(parcel.readString(), parcel.readSerializable());
            }
            // Read last to match the final write; a null link comes back as null.
            String link = parcel.readString();
            return new Ticker(baseCode, quoteCode, metadata, price, volume, link);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.Ticker[] newArray(int size) {
            return new Ticker[size];
        }
    }
}
