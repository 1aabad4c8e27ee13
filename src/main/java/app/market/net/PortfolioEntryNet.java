package app.market.net;

import an.c_2;
import androidx.compose.runtime.internal.StabilityInferred;
import cu.t_2;

import java.math.BigDecimal;

/**
 * Plain value holder. Every field can be null except accountId, which is a primitive and reads 0
 * when never set. Fields with no getter here still take part in toString, equals and hashCode.
 */
@StabilityInferred(parameters = 0)
public final class PortfolioEntryNet {

    @c_2("account_id")
    private int accountId;

    @c_2("currency_code")
    private String currencyCode;

    @c_2("currency_name")
    private String currencyName;

    @c_2("currency_icon")
    private String currencyIconUrl;

    @c_2("available_long")
    private BigDecimal availableLong;

    @c_2("available_with_leverage_long")
    private BigDecimal availableLongWithLeverage;

    @c_2("available_short")
    private BigDecimal availableShort;

    @c_2("available_with_leverage_short")
    private BigDecimal availableShortWithLeverage;

    @c_2("on_orders")
    private BigDecimal lockedOnOrders;

    @c_2("on_orders_long")
    private BigDecimal lockedOnLongOrders;

    @c_2("on_orders_short")
    private BigDecimal lockedOnShortOrders;

    @c_2("percentage")
    private BigDecimal percentage;

    @c_2("equity")
    private BigDecimal equity;

    /**
     * The field is named quantity while the annotation value is "position". The matching
     * quantityType is a free String, so any value is kept as it arrives, with no enum check.
     */
    @c_2("position")
    private BigDecimal quantity;

    @c_2("position_type")
    private String quantityType;

    @c_2("borrowed")
    private BigDecimal borrowed;

    @c_2("current_price")
    private BigDecimal currentPriceBtc;

    @c_2("current_price_usd")
    private BigDecimal currentPriceUsd;

    @c_2("day_change_percent")
    private BigDecimal dayChangePercent;

    @c_2("day_change_percent_usd")
    private BigDecimal dayChangePercentUsd;

    @c_2("day_change_percent_btc")
    private BigDecimal dayChangePercentBtc;

    @c_2("btc_value")
    private BigDecimal btcTotal;

    @c_2("usd_value")
    private BigDecimal usdTotal;

    public final int getAccountId() {
        return this.accountId;
    }

    public final BigDecimal getBorrowed() {
        return this.borrowed;
    }

