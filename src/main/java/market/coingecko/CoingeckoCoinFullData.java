/*
 * Immutable value objects for one coin's full market record: identity strings, a nested MarketData
 * block of eleven currency-valued figures and an optional list of CoingeckoTicker. Both classes
 * follow data-class conventions. The constructors reject null for every field except tickers.
 * equals, hashCode and toString walk all fields in one fixed order, so two records are equal only
 * when every field, nested ones included, is equal. Most fields are read directly as public
 * finals; only marketData and five MarketData fields have getters.
 */
package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.market_data.CurrenciesValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CoingeckoCoinFullData {
    public final String code;
    public final String id;
    public final MarketData marketData;
    public final String name;
    /**
     * The only field that may be null; null and an empty list count as different values for equals
     * and hashCode.
     */
    public final List<CoingeckoTicker> tickers;

    /**
     * Parameters run id, code, name, marketData, tickers, while the fields are declared with code
     * first, so positional callers must pass id first. A null among the first four throws before
     * any field is assigned.
     */
    public CoingeckoCoinFullData(String id, String code, String name, MarketData marketData, List<CoingeckoTicker> list) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(marketData, "marketData");
        this.id = id;
        this.code = code;
        this.name = name;
        this.marketData = marketData;
        // The list reference is stored as passed, so later changes the caller makes to it alter
        // this object's equality and hash.
        this.tickers = list;
    }

    public final MarketData getMarketData() {
        return this.marketData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoCoinFullData)) {
            return false;
        }
        CoingeckoCoinFullData coingeckoCoinFullData = (CoingeckoCoinFullData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals; the
        // null case only arises for tickers.
        if (!Intrinsics.areEqual(this.id, coingeckoCoinFullData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, coingeckoCoinFullData.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, coingeckoCoinFullData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketData, coingeckoCoinFullData.marketData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickers, coingeckoCoinFullData.tickers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based chain over id, code, name and marketData. These are hashed without
        // null checks because the constructor guarantees them.
        int result = (((((this.id.hashCode() * 31) + this.code.hashCode()) * 31) + this.name.hashCode()) * 31) + this.marketData.hashCode();
        List<CoingeckoTicker> list = this.tickers;
        // A null list adds 0 and an empty List hashes to 1, so with prefix r a null tickers gives
        // 31r and an empty one gives 31r + 1.
        return (result * 31) + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "CoingeckoCoinFullData(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", marketData=" + this.marketData + ", tickers=" + this.tickers + ')';
    }

    /**
     * Eleven non-null CurrenciesValue figures with the same value semantics as the outer class;
     * equality depends on CurrenciesValue.equals for each one.
     */
    @StabilityInferred(parameters = 0)
    public static final class MarketData {
        public final CurrenciesValue currentPrice;
        public final CurrenciesValue high24h;
        public final CurrenciesValue low24h;
        public final CurrenciesValue marketCap;
        public final CurrenciesValue marketCapChange24hPercent;
        public final CurrenciesValue priceChangePercentage1h;
        public final CurrenciesValue priceChangePercentage1y;
        public final CurrenciesValue priceChangePercentage24h;
        public final CurrenciesValue priceChangePercentage30d;
        public final CurrenciesValue priceChangePercentage7d;
        public final CurrenciesValue totalValue;

        /**
         * Constructor order differs from field order: the five percentage changes sit between
         * low24h and marketCap, running 1h, 24h, 7d, 30d, 1y. Positional callers must follow this
         * signature. Every argument is null-checked, so a missing figure fails construction
         * instead of surfacing later.
         */
        public MarketData(CurrenciesValue currentPrice, CurrenciesValue high24h, CurrenciesValue low24h, CurrenciesValue priceChangePercentage1h, CurrenciesValue priceChangePercentage24h, CurrenciesValue priceChangePercentage7d, CurrenciesValue priceChangePercentage30d, CurrenciesValue priceChangePercentage1y, CurrenciesValue marketCap, CurrenciesValue marketCapChange24hPercent, CurrenciesValue totalValue) {
            Intrinsics.checkNotNullParameter(currentPrice, "currentPrice");
            Intrinsics.checkNotNullParameter(high24h, "high24h");
            Intrinsics.checkNotNullParameter(low24h, "low24h");
            Intrinsics.checkNotNullParameter(priceChangePercentage1h, "priceChangePercentage1h");
            Intrinsics.checkNotNullParameter(priceChangePercentage24h, "priceChangePercentage24h");
            Intrinsics.checkNotNullParameter(priceChangePercentage7d, "priceChangePercentage7d");
            Intrinsics.checkNotNullParameter(priceChangePercentage30d, "priceChangePercentage30d");
            Intrinsics.checkNotNullParameter(priceChangePercentage1y, "priceChangePercentage1y");
            Intrinsics.checkNotNullParameter(marketCap, "marketCap");
            Intrinsics.checkNotNullParameter(marketCapChange24hPercent, "marketCapChange24hPercent");
            Intrinsics.checkNotNullParameter(totalValue, "totalValue");
            this.currentPrice = currentPrice;
            this.high24h = high24h;
            this.low24h = low24h;
            this.priceChangePercentage1h = priceChangePercentage1h;
            this.priceChangePercentage24h = priceChangePercentage24h;
            this.priceChangePercentage7d = priceChangePercentage7d;
            this.priceChangePercentage30d = priceChangePercentage30d;
            this.priceChangePercentage1y = priceChangePercentage1y;
            this.marketCap = marketCap;
            this.marketCapChange24hPercent = marketCapChange24hPercent;
            this.totalValue = totalValue;
        }

        /**
         * Getters exist only for high24h, low24h, marketCap, marketCapChange24hPercent and
         * totalValue; currentPrice and the percentage changes are read as public fields.
         */
        public final CurrenciesValue getHigh24h() {
            return this.high24h;
        }

        public final CurrenciesValue getLow24h() {
            return this.low24h;
        }

        public final CurrenciesValue getMarketCap() {
            return this.marketCap;
        }

        public final CurrenciesValue getMarketCapChange24hPercent() {
            return this.marketCapChange24hPercent;
        }

        public final CurrenciesValue getTotalValue() {
            return this.totalValue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarketData)) {
                return false;
            }
            MarketData marketData = (MarketData) other;
            // Fields are compared in constructor order, and the method returns false at the first
            // one that differs.
            if (!Intrinsics.areEqual(this.currentPrice, marketData.currentPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.high24h, marketData.high24h)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.low24h, marketData.low24h)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceChangePercentage1h, marketData.priceChangePercentage1h)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceChangePercentage24h, marketData.priceChangePercentage24h)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceChangePercentage7d, marketData.priceChangePercentage7d)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceChangePercentage30d, marketData.priceChangePercentage30d)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceChangePercentage1y, marketData.priceChangePercentage1y)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marketCap, marketData.marketCap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.marketCapChange24hPercent, marketData.marketCapChange24hPercent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalValue, marketData.totalValue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash chain over all eleven fields in the same order as equals, so equal objects hash
            // equally. The int arithmetic wraps silently on overflow, which does not affect
            // correctness.
            return (((((((((((((((((((this.currentPrice.hashCode() * 31) + this.high24h.hashCode()) * 31) + this.low24h.hashCode()) * 31) + this.priceChangePercentage1h.hashCode()) * 31) + this.priceChangePercentage24h.hashCode()) * 31) + this.priceChangePercentage7d.hashCode()) * 31) + this.priceChangePercentage30d.hashCode()) * 31) + this.priceChangePercentage1y.hashCode()) * 31) + this.marketCap.hashCode()) * 31) + this.marketCapChange24hPercent.hashCode()) * 31) + this.totalValue.hashCode();
        }

        @Override
        public String toString() {
            return "MarketData(currentPrice=" + this.currentPrice + ", high24h=" + this.high24h + ", low24h=" + this.low24h + ", priceChangePercentage1h=" + this.priceChangePercentage1h + ", priceChangePercentage24h=" + this.priceChangePercentage24h + ", priceChangePercentage7d=" + this.priceChangePercentage7d + ", priceChangePercentage30d=" + this.priceChangePercentage30d + ", priceChangePercentage1y=" + this.priceChangePercentage1y + ", marketCap=" + this.marketCap + ", marketCapChange24hPercent=" + this.marketCapChange24hPercent + ", totalValue=" + this.totalValue + ')';
        }
    }
}
