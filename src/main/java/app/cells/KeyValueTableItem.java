/*
 * Holds a tagged list of key/value table cells whose event type UiEvent is chosen by the caller.
 * The id comes from the tag through Identifiable's buildTag, while equals and hashCode cover both
 * the tag and the whole cell list.
 */
package app.cells;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KeyValueTableItem<UiEvent> implements Identifiable {
    public final String tag;
    public final List<TableCell<UiEvent>> cells;

    public KeyValueTableItem(String tag, List<TableCell<UiEvent>> cells) {
        this.tag = tag;
        this.cells = cells;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final List<TableCell<UiEvent>> getCells() {
        return cells;
    }

    public <T extends Identifiable> String createId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValueTableItem)) {
            return false;
        }
        KeyValueTableItem other = (KeyValueTableItem) o;
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        // List equality compares cells pairwise in order using TableCell.equals, so the same cells
        // in another order are unequal.
        if (!Intrinsics.areEqual(cells, other.cells)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return createId(this, tag);
    }

    @Override
    public int hashCode() {
        // Both tag and cells must be non-null; the list hash combines each cell's hashCode in
        // order.
        return tag.hashCode() * 31 + cells.hashCode();
    }

    @Override
    public String toString() {
        return "KeyValueTableItem(tag=" + tag + ", cells=" + cells + ")";
    }
}
