/*
 * Holds trade profit figures that Gson decodes for three scopes: completed, today and total. Each
 * scope has a primary display currency figure as CurrencyAmount and BTC and USD figures as
 * BigDecimal. Getters exist for the primary-currency and BTC figures only. There is no equals or
 * hashCode override, so two instances are equal only when they are the same object.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
import app.stats2.CurrencyAmount;

@StabilityInferred(parameters = 0)
public final class TradesProfitNet {
    /**
     * Each value is returned as decoded and is null when its key is missing, so every getter
     * result needs a null check before use.
     */
    @SerializedName("completed_trades_primary_display_currency_profit")
    private CurrencyAmount completedTradesPrimaryProfit;
    @SerializedName("completed_trades_usd_profit")
    private BigDecimal completedTradesUsdProfit;
    @SerializedName("completed_trades_btc_profit")
    private BigDecimal completedTradesBtcProfit;
    @SerializedName("today_trades_primary_display_currency_profit")
    private CurrencyAmount todayTradesPrimaryProfit;
    @SerializedName("today_trades_btc_profit")
    private BigDecimal todayTradesBtcProfit;
    @SerializedName("today_trades_usd_profit")
    private BigDecimal todayTradesUsdProfit;
    @SerializedName("total_trades_primary_display_currency_profit")
    private CurrencyAmount totalTradesPrimaryProfit;
    @SerializedName("total_trades_btc_profit")
    private BigDecimal totalTradesBtcProfit;
    @SerializedName("total_trades_usd_profit")
    private BigDecimal totalTradesUsdProfit;

    public final BigDecimal getCompletedTradesBtcProfit() {
        return this.completedTradesBtcProfit;
    }

    public final CurrencyAmount getCompletedTradesPrimaryProfit() {
        return this.completedTradesPrimaryProfit;
    }

    public final BigDecimal getTodayTradesBtcProfit() {
        return this.todayTradesBtcProfit;
    }

    public final CurrencyAmount getTodayTradesPrimaryProfit() {
        return this.todayTradesPrimaryProfit;
    }

    public final BigDecimal getTotalTradesBtcProfit() {
        return this.totalTradesBtcProfit;
    }

    public final CurrencyAmount getTotalTradesPrimaryProfit() {
        return this.totalTradesPrimaryProfit;
    }
}
