/*
 * Carries an exchange's id, name and optional logo URL, and parcels them as three strings in that
 * order. Ticker embeds it by calling writeToParcel and ExchangeMetadata.CREATOR directly, so this
 * layout is also part of the Ticker parcel format.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ExchangeMetadata implements Parcelable {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String id;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String logoUrl;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.ExchangeMetadata> CREATOR = new ExchangeMetadataCreator();
    
    /**
     * id and name must be non-null; logoUrl may be null and is stored as given.
     */
    public ExchangeMetadata(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String logoUrl) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLogoUrl() {
        return logoUrl;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * These three writes define the whole format. createFromParcel reads the same three strings
     * back in the same order, and a change here moves every field that a containing Ticker writes
     * afterwards.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(name);
        // writeString carries null, so a missing logo URL reads back as null.
        out.writeString(logoUrl);
    }
    
    /**
     * Compares all three fields; a null logoUrl matches only another null logoUrl.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExchangeMetadata)) {
            return false;
        }
        ExchangeMetadata metadata = (ExchangeMetadata) other;
        if (!Intrinsics.areEqual(id, metadata.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, metadata.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoUrl, metadata.logoUrl)) {
            return false;
        }
        return true;
    }
    
    /**
     * Combines the fields as (h(id) * 31 + h(name)) * 31 + h(logoUrl), where a null logoUrl counts
     * as 0, which keeps it in step with the fields equals compares.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = (id.hashCode() * 31 + name.hashCode()) * 31;
        return result + (logoUrl == null ? 0 : logoUrl.hashCode());
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "ExchangeMetadata(id=" + id + ", name=" + name + ", logoUrl=" + logoUrl + ")";
    }
    
    public static final class ExchangeMetadataCreator implements android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.ExchangeMetadata> {
        
        public ExchangeMetadataCreator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.ExchangeMetadata createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three reads land on id, name and
            // logoUrl in turn; a null id or name fails the constructor's checks.
            return new ExchangeMetadata(parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.ExchangeMetadata[] newArray(int size) {
            return new ExchangeMetadata[size];
        }
    }
}
