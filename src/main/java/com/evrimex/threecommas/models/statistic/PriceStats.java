/*
 * Stores a price and its one-day percentage change as two required BigDecimals, with value
 * equality and Parcel support. Both numbers are written as Java serialized objects, price first.
 * The creator reads them back in that order.
 */
package com.evrimex.threecommas.models.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PriceStats
        implements Parcelable {
    /**
     * Creator used by Android and by CurrencyStats when it reads its nested price block.
     */
    public static final Parcelable.Creator<PriceStats> CREATOR = new ParcelCreator();
    public final BigDecimal dayChangePercent;
    public final BigDecimal price;

    /**
     * The parameter order is price then dayChangePercent, which differs from the field declaration
     * order. Positional calls such as the one in the creator must follow the parameters. Either
     * argument being null fails immediately.
     */
    public PriceStats(BigDecimal price, BigDecimal dayChangePercent) {
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(dayChangePercent, "dayChangePercent");
        this.price = price;
        this.dayChangePercent = dayChangePercent;
    }

    public final BigDecimal getDayChangePercent() {
        return this.dayChangePercent;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PriceStats)) {
            return false;
        }
        PriceStats priceStats = (PriceStats) object;
        // Comparison uses BigDecimal.equals, so 5 and 5.0 are different prices here even though
        // compareTo would call them equal.
        if (!Intrinsics.areEqual(this.price, priceStats.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayChangePercent, priceStats.dayChangePercent)) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        // Combines the two hashes as price hash times 31 plus change hash. For example, hashes 2
        // and 3 give 65.
        return this.price.hashCode() * 31 + this.dayChangePercent.hashCode();
    }

    @Override
    public String toString() {
        return "PriceStats(price=" + this.price + ", dayChangePercent=" + this.dayChangePercent + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Price is written first, and createFromParcel relies on this order when it passes the two
        // reads positionally to the constructor.
        parcel.writeSerializable(this.price);
        parcel.writeSerializable(this.dayChangePercent);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<PriceStats> {
        @Override
        public PriceStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PriceStats((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public PriceStats[] newArray(int size) {
            return new PriceStats[size];
        }
    }
}
