/*
 * Holds the base-orders row list, and its equality and hash come entirely from that list.
 */
package app.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

/**
 * View state of the base-orders page of the DCA terminal: the rows of its form list.
 */
@StabilityInferred(parameters = 0)
public final class BaseOrdersState {

    public final List<Identifiable> items;

    public BaseOrdersState(List<? extends Identifiable> items) {
        // A null list throws here, so hashCode and toString can use items without a null check.
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is stored without a copy, so later changes to the caller's list show through
        // this state.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof BaseOrdersState && Intrinsics.areEqual(items, ((BaseOrdersState) o).items));
    }

    @Override
    public int hashCode() {
        // This is the list's own hash, so an empty list gives 1.
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "BaseOrdersState(items=" + items + ")";
    }
}
