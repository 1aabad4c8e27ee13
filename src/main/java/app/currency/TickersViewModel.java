/*
 * Immutable state of a ticker list: the rows as Identifiable items, a loading flag and an optional
 * error, compared and hashed by value.
 */
package app.currency;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TickersViewModel {
    public final List<Identifiable> items;
    public final boolean loading;
    public final Throwable error;

    /**
     * Only items is null-checked. error may be null and is stored as given, and so is the items
     * list, under an unchecked cast.
     */
    public TickersViewModel(List<? extends Identifiable> items, boolean loading, Throwable error) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<Identifiable>) items;
        this.loading = loading;
        this.error = error;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public int hashCode() {
        int result = this.items.hashCode() * 31;
        boolean z = this.loading;
        int hashCode = 0;
        if (z) {
            hashCode = 1;
        }
        // loading true adds 31 to the hash, and a null error contributes 0.
        return ((result + hashCode) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    public String toString() {
        return "TickersViewModel(items=" + this.items + ", isLoading=" + this.loading + ", error="
                + this.error + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickersViewModel)) {
            return false;
        }
        TickersViewModel that = (TickersViewModel) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        // A Throwable is equal only to itself unless its class overrides equals, so a new error
        // object on each load keeps states unequal even when the message is the same.
        return Intrinsics.areEqual(this.error, that.error);
    }
}
