/*
 * Describes one market entry nested in SummaryStats2: a market name and a currency string, plus
 * BigDecimal day change, bid, ask, last and quote volume, all filled by Gson from the keys in
 * @SerializedName. The object is read-only through its getters, and equals, hashCode and toString
 * cover all seven fields, so two entries parsed from identical JSON compare equal.
 */
package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class TopGainCurrency {
    /**
     * The key is marketname with no underscore, unlike the snake_case keys around it. The Java
     * name can change, but the key must match the payload exactly.
     */
    @SerializedName("marketname")
    private String marketName;

    @SerializedName("day_change_percent")
    private BigDecimal dayChangePercent;

    @SerializedName("bid")
    private BigDecimal bid;

    @SerializedName("ask")
    private BigDecimal ask;

    @SerializedName("last")
    private BigDecimal last;

    @SerializedName("quote_volume")
    private BigDecimal quoteVolume;

    @SerializedName("currency")
    private String currency;

    public final String getMarketName() {
        return this.marketName;
    }

    public final BigDecimal getDayChangePercent() {
        return this.dayChangePercent;
    }

    public final BigDecimal getBid() {
        return this.bid;
    }

    public final BigDecimal getAsk() {
        return this.ask;
    }

    public final BigDecimal getLast() {
        return this.last;
    }

    public final BigDecimal getQuoteVolume() {
        return this.quoteVolume;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public String toString() {
        return "TopGainCurrencyNet(marketName=" + this.marketName + ", dayChangePercent=" + this.dayChangePercent + ", bid=" + this.bid + ", ask=" + this.ask + ", last=" + this.last + ", quoteVolume=" + this.quoteVolume + ", currency=" + this.currency + ")";
    }

    @Override
    public int hashCode() {
        int result = this.marketName == null ? 0 : this.marketName.hashCode();
        // Uses the same fold with a multiplier of 31 as SummaryStats2, written as one nested
        // expression over seven fields, with a null field counting as 0. For example, with only
        // currency set, the first six terms are 0 and the result is currency.hashCode().
        return (((((((((((result * 31) + (this.dayChangePercent == null ? 0 : this.dayChangePercent.hashCode())) * 31) + (this.bid == null ? 0 : this.bid.hashCode())) * 31) + (this.ask == null ? 0 : this.ask.hashCode())) * 31) + (this.last == null ? 0 : this.last.hashCode())) * 31) + (this.quoteVolume == null ? 0 : this.quoteVolume.hashCode())) * 31) + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopGainCurrency) {
                TopGainCurrency topGainCurrency = (TopGainCurrency) other;
                // Strings compare by content and BigDecimal by value and scale, so a bid of 5.0
                // does not equal a bid of 5.00. A null field equals only a null field.
                if (Intrinsics.areEqual(this.marketName, topGainCurrency.marketName) && Intrinsics.areEqual(this.dayChangePercent, topGainCurrency.dayChangePercent) && Intrinsics.areEqual(this.bid, topGainCurrency.bid) && Intrinsics.areEqual(this.ask, topGainCurrency.ask) && Intrinsics.areEqual(this.last, topGainCurrency.last) && Intrinsics.areEqual(this.quoteVolume, topGainCurrency.quoteVolume) && Intrinsics.areEqual(this.currency, topGainCurrency.currency)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
