/*
 * Represents one trading pair on an exchange and converts itself into the app's Ticker model.
 * toTicker copies the pair codes and link and wraps the CoingeckoExchange id, name and logo URL in
 * an ExchangeMetadata. It also flattens the two CoingeckoTickerPrice values into maps keyed by
 * lower-case currency code. Equality, hash and text cover all six fields, and link is the only one
 * allowed to be null.
 */
package market.coingecko;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.market_data.ExchangeMetadata;
import com.evrimex.threecommas.models.market_data.Ticker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import trading.types.Currency2;

@StabilityInferred(parameters = 0)
public final class CoingeckoTicker {
    public final String baseCode;
    public final CoingeckoExchange exchange;
    public final String link;
    public final String quoteCode;
    public final CoingeckoTickerPrice volume;
    public final CoingeckoTickerPrice price;

    public CoingeckoTicker(String baseCode, String quoteCode, CoingeckoExchange exchange, CoingeckoTickerPrice price, CoingeckoTickerPrice volume, String link) {
        Intrinsics.checkNotNullParameter(baseCode, "baseCode");
        Intrinsics.checkNotNullParameter(quoteCode, "quoteCode");
        Intrinsics.checkNotNullParameter(exchange, "exchange");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(volume, "volume");
        this.baseCode = baseCode;
        this.quoteCode = quoteCode;
        this.exchange = exchange;
        this.price = price;
        this.volume = volume;
        this.link = link;
    }

    /**
     * Price keys are the lower-cased codes of Currency2 BTC, USD and ETH, plus the lower-cased
     * quote code mapped to the unconverted price. Volume keys are the literals btc, usd and eth,
     * plus the lower-cased base code mapped to the unconverted volume. So price is keyed by the
     * quote side of the pair and volume by the base side.
     */
    public final Ticker toTicker() {
        String base = this.baseCode;
        String quote = this.quoteCode;
        String id = this.exchange.getId();
        String name = this.exchange.getName();
        String logoUrl = this.exchange.getLogoUrl();
        ExchangeMetadata exchangeMetadata = new ExchangeMetadata(id, name, logoUrl);
        ExchangeMetadata exchangeMetadata2 = exchangeMetadata;
        Pair[] pairArr = new Pair[4];
        String code = Currency2.BTC.getCode();
        // Locale.ROOT keeps lower-casing independent of the device locale; under Turkish rules,
        // for example, "I" would become a dotless "ı" and keys would not match.
        Locale ROOT = Locale.ROOT;
        String lowerCase = code.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String btcKey = lowerCase;
        pairArr[0] = TuplesKt.to(btcKey, this.price.getBtc());
        String code2 = Currency2.USD.getCode();
        String lowerCase2 = code2.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String usdKey = lowerCase2;
        pairArr[1] = TuplesKt.to(usdKey, this.price.getUsd());
        String code3 = Currency2.ETH.getCode();
        String lowerCase3 = code3.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String ethKey = lowerCase3;
        pairArr[2] = TuplesKt.to(ethKey, this.price.getEth());
        String lowerCase4 = this.quoteCode.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String quoteKey = lowerCase4;
        pairArr[3] = TuplesKt.to(quoteKey, this.price.getUnconverted());
        // mapOf keeps insertion order and lets a later pair overwrite an earlier one with the same
        // key. A quote code that lower-cases to a key already used therefore replaces that
        // converted price with the unconverted one.
        Map prices = MapsKt.mapOf(pairArr);
        Pair[] pairArr2 = new Pair[4];
        pairArr2[0] = TuplesKt.to("btc", this.volume.getBtc());
        pairArr2[1] = TuplesKt.to("usd", this.volume.getUsd());
        pairArr2[2] = TuplesKt.to("eth", this.volume.getEth());
        String lowerCase5 = this.baseCode.toLowerCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Example: baseCode "BTC" gives key "btc", so the unconverted volume overwrites the
        // btc-converted volume and the map ends with three entries instead of four.
        pairArr2[3] = TuplesKt.to(lowerCase5, this.volume.getUnconverted());
        Map volume = MapsKt.mapOf(pairArr2);
        // Each call builds new metadata and new maps; nothing is cached on this object.
        return new Ticker(base, quote, exchangeMetadata2, prices, volume, this.link);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoingeckoTicker)) {
            return false;
        }
        CoingeckoTicker coingeckoTicker = (CoingeckoTicker) other;
        if (!Intrinsics.areEqual(this.baseCode, coingeckoTicker.baseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteCode, coingeckoTicker.quoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchange, coingeckoTicker.exchange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, coingeckoTicker.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, coingeckoTicker.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, coingeckoTicker.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null link adds 0 at the last step of the 31-based chain; the other five fields are
        // non-null by construction.
        int hashCode = (((((((((this.baseCode.hashCode() * 31) + this.quoteCode.hashCode()) * 31) + this.exchange.hashCode()) * 31) + this.price.hashCode()) * 31) + this.volume.hashCode()) * 31) + (this.link == null ? 0 : this.link.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "CoingeckoTicker(baseCode=" + this.baseCode + ", quoteCode=" + this.quoteCode + ", exchange=" + this.exchange + ", price=" + this.price + ", volume=" + this.volume + ", link=" + this.link + ')';
    }
}
