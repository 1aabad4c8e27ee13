/*
 * Holds a sell-side account snapshot that Gson deserializes: balances available for selling by
 * key, plus Ticker2 quotes by key. Both maps are set only by reflection, because nothing in the
 * class writes them. It mirrors AccountBuyInfo field for field except for the JSON key of the
 * balance map, and its equality and hash cover both maps.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class AccountSellInfo {

    @com.google.gson.annotations.SerializedName("available_for_sell_balances")
    private Map<String, BigDecimal> availableForSellBalances;

    @com.google.gson.annotations.SerializedName("ticker")
    private Map<String, Ticker2> ticker;

    public final Map<String, BigDecimal> getAvailableForSellBalances() {
        return this.availableForSellBalances;
    }


    public final Map<String, Ticker2> getTicker() {
        return this.ticker;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof AccountSellInfo)) {
            return false;
        }

        AccountSellInfo o = (AccountSellInfo) o2;

        // Map equality compares values with BigDecimal.equals, which counts scale, so balances of
        // 1.0 and 1.00 make two snapshots unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableForSellBalances, o.availableForSellBalances)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticker, o.ticker)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.availableForSellBalances == null ? 0 : this.availableForSellBalances.hashCode();
        result *= 31;

        return result + (this.ticker == null ? 0 : this.ticker.hashCode());
    }

    public final String toString() {
        // The logged text uses the labels AccountSellInfoNet and availableBalances rather than the
        // class and field names.
        return "AccountSellInfoNet(availableBalances=" + this.availableForSellBalances + ", ticker=" + this.ticker + ")";
    }
}
