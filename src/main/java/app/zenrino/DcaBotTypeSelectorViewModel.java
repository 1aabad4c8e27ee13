/*
 * Immutable view state holding a title and a list of Identifiable items, with equality and hashing
 * over both so two states built from equal data compare equal.
 */
package app.zenrino;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DcaBotTypeSelectorViewModel {
    public final String title;
    public final List<Identifiable> items;

    public DcaBotTypeSelectorViewModel(String title, List<? extends Identifiable> items) {
        this.title = title;
        // The unchecked cast only widens the element type; the caller's list is stored as given,
        // so later changes to it show through items.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DcaBotTypeSelectorViewModel)) {
            return false;
        }

        DcaBotTypeSelectorViewModel otherViewState = (DcaBotTypeSelectorViewModel) other;
        if (!Intrinsics.areEqual(title, otherViewState.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(items, otherViewState.items)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // title and items are dereferenced here, so both must be non-null, whereas equals accepts
        // nulls through Intrinsics.areEqual.
        int result = title.hashCode();
        result *= 31;
        result += items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ViewModel(title=" + title + ", items=" + items + ")";
    }
}
