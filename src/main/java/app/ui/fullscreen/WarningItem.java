/*
 * Holds one warning row: an optional title resource, a tag for its id, the warning text, an icon
 * color resource, and an optional action label with the UI event to send when that action is
 * tapped. The warning delegate reads these through the getters on each bind. Equality and hashing
 * cover all six fields, so changing any of them, the event included, gives a different value.
 */
package app.ui.fullscreen;

import adapter.Identifiable;
import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evrimex.threecommas.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class WarningItem<UiEvent> implements Identifiable {
    public final Integer titleResId;
    public final String tag;
    public final String txt;
    public final int iconColorId;
    public final String actionLabel;
    public final UiEvent uiEvent;

    /**
     * tag and txt must be non-null. titleResId, actionLabel and uiEvent may be null, and the
     * delegate hides the matching views when they are.
     */
    public WarningItem(Integer titleResId, String tag, String txt, @ColorRes int iconColorId, String actionLabel, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(txt, "txt");
        this.titleResId = titleResId;
        this.tag = tag;
        this.txt = txt;
        this.iconColorId = iconColorId;
        this.actionLabel = actionLabel;
        this.uiEvent = uiEvent;
    }

    // Bits set in mask select the default values of the optional parameters.
    public WarningItem(Integer titleResId, String tag, String txt, int iconColorId, String actionLabel, Object uiEvent, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 8, 16 and 32 set titleResId to null, iconColorId to the orange color,
        // actionLabel to null and uiEvent to null. Bits 2 and 4 are not checked, so tag and txt
        // always come from the caller. Example: mask 56 keeps the title and uses orange with no
        // action.
        this((mask & 1) != 0 ? null : titleResId, tag, txt, (mask & 8) != 0 ? R.color.orange : iconColorId, (mask & 16) != 0 ? null : actionLabel, (UiEvent) ((mask & 32) != 0 ? null : uiEvent));
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is delegated to the Identifiable default, which is given this item
        // and the other one.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getActionLabel() {
        return this.actionLabel;
    }

    public final int getIconColorId() {
        return this.iconColorId;
    }

    public final Integer getTitleResId() {
        return this.titleResId;
    }

    public final String getTxt() {
        return this.txt;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    /**
     * Passes this item and the tag to the shared buildTag helper; getId calls it with the item's
     * own tag.
     */
    public <T extends Identifiable> String resolveId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningItem)) {
            return false;
        }
        WarningItem warningItem = (WarningItem) other;
        // Intrinsics.areEqual handles nulls, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.titleResId, warningItem.titleResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, warningItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txt, warningItem.txt)) {
            return false;
        }
        if (this.iconColorId != warningItem.iconColorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionLabel, warningItem.actionLabel)) {
            return false;
        }
        // uiEvent is compared with its own equals, so two otherwise identical warnings match only
        // when their events are equal by that method.
        if (!Intrinsics.areEqual(this.uiEvent, warningItem.uiEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return resolveId(this, this.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.titleResId;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        int hashCode = (((((((((num == null ? 0 : num.hashCode()) * 31) + this.tag.hashCode()) * 31) + this.txt.hashCode()) * 31) + this.iconColorId) * 31) + (this.actionLabel == null ? 0 : this.actionLabel.hashCode())) * 31;
        UiEvent uievent = this.uiEvent;
        // Example: if the running total were 0 and uiEvent hashed to 7, the result would be 7; a
        // null event adds 0.
        return hashCode + (uievent != null ? uievent.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "WarningItem(titleResId=" + this.titleResId + ", tag=" + this.tag + ", txt=" + this.txt + ", iconColorId=" + this.iconColorId + ", actionLabel=" + this.actionLabel + ", uiEvent=" + this.uiEvent + ')';
    }
}
