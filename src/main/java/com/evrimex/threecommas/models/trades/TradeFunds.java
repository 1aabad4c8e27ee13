/*
 * Holds the price and reserved-amount figures of a trade as seven BigDecimal values and moves them
 * through a Parcel. The constructor checks none of them, so any may be null. equals and hashCode
 * compare all seven with null-safe handling, and writeToParcel and TradeFundsCreator process them
 * in the same constructor order. Trade embeds one of these and calls its writeToParcel and CREATOR
 * while parcelling itself.
 */
package com.evrimex.threecommas.models.trades;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TradeFunds implements Parcelable {
    /**
     * Trade's creator calls this CREATOR to read the nested funds at their place in the trade's
     * parcel.
     */
    public static final Parcelable.Creator<TradeFunds> CREATOR = new TradeFundsCreator();

    public final BigDecimal averageClosePrice;

    public final BigDecimal averageClosePriceWithoutCommission;

    public final BigDecimal averageOrderPrice;

    public final BigDecimal averageOrderPriceWithoutCommission;

    public final BigDecimal basePrice;

    public final BigDecimal reservedBaseCoin;

    public final BigDecimal reservedQuoteCoin;

    /**
     * The parameters run in a different order from the field declarations, and reservedQuoteCoin
     * comes before reservedBaseCoin here. The parcel and equals follow this parameter order.
     */
    public TradeFunds(BigDecimal basePrice, BigDecimal averageOrderPrice, BigDecimal averageOrderPriceWithoutCommission, BigDecimal averageClosePrice, BigDecimal averageClosePriceWithoutCommission, BigDecimal reservedQuoteCoin, BigDecimal reservedBaseCoin) {
        this.basePrice = basePrice;
        this.averageOrderPrice = averageOrderPrice;
        this.averageOrderPriceWithoutCommission = averageOrderPriceWithoutCommission;
        this.averageClosePrice = averageClosePrice;
        this.averageClosePriceWithoutCommission = averageClosePriceWithoutCommission;
        this.reservedQuoteCoin = reservedQuoteCoin;
        this.reservedBaseCoin = reservedBaseCoin;
    }

    /**
     * Getters exist for five values only. The two reserved amounts are read through their public
     * fields.
     */
    public final BigDecimal getAverageClosePrice() {
        return this.averageClosePrice;
    }

    public final BigDecimal getAverageClosePriceWithoutCommission() {
        return this.averageClosePriceWithoutCommission;
    }

    public final BigDecimal getAverageOrderPrice() {
        return this.averageOrderPrice;
    }

    public final BigDecimal getAverageOrderPriceWithoutCommission() {
        return this.averageOrderPriceWithoutCommission;
    }

    public final BigDecimal getBasePrice() {
        return this.basePrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradeFunds)) {
            return false;
        }
        TradeFunds tradeFunds = (TradeFunds) obj;
        // BigDecimal equality depends on scale, so a basePrice of 2.5 and one of 2.50 make two
        // instances unequal. This also makes the enclosing Trade unequal, since Trade compares
        // funds through this method.
        return Intrinsics.areEqual(this.basePrice, tradeFunds.basePrice) && Intrinsics.areEqual(this.averageOrderPrice, tradeFunds.averageOrderPrice) && Intrinsics.areEqual(this.averageOrderPriceWithoutCommission, tradeFunds.averageOrderPriceWithoutCommission) && Intrinsics.areEqual(this.averageClosePrice, tradeFunds.averageClosePrice) && Intrinsics.areEqual(this.averageClosePriceWithoutCommission, tradeFunds.averageClosePriceWithoutCommission) && Intrinsics.areEqual(this.reservedQuoteCoin, tradeFunds.reservedQuoteCoin) && Intrinsics.areEqual(this.reservedBaseCoin, tradeFunds.reservedBaseCoin);
    }

    @Override
    public int hashCode() {
        BigDecimal basePrice = this.basePrice;
        int nullHash = 0;
        // The chain starts from basePrice alone, 0 when null, and multiplies by 31 before each
        // next value. For example, a null basePrice followed by an averageOrderPrice hashing to 4
        // gives (0 + 4) * 31 = 124 before the third value is added.
        int basePriceHash = (basePrice == null ? 0 : basePrice.hashCode()) * 31;
        BigDecimal averageOrderPrice = this.averageOrderPrice;
        int averageOrderPriceHash = (basePriceHash + (averageOrderPrice == null ? 0 : averageOrderPrice.hashCode())) * 31;
        BigDecimal averageOrderPriceWithoutCommission = this.averageOrderPriceWithoutCommission;
        int averageOrderPriceWithoutCommissionHash = (averageOrderPriceHash + (averageOrderPriceWithoutCommission == null ? 0 : averageOrderPriceWithoutCommission.hashCode())) * 31;
        BigDecimal averageClosePrice = this.averageClosePrice;
        int averageClosePriceHash = (averageOrderPriceWithoutCommissionHash + (averageClosePrice == null ? 0 : averageClosePrice.hashCode())) * 31;
        BigDecimal averageClosePriceWithoutCommission = this.averageClosePriceWithoutCommission;
        int averageClosePriceWithoutCommissionHash = (averageClosePriceHash + (averageClosePriceWithoutCommission == null ? 0 : averageClosePriceWithoutCommission.hashCode())) * 31;
        BigDecimal reservedQuoteCoin = this.reservedQuoteCoin;
        int reservedQuoteCoinHash = (averageClosePriceWithoutCommissionHash + (reservedQuoteCoin == null ? 0 : reservedQuoteCoin.hashCode())) * 31;
        BigDecimal reservedBaseCoin = this.reservedBaseCoin;
        // The last value is added without a trailing multiply. A null adds nullHash, which is 0.
        return reservedQuoteCoinHash + (reservedBaseCoin != null ? reservedBaseCoin.hashCode() : nullHash);
    }

    @Override
    public String toString() {
        return "TradeFunds(basePrice=" + this.basePrice + ", averageOrderPrice=" + this.averageOrderPrice + ", averageOrderPriceWithoutCommission=" + this.averageOrderPriceWithoutCommission + ", averageClosePrice=" + this.averageClosePrice + ", averageClosePriceWithoutCommission=" + this.averageClosePriceWithoutCommission + ", reservedQuoteCoin=" + this.reservedQuoteCoin + ", reservedBaseCoin=" + this.reservedBaseCoin + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // All seven values are written as serialized objects, so nulls and scale both survive the
        // round trip.
        out.writeSerializable(this.basePrice);
        out.writeSerializable(this.averageOrderPrice);
        out.writeSerializable(this.averageOrderPriceWithoutCommission);
        out.writeSerializable(this.averageClosePrice);
        out.writeSerializable(this.averageClosePriceWithoutCommission);
        out.writeSerializable(this.reservedQuoteCoin);
        out.writeSerializable(this.reservedBaseCoin);
    }

    public static final class TradeFundsCreator implements Parcelable.Creator<TradeFunds> {
        @Override // android.os.Parcelable.Creator
        public final TradeFunds createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // All seven reads return the same type, so swapping two lines here or in writeToParcel
            // would compile and run but put values into the wrong fields. The two methods must
            // keep the same order.
            return new TradeFunds((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final TradeFunds[] newArray(int size) {
            return new TradeFunds[size];
        }
    }
}
