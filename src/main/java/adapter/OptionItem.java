/*
 * Immutable holder of a data item and the UI event tied to it, with value equality over both.
 * Either value may be null.
 */
package adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class OptionItem<DataItem, UiEvent> {

    public final DataItem item;
    public final UiEvent event;

    public OptionItem(DataItem item, UiEvent event) {
        this.item = item;
        this.event = event;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final DataItem getItem() {
        return this.item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionItem)) {
            return false;
        }
        OptionItem<?, ?> other = (OptionItem<?, ?>) o;
        if (!Intrinsics.areEqual(item, other.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null members hash to 0, so an item and an event that are both null give 0. Otherwise the
        // hash is the item hash times 31 plus the event hash.
        int result = item == null ? 0 : item.hashCode();
        return result * 31 + (event != null ? event.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is Option, not the class name.
        return "Option(item=" + item + ", event=" + event + ")";
    }
}
