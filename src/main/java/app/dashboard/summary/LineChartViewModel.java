/*
 * Immutable value holder for the dashboard line chart: a map from timestamps to balances, a flag
 * for whether the balance went up, the candle interval the data was built with, and a loading
 * flag. Equality, hashing and the string form all cover these four fields, so two instances with
 * equal contents compare equal.
 */
package app.dashboard.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.CandleInterval;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class LineChartViewModel {
    public final Map<OffsetDateTime, BigDecimal> balances;
    public final boolean balanceUp;
    public final CandleInterval chartDataInterval;
    public final boolean isLoading;

    public LineChartViewModel(Map<OffsetDateTime, ? extends BigDecimal> balances, boolean balanceUp, CandleInterval chartDataInterval, boolean isLoading) {
        // Both reference arguments are rejected with an exception if null; the two flags need no
        // such check.
        Intrinsics.checkNotNullParameter(balances, "balances");
        Intrinsics.checkNotNullParameter(chartDataInterval, "chartDataInterval");
        // The cast only narrows the wildcard type; the caller's map is stored as given, so later
        // changes to it show through this object.
        this.balances = (Map<OffsetDateTime, BigDecimal>) balances;
        this.balanceUp = balanceUp;
        this.chartDataInterval = chartDataInterval;
        this.isLoading = isLoading;
    }

    public final Map<OffsetDateTime, BigDecimal> getBalances() {
        return this.balances;
    }

    public final boolean isBalanceUp() {
        return this.balanceUp;
    }

    public final CandleInterval getChartDataInterval() {
        return this.chartDataInterval;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineChartViewModel)) {
            return false;
        }
        LineChartViewModel lineChartViewModel = (LineChartViewModel) obj;
        // The interval is compared with != (by reference), while the map goes through a null-safe
        // equals.
        if (!Intrinsics.areEqual(this.balances, lineChartViewModel.balances) ||
                this.balanceUp != lineChartViewModel.balanceUp ||
                this.chartDataInterval != lineChartViewModel.chartDataInterval ||
                this.isLoading != lineChartViewModel.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.balances.hashCode();
        boolean balanceUp = this.balanceUp;
        int loadingHash = 1;
        // Fields fold in order with multiplier 31, booleans counting as 1 or 0: a map hash of 2,
        // balanceUp true, an interval hash of 5 and isLoading false give ((2*31+1)*31+5)*31+0 =
        // 60698.
        int result = ((((hashCode * 31) + (balanceUp ? 1 : 0)) * 31) + this.chartDataInterval.hashCode()) * 31;
        boolean loading = this.isLoading;
        if (!loading) {
            loadingHash = 0;
        }
        return result + loadingHash;
    }

    @Override
    public String toString() {
        return "LineChartViewModel(balances=" +
                this.balances +
                ", balanceUp=" +
                this.balanceUp +
                ", chartDataInterval=" +
                this.chartDataInterval +
                ", isLoading=" +
                this.isLoading +
                ")";
    }
}
