/*
 * Carries a portfolio summary read by Gson: balances in four currencies, day, week and month
 * profit in each, the matching percentages, two prices, two daily change percentages and one
 * nested TopGainCurrency. Values are stored exactly as parsed and never recomputed, so no field
 * depends on another. equals and hashCode compare all thirty-three fields as a value object, so
 * two responses with the same content compare equal, and toString prints every field for logs.
 */
package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SummaryStats2 {
    @SerializedName("btc_amount")
    private BigDecimal btcAmount;

    @SerializedName("usd_amount")
    private BigDecimal usdAmount;

    @SerializedName("eth_amount")
    private BigDecimal ethAmount;

    @SerializedName("eur_amount")
    private BigDecimal eurAmount;

    /**
     * The profit fields form a grid: three periods times four currencies give twelve values, each
     * mapped to a key of the form period_profit_currency.
     */
    @SerializedName("day_profit_btc")
    private BigDecimal dayProfitBtc;

    @SerializedName("day_profit_usd")
    private BigDecimal dayProfitUsd;

    @SerializedName("day_profit_eth")
    private BigDecimal dayProfitEth;

    @SerializedName("day_profit_eur")
    private BigDecimal dayProfitEur;

    @SerializedName("week_profit_btc")
    private BigDecimal weekProfitBtc;

    @SerializedName("week_profit_usd")
    private BigDecimal weekProfitUsd;

    @SerializedName("week_profit_eth")
    private BigDecimal weekProfitEth;

    @SerializedName("week_profit_eur")
    private BigDecimal weekProfitEur;

    @SerializedName("month_profit_btc")
    private BigDecimal monthProfitBtc;

    @SerializedName("month_profit_usd")
    private BigDecimal monthProfitUsd;

    @SerializedName("month_profit_eth")
    private BigDecimal monthProfitEth;

    @SerializedName("month_profit_eur")
    private BigDecimal monthProfitEur;

    /**
     * The twelve percentage fields repeat the same grid with a _percentage suffix. Nothing here
     * converts them, so whether a value is a fraction or a whole percent is whatever the payload
     * sends.
     */
    @SerializedName("day_profit_btc_percentage")
    private BigDecimal dayProfitBtcPercentage;

    @SerializedName("day_profit_usd_percentage")
    private BigDecimal dayProfitUsdPercentage;

    @SerializedName("day_profit_eth_percentage")
    private BigDecimal dayProfitEthPercentage;

    @SerializedName("day_profit_eur_percentage")
    private BigDecimal dayProfitEurPercentage;

    @SerializedName("week_profit_btc_percentage")
    private BigDecimal weekProfitBtcPercentage;

    @SerializedName("week_profit_usd_percentage")
    private BigDecimal weekProfitUsdPercentage;

    @SerializedName("week_profit_eth_percentage")
    private BigDecimal weekProfitEthPercentage;

    @SerializedName("week_profit_eur_percentage")
    private BigDecimal weekProfitEurPercentage;

    @SerializedName("month_profit_btc_percentage")
    private BigDecimal monthProfitBtcPercentage;

    @SerializedName("month_profit_usd_percentage")
    private BigDecimal monthProfitUsdPercentage;

    @SerializedName("month_profit_eth_percentage")
    private BigDecimal monthProfitEthPercentage;

    @SerializedName("month_profit_eur_percentage")
    private BigDecimal monthProfitEurPercentage;

    /**
     * Gson builds each BigDecimal from the number's JSON text, so a value such as 0.10 keeps its
     * scale of 2, which later matters to equals and hashCode.
     */
    @SerializedName("btc_price")
    private BigDecimal btcPrice;

    @SerializedName("eth_price")
    private BigDecimal ethPrice;

    /**
     * Nested object parsed in the same Gson pass. It is null when the key is missing or holds JSON
     * null, and its own equals and hashCode feed into this class's.
     */
    @SerializedName("top_gain_currency")
    private TopGainCurrency topGainCurrency;

    /**
     * Daily change percentages exist only for BTC and ETH, matching the two price fields above.
     */
    @SerializedName("day_change_percent_btc")
    private BigDecimal dayChangePercentBtc;

    @SerializedName("day_change_percent_eth")
    private BigDecimal dayChangePercentEth;

    /**
     * Getters return the stored reference. BigDecimal is immutable, so handing it out cannot
     * change this object, but the value may be null.
     */
    public final BigDecimal getBtcAmount() {
        return this.btcAmount;
    }

    public final BigDecimal getUsdAmount() {
        return this.usdAmount;
    }

    public final BigDecimal getEthAmount() {
        return this.ethAmount;
    }

    public final BigDecimal getEurAmount() {
        return this.eurAmount;
    }

    /**
     * Each period getter reads its own field. None derives a week or month figure from day values,
     * so each can be null independently of the others.
     */
    public final BigDecimal getDayProfitBtc() {
        return this.dayProfitBtc;
    }

    public final BigDecimal getDayProfitUsd() {
        return this.dayProfitUsd;
    }

    public final BigDecimal getDayProfitEth() {
        return this.dayProfitEth;
    }

    public final BigDecimal getDayProfitEur() {
        return this.dayProfitEur;
    }

    public final BigDecimal getWeekProfitBtc() {
        return this.weekProfitBtc;
    }

    public final BigDecimal getWeekProfitUsd() {
        return this.weekProfitUsd;
    }

    public final BigDecimal getWeekProfitEth() {
        return this.weekProfitEth;
    }

    public final BigDecimal getWeekProfitEur() {
        return this.weekProfitEur;
    }

    public final BigDecimal getMonthProfitBtc() {
        return this.monthProfitBtc;
    }

    public final BigDecimal getMonthProfitUsd() {
        return this.monthProfitUsd;
    }

    public final BigDecimal getMonthProfitEth() {
        return this.monthProfitEth;
    }

    public final BigDecimal getMonthProfitEur() {
        return this.monthProfitEur;
    }

    /**
     * Returns the percentage as parsed. Nothing here rounds or clamps it, so callers that format
     * it must not assume a fixed scale or sign.
     */
    public final BigDecimal getDayProfitBtcPercentage() {
        return this.dayProfitBtcPercentage;
    }

    public final BigDecimal getDayProfitUsdPercentage() {
        return this.dayProfitUsdPercentage;
    }

    public final BigDecimal getDayProfitEthPercentage() {
        return this.dayProfitEthPercentage;
    }

    public final BigDecimal getDayProfitEurPercentage() {
        return this.dayProfitEurPercentage;
    }

    public final BigDecimal getWeekProfitBtcPercentage() {
        return this.weekProfitBtcPercentage;
    }

    public final BigDecimal getWeekProfitUsdPercentage() {
        return this.weekProfitUsdPercentage;
    }

    public final BigDecimal getWeekProfitEthPercentage() {
        return this.weekProfitEthPercentage;
    }

    public final BigDecimal getWeekProfitEurPercentage() {
        return this.weekProfitEurPercentage;
    }

    public final BigDecimal getMonthProfitBtcPercentage() {
        return this.monthProfitBtcPercentage;
    }

    public final BigDecimal getMonthProfitUsdPercentage() {
        return this.monthProfitUsdPercentage;
    }

    public final BigDecimal getMonthProfitEthPercentage() {
        return this.monthProfitEthPercentage;
    }

    public final BigDecimal getMonthProfitEurPercentage() {
        return this.monthProfitEurPercentage;
    }

    public final BigDecimal getBtcPrice() {
        return this.btcPrice;
    }

    public final BigDecimal getEthPrice() {
        return this.ethPrice;
    }

    /**
     * Returns the nested object itself. TopGainCurrency has only getters, so callers can read it
     * but cannot alter it through this reference.
     */
    public final TopGainCurrency getTopGainCurrency() {
        return this.topGainCurrency;
    }

    public final BigDecimal getDayChangePercentBtc() {
        return this.dayChangePercentBtc;
    }

    public final BigDecimal getDayChangePercentEth() {
        return this.dayChangePercentEth;
    }

    /**
     * Builds the text by string concatenation, which prints null for a missing field instead of
     * throwing. The labels differ from the field names, for example dayProfitBtc prints as
     * btcDayProfit, and the text starts with SummaryStatsNet, so logs should be searched by these
     * labels.
     */
    @Override
    public String toString() {
        return "SummaryStatsNet(btcAmount=" + this.btcAmount + ", usdAmount=" + this.usdAmount + ", ethAmount=" + this.ethAmount + ", eurAmount=" + this.eurAmount + ", btcDayProfit=" + this.dayProfitBtc + ", usdDayProfit=" + this.dayProfitUsd + ", ethDayProfit=" + this.dayProfitEth + ", eurDayProfit=" + this.dayProfitEur + ", btcWeekProfit=" + this.weekProfitBtc + ", usdWeekProfit=" + this.weekProfitUsd + ", ethWeekProfit=" + this.weekProfitEth + ", eurWeekProfit=" + this.weekProfitEur + ", btcMonthProfit=" + this.monthProfitBtc + ", usdMonthProfit=" + this.monthProfitUsd + ", ethMonthProfit=" + this.monthProfitEth + ", eurMonthProfit=" + this.monthProfitEur + ", btcDayProfitPercent=" + this.dayProfitBtcPercentage + ", usdDayProfitPercent=" + this.dayProfitUsdPercentage + ", ethDayProfitPercent=" + this.dayProfitEthPercentage + ", eurDayProfitPercent=" + this.dayProfitEurPercentage + ", btcWeekProfitPercent=" + this.weekProfitBtcPercentage + ", usdWeekProfitPercent=" + this.weekProfitUsdPercentage + ", ethWeekProfitPercent=" + this.weekProfitEthPercentage + ", eurWeekProfitPercent=" + this.weekProfitEurPercentage + ", btcMonthProfitPercent=" + this.monthProfitBtcPercentage + ", usdMonthProfitPercent=" + this.monthProfitUsdPercentage + ", ethMonthProfitPercent=" + this.monthProfitEthPercentage + ", eurMonthProfitPercent=" + this.monthProfitEurPercentage + ", btcPrice=" + this.btcPrice + ", ethPrice=" + this.ethPrice + ", topGainCurrency=" + this.topGainCurrency + ", btcDayChangePercent=" + this.dayChangePercentBtc + ", ethDayChangePercent=" + this.dayChangePercentEth + ")";
    }

    /**
     * Folds the fields in declaration order with the usual multiplier of 31 and counts a null
     * field as 0. int arithmetic wraps on overflow without error, which is harmless for a hash.
     * For example, if only btcAmount is set, with hash h, the result is h times 31 to the 32nd
     * power, wrapped to 32 bits, because 32 more multiply steps follow.
     */
    @Override
    public int hashCode() {
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently, which matches
        // equals treating them as different.
        int result = this.btcAmount == null ? 0 : this.btcAmount.hashCode();
        result = result * 31 + (this.usdAmount == null ? 0 : this.usdAmount.hashCode());
        result = result * 31 + (this.ethAmount == null ? 0 : this.ethAmount.hashCode());
        result = result * 31 + (this.eurAmount == null ? 0 : this.eurAmount.hashCode());
        result = result * 31 + (this.dayProfitBtc == null ? 0 : this.dayProfitBtc.hashCode());
        result = result * 31 + (this.dayProfitUsd == null ? 0 : this.dayProfitUsd.hashCode());
        result = result * 31 + (this.dayProfitEth == null ? 0 : this.dayProfitEth.hashCode());
        result = result * 31 + (this.dayProfitEur == null ? 0 : this.dayProfitEur.hashCode());
        result = result * 31 + (this.weekProfitBtc == null ? 0 : this.weekProfitBtc.hashCode());
        result = result * 31 + (this.weekProfitUsd == null ? 0 : this.weekProfitUsd.hashCode());
        result = result * 31 + (this.weekProfitEth == null ? 0 : this.weekProfitEth.hashCode());
        result = result * 31 + (this.weekProfitEur == null ? 0 : this.weekProfitEur.hashCode());
        result = result * 31 + (this.monthProfitBtc == null ? 0 : this.monthProfitBtc.hashCode());
        result = result * 31 + (this.monthProfitUsd == null ? 0 : this.monthProfitUsd.hashCode());
        result = result * 31 + (this.monthProfitEth == null ? 0 : this.monthProfitEth.hashCode());
        result = result * 31 + (this.monthProfitEur == null ? 0 : this.monthProfitEur.hashCode());
        result = result * 31 + (this.dayProfitBtcPercentage == null ? 0 : this.dayProfitBtcPercentage.hashCode());
        result = result * 31 + (this.dayProfitUsdPercentage == null ? 0 : this.dayProfitUsdPercentage.hashCode());
        result = result * 31 + (this.dayProfitEthPercentage == null ? 0 : this.dayProfitEthPercentage.hashCode());
        result = result * 31 + (this.dayProfitEurPercentage == null ? 0 : this.dayProfitEurPercentage.hashCode());
        result = result * 31 + (this.weekProfitBtcPercentage == null ? 0 : this.weekProfitBtcPercentage.hashCode());
        result = result * 31 + (this.weekProfitUsdPercentage == null ? 0 : this.weekProfitUsdPercentage.hashCode());
        result = result * 31 + (this.weekProfitEthPercentage == null ? 0 : this.weekProfitEthPercentage.hashCode());
        result = result * 31 + (this.weekProfitEurPercentage == null ? 0 : this.weekProfitEurPercentage.hashCode());
        result = result * 31 + (this.monthProfitBtcPercentage == null ? 0 : this.monthProfitBtcPercentage.hashCode());
        result = result * 31 + (this.monthProfitUsdPercentage == null ? 0 : this.monthProfitUsdPercentage.hashCode());
        result = result * 31 + (this.monthProfitEthPercentage == null ? 0 : this.monthProfitEthPercentage.hashCode());
        result = result * 31 + (this.monthProfitEurPercentage == null ? 0 : this.monthProfitEurPercentage.hashCode());
        result = result * 31 + (this.btcPrice == null ? 0 : this.btcPrice.hashCode());
        result = result * 31 + (this.ethPrice == null ? 0 : this.ethPrice.hashCode());
        // Delegates to TopGainCurrency.hashCode, which folds its seven fields the same way.
        result = result * 31 + (this.topGainCurrency == null ? 0 : this.topGainCurrency.hashCode());
        result = result * 31 + (this.dayChangePercentBtc == null ? 0 : this.dayChangePercentBtc.hashCode());
        // The last step is returned directly. The field lists here and in equals must stay in
        // step, because a field that is hashed but not compared would let equal objects hash
        // differently.
        return result * 31 + (this.dayChangePercentEth == null ? 0 : this.dayChangePercentEth.hashCode());
    }

    /**
     * The same reference returns true at once. instanceof is false for null and for other types,
     * so those cases return false without a cast. The class is final, so no subclass can break
     * symmetry.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SummaryStats2) {
                // Intrinsics.areEqual returns true when both sides are null and otherwise calls
                // equals on the first value, so a null field equals only a null field.
                SummaryStats2 summaryStats2 = (SummaryStats2) other;
                // Fields are checked in the same order as in hashCode. && stops at the first pair
                // that Intrinsics.areEqual rejects.
                if (Intrinsics.areEqual(this.btcAmount, summaryStats2.btcAmount) && Intrinsics.areEqual(this.usdAmount, summaryStats2.usdAmount) && Intrinsics.areEqual(this.ethAmount, summaryStats2.ethAmount) && Intrinsics.areEqual(this.eurAmount, summaryStats2.eurAmount) && Intrinsics.areEqual(this.dayProfitBtc, summaryStats2.dayProfitBtc) && Intrinsics.areEqual(this.dayProfitUsd, summaryStats2.dayProfitUsd) && Intrinsics.areEqual(this.dayProfitEth, summaryStats2.dayProfitEth) && Intrinsics.areEqual(this.dayProfitEur, summaryStats2.dayProfitEur) && Intrinsics.areEqual(this.weekProfitBtc, summaryStats2.weekProfitBtc) && Intrinsics.areEqual(this.weekProfitUsd, summaryStats2.weekProfitUsd) && Intrinsics.areEqual(this.weekProfitEth, summaryStats2.weekProfitEth) && Intrinsics.areEqual(this.weekProfitEur, summaryStats2.weekProfitEur) && Intrinsics.areEqual(this.monthProfitBtc, summaryStats2.monthProfitBtc) && Intrinsics.areEqual(this.monthProfitUsd, summaryStats2.monthProfitUsd) && Intrinsics.areEqual(this.monthProfitEth, summaryStats2.monthProfitEth) && Intrinsics.areEqual(this.monthProfitEur, summaryStats2.monthProfitEur) && Intrinsics.areEqual(this.dayProfitBtcPercentage, summaryStats2.dayProfitBtcPercentage) && Intrinsics.areEqual(this.dayProfitUsdPercentage, summaryStats2.dayProfitUsdPercentage) && Intrinsics.areEqual(this.dayProfitEthPercentage, summaryStats2.dayProfitEthPercentage) && Intrinsics.areEqual(this.dayProfitEurPercentage, summaryStats2.dayProfitEurPercentage) && Intrinsics.areEqual(this.weekProfitBtcPercentage, summaryStats2.weekProfitBtcPercentage) && Intrinsics.areEqual(this.weekProfitUsdPercentage, summaryStats2.weekProfitUsdPercentage) && Intrinsics.areEqual(this.weekProfitEthPercentage, summaryStats2.weekProfitEthPercentage) && Intrinsics.areEqual(this.weekProfitEurPercentage, summaryStats2.weekProfitEurPercentage) && Intrinsics.areEqual(this.monthProfitBtcPercentage, summaryStats2.monthProfitBtcPercentage) && Intrinsics.areEqual(this.monthProfitUsdPercentage, summaryStats2.monthProfitUsdPercentage) && Intrinsics.areEqual(this.monthProfitEthPercentage, summaryStats2.monthProfitEthPercentage) && Intrinsics.areEqual(this.monthProfitEurPercentage, summaryStats2.monthProfitEurPercentage) && Intrinsics.areEqual(this.btcPrice, summaryStats2.btcPrice) && Intrinsics.areEqual(this.ethPrice, summaryStats2.ethPrice) && Intrinsics.areEqual(this.topGainCurrency, summaryStats2.topGainCurrency) && Intrinsics.areEqual(this.dayChangePercentBtc, summaryStats2.dayChangePercentBtc) && Intrinsics.areEqual(this.dayChangePercentEth, summaryStats2.dayChangePercentEth)) {
                    return true;
                }
                // Reached when the argument is a SummaryStats2 but at least one field differs.
                return false;
            }
            // Reached for a null argument or one of another type.
            return false;
        }
        // Reached only when the argument is this very object.
        return true;
    }
}
