/*
 * Holds one coin's detailed record as Gson fills it from JSON, binding each private field to the
 * key named in its @SerializedName. A key missing from the JSON leaves its field null, so every
 * getter may return null. Only id, symbol, name, marketData and tickers have getters, but the
 * other fields still count in equals, hashCode and toString. equals and hashCode walk the same ten
 * fields in the same order, so two equal records always hash alike.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CoinFullNet {

    @com.google.gson.annotations.SerializedName("id")
            private String id;

    @com.google.gson.annotations.SerializedName("symbol")
            private String symbol;

    @com.google.gson.annotations.SerializedName("name")
            private String name;

    /**
     * Boxed Integer, so a missing or null "market_cap_rank" stays null instead of becoming 0.
     */
    @com.google.gson.annotations.SerializedName("market_cap_rank")
            private Integer rank;

    @com.google.gson.annotations.SerializedName("description")
            private DescriptionNet description;

    @com.google.gson.annotations.SerializedName("links")
            private LinksNet links;

    @com.google.gson.annotations.SerializedName("image")
            private ImageNet image;

    @com.google.gson.annotations.SerializedName("market_data")
            private CoingeckoMarketData marketData;

    @com.google.gson.annotations.SerializedName("sparkline_7d")
            private CoingeckoSparkline sparkline7d;

    /**
     * Gson builds this list from the JSON array; when the key is absent the field stays null
     * rather than empty.
     */
    @com.google.gson.annotations.SerializedName("tickers")
            private List<CoingeckoTicker> tickers;

    
    public final String getSymbol() {
        return this.symbol;
    }

    
    public final String getId() {
        return this.id;
    }

    
    public final CoingeckoMarketData getMarketData() {
        return this.marketData;
    }

    
    public final String getName() {
        return this.name;
    }

    
    public final List<CoingeckoTicker> getTickers() {
        return this.tickers;
    }

    /**
     * Checks the fields one by one with Intrinsics.areEqual and stops at the first mismatch. That
     * call treats two nulls as equal and otherwise calls equals, so the tickers lists match only
     * if they hold the same elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinFullNet)) {
            return false;
        }
        CoinFullNet coinFullNet = (CoinFullNet) other;
        if (!Intrinsics.areEqual(this.id, coinFullNet.id))
            return false;
        if (!Intrinsics.areEqual(this.symbol, coinFullNet.symbol))
            return false;
        if (!Intrinsics.areEqual(this.name, coinFullNet.name))
            return false;
        if (!Intrinsics.areEqual(this.rank, coinFullNet.rank))
            return false;
        if (!Intrinsics.areEqual(this.description, coinFullNet.description))
            return false;
        if (!Intrinsics.areEqual(this.links, coinFullNet.links))
            return false;
        if (!Intrinsics.areEqual(this.image, coinFullNet.image))
            return false;
        if (!Intrinsics.areEqual(this.marketData, coinFullNet.marketData))
            return false;
        if (!Intrinsics.areEqual(this.sparkline7d, coinFullNet.sparkline7d))
            return false;
        return Intrinsics.areEqual(this.tickers, coinFullNet.tickers);
    }

    /**
     * Folds each field into result by multiplying by 31 and adding the field's hash, with 0 for
     * null and int overflow wrapping silently. A record whose fields are all null therefore hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.symbol != null ? this.symbol.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.rank != null ? this.rank.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.links != null ? this.links.hashCode() : 0);
        result = 31 * result + (this.image != null ? this.image.hashCode() : 0);
        result = 31 * result + (this.marketData != null ? this.marketData.hashCode() : 0);
        result = 31 * result + (this.sparkline7d != null ? this.sparkline7d.hashCode() : 0);
        return 31 * result + (this.tickers != null ? this.tickers.hashCode() : 0);
    }

    /**
     * Prints symbol under the label "code", so log text does not use the JSON key names.
     */
    @Override
    public String toString() {
        return "CoingeckoCoinFullNet(id=" + this.id + ", code=" + this.symbol + ", name=" + this.name + ", rank=" + this.rank + ", description=" + this.description + ", links=" + this.links + ", image=" + this.image + ", marketData=" + this.marketData + ", sparkline7d=" + this.sparkline7d + ", tickers=" + this.tickers + ")";
    }
}
