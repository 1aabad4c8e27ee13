/*
 * Immutable list item for a seekbar-style selector: tag, options, the selected option, and
 * required mappers from an option to a UI event and to a label. Unlike the sectioned item, it has
 * no enabled flag and rejects null for every constructor argument, so the selection and both
 * mappers are always present. Equality and hashCode span all five fields, and the id comes from
 * the tag through the Identifiable defaults.
 */
package app.seekbar;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SeekbarSelectorItem<T, UiEvent> implements Identifiable {
    public final Function1<T, UiEvent> optionToEvent;
    public final Function1<T, String> optionToString;
    public final List<T> options;
    public final T selected;
    public final String tag;

    public SeekbarSelectorItem(String tag, List<? extends T> options, T selected, Function1<? super T, ? extends UiEvent> optionToEvent, Function1<? super T, String> optionToString) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(options, "options");
        // selected must be non-null, because hashCode calls selected.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(optionToEvent, "optionToEvent");
        Intrinsics.checkNotNullParameter(optionToString, "optionToString");
        this.tag = tag;
        this.options = (List<T>) options;
        this.selected = selected;
        this.optionToEvent = (Function1<T, UiEvent>) optionToEvent;
        this.optionToString = (Function1<T, String>) optionToString;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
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

    public final T getSelected() {
        return this.selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekbarSelectorItem)) {
            return false;
        }
        SeekbarSelectorItem seekbarSelectorItem = (SeekbarSelectorItem) obj;
        if (!Intrinsics.areEqual(this.tag, seekbarSelectorItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, seekbarSelectorItem.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, seekbarSelectorItem.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionToEvent, seekbarSelectorItem.optionToEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.optionToString, seekbarSelectorItem.optionToString);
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
        return makeId(this, this.tag);
    }

    public int hashCode() {
        // Folds tag, options, selected, optionToEvent and optionToString with multiplier 31,
        // innermost first. Example: if every field hashed to 1, the result would be
        // (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        return this.optionToString.hashCode() + ((this.optionToEvent.hashCode() + ((this.selected.hashCode() + ((this.options.hashCode() + (this.tag.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        String tag = this.tag;
        List<T> options = this.options;
        T selected = this.selected;
        Function1<T, UiEvent> optionToEvent = this.optionToEvent;
        Function1<T, String> optionToString = this.optionToString;
        return "SeekbarSelectorItem(tag=" + tag + ", options=" + options + ", selected=" + selected + ", optionToEvent=" + optionToEvent + ", optionToString=" + optionToString + ")";
    }
}
