/*
 * Holds the data for one sort option: its key label, whether it is the active sort, its direction
 * and the event sent on tap. The id is built from the tag, while equals and hashCode compare every
 * field. A list adapter can therefore tell a changed option from a different one.
 */
package app.keyitems;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import adapter.Identifiable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class KeySortItem<UiEvent> implements Identifiable {
    @NotNull
    private final String tag;
    @NotNull
    private final String key;
    private final boolean selected;
    private final boolean isDescending;
    @Nullable
    private final UiEvent event;

    /**
     * Uses the Identifiable default content comparison rather than this class's equals.
     */
    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * Delegates to the Identifiable tag builder. getId calls it with this item and its own tag.
     */
    @NotNull
    public <T extends Identifiable> String resolveId(T item, @NotNull String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    @NotNull
    public String getId() {
        return this.resolveId(this, this.tag);
    }

    /**
     * The tag and key are checked for null at once, and the event may be null.
     */
    public KeySortItem(@NotNull String tag, String key, boolean selected, boolean isDescending, @Nullable UiEvent event) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(key, "key");
        this.tag = tag;
        this.key = key;
        this.selected = selected;
        this.isDescending = isDescending;
        this.event = event;
    }

    @Nullable
    public final UiEvent getEvent() {
        return this.event;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isDescending() {
        return this.isDescending;
    }

    /**
     * The tag, key and event are compared by value, with a null event allowed on either side. The
     * two flags are compared directly.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        else if (!(other instanceof KeySortItem)) return false;
        else {
            KeySortItem that = (KeySortItem) other;
            if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
            else if (!Intrinsics.areEqual(this.key, that.key)) return false;
            else if (this.selected != that.selected) return false;
            else if (this.isDescending != that.isDescending) return false;
            else return Intrinsics.areEqual(this.event, that.event);
        }
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 at each step. A boolean adds
     * 1 or 0 and a null event adds 0. For example, selected true and descending false add 1 and
     * then 0 at their steps.
     */
    public int hashCode() {
        int result = this.tag.hashCode();
        result = result * 31 + this.key.hashCode();
        result = result * 31;
        int flag = this.selected ? 1 : 0;

        result = result + flag;
        result = result * 31;
        flag = this.isDescending ? 1 : 0;

        result = result + flag;
        result = result * 31;
        Object event = this.event;
        result = result + (event == null ? 0 : event.hashCode());
        return result;
    }


    @NotNull
    public String toString() {
        return "KeySortItem(tag=" + this.tag +
            ", key=" + this.key +
            ", selected=" + this.selected +
            ", isDescending=" + this.isDescending +
            ", event=" + this.event + ')';
    }
}
