/*
 * Describes one top-gaining coin as a value record: currency and market name strings, quote
 * volume, one-day percent change, and bid, ask and last prices. All seven fields are required
 * non-null. writeToParcel emits the two strings with writeString and the five BigDecimals as
 * serialized objects, in constructor parameter order. The creator reads them back positionally in
 * that same order, so write order, read order and constructor order must match.
 */
package com.evrimex.threecommas.models.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TopGainCoinStats
        implements Parcelable {
    /**
     * Creator used by Android and by SummaryStats when it reads the final nested block of its
     * parcel.
     */
    public static final Parcelable.Creator<TopGainCoinStats> CREATOR = new ParcelCreator();
    public final BigDecimal ask;
    public final BigDecimal bid;
    public final String currency;
    public final BigDecimal dayChangePercent;
    public final BigDecimal last;
    public final String marketName;
    public final BigDecimal quoteVolume;

    /**
     * The parameter order differs from the field declaration order. Parcel reads and any
     * positional caller follow this parameter list. Each of the seven arguments fails immediately
     * if null.
     */
    public TopGainCoinStats(String currency, String marketName, BigDecimal quoteVolume, BigDecimal dayChangePercent, BigDecimal bid, BigDecimal ask, BigDecimal last) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(marketName, "marketName");
        Intrinsics.checkNotNullParameter(quoteVolume, "quoteVolume");
        Intrinsics.checkNotNullParameter(dayChangePercent, "dayChangePercent");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ask, "ask");
        Intrinsics.checkNotNullParameter(last, "last");
        this.currency = currency;
        this.marketName = marketName;
        this.quoteVolume = quoteVolume;
        this.dayChangePercent = dayChangePercent;
        this.bid = bid;
        this.ask = ask;
        this.last = last;
    }

    public final BigDecimal getAsk() {
        return this.ask;
    }

    public final BigDecimal getBid() {
        return this.bid;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getDayChangePercent() {
        return this.dayChangePercent;
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final BigDecimal getLast() {
        return this.last;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopGainCoinStats)) {
            return false;
        }
        TopGainCoinStats topGainCoinStats = (TopGainCoinStats) object;
        // Strings are compared by exact content, so case differences in currency or market name
        // make records unequal. The five BigDecimal fields compare including scale.
        if (!Intrinsics.areEqual(this.currency, topGainCoinStats.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketName, topGainCoinStats.marketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteVolume, topGainCoinStats.quoteVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayChangePercent, topGainCoinStats.dayChangePercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bid, topGainCoinStats.bid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, topGainCoinStats.ask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, topGainCoinStats.last)) {
            return false;
        }
        return true;
    }

    public final String getMarketName() {
        return this.marketName;
    }

    public final BigDecimal getQuoteVolume() {
        return this.quoteVolume;
    }

    @Override
    public int hashCode() {
        // Hashes the seven fields in constructor order with multiplier 31, letting int overflow
        // wrap. Two records that are equal under equals always produce the same value here,
        // because both methods use the same fields.
        return ((((((this.currency.hashCode() * 31 + this.marketName.hashCode()) * 31 + this.quoteVolume.hashCode()) * 31 + this.dayChangePercent.hashCode()) * 31 + this.bid.hashCode()) * 31 + this.ask.hashCode()) * 31 + this.last.hashCode());
    }

    @Override
    public String toString() {
        return "TopGainCoinStats(currency=" + this.currency + ", marketName=" + this.marketName + ", quoteVolume=" + this.quoteVolume + ", dayChangePercent=" + this.dayChangePercent + ", bid=" + this.bid + ", ask=" + this.ask + ", last=" + this.last + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written order is currency, marketName, quoteVolume, dayChangePercent, bid, ask, last.
        // The creator depends on it, since nothing in the parcel labels the values.
        parcel.writeString(this.currency);
        parcel.writeString(this.marketName);
        parcel.writeSerializable(this.quoteVolume);
        parcel.writeSerializable(this.dayChangePercent);
        parcel.writeSerializable(this.bid);
        parcel.writeSerializable(this.ask);
        parcel.writeSerializable(this.last);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<TopGainCoinStats> {
        @Override
        public TopGainCoinStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the two strings and then the five serialized BigDecimals, passing them
            // straight into the constructor. That constructor checks every value for null again,
            // so a parcel holding a null string or number fails during construction.
            return new TopGainCoinStats(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public TopGainCoinStats[] newArray(int size) {
            return new TopGainCoinStats[size];
        }
    }
}
