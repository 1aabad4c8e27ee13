/*
 * A Parcelable value that holds a coin's summary figures. Market cap, total value, and the 24h
 * high and low are strings, and the market-cap change is a BigDecimal. All five are required
 * non-null at construction. Two blocks are equal only when every field is equal. writeToParcel and
 * CoinInfoBlockCreator use the same field order: the four strings first, then the BigDecimal.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinInfoBlock implements Parcelable {

    public final String marketCap;

    public final String totalValue;

    public final String high24h;

    public final String low24h;

    /**
     * The only numeric field, so it is written to the parcel by Java serialization instead of as a
     * string.
     */
    public final BigDecimal marketCapChange24hPercent;

    /**
     * Android reads the block back through this static CREATOR field, so it has to keep its name
     * and type.
     */
    public static final Parcelable.Creator<CoinInfoBlock> CREATOR = new CoinInfoBlockCreator();

    public CoinInfoBlock(String marketCap, String totalValue, String high24h, String low24h, BigDecimal marketCapChange24hPercent) {
        Intrinsics.checkNotNullParameter(marketCap, "marketCap");
        Intrinsics.checkNotNullParameter(totalValue, "totalValue");
        Intrinsics.checkNotNullParameter(high24h, "high24h");
        Intrinsics.checkNotNullParameter(low24h, "low24h");
        // Construction fails on the first null argument, so an incomplete parcel also fails when
        // it is read.
        Intrinsics.checkNotNullParameter(marketCapChange24hPercent, "marketCapChange24hPercent");
        this.marketCap = marketCap;
        this.totalValue = totalValue;
        this.high24h = high24h;
        this.low24h = low24h;
        this.marketCapChange24hPercent = marketCapChange24hPercent;
    }

    public final String getHigh24h() {
        return this.high24h;
    }

    public final String getLow24h() {
        return this.low24h;
    }

    public final String getMarketCap() {
        return this.marketCap;
    }

    public final BigDecimal getMarketCapChange24hPercent() {
        return this.marketCapChange24hPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getTotalValue() {
        return this.totalValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinInfoBlock)) {
            return false;
        }
        CoinInfoBlock coinInfoBlock = (CoinInfoBlock) obj;
        // BigDecimal equality includes scale, so a change of 1.0 and a change of 1.00 make two
        // blocks unequal.
        return Intrinsics.areEqual(this.marketCap, coinInfoBlock.marketCap) && Intrinsics.areEqual(this.totalValue, coinInfoBlock.totalValue) && Intrinsics.areEqual(this.high24h, coinInfoBlock.high24h) && Intrinsics.areEqual(this.low24h, coinInfoBlock.low24h) && Intrinsics.areEqual(this.marketCapChange24hPercent, coinInfoBlock.marketCapChange24hPercent);
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with the 31 multiplier in declaration order; BigDecimal's
        // hash also depends on scale, which keeps it consistent with equals.
        return (((((((this.marketCap.hashCode() * 31) + this.totalValue.hashCode()) * 31) + this.high24h.hashCode()) * 31) + this.low24h.hashCode()) * 31) + this.marketCapChange24hPercent.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.marketCap);
        out.writeString(this.totalValue);
        out.writeString(this.high24h);
        out.writeString(this.low24h);
        // Written last; the creator reads it back last.
        out.writeSerializable(this.marketCapChange24hPercent);
    }

    @Override
    public String toString() {
        return "CoinInfoBlock(marketCap=" + this.marketCap + ", totalValue=" + this.totalValue + ", high24h=" + this.high24h + ", low24h=" + this.low24h + ", marketCapChange24hPercent=" + this.marketCapChange24hPercent + ")";
    }

    public static final class CoinInfoBlockCreator implements Parcelable.Creator<CoinInfoBlock> {
        @Override // android.os.Parcelable.Creator
        public final CoinInfoBlock createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the write order. The serialized value is cast back to BigDecimal,
            // and a null string or null value fails the constructor's checks.
            return new CoinInfoBlock(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final CoinInfoBlock[] newArray(int i) {
            // Gives the platform a typed array of the requested size with every slot null.
            return new CoinInfoBlock[i];
        }
    }
}
