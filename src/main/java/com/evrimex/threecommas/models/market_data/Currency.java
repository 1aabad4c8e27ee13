/*
 * Holds one coin's market data in twelve final fields and lets it travel between Android
 * components as a Parcelable. The constructor rejects null for the seven required values and
 * accepts null for logoUrl, circulatingSupply, maxSupply and sparkLine. changePercentFor and
 * changeAmountFor pick one period out of priceChange by chart range. writeToParcel and
 * CurrencyCreator.createFromParcel share one fixed field order and hand the nested CoinPriceChange
 * and SparkLine to their own parcel code, so the two must change together. equals, hashCode,
 * toString and copy all cover the same twelve fields.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.ChartRange;

import commas.api.monolith.models.CoinAmount;
import commas.api.monolith.models.ValuePercent;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class Currency implements Parcelable {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String id;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String code;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String logoUrl;
    /**
     * Written and read as a nested Parcelable with writeParcelable and readParcelable, so
     * CoinAmount has to remain Parcelable for parceling to work.
     */
    @org.jetbrains.annotations.NotNull()
    public final commas.api.monolith.models.CoinAmount price;
    /**
     * Source of the per-period figures: changePercentFor and changeAmountFor read its day, week,
     * month and year entries, each of which offers a percent and a value.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.evrimex.threecommas.models.market_data.CoinPriceChange priceChange;
    /**
     * A plain int, so equals and hashCode use it by value and the parcel carries it with writeInt.
     */
    public final int rank;
    /**
     * Required, and parceled as a Serializable rather than a Parcelable, like the two supply
     * fields.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.math.BigDecimal marketCap;
    @org.jetbrains.annotations.NotNull()
    public final commas.api.monolith.models.ValuePercent marketCapChangeDay;
    /**
     * Optional, as is maxSupply; null survives a parcel round trip because writeSerializable and
     * readSerializable both carry null.
     */
    @org.jetbrains.annotations.Nullable()
    public final java.math.BigDecimal circulatingSupply;
    @org.jetbrains.annotations.Nullable()
    public final java.math.BigDecimal maxSupply;
    /**
     * Optional; in the parcel an int flag ahead of its own data records whether it is present.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.evrimex.threecommas.models.market_data.SparkLine sparkLine;
    /**
     * Entry point Android uses to rebuild instances from a Parcel; it reads fields in the order
     * writeToParcel writes them.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.Currency> CREATOR = new CurrencyCreator();
    
    /**
     * The null checks run before any field is assigned, so a failing check leaves no partly built
     * object; the four nullable parameters are stored without checks.
     */
    public Currency(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String logoUrl, @org.jetbrains.annotations.NotNull()
    commas.api.monolith.models.CoinAmount price, @org.jetbrains.annotations.NotNull()
    com.evrimex.threecommas.models.market_data.CoinPriceChange priceChange, int rank, @org.jetbrains.annotations.NotNull()
    java.math.BigDecimal marketCap, @org.jetbrains.annotations.NotNull()
    commas.api.monolith.models.ValuePercent marketCapChangeDay, @org.jetbrains.annotations.Nullable()
    java.math.BigDecimal circulatingSupply, @org.jetbrains.annotations.Nullable()
    java.math.BigDecimal maxSupply, @org.jetbrains.annotations.Nullable()
    com.evrimex.threecommas.models.market_data.SparkLine sparkLine) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceChange, "priceChange");
        Intrinsics.checkNotNullParameter(marketCap, "marketCap");
        Intrinsics.checkNotNullParameter(marketCapChangeDay, "marketCapChangeDay");
        this.id = id;
        this.code = code;
        this.name = name;
        this.logoUrl = logoUrl;
        this.price = price;
        this.priceChange = priceChange;
        this.rank = rank;
        this.marketCap = marketCap;
        this.marketCapChangeDay = marketCapChangeDay;
        this.circulatingSupply = circulatingSupply;
        this.maxSupply = maxSupply;
        this.sparkLine = sparkLine;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCode() {
        return code;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLogoUrl() {
        return logoUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final commas.api.monolith.models.CoinAmount getPrice() {
        return price;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.evrimex.threecommas.models.market_data.CoinPriceChange getPriceChange() {
        return priceChange;
    }
    
    public final int getRank() {
        return rank;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.math.BigDecimal getMarketCap() {
        return marketCap;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final commas.api.monolith.models.ValuePercent getMarketCapChangeDay() {
        return marketCapChangeDay;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.math.BigDecimal getCirculatingSupply() {
        return circulatingSupply;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.math.BigDecimal getMaxSupply() {
        return maxSupply;
    }
    
    /**
     * Returns the percent change for the given range by mapping D1 to the day entry of
     * priceChange, D7 to week, D30 to month and Y1 to year. For example, D7 yields
     * priceChange.getWeek().getPercent(). A null interval fails the parameter check before the
     * switch runs.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.math.BigDecimal changePercentFor(@org.jetbrains.annotations.NotNull()
    ChartRange interval) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        BigDecimal percent;
        switch (interval) {
            case D1:
                percent = priceChange.getDay().getPercent();
                break;
            case D7:
                percent = priceChange.getWeek().getPercent();
                break;
            case D30:
                percent = priceChange.getMonth().getPercent();
                break;
            case Y1:
                percent = priceChange.getYear().getPercent();
                break;
            // Any ChartRange constant not listed above lands here and throws instead of returning
            // a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return percent;
    }
    
    /**
     * Uses the same range mapping as changePercentFor but returns each period's value instead of
     * its percent, so a range added to one method has to be added to the other for the two to
     * agree.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.math.BigDecimal changeAmountFor(@org.jetbrains.annotations.NotNull()
    ChartRange interval) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        BigDecimal amount;
        switch (interval) {
            case D1:
                amount = priceChange.getDay().getValue();
                break;
            case D7:
                amount = priceChange.getWeek().getValue();
                break;
            case D30:
                amount = priceChange.getMonth().getValue();
                break;
            case Y1:
                amount = priceChange.getYear().getValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return amount;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.evrimex.threecommas.models.market_data.SparkLine getSparkLine() {
        return sparkLine;
    }
    
    /**
     * Zero states that the parcel holds no file descriptors.
     */
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    /**
     * Fields are written by position, because a Parcel has no field names. CurrencyCreator must
     * read them in exactly this order, and reordering or inserting a write here without the
     * matching read shifts every later field.
     */
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(code);
        out.writeString(name);
        // writeString accepts null, which is how a missing logo URL passes through.
        out.writeString(logoUrl);
        // flags are passed on so nested writers see the same write context.
        out.writeParcelable(price, flags);
        // Written inline with no presence flag because the constructor guarantees it is non-null;
        // createFromParcel reads it back through CoinPriceChange.CREATOR at this same position.
        priceChange.writeToParcel(out, flags);
        out.writeInt(rank);
        out.writeSerializable(marketCap);
        out.writeParcelable(marketCapChangeDay, flags);
        out.writeSerializable(circulatingSupply);
        out.writeSerializable(maxSupply);
        // A leading 0 marks a missing spark line, 1 a present one
        if (sparkLine == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            sparkLine.writeToParcel(out, flags);
        }
    }
    
    /**
     * Builds a new Currency from the given values after repeating the constructor's null checks.
     * The arguments are passed straight through, so the new instance shares those objects with the
     * caller.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.evrimex.threecommas.models.market_data.Currency copy(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String logoUrl, @org.jetbrains.annotations.NotNull()
    commas.api.monolith.models.CoinAmount price, @org.jetbrains.annotations.NotNull()
    com.evrimex.threecommas.models.market_data.CoinPriceChange priceChange, int rank, @org.jetbrains.annotations.NotNull()
    java.math.BigDecimal marketCap, @org.jetbrains.annotations.NotNull()
    commas.api.monolith.models.ValuePercent marketCapChangeDay, @org.jetbrains.annotations.Nullable()
    java.math.BigDecimal circulatingSupply, @org.jetbrains.annotations.Nullable()
    java.math.BigDecimal maxSupply, @org.jetbrains.annotations.Nullable()
    com.evrimex.threecommas.models.market_data.SparkLine sparkLine) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceChange, "priceChange");
        Intrinsics.checkNotNullParameter(marketCap, "marketCap");
        Intrinsics.checkNotNullParameter(marketCapChangeDay, "marketCapChangeDay");
        return new Currency(id, code, name, logoUrl, price, priceChange, rank, marketCap, marketCapChangeDay,
                circulatingSupply, maxSupply, sparkLine);
    }
    
    // Every argument whose bit is set in mask is replaced by the value of the given currency
    public static Currency copy$default(Currency currency, String id, String code, String name, String logoUrl,
            CoinAmount price, CoinPriceChange priceChange, int rank, BigDecimal marketCap,
            ValuePercent marketCapChangeDay, BigDecimal circulatingSupply, BigDecimal maxSupply, SparkLine sparkLine,
            int mask, Object marker) {
        // Worked example: mask 0x81 has bits 0x1 and 0x80 set, so id and marketCap come from
        // currency and the other ten arguments are used as passed. A mask of 0xFFF keeps every
        // field and yields an equal copy.
        return currency.copy((mask & 1) != 0 ? currency.id : id, (mask & 2) != 0 ? currency.code : code,
                (mask & 4) != 0 ? currency.name : name, (mask & 8) != 0 ? currency.logoUrl : logoUrl,
                (mask & 0x10) != 0 ? currency.price : price, (mask & 0x20) != 0 ? currency.priceChange : priceChange,
                (mask & 0x40) != 0 ? currency.rank : rank, (mask & 0x80) != 0 ? currency.marketCap : marketCap,
                (mask & 0x100) != 0 ? currency.marketCapChangeDay : marketCapChangeDay,
                (mask & 0x200) != 0 ? currency.circulatingSupply : circulatingSupply,
                (mask & 0x400) != 0 ? currency.maxSupply : maxSupply,
                (mask & 0x800) != 0 ? currency.sparkLine : sparkLine);
    }
    
    /**
     * Two currencies are equal only when all twelve fields match. Intrinsics.areEqual treats two
     * nulls as equal, so two missing optional fields count as a match.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Currency)) {
            return false;
        }
        Currency currency = (Currency) other;
        if (!Intrinsics.areEqual(id, currency.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, currency.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, currency.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoUrl, currency.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, currency.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceChange, currency.priceChange)) {
            return false;
        }
        // rank is a primitive, so it is compared with != rather than with areEqual.
        if (rank != currency.rank) {
            return false;
        }
        if (!Intrinsics.areEqual(marketCap, currency.marketCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketCapChangeDay, currency.marketCapChangeDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(circulatingSupply, currency.circulatingSupply)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxSupply, currency.maxSupply)) {
            return false;
        }
        if (!Intrinsics.areEqual(sparkLine, currency.sparkLine)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds every field with the multiply-by-31 step, using the same twelve fields as equals so
     * that equal objects share a hash. rank is added as its raw int, and each null optional field
     * adds 0. For example, with sparkLine null the last step is result * 31 + 0.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + code.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + (logoUrl == null ? 0 : logoUrl.hashCode());
        result = result * 31 + price.hashCode();
        result = result * 31 + priceChange.hashCode();
        result = result * 31 + rank;
        result = result * 31 + marketCap.hashCode();
        result = result * 31 + marketCapChangeDay.hashCode();
        result = result * 31 + (circulatingSupply == null ? 0 : circulatingSupply.hashCode());
        result = result * 31 + (maxSupply == null ? 0 : maxSupply.hashCode());
        return result * 31 + (sparkLine == null ? 0 : sparkLine.hashCode());
    }
    
    /**
     * Lists every field; the spark line appears under the label sparkLine7d.
     */
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "Currency(id=" + id + ", code=" + code + ", name=" + name + ", logoUrl=" + logoUrl + ", price=" + price
                + ", priceChange=" + priceChange + ", rank=" + rank + ", marketCap=" + marketCap
                + ", marketCapChangeDay=" + marketCapChangeDay + ", circulatingSupply=" + circulatingSupply
                + ", maxSupply=" + maxSupply + ", sparkLine7d=" + sparkLine + ")";
    }
    
    /**
     * Stateless factory held in CREATOR; it has no fields, so one shared instance serves every
     * read.
     */
    public static final class CurrencyCreator implements android.os.Parcelable.Creator<com.evrimex.threecommas.models.market_data.Currency> {
        
        public CurrencyCreator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.Currency createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so each inline read consumes the
            // parcel in the order writeToParcel wrote it. If a null is read for id, code or name,
            // the constructor's checks fail. The final int chooses between null and a SparkLine
            // read from the current position.
            return new Currency(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    (CoinAmount) parcel.readParcelable(Currency.class.getClassLoader()),
                    CoinPriceChange.CREATOR.createFromParcel(parcel), parcel.readInt(),
                    (BigDecimal) parcel.readSerializable(),
                    (ValuePercent) parcel.readParcelable(Currency.class.getClassLoader()),
                    (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                    parcel.readInt() == 0 ? null : SparkLine.CREATOR.createFromParcel(parcel));
        }
        
        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * array reads.
         */
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final com.evrimex.threecommas.models.market_data.Currency[] newArray(int size) {
            return new Currency[size];
        }
    }
}
