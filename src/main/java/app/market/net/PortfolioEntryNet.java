/*
 * Holds one portfolio row as Gson reads it from JSON: each @SerializedName binds a snake_case key
 * to a private field, and the fields are set by reflection, since the class has no setters or
 * constructor arguments. After parsing, code reads values only through the final getters, so an
 * instance stays as parsed. toString, equals and hashCode cover all 23 fields, so two rows parsed
 * from identical JSON compare equal and hash alike. A key missing from the payload leaves its
 * field at the Java default, null here except accountId.
 */
package app.market.net;

import com.google.gson.annotations.SerializedName;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class PortfolioEntryNet {

    /**
     * accountId is a primitive int, so a payload without account_id parses to 0, not null, and
     * getAccountId cannot tell a missing id from a real 0. equals compares it with == and hashCode
     * starts from it.
     */
    @SerializedName("account_id")
    private int accountId;

    /**
     * The three text fields are null when their key is missing or JSON null, so every caller of
     * these getters must handle null.
     */
    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("currency_name")
    private String currencyName;

    @SerializedName("currency_icon")
    private String currencyIconUrl;

    /**
     * The BigDecimal fields keep the scale of the JSON number text: 1.50 arrives with scale 2 and
     * 1.5 with scale 1. That difference reaches equals and hashCode, which both depend on scale.
     */
    @SerializedName("available_long")
    private BigDecimal availableLong;

    @SerializedName("available_with_leverage_long")
    private BigDecimal availableLongWithLeverage;

    @SerializedName("available_short")
    private BigDecimal availableShort;

    @SerializedName("available_with_leverage_short")
    private BigDecimal availableShortWithLeverage;

    @SerializedName("on_orders")
    private BigDecimal lockedOnOrders;

    @SerializedName("on_orders_long")
    private BigDecimal lockedOnLongOrders;

    @SerializedName("on_orders_short")
    private BigDecimal lockedOnShortOrders;

    @SerializedName("percentage")
    private BigDecimal percentage;

    @SerializedName("equity")
    private BigDecimal equity;

    /**
     * The JSON key position is stored as quantity, and position_type as quantityType, so match the
     * payload by key, not by field name.
     */
    @SerializedName("position")
    private BigDecimal quantity;

    @SerializedName("position_type")
    private String quantityType;

    @SerializedName("borrowed")
    private BigDecimal borrowed;

    /**
     * The key current_price lands in currentPriceBtc, while current_price_usd has its own key; the
     * Btc suffix is on the field name only.
     */
    @SerializedName("current_price")
    private BigDecimal currentPriceBtc;

    @SerializedName("current_price_usd")
    private BigDecimal currentPriceUsd;

    @SerializedName("day_change_percent")
    private BigDecimal dayChangePercent;

    @SerializedName("day_change_percent_usd")
    private BigDecimal dayChangePercentUsd;

    @SerializedName("day_change_percent_btc")
    private BigDecimal dayChangePercentBtc;

    /**
     * btc_value and usd_value are taken as sent and are not derived here from quantity or price.
     */
    @SerializedName("btc_value")
    private BigDecimal btcTotal;

    @SerializedName("usd_value")
    private BigDecimal usdTotal;

    /**
     * Returns 0, never null, when the key was absent.
     */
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
        // Prints every field in declaration order and shows absent values as null. BigDecimal
        // values use BigDecimal.toString, so a value with a negative scale prints in exponent
        // form, such as 1E+3.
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
     * Compares all 23 fields: accountId with == and the rest through Intrinsics.areEqual. A new field must be
     * added both here and in hashCode, or two objects that compare equal could hash apart.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself, so the 23 comparisons are skipped.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here without a separate
        // check.
        if (!(obj instanceof PortfolioEntryNet)) {
            return false;
        }
        PortfolioEntryNet portfolioEntryNet = (PortfolioEntryNet) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. For BigDecimal
        // that means 1.0 and 1.00 differ, so two rows with the same amounts but different decimal
        // text are unequal.
        return this.accountId == portfolioEntryNet.accountId && Intrinsics.areEqual(this.currencyCode, portfolioEntryNet.currencyCode) && Intrinsics.areEqual(this.currencyName, portfolioEntryNet.currencyName) && Intrinsics.areEqual(this.currencyIconUrl, portfolioEntryNet.currencyIconUrl) && Intrinsics.areEqual(this.availableLong, portfolioEntryNet.availableLong) && Intrinsics.areEqual(this.availableLongWithLeverage, portfolioEntryNet.availableLongWithLeverage) && Intrinsics.areEqual(this.availableShort, portfolioEntryNet.availableShort) && Intrinsics.areEqual(this.availableShortWithLeverage, portfolioEntryNet.availableShortWithLeverage) && Intrinsics.areEqual(this.lockedOnOrders, portfolioEntryNet.lockedOnOrders) && Intrinsics.areEqual(this.lockedOnLongOrders, portfolioEntryNet.lockedOnLongOrders) && Intrinsics.areEqual(this.lockedOnShortOrders, portfolioEntryNet.lockedOnShortOrders) && Intrinsics.areEqual(this.percentage, portfolioEntryNet.percentage) && Intrinsics.areEqual(this.equity, portfolioEntryNet.equity) && Intrinsics.areEqual(this.quantity, portfolioEntryNet.quantity) && Intrinsics.areEqual(this.quantityType, portfolioEntryNet.quantityType) && Intrinsics.areEqual(this.borrowed, portfolioEntryNet.borrowed) && Intrinsics.areEqual(this.currentPriceBtc, portfolioEntryNet.currentPriceBtc) && Intrinsics.areEqual(this.currentPriceUsd, portfolioEntryNet.currentPriceUsd) && Intrinsics.areEqual(this.dayChangePercent, portfolioEntryNet.dayChangePercent) && Intrinsics.areEqual(this.dayChangePercentUsd, portfolioEntryNet.dayChangePercentUsd) && Intrinsics.areEqual(this.dayChangePercentBtc, portfolioEntryNet.dayChangePercentBtc) && Intrinsics.areEqual(this.btcTotal, portfolioEntryNet.btcTotal) && Intrinsics.areEqual(this.usdTotal, portfolioEntryNet.usdTotal);
    }

    @Override
    public int hashCode() {
        // Builds the hash with the usual 31-multiplier chain: each step adds the next field's
        // hash, or 0 for null, then multiplies by 31, and int overflow wraps. Example: accountId 1
        // and currencyCode "A" (hash 65) give 31, then (31 + 65) * 31 = 2976, which is multiplied
        // by 31 at each of the 20 later steps.
        int result = this.accountId * 31;
        String str = this.currencyCode;
        int iHashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currencyName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.currencyIconUrl;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BigDecimal bigDecimal = this.availableLong;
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
        // The last field is added without a trailing multiply. Reordering the steps changes every
        // hash value, but equals stays consistent because each hashed field is also compared
        // there.
        return iHashCode21 + (bigDecimal18 != null ? bigDecimal18.hashCode() : 0);
    }
}
