/*
 * Immutable set of four non-null BigDecimal amounts: an unconverted amount plus btc, usd and eth
 * amounts. CoingeckoTicker.toTicker reads all four through the getters to fill its price and
 * volume maps.
 */
package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CoingeckoTickerPrice {
    public final BigDecimal btc;
    public final BigDecimal eth;
    public final BigDecimal unconverted;
    public final BigDecimal usd;

    /**
     * Parameters run unconverted, btc, usd, eth, unlike the field declaration order, and each
     * argument is null-checked before any assignment.
     */
    public CoingeckoTickerPrice(BigDecimal unconverted, BigDecimal btc, BigDecimal usd, BigDecimal eth) {
        Intrinsics.checkNotNullParameter(unconverted, "unconverted");
        Intrinsics.checkNotNullParameter(btc, "btc");
        Intrinsics.checkNotNullParameter(usd, "usd");
        Intrinsics.checkNotNullParameter(eth, "eth");
        this.unconverted = unconverted;
        this.btc = btc;
        this.usd = usd;
        this.eth = eth;
    }

    public final BigDecimal getBtc() {
        return this.btc;
    }

    public final BigDecimal getEth() {
        return this.eth;
    }

    public final BigDecimal getUnconverted() {
        return this.unconverted;
    }

    public final BigDecimal getUsd() {
        return this.usd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoTickerPrice)) {
            return false;
        }
        CoingeckoTickerPrice coingeckoTickerPrice = (CoingeckoTickerPrice) other;
        // BigDecimal.equals also compares scale, so amounts of 2.5 and 2.50 make two objects
        // unequal even though compareTo reports them equal.
        if (!Intrinsics.areEqual(this.unconverted, coingeckoTickerPrice.unconverted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btc, coingeckoTickerPrice.btc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usd, coingeckoTickerPrice.usd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eth, coingeckoTickerPrice.eth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chain in constructor order; BigDecimal.hashCode also depends on scale, which keeps it
        // consistent with equals.
        return (((((this.unconverted.hashCode() * 31) + this.btc.hashCode()) * 31) + this.usd.hashCode()) * 31) + this.eth.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoTickerPrice(unconverted=" + this.unconverted + ", btc=" + this.btc + ", usd=" + this.usd + ", eth=" + this.eth + ')';
    }
}
