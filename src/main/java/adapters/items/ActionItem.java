/*
 * Immutable list row for a tappable action. It holds a tag, a string resource for its label, a
 * drawable resource for its icon, and an event of a type the caller chooses, which is delivered on
 * tap. Its id comes from Identifiable's default tag builder applied to the tag. Equality, hashing
 * and printing cover all four fields, so two rows with the same tag but different events compare
 * unequal.
 */
package adapters.items;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ActionItem<UiEvent> implements Identifiable {
    public final int iconId;
    public final String tag;
    public final int textId;
    public final UiEvent uiEvent;

    public ActionItem(String tag, @StringRes int textId, @DrawableRes int iconId, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.textId = textId;
        this.iconId = iconId;
        this.uiEvent = uiEvent;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    @Override // adapter.Identifiable
    public String getId() {
        // The id is produced by buildTag from this item, with the tag passed as the prefix; the
        // tag is the only field handed to id building.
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
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) other;
        // The tag and event are compared with equals, and both resource ids by value.
        return Intrinsics.areEqual(this.tag, actionItem.tag) && this.textId == actionItem.textId && this.iconId == actionItem.iconId && Intrinsics.areEqual(this.uiEvent, actionItem.uiEvent);
    }

    public int hashCode() {
        // Worked: hash = ((tag.hashCode()*31 + textId)*31 + iconId)*31, plus the event's hash, or
        // plus 0 when the event is null.
        int hashCode = ((((this.tag.hashCode() * 31) + this.textId) * 31) + this.iconId) * 31;
        UiEvent uievent = this.uiEvent;
        return hashCode + (uievent == null ? 0 : uievent.hashCode());
    }

    public String toString() {
        String str = this.tag;
        int i = this.textId;
        int i2 = this.iconId;
        UiEvent uievent = this.uiEvent;
        return "ActionItem(tag=" + str + ", textId=" + i + ", iconId=" + i2 + ", uiEvent=" + uievent + ")";
    }
}
