/*
 * Holds global market totals as maps keyed by lower-case currency code. Through GlobalMarketDto it
 * exposes three single figures read from those maps: the usd total market cap, the usd total
 * volume and the btc market-cap share. Each lookup falls back to zero when its key is absent, so
 * callers always get a number rather than null. Equality, hash and text cover the three maps and
 * the day-change percent.
 */
package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.market_data.GlobalMarketDto;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class CoingeckoGlobalMarketData implements GlobalMarketDto {
    public final Map<String, BigDecimal> marketCapPercent;
    public final BigDecimal marketCapUsdDayChangePercent;
    public final Map<String, BigDecimal> totalMarketCap;
    public final Map<String, BigDecimal> totalVolume;

    public CoingeckoGlobalMarketData(Map<String, ? extends BigDecimal> totalMarketCap, Map<String, ? extends BigDecimal> totalVolume, Map<String, ? extends BigDecimal> marketCapPercent, BigDecimal marketCapUsdDayChangePercent) {
        Intrinsics.checkNotNullParameter(totalMarketCap, "totalMarketCap");
        Intrinsics.checkNotNullParameter(totalVolume, "totalVolume");
        Intrinsics.checkNotNullParameter(marketCapPercent, "marketCapPercent");
        Intrinsics.checkNotNullParameter(marketCapUsdDayChangePercent, "marketCapUsdDayChangePercent");
        // The unchecked casts only widen the generic type; the caller's maps are stored by
        // reference, not copied.
        this.totalMarketCap = (Map<String, BigDecimal>) totalMarketCap;
        this.totalVolume = (Map<String, BigDecimal>) totalVolume;
        this.marketCapPercent = (Map<String, BigDecimal>) marketCapPercent;
        this.marketCapUsdDayChangePercent = marketCapUsdDayChangePercent;
    }

    public final Map<String, BigDecimal> getMarketCapPercent() {
        return this.marketCapPercent;
    }

    public final Map<String, BigDecimal> getTotalMarketCap() {
        return this.totalMarketCap;
    }

    public final Map<String, BigDecimal> getTotalVolume() {
        return this.totalVolume;
    }

    @Override
    public final BigDecimal getTotalMarketCapUsd() {
        // The lookup is case-sensitive: totalMarketCap {"USD": 5} has no "usd" key, so this
        // returns BigDecimal.ZERO.
        return orZero(this.totalMarketCap.get("usd"));
    }

    @Override
    public final BigDecimal getTotalVolumeUsd() {
        return orZero(this.totalVolume.get("usd"));
    }

    @Override
    public final BigDecimal getDominancePercentBtc() {
        return orZero(this.marketCapPercent.get("btc"));
    }

    /**
     * Turns the null that Map.get returns for an absent key into BigDecimal.ZERO, so callers
     * cannot tell a stored zero from a missing key.
     */
    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoGlobalMarketData)) {
            return false;
        }
        CoingeckoGlobalMarketData coingeckoGlobalMarketData = (CoingeckoGlobalMarketData) other;
        // Map equality compares values with BigDecimal.equals, which is scale-sensitive, so {usd:
        // 1.0} and {usd: 1.00} are unequal.
        if (!Intrinsics.areEqual(this.totalMarketCap, coingeckoGlobalMarketData.totalMarketCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalVolume, coingeckoGlobalMarketData.totalVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketCapPercent, coingeckoGlobalMarketData.marketCapPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketCapUsdDayChangePercent, coingeckoGlobalMarketData.marketCapUsdDayChangePercent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.totalMarketCap.hashCode() * 31) + this.totalVolume.hashCode()) * 31) + this.marketCapPercent.hashCode()) * 31) + this.marketCapUsdDayChangePercent.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoGlobalMarketData(totalMarketCap=" + this.totalMarketCap + ", totalVolume=" + this.totalVolume + ", marketCapPercent=" + this.marketCapPercent + ", marketCapUsdDayChangePercent=" + this.marketCapUsdDayChangePercent + ')';
    }
}
