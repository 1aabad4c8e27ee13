/*
 * Carries bot profit figures for the total and for today, each either a BigDecimal in BTC or USD
 * or a CurrencyAmount in the primary display currency. equals is not overridden, so two instances
 * compare by identity.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import app.stats2.CurrencyAmount;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class BotsProfitsNet {
    /**
     * Every field starts null and stays null when its key is absent, so each getter may return
     * null.
     */
    @com.google.gson.annotations.SerializedName("total_profit_btc")
    private BigDecimal total_profit_btc = null;
    @com.google.gson.annotations.SerializedName("total_profit_primary_display_currency")
    private CurrencyAmount total_profit_primary_display_currency = null;
    @com.google.gson.annotations.SerializedName("today_profit_primary_display_currency")
    private CurrencyAmount today_profit_primary_display_currency = null;
    @com.google.gson.annotations.SerializedName("today_profit_btc")
    private BigDecimal today_profit_btc = null;
    /**
     * These snake-case field names match their JSON keys exactly, so the annotations spell out the
     * same mapping Gson would otherwise apply by default.
     */
    @com.google.gson.annotations.SerializedName("today_profit_usd")
    private BigDecimal today_profit_usd = null;
    @com.google.gson.annotations.SerializedName("total_profit_usd")
    private BigDecimal total_profit_usd = null;

    public final BigDecimal getTotal_profit_btc() {
        return this.total_profit_btc;
    }

    public final CurrencyAmount getTotal_profit_primary_display_currency() {
        return this.total_profit_primary_display_currency;
    }

    public final CurrencyAmount getToday_profit_primary_display_currency() {
        return this.today_profit_primary_display_currency;
    }

    public final BigDecimal getToday_profit_btc() {
        return this.today_profit_btc;
    }
}
