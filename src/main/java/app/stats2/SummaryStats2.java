package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;
import an.c_2;

import java.math.BigDecimal;

/**
 * All 33 fields start out null and this class has no setters or constructor of its own. equals,
 * hashCode and toString each walk all 33 fields in declaration order, so a new field must be added
 * to all three in the same position.
 */
@StabilityInferred(parameters = 0)
public final class SummaryStats2 {
    /**
     * The four balance amounts come first. Declaration order is the order that hashCode, equals
     * and toString follow.
     */
    @c_2("btc_amount")
    private BigDecimal btcAmount;

    @c_2("usd_amount")
    private BigDecimal usdAmount;

    @c_2("eth_amount")
    private BigDecimal ethAmount;

    @c_2("eur_amount")
    private BigDecimal eurAmount;

    /**
     * Profit amounts run day, week, month, each in btc, usd, eth, eur. The percentage fields
     * further down follow the same order.
     */
    @c_2("day_profit_btc")
    private BigDecimal dayProfitBtc;

    @c_2("day_profit_usd")
    private BigDecimal dayProfitUsd;

    @c_2("day_profit_eth")
    private BigDecimal dayProfitEth;

    @c_2("day_profit_eur")
    private BigDecimal dayProfitEur;

    @c_2("week_profit_btc")
    private BigDecimal weekProfitBtc;

    @c_2("week_profit_usd")
    private BigDecimal weekProfitUsd;

    @c_2("week_profit_eth")
    private BigDecimal weekProfitEth;

    @c_2("week_profit_eur")
    private BigDecimal weekProfitEur;

    @c_2("month_profit_btc")
    private BigDecimal monthProfitBtc;

    @c_2("month_profit_usd")
    private BigDecimal monthProfitUsd;

    @c_2("month_profit_eth")
    private BigDecimal monthProfitEth;

    @c_2("month_profit_eur")
    private BigDecimal monthProfitEur;

    /**
     * Each percentage field pairs with the profit amount of the same period and currency. Nothing
     * here derives one from the other.
     */
    @c_2("day_profit_btc_percentage")
    private BigDecimal dayProfitBtcPercentage;

    @c_2("day_profit_usd_percentage")
    private BigDecimal dayProfitUsdPercentage;

    @c_2("day_profit_eth_percentage")
    private BigDecimal dayProfitEthPercentage;

    @c_2("day_profit_eur_percentage")
    private BigDecimal dayProfitEurPercentage;

    @c_2("week_profit_btc_percentage")
    private BigDecimal weekProfitBtcPercentage;

    @c_2("week_profit_usd_percentage")
    private BigDecimal weekProfitUsdPercentage;

    @c_2("week_profit_eth_percentage")
    private BigDecimal weekProfitEthPercentage;

    @c_2("week_profit_eur_percentage")
    private BigDecimal weekProfitEurPercentage;

    @c_2("month_profit_btc_percentage")
    private BigDecimal monthProfitBtcPercentage;

    @c_2("month_profit_usd_percentage")
    private BigDecimal monthProfitUsdPercentage;

    @c_2("month_profit_eth_percentage")
    private BigDecimal monthProfitEthPercentage;

    @c_2("month_profit_eur_percentage")
    private BigDecimal monthProfitEurPercentage;

    /**
     * Only btc and eth carry a price and a day change percent; usd and eur have neither.
     */
    @c_2("btc_price")
    private BigDecimal btcPrice;

    @c_2("eth_price")
    private BigDecimal ethPrice;

    /**
     * This is the only nested object. Its part in equals and hashCode comes from TopGainCurrency's
     * own overrides.
     */
    @c_2("top_gain_currency")
    private TopGainCurrency topGainCurrency;

    @c_2("day_change_percent_btc")
    private BigDecimal dayChangePercentBtc;

