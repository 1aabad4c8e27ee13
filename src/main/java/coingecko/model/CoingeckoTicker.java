/*
 * Holds one ticker entry read by Gson. It has base and target coin ids and codes, the market as an
 * ExchangeShortNet, last price and volume as BigDecimal together with their ConvertedPricesNet
 * forms, and a trade URL string. Like the other models, it has no constructor or setter, so absent
 * keys leave fields null. equals, hashCode and toString cover all ten fields in declaration order,
 * and baseId and quoteId have no getters.
 */
package coingecko.model;

import com.google.gson.annotations.SerializedName;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CoingeckoTicker {

    /**
     * Field names differ from the JSON keys: coin_id fills baseId and target_coin_id fills
     * quoteId. Renaming a field does not change parsing, but editing a key string does.
     */
    @SerializedName("coin_id")
    private String baseId;
    @SerializedName("base")
    private String baseCode;
    @SerializedName("target_coin_id")
    private String quoteId;
    @SerializedName("target")
    private String quoteCode;
    @SerializedName("market")
    private ExchangeShortNet exchange;
    /**
     * last and volume keep the scale of the JSON number, and BigDecimal equality counts scale, so
     * 1.5 and 1.50 make two tickers unequal.
     */
    @SerializedName("last")
    private BigDecimal last;
    @SerializedName("converted_last")
    private ConvertedPricesNet convertedLast;
    @SerializedName("volume")
    private BigDecimal volume;
    @SerializedName("converted_volume")
    private ConvertedPricesNet convertedVolume;
    /**
     * Kept as a plain String from trade_url; it is null when the key is absent, so callers of
     * getLink must handle null.
     */
    @SerializedName("trade_url")
    private String link;

    public final String getBaseCode() {
        return this.baseCode;
    }

    public final ConvertedPricesNet getConvertedLast() {
        return this.convertedLast;
    }

    public final ConvertedPricesNet getConvertedVolume() {
        return this.convertedVolume;
    }

    public final ExchangeShortNet getExchange() {
        return this.exchange;
    }

    public final BigDecimal getLast() {
        return this.last;
    }

    /**
     * Same pattern as the other models: the first field that Intrinsics.areEqual rejects returns
     * false, and a field that is null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof CoingeckoTicker)) {
            return false;
        }

        CoingeckoTicker coingeckoTicker = (CoingeckoTicker) object;
        if (!Intrinsics.areEqual(this.baseId, coingeckoTicker.baseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCode, coingeckoTicker.baseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteId, coingeckoTicker.quoteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteCode, coingeckoTicker.quoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchange, coingeckoTicker.exchange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last, coingeckoTicker.last)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convertedLast, coingeckoTicker.convertedLast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, coingeckoTicker.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convertedVolume, coingeckoTicker.convertedVolume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, coingeckoTicker.link)) {
            return false;
        }
        return true;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getQuoteCode() {
        return this.quoteCode;
    }

    public final BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * Builds the hash as 31 * (previous + field hash) over the first nine fields, using 0 for
     * null, then adds link's hash unmultiplied. The same fields are compared in equals, so equal
     * tickers hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.baseId;
        // Stays 0 when link is null, so a ticker with every field null hashes to 0.
        int linkHash = 0;
        // Example: a lone baseId with hash h gives 31h here, and each of the eight later steps
        // multiplies by 31 again, so the result is h times 31 to the 9th power, wrapped to int.
        int iHashCode = 31 * (str == null ? 0 : str.hashCode());
        String str2 = this.baseCode;
        int iHashCode2 = 31 * ((str2 == null ? 0 : str2.hashCode()) + iHashCode);
        String str3 = this.quoteId;
        int iHashCode3 = 31 * ((str3 == null ? 0 : str3.hashCode()) + iHashCode2);
        String str4 = this.quoteCode;
        int iHashCode4 = 31 * ((str4 == null ? 0 : str4.hashCode()) + iHashCode3);
        ExchangeShortNet exchangeShortNet = this.exchange;
        int iHashCode5 = 31 * ((exchangeShortNet == null ? 0 : exchangeShortNet.hashCode()) + iHashCode4);
        BigDecimal bigDecimal = this.last;
        int iHashCode6 = 31 * ((bigDecimal == null ? 0 : bigDecimal.hashCode()) + iHashCode5);
        ConvertedPricesNet convertedPricesNet = this.convertedLast;
        int iHashCode7 = 31 * ((convertedPricesNet == null ? 0 : convertedPricesNet.hashCode()) + iHashCode6);
        BigDecimal bigDecimal2 = this.volume;
        int iHashCode8 = 31 * ((bigDecimal2 == null ? 0 : bigDecimal2.hashCode()) + iHashCode7);
        ConvertedPricesNet convertedPricesNet2 = this.convertedVolume;
        int iHashCode9 = 31 * ((convertedPricesNet2 == null ? 0 : convertedPricesNet2.hashCode()) + iHashCode8);
        String str5 = this.link;
        if (str5 != null) {
            linkHash = str5.hashCode();
        }
        // link is the only field not multiplied by 31, so with all other fields null the result
        // equals link's own hash.
        return iHashCode9 + linkHash;
    }

    @Override
    public String toString() {
        // The prefix reads CoingeckoTickerNet rather than the class name, so log searches must use
        // that string.
        return "CoingeckoTickerNet(baseId=" + this.baseId + ", baseCode=" + this.baseCode + ", quoteId=" + this.quoteId + ", quoteCode=" + this.quoteCode + ", exchange=" + this.exchange + ", last=" + this.last + ", convertedLast=" + this.convertedLast + ", volume=" + this.volume + ", convertedVolume=" + this.convertedVolume + ", link=" + this.link + ")";
    }
}
