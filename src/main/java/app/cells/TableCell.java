/*
 * Holds one immutable table cell: a key, a display value, an editable flag and an optional event
 * of the caller's type UiEvent. KeyValueTableItem keeps a list of these, and its equality and hash
 * depend on the ones here.
 */
package app.cells;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class TableCell<UiEvent> {
    public final String key;
    public final String value;
    public final boolean editable;
    /**
     * May be null: the defaulting constructor sets it to null, and hashCode maps null to 0.
     */
    public final UiEvent uiEvent;

    public TableCell(String key, String value, boolean editable, UiEvent uiEvent) {
        this.key = key;
        this.value = value;
        this.editable = editable;
        this.uiEvent = uiEvent;
    }

    /**
     * Defaulting constructor: mask bit 4 forces editable to false, and bit 8 forces uiEvent to
     * null. key and value are always taken as given. Example: mask 12 yields a read-only cell with
     * no event.
     */
    public TableCell(String key, String value, boolean editable, Object uiEvent, int mask,
            DefaultConstructorMarker marker) {
        this(key, value, (mask & 4) != 0 ? false : editable, (UiEvent) ((mask & 8) != 0 ? null : uiEvent));
    }

    public final boolean getEditable() {
        return editable;
    }

    public final String getKey() {
        return key;
    }

    public final UiEvent getUiEvent() {
        return uiEvent;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableCell)) {
            return false;
        }
        TableCell other = (TableCell) o;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (editable != other.editable) {
            return false;
        }
        if (!Intrinsics.areEqual(uiEvent, other.uiEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key and value must be non-null. Example: if key and value both hash to 0, editable is
        // true and there is no event, the result is (0*31+1)*31+0 = 31.
        int result = (key.hashCode() * 31 + value.hashCode()) * 31;
        result = (result + (editable ? 1 : 0)) * 31;
        UiEvent uiEvent = this.uiEvent;
        return result + (uiEvent == null ? 0 : uiEvent.hashCode());
    }

    @Override
    public String toString() {
        return "TableCell(key=" + key + ", value=" + value + ", editable=" + editable + ", uiEvent=" + uiEvent + ")";
    }
}
