/*
 * An immutable state holder for the bots filter screen: whether it is expanded, whether it is
 * visible by default, and the Identifiable rows to show. equals and hashCode compare all three
 * fields, and the list uses its own equals. So two states with equal rows in the same order
 * compare equal.
 */
package daldevo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class BotsFilterViewModel {

    public final boolean isExpand;

    public final boolean defaultVisible;

    public final List<Identifiable> items;

    public BotsFilterViewModel(boolean isExpand, boolean defaultVisible, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.isExpand = isExpand;
        this.defaultVisible = defaultVisible;
        // The list is stored by reference, not copied. Later changes to the caller's list show up
        // here and in equals and hashCode.
        this.items = (List<Identifiable>) items;
    }

    /**
     * Видимость по умолчанию
     */
    public final boolean isDefaultVisible() {
        return defaultVisible;
    }

    public final List<Identifiable> getItems() {
        return items;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotsFilterViewModel)) return false;
        BotsFilterViewModel that = (BotsFilterViewModel) other;
        if (isExpand != that.isExpand) return false;
        if (defaultVisible != that.defaultVisible) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = isExpand ? 1 : 0;
        result = result * 31 + (defaultVisible ? 1 : 0);
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label printed is "ViewModel", not the class name.
        return "ViewModel(isExpand=" + isExpand + ", defaultVisible=" + defaultVisible + ", items=" + items + ")";
    }
}
