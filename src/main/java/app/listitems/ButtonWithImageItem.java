/*
 * A list row model that pairs a tag with the ButtonWithImageValues used to style the button. Its
 * id comes from Identifiable.DefaultImpls.buildTag applied to the item and its tag, and content
 * comparison is left to the interface's default hasSameContentAs.
 */
package app.listitems;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ButtonWithImageItem<UiEvent> implements Identifiable {
    public final String tag;
    public final ButtonWithImageValues<UiEvent> values;

    public ButtonWithImageItem(String tag, ButtonWithImageValues<UiEvent> values) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(values, "values");
        this.tag = tag;
        this.values = values;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final ButtonWithImageValues<UiEvent> getValues() {
        return this.values;
    }

    /**
     * Passes this as the receiver to buildTag along with the given item and tag; getId supplies
     * this item and its own tag.
     */
    public <T extends Identifiable> String makeId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        return makeId(this, tag);
    }
}
