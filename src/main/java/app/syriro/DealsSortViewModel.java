/*
 * Holds the sort sheet's state as a value: the defaultVisible flag and the rows to show, as
 * Identifiable items. Two instances are equal when the flag matches and the lists are equal
 * element by element, and hashCode is built from the same two fields so it agrees with equals.
 */
package app.syriro;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DealsSortViewModel {
    public final boolean defaultVisible;
    @org.jetbrains.annotations.NotNull()
    public final List<Identifiable> items;
    
    /**
     * The list is stored as passed, not copied, so later changes made by the caller show through
     * items, equals and hashCode.
     */
    public DealsSortViewModel(boolean defaultVisible, @org.jetbrains.annotations.NotNull()
    List<? extends Identifiable> items) {
        // A null list fails here with an exception naming the parameter "items", before any field
        // is set.
        Intrinsics.checkNotNullParameter(items, "items");
        this.defaultVisible = defaultVisible;
        // The unchecked cast only changes the static element type; the same list object is kept.
        this.items = (List<Identifiable>) items;
    }
    
    public final boolean getDefaultVisible() {
        return defaultVisible;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List<Identifiable> getItems() {
        return items;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching the fields.
        if (!(other instanceof DealsSortViewModel)) {
            return false;
        }
        DealsSortViewModel that = (DealsSortViewModel) other;
        if (defaultVisible != that.defaultVisible) {
            return false;
        }
        // Intrinsics.areEqual falls back to List.equals, so two distinct lists holding equal items
        // in the same order count as equal.
        return Intrinsics.areEqual(items, that.items);
    }
    
    @java.lang.Override()
    public int hashCode() {
        int visible = defaultVisible ? 1 : 0;
        // Example: visible gives 1 * 31 + items.hashCode(), hidden gives just items.hashCode().
        // For an empty list (hash 1) that is 32 or 1.
        return (visible != 0 ? 1 : visible) * 31 + items.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // An empty list prints as "ViewModel(defaultVisible=true, items=[])"; the label does not
        // come from the class name.
        return "ViewModel(defaultVisible=" + defaultVisible + ", items=" + items + ")";
    }
}
