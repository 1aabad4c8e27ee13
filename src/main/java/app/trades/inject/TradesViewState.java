/*
 * Immutable state of the trades list screen: sort and filter markers, the selected trade status, a
 * refreshing flag and the list items. It has value-based equals, hashCode and toString, so two
 * states with the same fields compare equal and hash alike.
 */
package app.trades.inject;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import app.trade.TradeStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
/**
 * ViewState Model
 */
public final class TradesViewState {
    public final boolean filterMarked;
    public final List<Identifiable> items;
    public final boolean isRefreshing;
    public final TradeStatus selectedScope;
    public final boolean sortMarked;

    public TradesViewState(boolean sortMarked, boolean filterMarked, TradeStatus selectedScope, boolean isRefreshing, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(selectedScope, "selectedScope");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sortMarked = sortMarked;
        this.filterMarked = filterMarked;
        this.selectedScope = selectedScope;
        this.isRefreshing = isRefreshing;
        // A cast, not a copy: the state keeps the caller's list object, so later changes to that
        // list show through here.
        this.items = (List<Identifiable>) items;
    }

    public final boolean getFilterMarked() {
        return this.filterMarked;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final TradeStatus getSelectedScope() {
        return this.selectedScope;
    }

    public final boolean getSortMarked() {
        return this.sortMarked;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradesViewState)) {
            return false;
        }
        TradesViewState tradesViewState = (TradesViewState) other;
        // selectedScope is compared by reference and items by List.equals, which compares element
        // by element in order.
        if (this.sortMarked != tradesViewState.sortMarked || this.filterMarked != tradesViewState.filterMarked || this.selectedScope != tradesViewState.selectedScope || this.isRefreshing != tradesViewState.isRefreshing || !Intrinsics.areEqual(this.items, tradesViewState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. For example, sortMarked true
        // and filterMarked false give 31, then (31*31 + scope hash)*31; isRefreshing and the items
        // hash are folded in the same way.
        int result = (this.sortMarked ? 1 : 0) * 31;
        result = ((result + (this.filterMarked ? 1 : 0)) * 31 + this.selectedScope.hashCode()) * 31;
        return (result + (this.isRefreshing ? 1 : 0)) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Includes every field, so the items print through their own toString.
        return "ViewModel(sortMarked=" + this.sortMarked + ", filterMarked=" + this.filterMarked + ", selectedScope=" + this.selectedScope + ", isRefreshing=" + this.isRefreshing
                + ", items=" + this.items + ")";
    }
}
