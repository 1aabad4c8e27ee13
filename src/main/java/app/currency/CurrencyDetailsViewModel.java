/*
 * Immutable state for one currency's detail screen: code and name, the nested price, quote
 * selector, interval selector, chart and ticker models, an optional logo URL, info block and list
 * of other items, and a favourite flag. equals and hashCode work by value and call into the nested
 * models' own equals and hashCode, so a change anywhere in the tree makes the whole state unequal
 * to the previous one. logoUrl, infoBlock and otherItems may be null, and every other reference is
 * checked at construction.
 */
package app.currency;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.models.CoinInfoBlock;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrencyDetailsViewModel {
    public final String code;
    public final String name;
    public final String logoUrl;
    public final PriceViewModel price;
    public final SelectorViewModel selectorQuote;
    public final SelectorViewModel selectorInterval;
    public final ChartViewModel chart;
    public final TickersViewModel tickers;
    public final CoinInfoBlock infoBlock;
    public final List<Identifiable> otherItems;
    public final boolean inFavourites;

    /**
     * Seven reference arguments are null-checked and throw when null; logoUrl, infoBlock and
     * otherItems are not checked. The otherItems list is stored as the given reference under an
     * unchecked cast from its wildcard type.
     */
    public CurrencyDetailsViewModel(String code, String name, String logoUrl,
                                    PriceViewModel price, SelectorViewModel selectorQuote,
                                    SelectorViewModel selectorInterval, ChartViewModel chart,
                                    TickersViewModel tickers, CoinInfoBlock infoBlock,
                                    List<? extends Identifiable> otherItems, boolean inFavourites) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(selectorQuote, "selectorQuote");
        Intrinsics.checkNotNullParameter(selectorInterval, "selectorInterval");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(tickers, "tickers");
        this.code = code;
        this.name = name;
        this.logoUrl = logoUrl;
        this.price = price;
        this.selectorQuote = selectorQuote;
        this.selectorInterval = selectorInterval;
        this.chart = chart;
        this.tickers = tickers;
        this.infoBlock = infoBlock;
        this.otherItems = (List<Identifiable>) otherItems;
        this.inFavourites = inFavourites;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final PriceViewModel getPrice() {
        return this.price;
    }

    public final SelectorViewModel getSelectorQuote() {
        return this.selectorQuote;
    }

    public final SelectorViewModel getSelectorInterval() {
        return this.selectorInterval;
    }

    public final ChartViewModel getChart() {
        return this.chart;
    }

    public final TickersViewModel getTickers() {
        return this.tickers;
    }

    public final CoinInfoBlock getInfoBlock() {
        return this.infoBlock;
    }

    public final List<Identifiable> getOtherItems() {
        return this.otherItems;
    }

    public final boolean isInFavourites() {
        return this.inFavourites;
    }

    /**
     * Checks fields in declaration order and stops at the first difference, letting each nested
     * model decide equality for its own part. For example, two states whose charts differ only in
     * their loading flag are unequal as a whole.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyDetailsViewModel)) {
            return false;
        }
        CurrencyDetailsViewModel that = (CurrencyDetailsViewModel) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, that.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectorQuote, that.selectorQuote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectorInterval, that.selectorInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chart, that.chart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickers, that.tickers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoBlock, that.infoBlock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherItems, that.otherItems)) {
            return false;
        }
        return this.inFavourites == that.inFavourites;
    }

    /**
     * Hashes fields in the same order as equals, multiplying by 31 between them. The three
     * nullable fields contribute 0 when null, and the rest are hashed directly because the
     * constructor rejected null. inFavourites is added last with no multiplier, so true adds
     * exactly 1 to the hash of an otherwise identical state.
     */
    public int hashCode() {
        int result = (this.code.hashCode() * 31) + this.name.hashCode();
        int result2 = ((((((result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31
                + this.price.hashCode()) * 31
                + this.selectorQuote.hashCode()) * 31
                + this.selectorInterval.hashCode()) * 31
                + this.chart.hashCode()) * 31
                + this.tickers.hashCode()) * 31
                + (this.infoBlock == null ? 0 : this.infoBlock.hashCode());
        List<Identifiable> list = this.otherItems;
        // A null otherItems list hashes as 0, while an empty list hashes as 1 under the List
        // contract. The two states therefore hash differently, which matches equals treating them
        // as unequal.
        int result3 = ((result2 * 31) + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.inFavourites;
        int hashCode = 0;
        if (z) {
            hashCode = 1;
        }
        return result3 + hashCode;
    }

    /**
     * The output begins with the text ViewModel( rather than the full class name, which matters
     * when searching logs.
     */
    public String toString() {
        return "ViewModel(code=" + this.code + ", name=" + this.name + ", logoUrl=" + this.logoUrl
                + ", price=" + this.price + ", selectorQuote=" + this.selectorQuote
                + ", selectorInterval=" + this.selectorInterval + ", chart=" + this.chart
                + ", tickers=" + this.tickers + ", infoBlock=" + this.infoBlock
                + ", otherItems=" + this.otherItems + ", inFavourites=" + this.inFavourites + ')';
    }
}