    @c_2("day_change_percent_eth")
    private BigDecimal dayChangePercentEth;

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
     * The printed labels differ from the field names: the currency comes first and "Percentage"
     * becomes "Percent". For example, dayProfitBtcPercentage prints as btcDayProfitPercent, and
     * the class prints as SummaryStatsNet. Null fields print as "null".
     */
    @Override
    public String toString() {
        return "SummaryStatsNet(btcAmount=" + this.btcAmount + ", usdAmount=" + this.usdAmount + ", ethAmount=" + this.ethAmount + ", eurAmount=" + this.eurAmount + ", btcDayProfit=" + this.dayProfitBtc + ", usdDayProfit=" + this.dayProfitUsd + ", ethDayProfit=" + this.dayProfitEth + ", eurDayProfit=" + this.dayProfitEur + ", btcWeekProfit=" + this.weekProfitBtc + ", usdWeekProfit=" + this.weekProfitUsd + ", ethWeekProfit=" + this.weekProfitEth + ", eurWeekProfit=" + this.weekProfitEur + ", btcMonthProfit=" + this.monthProfitBtc + ", usdMonthProfit=" + this.monthProfitUsd + ", ethMonthProfit=" + this.monthProfitEth + ", eurMonthProfit=" + this.monthProfitEur + ", btcDayProfitPercent=" + this.dayProfitBtcPercentage + ", usdDayProfitPercent=" + this.dayProfitUsdPercentage + ", ethDayProfitPercent=" + this.dayProfitEthPercentage + ", eurDayProfitPercent=" + this.dayProfitEurPercentage + ", btcWeekProfitPercent=" + this.weekProfitBtcPercentage + ", usdWeekProfitPercent=" + this.weekProfitUsdPercentage + ", ethWeekProfitPercent=" + this.weekProfitEthPercentage + ", eurWeekProfitPercent=" + this.weekProfitEurPercentage + ", btcMonthProfitPercent=" + this.monthProfitBtcPercentage + ", usdMonthProfitPercent=" + this.monthProfitUsdPercentage + ", ethMonthProfitPercent=" + this.monthProfitEthPercentage + ", eurMonthProfitPercent=" + this.monthProfitEurPercentage + ", btcPrice=" + this.btcPrice + ", ethPrice=" + this.ethPrice + ", topGainCurrency=" + this.topGainCurrency + ", btcDayChangePercent=" + this.dayChangePercentBtc + ", ethDayChangePercent=" + this.dayChangePercentEth + ")";
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash. A null field
     * adds 0, so an all-null instance hashes to 0, and int overflow wraps silently. If only
     * btcAmount is set, with hash h, the result is h times 31 to the 32nd power, kept to 32 bits.
     */
    @Override
    public int hashCode() {
        // BigDecimal.hashCode takes the scale into account, so amounts of 1.0 and 1.00 give
        // different hashes.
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
        result = result * 31 + (this.topGainCurrency == null ? 0 : this.topGainCurrency.hashCode());
        result = result * 31 + (this.dayChangePercentBtc == null ? 0 : this.dayChangePercentBtc.hashCode());
        return result * 31 + (this.dayChangePercentEth == null ? 0 : this.dayChangePercentEth.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without reading any field.
        if (this != other) {
            // A null argument or an object of another class fails instanceof and returns false.
            if (other instanceof SummaryStats2) {
                SummaryStats2 summaryStats2 = (SummaryStats2) other;
                // Fields are checked in the same order as in hashCode. && stops at the first pair
                // that t_2.d rejects.
                if (t_2.d(this.btcAmount, summaryStats2.btcAmount) && t_2.d(this.usdAmount, summaryStats2.usdAmount) && t_2.d(this.ethAmount, summaryStats2.ethAmount) && t_2.d(this.eurAmount, summaryStats2.eurAmount) && t_2.d(this.dayProfitBtc, summaryStats2.dayProfitBtc) && t_2.d(this.dayProfitUsd, summaryStats2.dayProfitUsd) && t_2.d(this.dayProfitEth, summaryStats2.dayProfitEth) && t_2.d(this.dayProfitEur, summaryStats2.dayProfitEur) && t_2.d(this.weekProfitBtc, summaryStats2.weekProfitBtc) && t_2.d(this.weekProfitUsd, summaryStats2.weekProfitUsd) && t_2.d(this.weekProfitEth, summaryStats2.weekProfitEth) && t_2.d(this.weekProfitEur, summaryStats2.weekProfitEur) && t_2.d(this.monthProfitBtc, summaryStats2.monthProfitBtc) && t_2.d(this.monthProfitUsd, summaryStats2.monthProfitUsd) && t_2.d(this.monthProfitEth, summaryStats2.monthProfitEth) && t_2.d(this.monthProfitEur, summaryStats2.monthProfitEur) && t_2.d(this.dayProfitBtcPercentage, summaryStats2.dayProfitBtcPercentage) && t_2.d(this.dayProfitUsdPercentage, summaryStats2.dayProfitUsdPercentage) && t_2.d(this.dayProfitEthPercentage, summaryStats2.dayProfitEthPercentage) && t_2.d(this.dayProfitEurPercentage, summaryStats2.dayProfitEurPercentage) && t_2.d(this.weekProfitBtcPercentage, summaryStats2.weekProfitBtcPercentage) && t_2.d(this.weekProfitUsdPercentage, summaryStats2.weekProfitUsdPercentage) && t_2.d(this.weekProfitEthPercentage, summaryStats2.weekProfitEthPercentage) && t_2.d(this.weekProfitEurPercentage, summaryStats2.weekProfitEurPercentage) && t_2.d(this.monthProfitBtcPercentage, summaryStats2.monthProfitBtcPercentage) && t_2.d(this.monthProfitUsdPercentage, summaryStats2.monthProfitUsdPercentage) && t_2.d(this.monthProfitEthPercentage, summaryStats2.monthProfitEthPercentage) && t_2.d(this.monthProfitEurPercentage, summaryStats2.monthProfitEurPercentage) && t_2.d(this.btcPrice, summaryStats2.btcPrice) && t_2.d(this.ethPrice, summaryStats2.ethPrice) && t_2.d(this.topGainCurrency, summaryStats2.topGainCurrency) && t_2.d(this.dayChangePercentBtc, summaryStats2.dayChangePercentBtc) && t_2.d(this.dayChangePercentEth, summaryStats2.dayChangePercentEth)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
