/*
 * Holds a buy-side account snapshot that Gson reads from JSON: available balances by key and
 * Ticker2 quotes by key. The class has no constructor or setters, so both maps are filled only by
 * reflection. Value equality and hashing cover both maps, so two snapshots match only when every
 * entry in both maps matches.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class AccountBuyInfo {

    /**
     * Either map stays null when its JSON key is absent, so callers of the getters must handle
     * null before iterating.
     */
    @com.google.gson.annotations.SerializedName("available_for_trade_balances")
    private Map<String, BigDecimal> availableForTradeBalances;

    @com.google.gson.annotations.SerializedName("ticker")
    private Map<String, Ticker2> ticker;

    public final Map<String, BigDecimal> getAvailableForTradeBalances() {
        return this.availableForTradeBalances;
    }


    public final Map<String, Ticker2> getTicker() {
        return this.ticker;
    }


    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof AccountBuyInfo)) {
            return false;
        }

        AccountBuyInfo o = (AccountBuyInfo) o2;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableForTradeBalances, o.availableForTradeBalances)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticker, o.ticker)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // A null map hashes as 0. For example, a balances hash of 2 and a ticker hash of 3 give
        // 2*31+3 = 65.
        int result = this.availableForTradeBalances == null ? 0 : this.availableForTradeBalances.hashCode();
        result *= 31;

        return result + (this.ticker == null ? 0 : this.ticker.hashCode());
    }


    public final String toString() {
        return "AccountBuyInfoNet(availableBalances=" + this.availableForTradeBalances + ", ticker=" + this.ticker + ")";
    }
}
