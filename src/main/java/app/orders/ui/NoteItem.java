/*
 * List entry for a note: a required tag that feeds the item's id, optional text, and an optional
 * event that is sent when the note's edit button is pressed. It is a value type, so equality and
 * hashing use all three fields.
 */
package app.orders.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class NoteItem<UiEvent> implements Identifiable {
    public final String tag;
    public final String text;
    public final UiEvent uiEvent;

    public NoteItem(String tag, String text, UiEvent uiEvent) {
        // Only the tag is required; text and uiEvent may be null, and the row shows a default
        // string when there is no text.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.text = text;
        this.uiEvent = uiEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final String getText() {
        return this.text;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    public <T extends Identifiable> String resolveId(T identifiable, String name) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteItem)) {
            return false;
        }
        NoteItem noteItem = (NoteItem) other;
        if (!Intrinsics.areEqual(this.tag, noteItem.tag) ||
                !Intrinsics.areEqual(this.text, noteItem.text) ||
                !Intrinsics.areEqual(this.uiEvent, noteItem.uiEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        // The id comes from the shared Identifiable tag builder, applied to this item with its tag
        // as the name.
        return resolveId(this, this.tag);
    }

    @Override
    public int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        String text = this.text;
        int i = 0;
        // Nulls count as 0: a tag hash of 3 with no text and no event gives (3*31+0)*31+0 = 2883.
        int result = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        UiEvent uiEvent = this.uiEvent;
        if (uiEvent != null) {
            i = uiEvent.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "NoteItem(tag=" +
                this.tag +
                ", text=" +
                this.text +
                ", uiEvent=" +
                this.uiEvent +
                ")";
    }
}
