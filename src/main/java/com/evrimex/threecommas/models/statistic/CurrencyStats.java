/*
 * Holds one currency's statistics as a single immutable record: a BigDecimal amount, three Profit
 * values for day, week and month, and a PriceStats. All five fields are required to be non-null at
 * construction, and equality, hashing and toString are built from them in declaration order. For
 * Android Parcel transport, writeToParcel writes the amount and then lets each nested object write
 * its own fields inline. The creator reads them back in the same order, so the two methods must
 * stay aligned field for field.
 */
package com.evrimex.threecommas.models.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.Profit;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CurrencyStats implements Parcelable {
    /**
     * Static creator that Android looks up to rebuild instances. SummaryStats also reads its four
     * nested CurrencyStats through this field.
     */
    public static final Parcelable.Creator<CurrencyStats> CREATOR = new ParcelCreator();

    public final BigDecimal amount;
    public final Profit dayProfit;
    public final Profit weekProfit;
    public final Profit monthProfit;
    public final PriceStats price;

    /**
     * Every argument is checked before any field is assigned, so a null argument fails at once.
     * Because of this, the getters and hashCode can use the fields without further null handling.
     */
    public CurrencyStats(BigDecimal amount, Profit dayProfit, Profit weekProfit, Profit monthProfit, PriceStats price) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(dayProfit, "dayProfit");
        Intrinsics.checkNotNullParameter(weekProfit, "weekProfit");
        Intrinsics.checkNotNullParameter(monthProfit, "monthProfit");
        Intrinsics.checkNotNullParameter(price, "price");
        this.amount = amount;
        this.dayProfit = dayProfit;
        this.weekProfit = weekProfit;
        this.monthProfit = monthProfit;
        this.price = price;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final Profit getDayProfit() {
        return this.dayProfit;
    }

    public final Profit getMonthProfit() {
        return this.monthProfit;
    }

    public final PriceStats getPrice() {
        return this.price;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    public final Profit getWeekProfit() {
        return this.weekProfit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyStats)) {
            return false;
        }
        CurrencyStats currencyStats = (CurrencyStats) o;
        // BigDecimal.equals compares scale as well as value, so an amount of 1.0 and one of 1.00
        // make two otherwise identical records unequal. hashCode follows the same rule.
        if (!Intrinsics.areEqual(this.amount, currencyStats.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayProfit, currencyStats.dayProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekProfit, currencyStats.weekProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthProfit, currencyStats.monthProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, currencyStats.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31, and int overflow simply wraps. For
        // example, if every field hashed to 1, the steps would be 32, 993, 30784 and finally
        // 954305.
        return (((this.amount.hashCode() * 31 + this.dayProfit.hashCode()) * 31 + this.weekProfit.hashCode()) * 31 + this.monthProfit.hashCode()) * 31 + this.price.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyStats(amount=" + this.amount + ", dayProfit=" + this.dayProfit + ", weekProfit=" + this.weekProfit + ", monthProfit=" + this.monthProfit + ", price=" + this.price + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel is a flat sequence: amount in Java serialized form, then the day, week and
        // month Profit, then the price fields, with no markers between them. A reader therefore
        // cannot skip or reorder anything.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.amount);
        this.dayProfit.writeToParcel(parcel, flags);
        this.weekProfit.writeToParcel(parcel, flags);
        this.monthProfit.writeToParcel(parcel, flags);
        this.price.writeToParcel(parcel, flags);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<CurrencyStats> {
        @Override
        public CurrencyStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads consume amount, then day,
            // week and month profit, then price, exactly as written. Reordering either side shifts
            // every later field onto the wrong type.
            return new CurrencyStats((BigDecimal) parcel.readSerializable(), Profit.CREATOR.createFromParcel(parcel), Profit.CREATOR.createFromParcel(parcel), Profit.CREATOR.createFromParcel(parcel), PriceStats.CREATOR.createFromParcel(parcel));
        }

        @Override
        public CurrencyStats[] newArray(int size) {
            return new CurrencyStats[size];
        }
    }
}
