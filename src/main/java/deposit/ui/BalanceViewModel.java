/*
 * Immutable snapshot of one currency's balance for the deposit screen: total, amount in orders and
 * available amount as BigDecimal, plus loading and error flags. Value equality and a matching
 * hashCode cover all six fields.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class BalanceViewModel {
    public final String currencyCode;

    public final BigDecimal total;

    public final BigDecimal inOrders;

    public final BigDecimal available;

    public final boolean isLoading;

    public final Throwable error;

    /**
     * The currency code and all three amounts must be non-null, and the constructor fails fast
     * otherwise; only error may be null.
     */
    public BalanceViewModel(String currencyCode, BigDecimal total, BigDecimal inOrders, BigDecimal available, boolean isLoading, Throwable error) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(inOrders, "inOrders");
        Intrinsics.checkNotNullParameter(available, "available");
        this.currencyCode = currencyCode;
        this.total = total;
        this.inOrders = inOrders;
        this.available = available;
        this.isLoading = isLoading;
        this.error = error;
    }

    /**
     * BigDecimal.equals also compares scale, so a total of 1.0 and one of 1.00 make two otherwise
     * identical snapshots unequal. BigDecimal.hashCode is scale-sensitive in the same way, which
     * keeps equals and hashCode consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceViewModel)) {
            return false;
        }
        BalanceViewModel balanceViewModel = (BalanceViewModel) obj;
        if (!Intrinsics.areEqual(this.currencyCode, balanceViewModel.currencyCode) || !Intrinsics.areEqual(this.total, balanceViewModel.total) || !Intrinsics.areEqual(this.inOrders, balanceViewModel.inOrders) || !Intrinsics.areEqual(this.available, balanceViewModel.available) || this.isLoading != balanceViewModel.isLoading || !Intrinsics.areEqual(this.error, balanceViewModel.error)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold in field order; isLoading adds 1 or 0, and a null error adds 0.
     */
    public int hashCode() {
        int amountsHash = ((((((this.currencyCode.hashCode() * 31) + this.total.hashCode()) * 31) + this.inOrders.hashCode()) * 31) + this.available.hashCode()) * 31;
        int loadingHash = (amountsHash + (this.isLoading ? 1 : 0)) * 31;
        Throwable error = this.error;
        return loadingHash + (error == null ? 0 : error.hashCode());
    }

    public String toString() {
        return "BalanceViewModel(currencyCode=" + this.currencyCode + ", total=" + this.total + ", inOrders=" + this.inOrders + ", available=" + this.available + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
