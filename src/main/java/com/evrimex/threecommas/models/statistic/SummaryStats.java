/*
 * Aggregates per-currency CurrencyStats for btc, usd, eth and eur together with a TopGainCoinStats
 * record. It answers lookups by a Currency2 code and a ChartRange. getAmountFor picks a currency
 * block and returns its amount. getProfit first picks the period from the range and then the
 * currency, returning that block's day, week or month Profit. Parceling writes the five nested
 * objects back to back in constructor order, and the creator rebuilds each one with its own
 * creator in the same order.
 */
package com.evrimex.threecommas.models.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.ChartRange;

import com.evrimex.threecommas.models.deals.Profit;

import kotlin.jvm.internal.Intrinsics;

import trading.types.Currency2;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class SummaryStats
        implements Parcelable {
    /**
     * Creator that rebuilds the whole summary by chaining the nested creators.
     */
    public static final Parcelable.Creator<SummaryStats> CREATOR = new ParcelCreator();
    public final CurrencyStats btc;
    public final CurrencyStats eth;
    public final CurrencyStats eur;
    public final TopGainCoinStats topGainCoin;
    public final CurrencyStats usd;

    /**
     * Arguments arrive in the order btc, usd, eth, eur, topGainCoin. This is the order the parcel
     * uses, not the field declaration order. Each argument is null-checked first.
     */
    public SummaryStats(CurrencyStats btc, CurrencyStats usd, CurrencyStats eth, CurrencyStats eur, TopGainCoinStats topGainCoin) {
        Intrinsics.checkNotNullParameter(btc, "btc");
        Intrinsics.checkNotNullParameter(usd, "usd");
        Intrinsics.checkNotNullParameter(eth, "eth");
        Intrinsics.checkNotNullParameter(eur, "eur");
        Intrinsics.checkNotNullParameter(topGainCoin, "topGainCoin");
        this.btc = btc;
        this.usd = usd;
        this.eth = eth;
        this.eur = eur;
        this.topGainCoin = topGainCoin;
    }

    /**
     * Maps a currency code to the amount of its block. Only USD, BTC and EUR are handled, and the
     * eth block is never read here. Any other code throws IllegalArgumentException naming the
     * code; for example, passing BTC returns btc.getAmount().
     */
    public final BigDecimal getAmountFor(Currency2 code) {
        BigDecimal amount;
        Intrinsics.checkNotNullParameter(code, "code");
        switch (code) {
            case USD:
                amount = this.usd.getAmount();
                break;
            case BTC:
                amount = this.btc.getAmount();
                break;
            case EUR:
                amount = this.eur.getAmount();
                break;
            default:
                throw new IllegalArgumentException(code + " not supported!");
        }
        return amount;
    }

    /**
     * The range selects the period and the code selects the currency block. For example, BTC with
     * D7 returns btc.getWeekProfit(), and USD with D30 returns usd.getMonthProfit().
     */
    public final Profit getProfit(Currency2 code, ChartRange range) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(range, "interval");
        // The range is switched on before the code, so an unsupported range throws even when the
        // code would have been valid.
        switch (range) {
            case D1:
                switch (code) {
                    case USD:
                        return this.usd.getDayProfit();
                    case BTC:
                        return this.btc.getDayProfit();
                    case EUR:
                        return this.eur.getDayProfit();
                    // Only USD, BTC and EUR have a branch in each period. Any other code throws
                    // with the code in the message.
                    default:
                        throw new IllegalArgumentException(code + " not supported!");
                }
            case D7:
                switch (code) {
                    case USD:
                        return this.usd.getWeekProfit();
                    case BTC:
                        return this.btc.getWeekProfit();
                    case EUR:
                        return this.eur.getWeekProfit();
                    default:
                        throw new IllegalArgumentException(code + " not supported!");
                }
            case D30:
                switch (code) {
                    case USD:
                        return this.usd.getMonthProfit();
                    case BTC:
                        return this.btc.getMonthProfit();
                    case EUR:
                        return this.eur.getMonthProfit();
                    default:
                        throw new IllegalArgumentException(code + " not supported!");
                }
            // The stats hold no yearly profit, so Y1 is rejected with IllegalArgumentException for
            // every currency.
            case Y1:
                throw new IllegalArgumentException("No data for year period");
        }
        // Reached only when the range is an enum constant that none of the cases above match.
        throw new NoWhenBranchMatchedException();
    }

    public final CurrencyStats getBtc() {
        return this.btc;
    }

    public final CurrencyStats getEth() {
        return this.eth;
    }

    public final CurrencyStats getEur() {
        return this.eur;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final TopGainCoinStats getTopGainCoin() {
        return this.topGainCoin;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SummaryStats)) {
            return false;
        }
        SummaryStats summaryStats = (SummaryStats) object;
        // Equality compares each nested record in turn, and each record delegates to its own
        // field-by-field equals. The result is therefore scale-sensitive all the way down to the
        // BigDecimal values.
        if (!Intrinsics.areEqual(this.btc, summaryStats.btc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usd, summaryStats.usd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eth, summaryStats.eth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eur, summaryStats.eur)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topGainCoin, summaryStats.topGainCoin)) {
            return false;
        }
        return true;
    }

    public final CurrencyStats getUsd() {
        return this.usd;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the nested types, over btc, usd, eth, eur and
        // topGainCoin in that order.
        return ((((this.btc.hashCode() * 31 + this.usd.hashCode()) * 31 + this.eth.hashCode()) * 31 + this.eur.hashCode()) * 31 + this.topGainCoin.hashCode());
    }

    @Override
    public String toString() {
        return "SummaryStats(btc=" + this.btc + ", usd=" + this.usd + ", eth=" + this.eth + ", eur=" + this.eur + ", topGainCoin=" + this.topGainCoin + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each nested object appends its own fields directly after the previous one. Changing this
        // order, or any nested writeToParcel, changes what the creator below reads.
        this.btc.writeToParcel(parcel, flags);
        this.usd.writeToParcel(parcel, flags);
        this.eth.writeToParcel(parcel, flags);
        this.eur.writeToParcel(parcel, flags);
        this.topGainCoin.writeToParcel(parcel, flags);
    }

    public static final class ParcelCreator
            implements Parcelable.Creator<SummaryStats> {
        @Override
        public SummaryStats createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four CurrencyStats reads map positionally onto the constructor's btc, usd, eth
            // and eur parameters, followed by the top-gain coin. This mirrors the write order
            // exactly.
            return new SummaryStats(CurrencyStats.CREATOR.createFromParcel(parcel), CurrencyStats.CREATOR.createFromParcel(parcel), CurrencyStats.CREATOR.createFromParcel(parcel), CurrencyStats.CREATOR.createFromParcel(parcel), TopGainCoinStats.CREATOR.createFromParcel(parcel));
        }

        @Override
        public SummaryStats[] newArray(int size) {
            return new SummaryStats[size];
        }
    }
}