    public final BigDecimal getBtcTotal() {
        return this.btcTotal;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getCurrencyIconUrl() {
        return this.currencyIconUrl;
    }

    public final String getCurrencyName() {
        return this.currencyName;
    }

    public final BigDecimal getCurrentPriceBtc() {
        return this.currentPriceBtc;
    }

    public final BigDecimal getCurrentPriceUsd() {
        return this.currentPriceUsd;
    }

    public final BigDecimal getDayChangePercent() {
        return this.dayChangePercent;
    }

    public final BigDecimal getDayChangePercentBtc() {
        return this.dayChangePercentBtc;
    }

    public final BigDecimal getDayChangePercentUsd() {
        return this.dayChangePercentUsd;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    public final BigDecimal getQuantity() {
        return this.quantity;
    }

    public final BigDecimal getUsdTotal() {
        return this.usdTotal;
    }

    @Override
    public String toString() {
        return "PortfolioEntryNet(accountId=" + this.accountId + ", currencyCode=" + this.currencyCode
                + ", currencyName=" + this.currencyName + ", currencyIconUrl=" + this.currencyIconUrl
                + ", availableLong=" + this.availableLong + ", availableLongWithLeverage=" + this.availableLongWithLeverage
                + ", availableShort=" + this.availableShort + ", availableShortWithLeverage=" + this.availableShortWithLeverage
                + ", lockedOnOrders=" + this.lockedOnOrders + ", lockedOnLongOrders=" + this.lockedOnLongOrders
                + ", lockedOnShortOrders=" + this.lockedOnShortOrders + ", percentage=" + this.percentage
                + ", equity=" + this.equity + ", quantity=" + this.quantity + ", quantityType=" + this.quantityType
                + ", borrowed=" + this.borrowed + ", currentPriceBtc=" + this.currentPriceBtc
                + ", currentPriceUsd=" + this.currentPriceUsd + ", dayChangePercent=" + this.dayChangePercent
                + ", dayChangePercentUsd=" + this.dayChangePercentUsd + ", dayChangePercentBtc=" + this.dayChangePercentBtc
                + ", btcTotal=" + this.btcTotal + ", usdTotal=" + this.usdTotal + ")";
    }

    /**
     * Compares all 23 fields: accountId with == and the rest through t_2.d. A new field must be
     * added both here and in hashCode, or two objects that compare equal could hash apart.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortfolioEntryNet)) {
            return false;
        }
        PortfolioEntryNet portfolioEntryNet = (PortfolioEntryNet) obj;
        return this.accountId == portfolioEntryNet.accountId && t_2.d(this.currencyCode, portfolioEntryNet.currencyCode) && t_2.d(this.currencyName, portfolioEntryNet.currencyName) && t_2.d(this.currencyIconUrl, portfolioEntryNet.currencyIconUrl) && t_2.d(this.availableLong, portfolioEntryNet.availableLong) && t_2.d(this.availableLongWithLeverage, portfolioEntryNet.availableLongWithLeverage) && t_2.d(this.availableShort, portfolioEntryNet.availableShort) && t_2.d(this.availableShortWithLeverage, portfolioEntryNet.availableShortWithLeverage) && t_2.d(this.lockedOnOrders, portfolioEntryNet.lockedOnOrders) && t_2.d(this.lockedOnLongOrders, portfolioEntryNet.lockedOnLongOrders) && t_2.d(this.lockedOnShortOrders, portfolioEntryNet.lockedOnShortOrders) && t_2.d(this.percentage, portfolioEntryNet.percentage) && t_2.d(this.equity, portfolioEntryNet.equity) && t_2.d(this.quantity, portfolioEntryNet.quantity) && t_2.d(this.quantityType, portfolioEntryNet.quantityType) && t_2.d(this.borrowed, portfolioEntryNet.borrowed) && t_2.d(this.currentPriceBtc, portfolioEntryNet.currentPriceBtc) && t_2.d(this.currentPriceUsd, portfolioEntryNet.currentPriceUsd) && t_2.d(this.dayChangePercent, portfolioEntryNet.dayChangePercent) && t_2.d(this.dayChangePercentUsd, portfolioEntryNet.dayChangePercentUsd) && t_2.d(this.dayChangePercentBtc, portfolioEntryNet.dayChangePercentBtc) && t_2.d(this.btcTotal, portfolioEntryNet.btcTotal) && t_2.d(this.usdTotal, portfolioEntryNet.usdTotal);
    }

    /**
     * Folds the fields in declaration order as result * 31 + next. A null field adds 0, and int
     * overflow wraps silently without error. Changing the order of the steps changes every hash
     * value, though equality stays the same.
     */
    @Override
    public int hashCode() {
        // accountId needs no null check and seeds the fold. For example, accountId 2 gives 62
        // before currencyCode's hash is added.
        int result = this.accountId * 31;
        String str = this.currencyCode;
        int iHashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currencyName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.currencyIconUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BigDecimal bigDecimal = this.availableLong;
        // A BigDecimal hash depends on its scale, so 2.5 and 2.50 produce different values here
        // even though they are numerically equal.
        int iHashCode4 = (iHashCode3 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.availableLongWithLeverage;
        int iHashCode5 = (iHashCode4 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.availableShort;
        int iHashCode6 = (iHashCode5 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.availableShortWithLeverage;
        int iHashCode7 = (iHashCode6 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        BigDecimal bigDecimal5 = this.lockedOnOrders;
        int iHashCode8 = (iHashCode7 + (bigDecimal5 == null ? 0 : bigDecimal5.hashCode())) * 31;
        BigDecimal bigDecimal6 = this.lockedOnLongOrders;
        int iHashCode9 = (iHashCode8 + (bigDecimal6 == null ? 0 : bigDecimal6.hashCode())) * 31;
        BigDecimal bigDecimal7 = this.lockedOnShortOrders;
        int iHashCode10 = (iHashCode9 + (bigDecimal7 == null ? 0 : bigDecimal7.hashCode())) * 31;
        BigDecimal bigDecimal8 = this.percentage;
        int iHashCode11 = (iHashCode10 + (bigDecimal8 == null ? 0 : bigDecimal8.hashCode())) * 31;
        BigDecimal bigDecimal9 = this.equity;
        int iHashCode12 = (iHashCode11 + (bigDecimal9 == null ? 0 : bigDecimal9.hashCode())) * 31;
        BigDecimal bigDecimal10 = this.quantity;
        int iHashCode13 = (iHashCode12 + (bigDecimal10 == null ? 0 : bigDecimal10.hashCode())) * 31;
        String str4 = this.quantityType;
        int iHashCode14 = (iHashCode13 + (str4 == null ? 0 : str4.hashCode())) * 31;
        BigDecimal bigDecimal11 = this.borrowed;
        int iHashCode15 = (iHashCode14 + (bigDecimal11 == null ? 0 : bigDecimal11.hashCode())) * 31;
        BigDecimal bigDecimal12 = this.currentPriceBtc;
        int iHashCode16 = (iHashCode15 + (bigDecimal12 == null ? 0 : bigDecimal12.hashCode())) * 31;
        BigDecimal bigDecimal13 = this.currentPriceUsd;
        int iHashCode17 = (iHashCode16 + (bigDecimal13 == null ? 0 : bigDecimal13.hashCode())) * 31;
        BigDecimal bigDecimal14 = this.dayChangePercent;
        int iHashCode18 = (iHashCode17 + (bigDecimal14 == null ? 0 : bigDecimal14.hashCode())) * 31;
        BigDecimal bigDecimal15 = this.dayChangePercentUsd;
        int iHashCode19 = (iHashCode18 + (bigDecimal15 == null ? 0 : bigDecimal15.hashCode())) * 31;
        BigDecimal bigDecimal16 = this.dayChangePercentBtc;
        int iHashCode20 = (iHashCode19 + (bigDecimal16 == null ? 0 : bigDecimal16.hashCode())) * 31;
        BigDecimal bigDecimal17 = this.btcTotal;
        int iHashCode21 = (iHashCode20 + (bigDecimal17 == null ? 0 : bigDecimal17.hashCode())) * 31;
        BigDecimal bigDecimal18 = this.usdTotal;
        // The last field is added without a trailing * 31. Every hashCode in this package ends the
        // same way.
        return iHashCode21 + (bigDecimal18 != null ? bigDecimal18.hashCode() : 0);
    }
}
