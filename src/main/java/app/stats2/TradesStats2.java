/*
 * Holds a trade count and a profit object read by Gson from the count and profits keys, with value
 * equality over both fields and a text form for logs.
 */
package app.stats2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import app.api.models.ActiveTotalCountNet;
import app.api.models.TradesProfitNet;

@StabilityInferred(parameters = 0)
public final class TradesStats2 {
    @SerializedName("count")
    private ActiveTotalCountNet tradeCount;

    @SerializedName("profits")
    private TradesProfitNet profit;

    public final ActiveTotalCountNet getTradeCount() {
        return this.tradeCount;
    }

    public final TradesProfitNet getProfit() {
        return this.profit;
    }

    @Override
    public String toString() {
        // Labels the output TradesStatsNet and prints null for a missing field instead of
        // throwing.
        return "TradesStatsNet(count=" + this.tradeCount + ", profit=" + this.profit + ")";
    }

    @Override
    public int hashCode() {
        // Two-field fold: with a count hash of 2 and a profit hash of 5, the result is 2 times 31
        // plus 5, which is 67. A null field adds 0.
        int result = this.tradeCount == null ? 0 : this.tradeCount.hashCode();
        return (result * 31) + (this.profit != null ? this.profit.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TradesStats2) {
                TradesStats2 tradesStats2 = (TradesStats2) other;
                // Both fields must match under Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise defers to each type's own equals.
                if (Intrinsics.areEqual(this.tradeCount, tradesStats2.tradeCount) && Intrinsics.areEqual(this.profit, tradesStats2.profit)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

}
