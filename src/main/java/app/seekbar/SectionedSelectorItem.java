/*
 * Immutable list item describing one segmented choice: a tag for its id, the options, the
 * currently selected option, optional mappers from an option to a UI event and to a label, and an
 * enabled flag. The segmented adapter delegate reads these fields to build one button per option
 * and to turn a pick into an event. Equality and hashCode cover all six fields, so a changed
 * selection, options list or mapper instance makes the item compare unequal.
 */
package app.seekbar;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SectionedSelectorItem<T, UiEvent> implements Identifiable {
    public final boolean enabled;
    public final Function1<T, UiEvent> optionToEvent;
    public final String tag;
    public final T selected;
    public final Function1<T, String> optionToString;
    public final List<T> options;

    public SectionedSelectorItem(String tag, List<? extends T> options, T selected, Function1<? super T, ? extends UiEvent> optionToEvent, Function1<? super T, String> optionToString, boolean enabled) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(options, "options");
        this.tag = tag;
        // Stores the caller's list reference; the casts only narrow the wildcard generics.
        this.options = (List<T>) options;
        this.selected = selected;
        this.optionToEvent = (Function1<T, UiEvent>) optionToEvent;
        this.optionToString = (Function1<T, String>) optionToString;
        this.enabled = enabled;
    }

    /**
     * Default-argument entry point: mask bit 8 sets optionToEvent to null, bit 16 sets
     * optionToString to null, and bit 32 forces enabled to true, while the marker is unused.
     * Example: mask 40 (8+32) keeps optionToString but gives no event mapper and an enabled item.
     */
    public SectionedSelectorItem(String tag, List options, Object selected, Function1 optionToEvent, Function1 optionToString, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this(tag, options, (T) selected, (mask & 8) != 0 ? null : optionToEvent, (mask & 16) != 0 ? null : optionToString, (mask & 32) != 0 ? true : enabled);
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Function1<T, UiEvent> getOptionToEvent() {
        return this.optionToEvent;
    }

    public final Function1<T, String> getOptionToString() {
        return this.optionToString;
    }

    public final List<T> getOptions() {
        return this.options;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionedSelectorItem)) {
            return false;
        }
        SectionedSelectorItem sectionedSelectorItem = (SectionedSelectorItem) obj;
        if (!Intrinsics.areEqual(this.tag, sectionedSelectorItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, sectionedSelectorItem.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, sectionedSelectorItem.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionToEvent, sectionedSelectorItem.optionToEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionToString, sectionedSelectorItem.optionToString)) {
            return false;
        }
        return this.enabled == sectionedSelectorItem.enabled;
    }

    public final T getSelected() {
        return this.selected;
    }

    /**
     * Delegates to the Identifiable default buildTag with this item and the given tag; the
     * method's own T parameter shadows the class's T.
     */
    public <T extends Identifiable> String makeId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        // Apart from the item itself, only tag feeds the id, so options and selection do not
        // change it.
        return makeId(this, this.tag);
    }

    public int hashCode() {
        // Uses a 31-multiplier fold in field order tag, options, selected, optionToEvent,
        // optionToString, enabled; each null nullable field adds 0, and enabled adds 1 or 0.
        int base = ((this.tag.hashCode() * 31) + this.options.hashCode()) * 31;
        T selected = this.selected;
        int hashCode = (base + (selected == null ? 0 : selected.hashCode())) * 31;
        Function1<T, UiEvent> optionToEvent = this.optionToEvent;
        int hashCode2 = (hashCode + (optionToEvent == null ? 0 : optionToEvent.hashCode())) * 31;
        Function1<T, String> optionToString = this.optionToString;
        int hashCode3 = (hashCode2 + (optionToString != null ? optionToString.hashCode() : 0)) * 31;
        return hashCode3 + (this.enabled ? 1 : 0);
    }

    public String toString() {
        String tag = this.tag;
        List<T> options = this.options;
        T selected = this.selected;
        Function1<T, UiEvent> optionToEvent = this.optionToEvent;
        Function1<T, String> optionToString = this.optionToString;
        boolean enabled = this.enabled;
        return "SectionedSelectorItem(tag=" + tag + ", options=" + options + ", selected=" + selected + ", optionToEvent=" + optionToEvent + ", optionToString=" + optionToString + ", enabled=" + enabled + ")";
    }
}
