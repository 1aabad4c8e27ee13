/*
 * Holds one account-level statistics response that Gson fills from JSON, mapping each snake_case
 * key named in @SerializedName onto its field. Nested values are either CurrencyAmount pairs or
 * types from app.api.models. The class declares no constructor, setters or validation, so any key
 * missing from the payload leaves its field null, and callers must check before use.
 */
package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.List;

import app.api.models.ActiveTotalCountNet;
import app.api.models.BotsProfitsNet;
import app.api.models.CurrencyProfitNet;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class AccountOverview {
    @SerializedName("active_deals_primary_display_currency_profit")
    private CurrencyAmount activeDealsPrimaryProfit;

    @SerializedName("count")
    private ActiveTotalCountNet tradeCount;

    @SerializedName("profits")
    private BotsProfitsNet profits;

    @SerializedName("active_deals_usd_profit")
    private BigDecimal activeDealsUsdProfit;

    @SerializedName("reserved")
    private List<CurrencyAmount> reserved;

    @SerializedName("deals_profit")
    private List<CurrencyProfitNet> dealsProfit;

    @SerializedName("funds_locked_in_active_deals_primary_display_currency")
    private CurrencyAmount fundsLockedPrimary;

    @SerializedName("funds_locked_in_active_deals")
    private BigDecimal fundsLocked;

    public final CurrencyAmount getActiveDealsPrimaryProfit() {
        return this.activeDealsPrimaryProfit;
    }

    public final BotsProfitsNet getProfits() {
        return this.profits;
    }

    public final ActiveTotalCountNet getTradeCount() {
        return this.tradeCount;
    }

    /**
     * Returns the field's own list reference rather than a copy, so any change made through it is
     * seen by every holder of this object.
     */
    public final List<CurrencyProfitNet> getDealsProfit() {
        return this.dealsProfit;
    }

    public final CurrencyAmount getFundsLockedPrimary() {
        return this.fundsLockedPrimary;
    }

}
