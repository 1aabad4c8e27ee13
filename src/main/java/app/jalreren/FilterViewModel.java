/*
 * Immutable value describing a filter: what kind of thing it selects, whether it is shown by
 * default, and the items to choose from. Equality and hashing cover all three fields. The items
 * list is kept as passed rather than copied, so changing that list afterwards changes equals and
 * hashCode results.
 */
package app.jalreren;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class FilterViewModel {
    public final SelectionMode selectionMode;
    public final boolean defaultVisible;
    public final List<Identifiable> items;

    public FilterViewModel(SelectionMode selectionMode, boolean defaultVisible, List<? extends Identifiable> items) {
        super();
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectionMode = selectionMode;
        this.defaultVisible = defaultVisible;
        // The cast only drops the wildcard; every element is still an Identifiable.
        this.items = (List<Identifiable>) items;
    }

    public final boolean getDefaultVisible() {
        return this.defaultVisible;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final SelectionMode getSelectionMode() {
        return this.selectionMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterViewModel)) {
            return false;
        }
        final FilterViewModel that = (FilterViewModel) other;
        // Enum constants are single instances, so comparing references is enough.
        if (this.selectionMode != that.selectionMode) {
            return false;
        }
        if (this.defaultVisible != that.defaultVisible) {
            return false;
        }
        // List equality compares elements in order, so the same items in a different order are not
        // equal.
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with selection hash h, defaultVisible true and items hash i, the result is
        // (h*31 + 1)*31 + i; false adds 0 instead of 1.
        int result = this.selectionMode.hashCode() * 31;
        result = (result + (this.defaultVisible ? 1 : 0)) * 31 + this.items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text form starts with ViewModel rather than the class name.
        return "ViewModel(selectionMode=" + this.selectionMode + ", defaultVisible=" + this.defaultVisible + ", items=" + this.items + ")";
    }
}
