/*
 * Immutable row model for a market ticker list: an exchange with its logo, a base/quote pair,
 * price and volume each in two forms, a vs-currency code and an optional UiEvent payload of the
 * caller's type. Equality and hashing cover all eleven fields, while getId derives identity from
 * tag through the Identifiable helpers.
 */
package app.brirorix;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MarketTickerItem<UiEvent>
implements Identifiable {
    /**
     * Sole field fed to getId; two rows with equal tags but other fields differing still differ
     * under equals.
     */
    public final String tag;
    public final String exchangeLogoUrl;
    public final String baseCode;
    public final String quoteCode;
    public final String exchangeName;
    /**
     * price and priceUnconverted are stored and compared separately; nothing here derives one from
     * the other.
     */
    public final BigDecimal price;
    public final BigDecimal priceUnconverted;
    public final BigDecimal volume;
    public final BigDecimal volumeUnconverted;
    public final String vsCurrencyCode;
    /**
     * Nullable and unchecked; any type is accepted, and a null value hashes as 0.
     */
    public final UiEvent uiEvent;

    public MarketTickerItem(String tag,
                              String exchangeLogoUrl,
                              String baseCode,
                              String quoteCode,
                              String exchangeName,
                              BigDecimal price,
                              BigDecimal priceUnconverted,
                              BigDecimal volume,
                              BigDecimal volumeUnconverted,
                              String vsCurrencyCode,
                              UiEvent uiEvent) {
        // Nine fields are required; exchangeLogoUrl and uiEvent may be null. A null in any checked
        // argument throws at construction, naming that parameter.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(baseCode, "baseCode");
        Intrinsics.checkNotNullParameter(quoteCode, "quoteCode");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(priceUnconverted, "priceUnconverted");
        Intrinsics.checkNotNullParameter(volume, "volume");
        Intrinsics.checkNotNullParameter(volumeUnconverted, "volumeUnconverted");
        Intrinsics.checkNotNullParameter(vsCurrencyCode, "vsCurrencyCode");
        this.tag = tag;
        this.exchangeLogoUrl = exchangeLogoUrl;
        this.baseCode = baseCode;
        this.quoteCode = quoteCode;
        this.exchangeName = exchangeName;
        this.price = price;
        this.priceUnconverted = priceUnconverted;
        this.volume = volume;
        this.volumeUnconverted = volumeUnconverted;
        this.vsCurrencyCode = vsCurrencyCode;
        this.uiEvent = uiEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        // Delegates to the interface default, which receives this item; the outcome rests on that
        // shared implementation, not on the equals below.
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final String getBaseCode() {
        return this.baseCode;
    }

    public final String getExchangeLogoUrl() {
        return this.exchangeLogoUrl;
    }

    public final String getExchangeName() {
        return this.exchangeName;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test cannot see the type argument, so items with different UiEvent types
        // are compared purely by field values, uiEvent included.
        if (!(other instanceof MarketTickerItem)) {
            return false;
        }
        MarketTickerItem marketTickerItem = (MarketTickerItem)other;
        if (!Intrinsics.areEqual(this.tag, marketTickerItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeLogoUrl, marketTickerItem.exchangeLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCode, marketTickerItem.baseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteCode, marketTickerItem.quoteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exchangeName, marketTickerItem.exchangeName)) {
            return false;
        }
        // BigDecimal equality counts scale: a price of 1.0 against 1.00 fails here, so a change in
        // scale alone makes two items unequal.
        if (!Intrinsics.areEqual(this.price, marketTickerItem.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceUnconverted, marketTickerItem.priceUnconverted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volume, marketTickerItem.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.volumeUnconverted, marketTickerItem.volumeUnconverted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vsCurrencyCode, marketTickerItem.vsCurrencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiEvent, marketTickerItem.uiEvent)) {
            return false;
        }
        return true;
    }

    public final BigDecimal getPriceUnconverted() {
        return this.priceUnconverted;
    }

    public final String getQuoteCode() {
        return this.quoteCode;
    }

    @Override
    public String getId() {
        // Both item arguments to buildTag end up being this item, since resolveId forwards its own
        // receiver and the identifiable given here.
        return resolveId(this, this.tag);
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields in the same order as equals, so
        // equal items hash alike; nullable exchangeLogoUrl and uiEvent contribute 0 when null.
        // BigDecimal hashes are scale-sensitive too, matching the equality rule above.
        int result = this.tag.hashCode() * 31;
        String exchangeLogoUrl = this.exchangeLogoUrl;
        int uiEventHash = 0;
        int exchangeLogoUrlHash = exchangeLogoUrl == null ? 0 : exchangeLogoUrl.hashCode();
        int combined = (((((((((result + exchangeLogoUrlHash) * 31 + this.baseCode.hashCode()) * 31 + this.quoteCode.hashCode()) * 31 + this.exchangeName.hashCode()) * 31 + this.price.hashCode()) * 31 + this.priceUnconverted.hashCode()) * 31 + this.volume.hashCode()) * 31 + this.volumeUnconverted.hashCode()) * 31 + this.vsCurrencyCode.hashCode()) * 31;
        UiEvent uiEvent = this.uiEvent;
        if (uiEvent != null) {
            uiEventHash = uiEvent.hashCode();
        }
        return combined + uiEventHash;
    }

    public final BigDecimal getVolume() {
        return this.volume;
    }

    public final BigDecimal getVolumeUnconverted() {
        return this.volumeUnconverted;
    }

    public final String getVsCurrencyCode() {
        return this.vsCurrencyCode;
    }

    /**
     * The identifiable argument may be any Identifiable, but the receiver passed to buildTag is
     * always this item.
     */
    public <T extends Identifiable> String resolveId(T identifiable, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, tag);
    }

    @Override
    public String toString() {
        // Prints every field, uiEvent and nulls included, in constructor order.
        return "MarketTickerItem(tag=" + this.tag + ", exchangeLogoUrl=" + this.exchangeLogoUrl + ", baseCode=" + this.baseCode + ", quoteCode=" + this.quoteCode + ", exchangeName=" + this.exchangeName + ", price=" + this.price + ", priceUnconverted=" + this.priceUnconverted + ", volume=" + this.volume + ", volumeUnconverted=" + this.volumeUnconverted + ", vsCurrencyCode=" + this.vsCurrencyCode + ", uiEvent=" + this.uiEvent + ")";
    }
}
