/*
 * Holds the pairs-page row list, and equality follows List.equals, comparing elements one by one
 * in order.
 */
package app.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

/**
 * View state of the pairs page of the DCA terminal: the rows of its list (account, market, pairs).
 */
@StabilityInferred(parameters = 0)
public final class PairsScreenState {

    public final List<Identifiable> items;

    public PairsScreenState(List<? extends Identifiable> items) {
        // Null is rejected at construction, which lets hashCode call items.hashCode directly.
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is stored as given, not copied, so edits to the source list change equals and
        // hashCode.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PairsScreenState && Intrinsics.areEqual(items, ((PairsScreenState) o).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so an empty list gives
        // "PairsScreenState(items=[])".
        return "PairsScreenState(items=" + items + ")";
    }
}
