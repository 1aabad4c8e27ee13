/*
 * Immutable snapshot of the DCA bots stats screen. It holds the reserved, today, total and upnl
 * amounts, the primary coin label, loading and refreshing flags, an optional error and the list
 * items. Value equality compares every field.
 */
package stats;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class DcaBotsStatsViewState {

    public final Throwable error;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * Holds the caller's list through an unchecked cast from a wildcard type. The cast does not
     * copy it, so later changes to that list show through.
     */
    public final List<Identifiable> items;

    public final String primaryCoin;

    public final BigDecimal reserved;

    public final BigDecimal today;

    public final BigDecimal total;

    public final BigDecimal upnl;

    /**
     * Parameter order differs from field declaration order: reserved comes first and items last.
     * All values are stored as given, without checks.
     */
    public DcaBotsStatsViewState(BigDecimal reserved, String primaryCoin, BigDecimal today, BigDecimal total, BigDecimal upnl, Throwable error, boolean isLoading, boolean isRefreshing, List<? extends Identifiable> items) {
        this.reserved = reserved;
        this.primaryCoin = primaryCoin;
        this.today = today;
        this.total = total;
        this.upnl = upnl;
        this.error = error;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.items = (List<Identifiable>) items;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final String getPrimaryCoin() {
        return this.primaryCoin;
    }

    public final BigDecimal getReserved() {
        return this.reserved;
    }

    public final BigDecimal getToday() {
        return this.today;
    }

    public final BigDecimal getTotal() {
        return this.total;
    }

    public final BigDecimal getUpnl() {
        return this.upnl;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        // Chains the fields as h = h * 31 + fieldHash, starting from reserved. A null error adds
        // 0, and each boolean adds 1 for true and 0 for false. For example, three fields a, b and
        // c give ((a*31)+b)*31+c.
        return (((((((((((((((this.reserved.hashCode() * 31) + this.primaryCoin.hashCode()) * 31) + this.today.hashCode()) * 31) + this.total.hashCode()) * 31) + this.upnl.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.isLoading ? 1 : 0)) * 31) + (this.isRefreshing ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DcaBotsStatsViewState)) {
            return false;
        }
        DcaBotsStatsViewState dcaBotsStatsViewState = (DcaBotsStatsViewState) obj;
        // BigDecimal equality includes scale, so 1.0 and 1.00 make two states unequal even though
        // the amounts match.
        if (!Objects.equals(this.reserved, dcaBotsStatsViewState.reserved)) {
            return false;
        }
        if (!Objects.equals(this.primaryCoin, dcaBotsStatsViewState.primaryCoin)) {
            return false;
        }
        if (!Objects.equals(this.today, dcaBotsStatsViewState.today)) {
            return false;
        }
        if (!Objects.equals(this.total, dcaBotsStatsViewState.total)) {
            return false;
        }
        if (!Objects.equals(this.upnl, dcaBotsStatsViewState.upnl)) {
            return false;
        }
        // Throwable keeps identity equality unless a subclass overrides it, so two separately
        // created exceptions with the same message differ.
        if (!Objects.equals(this.error, dcaBotsStatsViewState.error)) {
            return false;
        }
        if (this.isLoading != dcaBotsStatsViewState.isLoading) {
            return false;
        }
        if (this.isRefreshing != dcaBotsStatsViewState.isRefreshing) {
            return false;
        }
        // List equality compares elements pairwise in order, relying on each Identifiable's
        // equals.
        if (!Objects.equals(this.items, dcaBotsStatsViewState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ViewModel(reserved=" + ((Object) this.reserved) + ", primaryCoin=" + this.primaryCoin + ", today=" + ((Object) this.today) + ", total=" + ((Object) this.total) + ", upnl=" + ((Object) this.upnl) + ", error=" + ((Object) this.error) + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", items=" + ((Object) this.items) + ")";
    }
}
