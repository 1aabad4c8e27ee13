/*
 * Immutable row model for a switch with an optional icon: a tag, display text, enabled and checked
 * flags, an optional event and an optional drawable resource id. equals and hashCode cover all six
 * fields, so two items are equal only when their whole content matches. getId derives the row
 * identity from the item and its tag through Identifiable's helper. The binder reads the model to
 * decide clickability, icon visibility and switch visibility.
 */
package app.keyitems;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class KeySwitchWithIconItem<UiEvent> implements Identifiable {
    public final boolean checked;
    /**
     * Gates row taps and the switch. A disabled switch is also dimmed.
     */
    public final boolean enabled;
    /**
     * When null, the icon view is hidden; otherwise the value is set as the ImageView's image
     * resource.
     */
    public final Integer iconId;
    /**
     * Non-null, checked in the constructor, and used as the prefix for the item's id.
     */
    public final String tag;
    public final String text;
    /**
     * When null, the switch is hidden and no click listeners are attached. Otherwise this is the
     * value every click reports.
     */
    public final UiEvent uiEvent;

    public KeySwitchWithIconItem(String tag, String text, boolean enabled, boolean checked, UiEvent uiEvent, Integer iconId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "text");
        this.tag = tag;
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.uiEvent = uiEvent;
        this.iconId = iconId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeySwitchWithIconItem)) {
            return false;
        }
        KeySwitchWithIconItem keySwitchWithIconItem = (KeySwitchWithIconItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so items with no event or no icon still
        // match on those fields.
        return Intrinsics.areEqual(this.tag, keySwitchWithIconItem.tag) && Intrinsics.areEqual(this.text, keySwitchWithIconItem.text) && this.enabled == keySwitchWithIconItem.enabled && this.checked == keySwitchWithIconItem.checked && Intrinsics.areEqual(this.uiEvent, keySwitchWithIconItem.uiEvent) && Intrinsics.areEqual(this.iconId, keySwitchWithIconItem.iconId);
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31, booleans count as 0 or 1, and nulls count
        // as 0, consistent with equals. checked is multiplied by 31 twice afterwards, so two items
        // differing only in checked have hashes that differ by 961.
        int iHashCode = ((this.tag.hashCode() * 31) + this.text.hashCode()) * 31;
        int i11 = this.enabled ? 1 : 0;
        int i12 = (iHashCode + i11) * 31;
        int i10 = this.checked ? 1 : 0;
        Object obj = this.uiEvent;
        int iHashCode2 = (((i12 + i10) * 31) + (obj == null ? 0 : obj.hashCode())) * 31;
        Integer num = this.iconId;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    /**
     * Content comparison is left to Identifiable's default implementation.
     */
    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    /**
     * Identifiable's buildTag builds the string from the given item and prefix.
     */
    public <T extends Identifiable> String resolveId(T identifiable, String prefix) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, prefix);
    }

    @Override
    public String getId() {
        // The item itself and its tag go in as the item and prefix, so the id derives from the
        // tag.
        return resolveId(this, this.tag);
    }

    public final String getText() {
        return this.text;
    }

    public final UiEvent getUiEvent() {
        return (UiEvent) this.uiEvent;
    }

    @Override
    public String toString() {
        return "KeySwitchWithIconItem(tag=" + this.tag + ", text=" + this.text + ", enabled=" + this.enabled + ", checked=" + this.checked + ", uiEvent=" + this.uiEvent + ", iconId=" + this.iconId + ')';
    }
}
