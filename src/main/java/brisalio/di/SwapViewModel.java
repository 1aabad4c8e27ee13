/*
 * Immutable value object holding the swap screen's state: the list items, the accounts offered,
 * and whether the swap button is enabled and loading is in progress. It provides field-wise
 * equals, hashCode and toString, so two states with equal contents compare equal.
 */
package brisalio.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingAccount;

import java.util.List;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SwapViewModel {
    public final List<Identifiable> items;

    public final List<TradingAccount> availableAccounts;

    public final boolean swapButtonEnabled;

    public final boolean isLoading;

    public SwapViewModel(final List<? extends Identifiable> items, final List<TradingAccount> availableAccounts, final boolean swapButtonEnabled,
                         final boolean isLoading) {
        // The cast only relabels the element type; the same list object is kept, so later changes
        // made through the caller's reference show through here.
        this.items = (List<Identifiable>) items;
        this.availableAccounts = availableAccounts;
        this.swapButtonEnabled = swapButtonEnabled;
        this.isLoading = isLoading;
    }

    public final List<TradingAccount> getAvailableAccounts() {
        return this.availableAccounts;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final boolean getSwapButtonEnabled() {
        return this.swapButtonEnabled;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SwapViewModel)) {
            return false;
        } else {
            final SwapViewModel that = (SwapViewModel) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
            // the lists are compared element by element.
            if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.availableAccounts, that.availableAccounts)) {
                return false;
            } else if (this.swapButtonEnabled != that.swapButtonEnabled) {
                return false;
            } else {
                return this.isLoading == that.isLoading;
            }
        }
    }

    /**
     * Combines the fields with multiplier 31, with booleans as 1 or 0. For example, item hash 1,
     * account hash 2, enabled and not loading give (1·31+2)·31 = 1023, then (1023+1)·31 = 31744,
     * then 31744 + 0.
     */
    public int hashCode() {
        int result = (this.items.hashCode() * 31 + this.availableAccounts.hashCode()) * 31;
        result = (result + (this.swapButtonEnabled ? 1 : 0)) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    public String toString() {
        // The printed label is "ViewModel", not the class name.
        return "ViewModel(items=" + this.items + ", availableAccounts=" + this.availableAccounts + ", swapButtonEnabled=" + this.swapButtonEnabled + ", isLoading=" + this.isLoading + ")";
    }
}
