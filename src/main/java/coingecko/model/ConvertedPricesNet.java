/*
 * Holds one value per currency key (btc, eth, eur, usd, jpy and rub), which Gson parses from a
 * JSON object into exact BigDecimal fields. A key absent from the JSON leaves its field null, and
 * keys beyond these six are not kept. Only btc, eth and usd have getters, but all six values take
 * part in equals, hashCode and toString.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class ConvertedPricesNet {

    @com.google.gson.annotations.SerializedName("btc")
            private BigDecimal btc;

    @com.google.gson.annotations.SerializedName("eth")
            private BigDecimal eth;

    @com.google.gson.annotations.SerializedName("eur")
            private BigDecimal eur;

    @com.google.gson.annotations.SerializedName("usd")
            private BigDecimal usd;

    @com.google.gson.annotations.SerializedName("jpy")
            private BigDecimal jpy;

    @com.google.gson.annotations.SerializedName("rub")
            private BigDecimal rub;


    
    /**
     * Returns null if "btc" was missing from the JSON object.
     */
    public final BigDecimal getBtc() {
        return this.btc;
    }

    
    public final BigDecimal getEth() {
        return this.eth;
    }

    
    public final BigDecimal getUsd() {
        return this.usd;
    }

    /**
     * Compares the six values in declaration order. BigDecimal equality includes scale, so 2.5 and
     * 2.50 under the same key count as different.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConvertedPricesNet)) {
            return false;
        }
        ConvertedPricesNet convertedPricesNet = (ConvertedPricesNet) other;
        if (!Intrinsics.areEqual(this.btc, convertedPricesNet.btc))
            return false;
        if (!Intrinsics.areEqual(this.eth, convertedPricesNet.eth))
            return false;
        if (!Intrinsics.areEqual(this.eur, convertedPricesNet.eur))
            return false;
        if (!Intrinsics.areEqual(this.usd, convertedPricesNet.usd))
            return false;
        if (!Intrinsics.areEqual(this.jpy, convertedPricesNet.jpy))
            return false;
        return Intrinsics.areEqual(this.rub, convertedPricesNet.rub);
    }

    /**
     * Starts from btc's hash, then mixes in each of the other five values as 31 times the running
     * result plus that value's hash, using 0 for null.
     */
    @Override
    public int hashCode() {
        int result = this.btc != null ? this.btc.hashCode() : 0;
        result = 31 * result + (this.eth != null ? this.eth.hashCode() : 0);
        result = 31 * result + (this.eur != null ? this.eur.hashCode() : 0);
        result = 31 * result + (this.usd != null ? this.usd.hashCode() : 0);
        result = 31 * result + (this.jpy != null ? this.jpy.hashCode() : 0);
        return 31 * result + (this.rub != null ? this.rub.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoConvertedPricesNet(btc=" + this.btc + ", eth=" + this.eth + ", eur=" + this.eur + ", usd=" + this.usd + ", jpy=" + this.jpy + ", rub=" + this.rub + ")";
    }
}
