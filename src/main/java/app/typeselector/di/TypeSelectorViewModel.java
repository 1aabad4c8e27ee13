/*
 * Immutable pair of a selector title and the list items to show, with value equality over both.
 */
package app.typeselector.di;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class TypeSelectorViewModel {
    
    public final String title;
    public final List<Identifiable> items;
    
    
    public final List<Identifiable> getItems() {
        return this.items;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    /**
     * A null title or items fails here through Kotlin's null check. items is stored as the same
     * list object; the cast only widens its static type.
     */
    public TypeSelectorViewModel(String title, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = (List<Identifiable>) items;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeSelectorViewModel)) {
            return false;
        }
        TypeSelectorViewModel viewModel = (TypeSelectorViewModel) obj;
        if (!Intrinsics.areEqual(this.title, viewModel.title)) {
            return false;
        }
        // Items are compared element by element under List.equals, so two models whose items are
        // equal and in the same order are equal.
        return Intrinsics.areEqual(this.items, viewModel.items);
    }
    
    public String toString() {
        return "ViewModel(title=" + this.title + ", items=" + this.items + ')';
    }
    
    public int hashCode() {
        // With a title hash of h and an empty items list, whose List hash is 1, the result is 31*h
        // + 1.
        return (this.title.hashCode() * 31) + this.items.hashCode();
    }
}
