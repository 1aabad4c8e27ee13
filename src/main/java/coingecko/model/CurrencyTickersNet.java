/*
 * Pairs a name with the list of tickers that Gson reads from the JSON "tickers" array. Only the
 * list has a getter, but the name still counts in equals, hashCode and toString.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrencyTickersNet {

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("tickers")
    private List<CoingeckoTicker> tickers;


    
    /**
     * Returns the field itself, or null when the key was absent.
     */
    public final List<CoingeckoTicker> getTickers() {
        return this.tickers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyTickersNet)) {
            return false;
        }
        CurrencyTickersNet currencyTickersNet = (CurrencyTickersNet) other;
        if (!Intrinsics.areEqual(this.name, currencyTickersNet.name))
            return false;
        return Intrinsics.areEqual(this.tickers, currencyTickersNet.tickers);
    }

    /**
     * Returns the name's hash times 31 plus the list's hash, where either part is 0 when null.
     */
    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        return 31 * result + (this.tickers != null ? this.tickers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoCurrencyTickersNet(currencyName=" + this.name + ", tickers=" + this.tickers + ")";
    }
}
