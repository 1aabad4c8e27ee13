/*
 * Immutable value for a deals list screen: sort and filter markers, the selected DealStatusFilter,
 * a refresh flag and the items. equals, hashCode and toString read all five fields, so instances
 * with equal values compare equal. The constructor throws on a null selectedScope or items; the
 * booleans cannot be null.
 */
package app.deals;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.deals2.DealStatusFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DealsViewModel {
    public final boolean sortMarked;
    public final boolean filterMarked;
    public final DealStatusFilter selectedScope;
    public final boolean refreshing;
    public final List<Identifiable> items;

    public DealsViewModel(boolean sortMarked, boolean filterMarked, DealStatusFilter selectedScope, boolean refreshing, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(selectedScope, "selectedScope");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sortMarked = sortMarked;
        this.filterMarked = filterMarked;
        this.selectedScope = selectedScope;
        this.refreshing = refreshing;
        // The unchecked cast only widens the element type, and the caller's list reference is kept
        // as given rather than copied.
        this.items = (List<Identifiable>) items;
    }

    public final boolean isFilterMarked() {
        return this.filterMarked;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final DealStatusFilter getSelectedScope() {
        return this.selectedScope;
    }

    public final boolean isSortMarked() {
        return this.sortMarked;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DealsViewModel == false) {
            return false;
        }
        final DealsViewModel dealsViewModel = (DealsViewModel)other;
        // selectedScope is compared by reference with ==, while items use List.equals, so order
        // and element equality count.
        return this.sortMarked == dealsViewModel.sortMarked && this.filterMarked == dealsViewModel.filterMarked && this.selectedScope == dealsViewModel.selectedScope && this.refreshing == dealsViewModel.refreshing && Intrinsics.areEqual(this.items, dealsViewModel.items);
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0. For example, sortMarked true and filterMarked false give 1 *
        // 31 + 0 = 31 before the selectedScope hash is folded in; the fields enter in the same
        // order equals checks them.
        int hashCode = this.sortMarked ? 1 : 0;
        hashCode = hashCode * 31 + (this.filterMarked ? 1 : 0);
        hashCode = hashCode * 31 + this.selectedScope.hashCode();
        hashCode = hashCode * 31 + (this.refreshing ? 1 : 0);
        return hashCode * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        // The refreshing field is printed under the label isRefreshing, and the prefix is
        // "ViewModel(", not the class name.
        return "ViewModel(sortMarked=" + this.sortMarked + ", filterMarked=" + this.filterMarked + ", selectedScope=" + this.selectedScope + ", isRefreshing=" + this.refreshing + ", items=" + this.items + ')';
    }
}
