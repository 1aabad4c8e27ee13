/*
 * Immutable list row holding a tag, display text and an event of a type the caller chooses, sent
 * when the row is tapped. Its id comes from Identifiable's default tag builder applied to the tag.
 * Equality, hashing and printing cover all three fields.
 */
package adapters.items;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ExpandItem<UiEvent> implements Identifiable {
    public final String tag;
    public final String text;
    public final UiEvent uiEvent;

    public ExpandItem(String tag, String text, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "text");
        this.tag = tag;
        this.text = text;
        this.uiEvent = uiEvent;
    }

    public final String getText() {
        return this.text;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    @Override // adapter.Identifiable
    public String getId() {
        // The tag, passed as the prefix to buildTag, is the only field given to id building.
        return resolveId(this, this.tag);
    }

    @Override // adapter.Identifiable
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is left to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String resolveId(T item, String prefix) {
        return Identifiable.DefaultImpls.buildTag(this, item, prefix);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpandItem)) {
            return false;
        }
        ExpandItem expandItem = (ExpandItem) other;
        // Both strings must match exactly; the event is compared through its own equals.
        return Intrinsics.areEqual(this.tag, expandItem.tag) && Intrinsics.areEqual(this.text, expandItem.text) && Intrinsics.areEqual(this.uiEvent, expandItem.uiEvent);
    }

    public int hashCode() {
        // Worked: hash = (tag.hashCode()*31 + text.hashCode())*31 plus the event's hash, or plus 0
        // when the event is null; the extra 0 leaves the value unchanged.
        int hashCode = (((this.tag.hashCode() * 31) + this.text.hashCode()) * 31) + 0;
        UiEvent uievent = this.uiEvent;
        return hashCode + (uievent == null ? 0 : uievent.hashCode());
    }

    public String toString() {
        String str = this.tag;
        String str2 = this.text;
        UiEvent uievent = this.uiEvent;
        return "ExpandItem(tag=" + str + ", text=" + str2 + ", uiEvent=" + uievent + ")";
    }
}
