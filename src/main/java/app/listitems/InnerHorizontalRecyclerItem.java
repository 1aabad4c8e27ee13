/*
 * Row model that wraps a nested list of Identifiable items together with a tag and a touch-enabled
 * flag. Its id comes from Identifiable.DefaultImpls.buildTag with its tag. equals and hashCode
 * compare the tag, the whole list element by element, and the flag.
 */
package app.listitems;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class InnerHorizontalRecyclerItem implements Identifiable {
    public final String tag;
    public final List<Identifiable> items;
    public final boolean touchEnabled;

    /**
     * Stores newItems by reference after an unchecked cast of its element type. Later changes to
     * the caller's list therefore show through items and alter equals and hashCode.
     */
    public InnerHorizontalRecyclerItem(String tag, List<? extends Identifiable> newItems, boolean touchEnabled) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.tag = tag;
        this.items = (List<Identifiable>) newItems;
        this.touchEnabled = touchEnabled;
    }

    // Touch is enabled by default when bit 4 of mask is set.
    public InnerHorizontalRecyclerItem(String tag, List newItems, boolean touchEnabled, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 4 forces touchEnabled to true whatever is passed, while mask = 0 keeps
        // the argument. Other bits and marker are not read.
        this(tag, newItems, (mask & 4) != 0 ? true : touchEnabled);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final List<Identifiable> getItems() {
        return items;
    }

    public final boolean getTouchEnabled() {
        return touchEnabled;
    }

    public <T extends Identifiable> String makeId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        return makeId(this, tag);
    }

    @Override
    public String toString() {
        return "InnerHorizontalRecyclerItem(tag=" + tag + ", newItems=" + items + ", touchEnabled=" + touchEnabled + ')';
    }

    @Override
    public int hashCode() {
        int result = tag.hashCode();
        // A list's hash combines every element's hashCode, so nested items need hashing consistent
        // with their equals for this to stay correct.
        result = 31 * result + items.hashCode();
        result = 31 * result + (touchEnabled ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InnerHorizontalRecyclerItem)) {
            return false;
        } else {
            InnerHorizontalRecyclerItem item = (InnerHorizontalRecyclerItem) other;
            if (!Intrinsics.areEqual(tag, item.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(items, item.items)) {
                return false;
            } else {
                return touchEnabled == item.touchEnabled;
            }
        }
    }

}
