/*
 * Holds one amount expressed in three currencies, BTC, ETH and USD, and lets callers pick one by a
 * Currency2 constant through valueIn. The three BigDecimals are written as serialized objects in
 * the order btc, eth, usd and read back in that same order. equals and hashCode use all three
 * fields, so BigDecimal scale affects equality.
 */
package com.evrimex.threecommas.models.market_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import trading.types.Currency2;

@StabilityInferred(parameters = 0)
public final class CurrenciesValue implements Parcelable {

    public static final Creator<CurrenciesValue> CREATOR = new CurrenciesValueParcelCreator();

    public final BigDecimal btc;

    public final BigDecimal eth;

    public final BigDecimal usd;

    public CurrenciesValue(BigDecimal btc, BigDecimal eth, BigDecimal usd) {
        Intrinsics.checkNotNullParameter(btc, "btc");
        Intrinsics.checkNotNullParameter(eth, "eth");
        Intrinsics.checkNotNullParameter(usd, "usd");
        this.btc = btc;
        this.eth = eth;
        this.usd = usd;
    }

    /**
     * Maps USD, ETH and BTC to their fields; for example, valueIn(ETH) returns eth. EUR has no
     * stored amount and throws IllegalArgumentException. Any other constant reaches the default
     * branch and throws NoWhenBranchMatchedException, so callers must pass one of the three held
     * currencies.
     */
    public final BigDecimal valueIn(Currency2 code) {
        Intrinsics.checkNotNullParameter(code, "code");
        switch (code) {
            case USD: return this.usd;
            case EUR: throw new IllegalArgumentException("no value");
            case ETH: return this.eth;
            case BTC: return this.btc;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrenciesValue)) {
            return false;
        }
        CurrenciesValue other = (CurrenciesValue) obj;
        // BigDecimal equality is scale-sensitive, so a btc of 0.5 differs from 0.50.
        if (!Intrinsics.areEqual(this.btc, other.btc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eth, other.eth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usd, other.usd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hc = this.btc.hashCode();
        hc = (hc * 31) + this.eth.hashCode();

        return (hc * 31) + this.usd.hashCode();
    }

    @Override
    public String toString() {
        return "CurrenciesValue(btc=" + this.btc + ", eth=" + this.eth + ", usd=" + this.usd + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order btc, eth, usd must match the order of the casts in the creator below.
        out.writeSerializable(this.btc);
        out.writeSerializable(this.eth);
        out.writeSerializable(this.usd);
    }

    public static final class CurrenciesValueParcelCreator implements Creator<CurrenciesValue> {

        @Override
        public final CurrenciesValue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the three reads fill btc, eth and usd in
            // the order they were written.
            return new CurrenciesValue((BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final CurrenciesValue[] newArray(int size) {
            return new CurrenciesValue[size];
        }
    }
}
