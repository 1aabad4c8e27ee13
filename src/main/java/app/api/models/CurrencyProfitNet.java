/*
 * Pairs a currency string with a BigDecimal profit, and compares, hashes and prints instances by
 * both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class CurrencyProfitNet {
    /**
     * These public fields have no SerializedName, so under Gson's default naming they match the
     * JSON keys "currency" and "profit", and any code can reassign them.
     */
    public String currency;
    public BigDecimal profit;

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getProfit() {
        return this.profit;
    }

    /**
     * BigDecimal.equals also compares scale, so a profit of 1.0 and one of 1.00 make two instances
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyProfitNet)) {
            return false;
        }
        CurrencyProfitNet that = (CurrencyProfitNet) other;
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        return Intrinsics.areEqual(this.profit, that.profit);
    }

    @Override
    public int hashCode() {
        int result = this.currency == null ? 0 : this.currency.hashCode();
        return result * 31 + (this.profit == null ? 0 : this.profit.hashCode());
    }

    @Override
    public String toString() {
        return "CurrencyProfitNet(currency=" + this.currency + ", profit=" + this.profit + ")";
    }
}
