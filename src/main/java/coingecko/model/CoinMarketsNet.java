/*
 * Holds one row of a coin market listing as Gson parses it from JSON, mapping each snake_case key
 * to a private field. Money, supply and percentage values are BigDecimal, so Gson keeps the digits
 * exactly as written in the JSON instead of rounding them through double. Absent keys leave fields
 * null, and every getter passes that null through unchanged. equals and hashCode cover all
 * nineteen fields in one order, which keeps the two consistent, and toString prints the fields
 * under its own display labels.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CoinMarketsNet {

    @com.google.gson.annotations.SerializedName("id")
            private String id;

    @com.google.gson.annotations.SerializedName("symbol")
            private String symbol;

    @com.google.gson.annotations.SerializedName("name")
            private String name;

    /**
     * Here the image is a single string, unlike the nested image object in the full coin record;
     * toString shows it as logoUrl.
     */
    @com.google.gson.annotations.SerializedName("image")
            private String image;

    @com.google.gson.annotations.SerializedName("current_price")
            private BigDecimal currentPrice;

    @com.google.gson.annotations.SerializedName("price_change_24h")
            private BigDecimal priceChange24h;

    @com.google.gson.annotations.SerializedName("price_change_percentage_24h")
            private BigDecimal priceChangePercentage24h;

    /**
     * The 7d, 30d and 1y keys carry an "_in_currency" suffix that the 24h percentage key lacks.
     * Renaming a field must keep its exact key string, or Gson will leave the field null.
     */
    @com.google.gson.annotations.SerializedName("price_change_percentage_7d_in_currency")
            private BigDecimal priceChangePercentage7d;

    @com.google.gson.annotations.SerializedName("price_change_percentage_30d_in_currency")
            private BigDecimal priceChangePercentage30d;

    @com.google.gson.annotations.SerializedName("price_change_percentage_1y_in_currency")
            private BigDecimal priceChangePercentage1y;

    /**
     * Boxed, so a missing rank reads as null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("market_cap_rank")
            private Integer rank;

    @com.google.gson.annotations.SerializedName("market_cap")
            private BigDecimal marketCap;

    @com.google.gson.annotations.SerializedName("market_cap_change_24h")
            private BigDecimal marketCapChange24h;

    @com.google.gson.annotations.SerializedName("market_cap_change_percentage_24h")
            private BigDecimal marketCapChangePercentage24h;

    @com.google.gson.annotations.SerializedName("circulating_supply")
            private BigDecimal circulatingSupply;

    /**
     * Null when the JSON gives null or omits "max_supply", so callers must check for null before
     * doing arithmetic with it.
     */
    @com.google.gson.annotations.SerializedName("max_supply")
            private BigDecimal maxSupply;

    @com.google.gson.annotations.SerializedName("high_24h")
            private BigDecimal high24h;

    @com.google.gson.annotations.SerializedName("low_24h")
            private BigDecimal low24h;

    /**
     * Bound to "sparkline_in_7d", which differs from the "sparkline_7d" key that the full coin
     * record uses for the same type.
     */
    @com.google.gson.annotations.SerializedName("sparkline_in_7d")
            private CoingeckoSparkline sparkline7d;


    
    public final BigDecimal getCirculatingSupply() {
        return this.circulatingSupply;
    }

    
    public final String getSymbol() {
        return this.symbol;
    }

    
    public final String getId() {
        return this.id;
    }

    
    public final String getImage() {
        return this.image;
    }

    
    public final BigDecimal getMarketCap() {
        return this.marketCap;
    }

    /**
     * Compares all nineteen fields with Intrinsics.areEqual, where null matches only null, and
     * returns false at the first difference. BigDecimal equality counts scale, so prices of 1.0
     * and 1.00 make two records unequal even though the amounts are the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinMarketsNet)) {
            return false;
        }
        CoinMarketsNet coinMarketsNet = (CoinMarketsNet) other;
        if (!Intrinsics.areEqual(this.id, coinMarketsNet.id))
            return false;
        if (!Intrinsics.areEqual(this.symbol, coinMarketsNet.symbol))
            return false;
        if (!Intrinsics.areEqual(this.name, coinMarketsNet.name))
            return false;
        if (!Intrinsics.areEqual(this.image, coinMarketsNet.image))
            return false;
        if (!Intrinsics.areEqual(this.currentPrice, coinMarketsNet.currentPrice))
            return false;
        if (!Intrinsics.areEqual(this.priceChange24h, coinMarketsNet.priceChange24h))
            return false;
        if (!Intrinsics.areEqual(this.priceChangePercentage24h, coinMarketsNet.priceChangePercentage24h))
            return false;
        if (!Intrinsics.areEqual(this.priceChangePercentage7d, coinMarketsNet.priceChangePercentage7d))
            return false;
        if (!Intrinsics.areEqual(this.priceChangePercentage30d, coinMarketsNet.priceChangePercentage30d))
            return false;
        if (!Intrinsics.areEqual(this.priceChangePercentage1y, coinMarketsNet.priceChangePercentage1y))
            return false;
        if (!Intrinsics.areEqual(this.rank, coinMarketsNet.rank))
            return false;
        if (!Intrinsics.areEqual(this.marketCap, coinMarketsNet.marketCap))
            return false;
        if (!Intrinsics.areEqual(this.marketCapChange24h, coinMarketsNet.marketCapChange24h))
            return false;
        if (!Intrinsics.areEqual(this.marketCapChangePercentage24h, coinMarketsNet.marketCapChangePercentage24h))
            return false;
        if (!Intrinsics.areEqual(this.circulatingSupply, coinMarketsNet.circulatingSupply))
            return false;
        if (!Intrinsics.areEqual(this.maxSupply, coinMarketsNet.maxSupply))
            return false;
        if (!Intrinsics.areEqual(this.high24h, coinMarketsNet.high24h))
            return false;
        if (!Intrinsics.areEqual(this.low24h, coinMarketsNet.low24h))
            return false;
        return Intrinsics.areEqual(this.sparkline7d, coinMarketsNet.sparkline7d);
    }

    
    public final BigDecimal getMarketCapChange24h() {
        return this.marketCapChange24h;
    }

    
    public final BigDecimal getMarketCapChangePercentage24h() {
        return this.marketCapChangePercentage24h;
    }

    
    public final BigDecimal getMaxSupply() {
        return this.maxSupply;
    }

    /**
     * Starts from id's hash, then for each later field multiplies by 31 and adds that field's
     * hash, or 0 for null; the int wraps on overflow. BigDecimal hashes by scale too, so this
     * stays in step with equals and equal records always give the same value. A record with every
     * field null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.symbol != null ? this.symbol.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
        result = 31 * result + (this.currentPrice != null ? this.currentPrice.hashCode() : 0);
        result = 31 * result + (this.priceChange24h != null ? this.priceChange24h.hashCode() : 0);
        result = 31 * result + (this.priceChangePercentage24h != null ? this.priceChangePercentage24h.hashCode() : 0);
        result = 31 * result + (this.priceChangePercentage7d != null ? this.priceChangePercentage7d.hashCode() : 0);
        result = 31 * result + (this.priceChangePercentage30d != null ? this.priceChangePercentage30d.hashCode() : 0);
        result = 31 * result + (this.priceChangePercentage1y != null ? this.priceChangePercentage1y.hashCode() : 0);
        result = 31 * result + (this.rank != null ? this.rank.hashCode() : 0);
        result = 31 * result + (this.marketCap != null ? this.marketCap.hashCode() : 0);
        result = 31 * result + (this.marketCapChange24h != null ? this.marketCapChange24h.hashCode() : 0);
        result = 31 * result + (this.marketCapChangePercentage24h != null ? this.marketCapChangePercentage24h.hashCode() : 0);
        result = 31 * result + (this.circulatingSupply != null ? this.circulatingSupply.hashCode() : 0);
        result = 31 * result + (this.maxSupply != null ? this.maxSupply.hashCode() : 0);
        result = 31 * result + (this.high24h != null ? this.high24h.hashCode() : 0);
        result = 31 * result + (this.low24h != null ? this.low24h.hashCode() : 0);
        return 31 * result + (this.sparkline7d != null ? this.sparkline7d.hashCode() : 0);
    }

    
    public final String getName() {
        return this.name;
    }

    
    /**
     * Returns the exact decimal parsed from "current_price", or null when the key is absent; no
     * rounding or conversion happens here.
     */
    public final BigDecimal getCurrentPrice() {
        return this.currentPrice;
    }

    
    public final BigDecimal getPriceChange24h() {
        return this.priceChange24h;
    }

    
    public final BigDecimal getPriceChangePercentage30d() {
        return this.priceChangePercentage30d;
    }

    
    public final BigDecimal getPriceChangePercentage7d() {
        return this.priceChangePercentage7d;
    }

    
    public final BigDecimal getPriceChangePercentage1y() {
        return this.priceChangePercentage1y;
    }

    
    public final BigDecimal getPriceChangePercentage24h() {
        return this.priceChangePercentage24h;
    }

    
    public final Integer getRank() {
        return this.rank;
    }

    
    public final CoingeckoSparkline getSparkline7d() {
        return this.sparkline7d;
    }

    /**
     * Uses display labels rather than JSON keys; for example, symbol prints as "code" and
     * priceChangePercentage7d as "priceChangePercentWeek". Search logs by these labels.
     */
    @Override
    public String toString() {
        return "CoingeckoCoinMarketsNet(id=" + this.id + ", code=" + this.symbol + ", name=" + this.name + ", logoUrl=" + this.image + ", price=" + this.currentPrice + ", priceChangeDay=" + this.priceChange24h + ", priceChangePercentageDay=" + this.priceChangePercentage24h + ", priceChangePercentWeek=" + this.priceChangePercentage7d + ", priceChangePercentMonth=" + this.priceChangePercentage30d + ", priceChangePercentYear=" + this.priceChangePercentage1y + ", rank=" + this.rank + ", marketCap=" + this.marketCap + ", marketCapChange24h=" + this.marketCapChange24h + ", marketCapChangePercentage24h=" + this.marketCapChangePercentage24h + ", circulatingSupply=" + this.circulatingSupply + ", maxSupply=" + this.maxSupply + ", high24h=" + this.high24h + ", low24h=" + this.low24h + ", sparkline7d=" + this.sparkline7d + ")";
    }
}
