/*
 * Immutable state of the pairs selector screen: a title, four boolean flags, and two lists of
 * Identifiable rows (top items and pairs items). Equality, hashing and printing cover all seven
 * fields, so two states built from equal values are interchangeable.
 */
package app.dca.pairs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class PairsSelectorState {

    public final boolean availablePairsVisible;
    public final boolean fastSelectionVisible;
    public final boolean menuActionsAvailable;

public final String getTitle() {
    return this.title;
}

public final boolean getAvailablePairsVisible() {
    return this.availablePairsVisible;
}

public final boolean getFastSelectionVisible() {
    return this.fastSelectionVisible;
}

public final boolean getMenuActionsAvailable() {
    return this.menuActionsAvailable;
}

public final List<Identifiable> getTopItems() {
    return this.topItems;
}

public final List<Identifiable> getPairsItems() {
    return this.pairsItems;
}

public final boolean getScrollToLastVisibleAvailablePairRequired() {
    return this.scrollToLastVisibleAvailablePairRequired;
}

/**
 * These fields are declared after the getters, but source order has no effect. equals and hashCode
 * follow the order title, the four flags, then the two lists.
 */
public final String title;
    public final boolean scrollToLastVisibleAvailablePairRequired;
    public final List<Identifiable> topItems;
    public final List<Identifiable> pairsItems;

    public PairsSelectorState(String title,
                              boolean availablePairsVisible,
                              boolean scrollToLastVisibleAvailablePairRequired,
                              boolean fastSelectionVisible,
                              boolean menuActionsAvailable,
                              List<? extends Identifiable> topItems,
                              List<? extends Identifiable> pairsItems) {
        // The title and both lists must be non-null; the boolean flags have no null case.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(topItems, "topItems");
        Intrinsics.checkNotNullParameter(pairsItems, "pairsItems");
        this.title = title;
        this.availablePairsVisible = availablePairsVisible;
        this.scrollToLastVisibleAvailablePairRequired = scrollToLastVisibleAvailablePairRequired;
        this.fastSelectionVisible = fastSelectionVisible;
        this.menuActionsAvailable = menuActionsAvailable;
        // The lists are kept as the same objects passed in. The cast only widens the wildcard
        // element type to Identifiable.
        this.topItems = (List<Identifiable>) topItems;
        this.pairsItems = (List<Identifiable>) pairsItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairsSelectorState)) {
            return false;
        }
        PairsSelectorState other = (PairsSelectorState) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        // The four flags are compared directly, in the same order in which they are mixed into
        // hashCode.
        if (availablePairsVisible != other.availablePairsVisible) {
            return false;
        }
        if (scrollToLastVisibleAvailablePairRequired != other.scrollToLastVisibleAvailablePairRequired) {
            return false;
        }
        if (fastSelectionVisible != other.fastSelectionVisible) {
            return false;
        }
        if (menuActionsAvailable != other.menuActionsAvailable) {
            return false;
        }
        // List equality goes element by element through each item's equals, so a change in one row
        // makes the whole state unequal.
        if (!Intrinsics.areEqual(topItems, other.topItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(pairsItems, other.pairsItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with all flags false and both lists empty, the result is the title hash times
        // 31 to the sixth, plus 32, because each empty list hashes to 1. This is int arithmetic,
        // which wraps on overflow.
        int result = title.hashCode();
        result = result * 31 + (availablePairsVisible ? 1 : 0);
        result = result * 31 + (scrollToLastVisibleAvailablePairRequired ? 1 : 0);
        result = result * 31 + (fastSelectionVisible ? 1 : 0);
        result = result * 31 + (menuActionsAvailable ? 1 : 0);
        result = result * 31 + topItems.hashCode();
        result = result * 31 + pairsItems.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Printed under the label PairsSelectorVM, not the class name.
        return "PairsSelectorVM(title=" + title + ", availablePairsVisible=" + availablePairsVisible
                + ", scrollToLastVisibleAvailablePairRequired=" + scrollToLastVisibleAvailablePairRequired
                + ", fastSelectionVisible=" + fastSelectionVisible
                + ", menuActionsAvailable=" + menuActionsAvailable + ", topItems=" + topItems
                + ", pairsItems=" + pairsItems + ")";
    }

}
