/*
 * Holds a coin's market figures as read by Gson from the snake_case keys named in each
 * SerializedName. The class declares no constructor or setter, so fields get their values by
 * reflection, and any key absent from the JSON leaves its field null. Supply figures are
 * BigDecimal amounts, while prices, volumes and changes are nested ConvertedPricesNet objects.
 * equals, hashCode and toString walk the same twenty fields in declaration order, and only eleven
 * of those fields have getters.
 */
package coingecko.model;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CoingeckoMarketData {

    /**
     * Integer rather than int, so a missing rank stays null instead of becoming 0; no getter
     * exposes it, so it only affects equals, hashCode and toString.
     */
    @SerializedName("market_cap_rank")
    private Integer marketCapRank;
    /**
     * BigDecimal equality counts scale, so a supply of 100 in one object and 100.0 in another
     * makes the two unequal, and their hashes differ as well.
     */
    @SerializedName("total_supply")
    private BigDecimal totalSupply;
    @SerializedName("max_supply")
    private BigDecimal maxSupply;
    @SerializedName("circulating_supply")
    private BigDecimal circulatingSupply;
    /**
     * Every field from here on is a ConvertedPricesNet, so comparisons and hashes below depend on
     * that class's own equals and hashCode.
     */
    @SerializedName("current_price")
    private ConvertedPricesNet currentPrice;
    @SerializedName("market_cap")
    private ConvertedPricesNet marketCap;
    @SerializedName("fully_diluted_valuation")
    private ConvertedPricesNet fullyDilutedValuation;
    @SerializedName("total_volume")
    private ConvertedPricesNet totalVolume;
    @SerializedName("high_24h")
    private ConvertedPricesNet high24h;
    @SerializedName("low_24h")
    private ConvertedPricesNet low24h;
    /**
     * The field names drop the _in_currency suffix of their keys, so a key typo here only shows up
     * as a field that stays null.
     */
    @SerializedName("price_change_24h_in_currency")
    private ConvertedPricesNet priceChange24h;
    @SerializedName("price_change_percentage_1h_in_currency")
    private ConvertedPricesNet priceChangePercentage1h;
    @SerializedName("price_change_percentage_24h_in_currency")
    private ConvertedPricesNet priceChangePercentage24h;
    @SerializedName("price_change_percentage_7d_in_currency")
    private ConvertedPricesNet priceChangePercentage7d;
    @SerializedName("price_change_percentage_14d_in_currency")
    private ConvertedPricesNet priceChangePercentage14d;
    @SerializedName("price_change_percentage_30d_in_currency")
    private ConvertedPricesNet priceChangePercentage30d;
    @SerializedName("price_change_percentage_60d_in_currency")
    private ConvertedPricesNet priceChangePercentage60d;
    @SerializedName("price_change_percentage_200d_in_currency")
    private ConvertedPricesNet priceChangePercentage200d;
    @SerializedName("price_change_percentage_1y_in_currency")
    private ConvertedPricesNet priceChangePercentage1y;
    /**
     * Last field in declaration order; hashCode adds its hash without a final multiply by 31.
     */
    @SerializedName("market_cap_change_percentage_24h_in_currency")
    private ConvertedPricesNet marketCapChangePercentage24h;

    /**
     * Getters return the stored object itself, or null when the key was missing from the JSON.
     */
    public final ConvertedPricesNet getCurrentPrice() {
        return this.currentPrice;
    }

    public final ConvertedPricesNet getHigh24h() {
        return this.high24h;
    }

    public final ConvertedPricesNet getLow24h() {
        return this.low24h;
    }

    public final ConvertedPricesNet getMarketCap() {
        return this.marketCap;
    }

    public final ConvertedPricesNet getMarketCapChangePercentage24h() {
        return this.marketCapChangePercentage24h;
    }

    /**
     * Compares all twenty fields in declaration order and returns false at the first pair Intrinsics.areEqual
     * rejects. A field included in hashCode must also be compared here, or equal objects may hash
     * differently.
     */
    @Override
    public boolean equals(Object object) {
        // The identity check skips all twenty comparisons when an object is compared with itself.
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(object instanceof CoingeckoMarketData)) {
            return false;
        }

        CoingeckoMarketData coingeckoMarketData = (CoingeckoMarketData) object;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so a key missing from both objects does not break equality.
        if (!Intrinsics.areEqual(this.marketCapRank, coingeckoMarketData.marketCapRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSupply, coingeckoMarketData.totalSupply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxSupply, coingeckoMarketData.maxSupply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circulatingSupply, coingeckoMarketData.circulatingSupply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPrice, coingeckoMarketData.currentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketCap, coingeckoMarketData.marketCap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullyDilutedValuation, coingeckoMarketData.fullyDilutedValuation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalVolume, coingeckoMarketData.totalVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high24h, coingeckoMarketData.high24h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.low24h, coingeckoMarketData.low24h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChange24h, coingeckoMarketData.priceChange24h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage1h, coingeckoMarketData.priceChangePercentage1h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage24h, coingeckoMarketData.priceChangePercentage24h)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage7d, coingeckoMarketData.priceChangePercentage7d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage14d, coingeckoMarketData.priceChangePercentage14d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage30d, coingeckoMarketData.priceChangePercentage30d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage60d, coingeckoMarketData.priceChangePercentage60d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage200d, coingeckoMarketData.priceChangePercentage200d)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceChangePercentage1y, coingeckoMarketData.priceChangePercentage1y)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketCapChangePercentage24h, coingeckoMarketData.marketCapChangePercentage24h)) {
            return false;
        }
        return true;
    }

    public final ConvertedPricesNet getPriceChangePercentage1h() {
        return this.priceChangePercentage1h;
    }

    public final ConvertedPricesNet getPriceChangePercentage1y() {
        return this.priceChangePercentage1y;
    }

    public final ConvertedPricesNet getPriceChangePercentage24h() {
        return this.priceChangePercentage24h;
    }

    /**
     * Folds the field hashes as 31 * (previous + next), with 0 for a null field. This expands to
     * the usual polynomial in which the first field gets the highest power of 31. int overflow
     * wraps silently, which still gives the same result for equal objects.
     */
    @Override
    public int hashCode() {
        Integer num = this.marketCapRank;
        // Starts at 0 and is replaced by the last field's hash only when that field is non-null.
        int iHashCode = 0;
        // Example: with marketCapRank 1 and every other field null, iHashCode2 is 31. Each of the
        // 18 following steps multiplies by 31 again, ending at 31 to the 19th power wrapped to
        // int.
        int iHashCode2 = 31 * (num == null ? 0 : num.hashCode());
        BigDecimal bigDecimal = this.totalSupply;
        int iHashCode3 = 31 * ((bigDecimal == null ? 0 : bigDecimal.hashCode()) + iHashCode2);
        BigDecimal bigDecimal2 = this.maxSupply;
        int iHashCode4 = 31 * ((bigDecimal2 == null ? 0 : bigDecimal2.hashCode()) + iHashCode3);
        BigDecimal bigDecimal3 = this.circulatingSupply;
        int iHashCode5 = 31 * ((bigDecimal3 == null ? 0 : bigDecimal3.hashCode()) + iHashCode4);
        ConvertedPricesNet convertedPricesNet = this.currentPrice;
        int iHashCode6 = 31 * ((convertedPricesNet == null ? 0 : convertedPricesNet.hashCode()) + iHashCode5);
        ConvertedPricesNet convertedPricesNet2 = this.marketCap;
        int iHashCode7 = 31 * ((convertedPricesNet2 == null ? 0 : convertedPricesNet2.hashCode()) + iHashCode6);
        ConvertedPricesNet convertedPricesNet3 = this.fullyDilutedValuation;
        int iHashCode8 = 31 * ((convertedPricesNet3 == null ? 0 : convertedPricesNet3.hashCode()) + iHashCode7);
        ConvertedPricesNet convertedPricesNet4 = this.totalVolume;
        int iHashCode9 = 31 * ((convertedPricesNet4 == null ? 0 : convertedPricesNet4.hashCode()) + iHashCode8);
        ConvertedPricesNet convertedPricesNet5 = this.high24h;
        int iHashCode10 = 31 * ((convertedPricesNet5 == null ? 0 : convertedPricesNet5.hashCode()) + iHashCode9);
        ConvertedPricesNet convertedPricesNet6 = this.low24h;
        int iHashCode11 = 31 * ((convertedPricesNet6 == null ? 0 : convertedPricesNet6.hashCode()) + iHashCode10);
        ConvertedPricesNet convertedPricesNet7 = this.priceChange24h;
        int iHashCode12 = 31 * ((convertedPricesNet7 == null ? 0 : convertedPricesNet7.hashCode()) + iHashCode11);
        ConvertedPricesNet convertedPricesNet8 = this.priceChangePercentage1h;
        int iHashCode13 = 31 * ((convertedPricesNet8 == null ? 0 : convertedPricesNet8.hashCode()) + iHashCode12);
        ConvertedPricesNet convertedPricesNet9 = this.priceChangePercentage24h;
        int iHashCode14 = 31 * ((convertedPricesNet9 == null ? 0 : convertedPricesNet9.hashCode()) + iHashCode13);
        ConvertedPricesNet convertedPricesNet10 = this.priceChangePercentage7d;
        int iHashCode15 = 31 * ((convertedPricesNet10 == null ? 0 : convertedPricesNet10.hashCode()) + iHashCode14);
        ConvertedPricesNet convertedPricesNet11 = this.priceChangePercentage14d;
        int iHashCode16 = 31 * ((convertedPricesNet11 == null ? 0 : convertedPricesNet11.hashCode()) + iHashCode15);
        ConvertedPricesNet convertedPricesNet12 = this.priceChangePercentage30d;
        int iHashCode17 = 31 * ((convertedPricesNet12 == null ? 0 : convertedPricesNet12.hashCode()) + iHashCode16);
        ConvertedPricesNet convertedPricesNet13 = this.priceChangePercentage60d;
        int iHashCode18 = 31 * ((convertedPricesNet13 == null ? 0 : convertedPricesNet13.hashCode()) + iHashCode17);
        ConvertedPricesNet convertedPricesNet14 = this.priceChangePercentage200d;
        int iHashCode19 = 31 * ((convertedPricesNet14 == null ? 0 : convertedPricesNet14.hashCode()) + iHashCode18);
        ConvertedPricesNet convertedPricesNet15 = this.priceChangePercentage1y;
        int iHashCode20 = 31 * ((convertedPricesNet15 == null ? 0 : convertedPricesNet15.hashCode()) + iHashCode19);
        ConvertedPricesNet convertedPricesNet16 = this.marketCapChangePercentage24h;
        if (convertedPricesNet16 != null) {
            iHashCode = convertedPricesNet16.hashCode();
        }
        // The last field is added without multiplying, so when only marketCapChangePercentage24h
        // is set the result is exactly that field's own hash.
        return iHashCode + iHashCode20;
    }

    public final ConvertedPricesNet getPriceChangePercentage30d() {
        return this.priceChangePercentage30d;
    }

    public final ConvertedPricesNet getPriceChangePercentage7d() {
        return this.priceChangePercentage7d;
    }

    public final ConvertedPricesNet getTotalVolume() {
        return this.totalVolume;
    }

    @Override
    public String toString() {
        // The text starts with CoingeckoMarketDataNet and labels the last field
        // marketCapChangePercentage, so anything matching this output must use those strings
        // rather than the class and field names.
        return "CoingeckoMarketDataNet(marketCapRank=" + this.marketCapRank + ", totalSupply=" + this.totalSupply + ", maxSupply=" + this.maxSupply + ", circulatingSupply=" + this.circulatingSupply + ", currentPrice=" + this.currentPrice + ", marketCap=" + this.marketCap + ", fullyDilutedValuation=" + this.fullyDilutedValuation + ", totalVolume=" + this.totalVolume + ", high24h=" + this.high24h + ", low24h=" + this.low24h + ", priceChange24h=" + this.priceChange24h + ", priceChangePercentage1h=" + this.priceChangePercentage1h + ", priceChangePercentage24h=" + this.priceChangePercentage24h + ", priceChangePercentage7d=" + this.priceChangePercentage7d + ", priceChangePercentage14d=" + this.priceChangePercentage14d + ", priceChangePercentage30d=" + this.priceChangePercentage30d + ", priceChangePercentage60d=" + this.priceChangePercentage60d + ", priceChangePercentage200d=" + this.priceChangePercentage200d + ", priceChangePercentage1y=" + this.priceChangePercentage1y + ", marketCapChangePercentage=" + this.marketCapChangePercentage24h + ")";
    }
}
