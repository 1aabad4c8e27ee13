package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

import java.math.BigDecimal;

/**
 * One amount in its own unit plus in BTC, USD and ETH. All four are required.
 */
@StabilityInferred(parameters = 0)
public final class CoingeckoTickerPrice {
    public final BigDecimal btc;
    public final BigDecimal eth;
    public final BigDecimal unconverted;
    public final BigDecimal usd;

    /**
     * Constructor order is unconverted, btc, usd, eth, unlike the field order. All four are
     * BigDecimal, so a swapped argument compiles.
     */
    public CoingeckoTickerPrice(BigDecimal unconverted, BigDecimal btc, BigDecimal usd, BigDecimal eth) {
        t_2.i(unconverted, "unconverted");
        t_2.i(btc, "btc");
        t_2.i(usd, "usd");
        t_2.i(eth, "eth");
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
        if (!t_2.d(this.unconverted, coingeckoTickerPrice.unconverted)) {
            return false;
        }
        if (!t_2.d(this.btc, coingeckoTickerPrice.btc)) {
            return false;
        }
        if (!t_2.d(this.usd, coingeckoTickerPrice.usd)) {
            return false;
        }
        if (!t_2.d(this.eth, coingeckoTickerPrice.eth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // BigDecimal hashes include scale, so 1.0 and 1.00 hash differently.
        return (((((this.unconverted.hashCode() * 31) + this.btc.hashCode()) * 31) + this.usd.hashCode()) * 31) + this.eth.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoTickerPrice(unconverted=" + this.unconverted + ", btc=" + this.btc + ", usd=" + this.usd + ", eth=" + this.eth + ')';
    }
}
