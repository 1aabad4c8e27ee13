/*
 * Holds one currency line of an account's portfolio as an immutable value that Android can pass
 * through a Parcel: an account id, a currency code, name and icon link, a percentage, a quantity,
 * BTC and USD prices and totals, and two day-change percentages. writeToParcel writes the twelve
 * fields in a fixed order, and PortfolioEntryCreator.createFromParcel reads them back in that same
 * order into the constructor, so the two must change together. Every field except accountId may be
 * null. equals, hashCode and toString cover all twelve fields, and copy and copy$default build a
 * new entry with chosen fields replaced.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PortfolioEntry implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR when it rebuilds an entry from a
     * Parcel, so its name and type must stay as they are.
     */
    public static final Parcelable.Creator<PortfolioEntry> CREATOR = new PortfolioEntryCreator();
    public final int accountId;
    public final BigDecimal btcPrice;
    public final BigDecimal btcTotal;
    public final String currencyCode;
    public final String currencyIconUrl;
    public final String currencyName;
    public final BigDecimal dayChangePercentBtc;
    public final BigDecimal dayChangePercentUsd;
    public final BigDecimal percentage;
    public final BigDecimal quantity;
    public final BigDecimal usdPrice;
    public final BigDecimal usdTotal;

    public static final class PortfolioEntryCreator implements Parcelable.Creator<PortfolioEntry> {
        @Override
        public final PortfolioEntry createFromParcel(Parcel parcel) {
            // Kotlin's Intrinsics check throws at once, naming "parcel", if the parcel is null, so
            // no read is attempted.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads one int, three strings and then eight BigDecimals. The positions match the
            // constructor order (percentage, quantity, btcPrice, usdPrice, dayChangePercentUsd,
            // dayChangePercentBtc, btcTotal, usdTotal), which is also the order writeToParcel
            // uses. Swapping two BigDecimal reads would still compile but would silently put, for
            // example, a price into a total.
            return new PortfolioEntry(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final PortfolioEntry[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Android to fill when
            // it unparcels an array of entries.
            return new PortfolioEntry[size];
        }
    }

    /**
     * No argument is null-checked, so every reference field may hold null, and equals, hashCode
     * and hasNoPrices all allow for that.
     */
    public PortfolioEntry(int accountId, String currencyCode, String currencyName, String currencyIconUrl, BigDecimal percentage, BigDecimal quantity, BigDecimal btcPrice, BigDecimal usdPrice, BigDecimal dayChangePercentUsd, BigDecimal dayChangePercentBtc, BigDecimal btcTotal, BigDecimal usdTotal) {
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.currencyIconUrl = currencyIconUrl;
        this.percentage = percentage;
        this.quantity = quantity;
        this.btcPrice = btcPrice;
        this.usdPrice = usdPrice;
        this.dayChangePercentUsd = dayChangePercentUsd;
        this.dayChangePercentBtc = dayChangePercentBtc;
        this.btcTotal = btcTotal;
        this.usdTotal = usdTotal;
    }

    /**
     * True only when btcPrice, btcTotal and usdTotal are all null. usdPrice and the percentages
     * are not looked at, so an entry that has only usdPrice set still reports no prices.
     */
    public final boolean hasNoPrices() {
        return this.btcPrice == null && this.btcTotal == null && this.usdTotal == null;
    }

    // Bits of mask select which fields are taken from the given entry instead of the arguments
    public static PortfolioEntry copy$default(PortfolioEntry entry, int accountId, String currencyCode, String currencyName, String currencyIconUrl, BigDecimal percentage, BigDecimal quantity, BigDecimal btcPrice, BigDecimal usdPrice, BigDecimal dayChangePercentUsd, BigDecimal dayChangePercentBtc, BigDecimal btcTotal, BigDecimal usdTotal, int mask, Object marker) {
        // Bit values double in parameter order: 1 is accountId, 2 is currencyCode, and so on up to
        // 2048 for usdTotal. For example, mask 3 keeps accountId and currencyCode from entry and
        // takes the other ten values from the arguments, while mask 4095 reproduces entry
        // unchanged.
        if ((mask & 1) != 0) {
            accountId = entry.accountId;
        }
        if ((mask & 2) != 0) {
            currencyCode = entry.currencyCode;
        }
        if ((mask & 4) != 0) {
            currencyName = entry.currencyName;
        }
        if ((mask & 8) != 0) {
            currencyIconUrl = entry.currencyIconUrl;
        }
        if ((mask & 16) != 0) {
            percentage = entry.percentage;
        }
        if ((mask & 32) != 0) {
            quantity = entry.quantity;
        }
        if ((mask & 64) != 0) {
            btcPrice = entry.btcPrice;
        }
        if ((mask & 128) != 0) {
            usdPrice = entry.usdPrice;
        }
        if ((mask & 256) != 0) {
            dayChangePercentUsd = entry.dayChangePercentUsd;
        }
        if ((mask & 512) != 0) {
            dayChangePercentBtc = entry.dayChangePercentBtc;
        }
        if ((mask & 1024) != 0) {
            btcTotal = entry.btcTotal;
        }
        if ((mask & 2048) != 0) {
            usdTotal = entry.usdTotal;
        }
        // After the substitutions it hands everything to copy, so the result is always a new
        // instance and entry itself is not altered.
        return entry.copy(accountId, currencyCode, currencyName, currencyIconUrl, percentage, quantity, btcPrice, usdPrice, dayChangePercentUsd, dayChangePercentBtc, btcTotal, usdTotal);
    }

    /**
     * Builds a fresh entry from all twelve arguments. The String and BigDecimal objects are shared
     * rather than duplicated, and because both types are immutable, one entry cannot change
     * another's values.
     */
    public final PortfolioEntry copy(int accountId, String currencyCode, String currencyName, String currencyIconUrl, BigDecimal percentage, BigDecimal quantity, BigDecimal btcPrice, BigDecimal usdPrice, BigDecimal dayChangePercentUsd, BigDecimal dayChangePercentBtc, BigDecimal btcTotal, BigDecimal usdTotal) {
        return new PortfolioEntry(accountId, currencyCode, currencyName, currencyIconUrl, percentage, quantity, btcPrice, usdPrice, dayChangePercentUsd, dayChangePercentBtc, btcTotal, usdTotal);
    }

    public final BigDecimal getBtcPrice() {
        return this.btcPrice;
    }

    public final BigDecimal getBtcTotal() {
        return this.btcTotal;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioEntry)) {
            return false;
        }
        PortfolioEntry portfolioEntry = (PortfolioEntry) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For BigDecimal
        // fields that comparison includes scale, so a quantity of 1.0 does not equal 1.00.
        return this.accountId == portfolioEntry.accountId && Intrinsics.areEqual(this.currencyCode, portfolioEntry.currencyCode) && Intrinsics.areEqual(this.currencyName, portfolioEntry.currencyName) && Intrinsics.areEqual(this.currencyIconUrl, portfolioEntry.currencyIconUrl) && Intrinsics.areEqual(this.percentage, portfolioEntry.percentage) && Intrinsics.areEqual(this.quantity, portfolioEntry.quantity) && Intrinsics.areEqual(this.btcPrice, portfolioEntry.btcPrice) && Intrinsics.areEqual(this.usdPrice, portfolioEntry.usdPrice) && Intrinsics.areEqual(this.dayChangePercentUsd, portfolioEntry.dayChangePercentUsd) && Intrinsics.areEqual(this.dayChangePercentBtc, portfolioEntry.dayChangePercentBtc) && Intrinsics.areEqual(this.btcTotal, portfolioEntry.btcTotal) && Intrinsics.areEqual(this.usdTotal, portfolioEntry.usdTotal);
    }

    public final String getCurrencyIconUrl() {
        return this.currencyIconUrl;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    public final BigDecimal getDayChangePercentBtc() {
        return this.dayChangePercentBtc;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running value and multiplies by 31 before the next field,
        // counting a null field as 0. BigDecimal.hashCode also depends on scale, so the hash
        // agrees with the scale-sensitive equals above.
        int result = Integer.hashCode(this.accountId) * 31;
        String currencyCode = this.currencyCode;
        result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        String currencyName = this.currencyName;
        result = (result + (currencyName == null ? 0 : currencyName.hashCode())) * 31;
        String currencyIconUrl = this.currencyIconUrl;
        result = (result + (currencyIconUrl == null ? 0 : currencyIconUrl.hashCode())) * 31;
        BigDecimal percentage = this.percentage;
        result = (result + (percentage == null ? 0 : percentage.hashCode())) * 31;
        BigDecimal quantity = this.quantity;
        result = (result + (quantity == null ? 0 : quantity.hashCode())) * 31;
        BigDecimal btcPrice = this.btcPrice;
        result = (result + (btcPrice == null ? 0 : btcPrice.hashCode())) * 31;
        BigDecimal usdPrice = this.usdPrice;
        result = (result + (usdPrice == null ? 0 : usdPrice.hashCode())) * 31;
        BigDecimal dayChangePercentUsd = this.dayChangePercentUsd;
        result = (result + (dayChangePercentUsd == null ? 0 : dayChangePercentUsd.hashCode())) * 31;
        BigDecimal dayChangePercentBtc = this.dayChangePercentBtc;
        result = (result + (dayChangePercentBtc == null ? 0 : dayChangePercentBtc.hashCode())) * 31;
        BigDecimal btcTotal = this.btcTotal;
        result = (result + (btcTotal == null ? 0 : btcTotal.hashCode())) * 31;
        BigDecimal usdTotal = this.usdTotal;
        return result + (usdTotal != null ? usdTotal.hashCode() : 0);
    }

    public final BigDecimal getDayChangePercentUsd() {
        return this.dayChangePercentUsd;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    public final BigDecimal getUsdPrice() {
        return this.usdPrice;
    }

    public final BigDecimal getUsdTotal() {
        return this.usdTotal;
    }

    @Override
    public String toString() {
        return "PortfolioEntry(accountId=" + this.accountId + ", currencyCode=" + this.currencyCode + ", currencyName=" + this.currencyName + ", currencyIconUrl=" + this.currencyIconUrl + ", percentage=" + this.percentage + ", quantity=" + this.quantity + ", btcPrice=" + this.btcPrice + ", usdPrice=" + this.usdPrice + ", dayChangePercentUsd=" + this.dayChangePercentUsd + ", dayChangePercentBtc=" + this.dayChangePercentBtc + ", btcTotal=" + this.btcTotal + ", usdTotal=" + this.usdTotal + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Same early null check as in the creator, this time naming "out".
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel data carries no field names, so this write order is the only thing that keeps the
        // reads in PortfolioEntryCreator aligned.
        out.writeInt(this.accountId);
        out.writeString(this.currencyCode);
        out.writeString(this.currencyName);
        out.writeString(this.currencyIconUrl);
        // BigDecimals go through Java serialization, which is why the reading side casts each
        // readSerializable result back to BigDecimal.
        out.writeSerializable(this.percentage);
        out.writeSerializable(this.quantity);
        out.writeSerializable(this.btcPrice);
        out.writeSerializable(this.usdPrice);
        out.writeSerializable(this.dayChangePercentUsd);
        out.writeSerializable(this.dayChangePercentBtc);
        out.writeSerializable(this.btcTotal);
        out.writeSerializable(this.usdTotal);
    }
}
