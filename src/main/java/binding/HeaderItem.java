/*
 * An immutable list item for a header row. It holds a required title and tag, an enabled flag, and
 * optional tooltip, accent text, subtitle, switch and action data, each typed by the screen's
 * event type. The id is built from tag through Identifiable's buildTag helper, while equals,
 * hashCode and toString cover all eight fields. The second constructor fills omitted arguments
 * with defaults chosen by bits of a mask.
 */
package binding;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.ActionData;
import adapter.Identifiable;
import adapter.SwitchData;
import adapter.TooltipData;

@StabilityInferred(parameters = 0)
public final class HeaderItem<UiEvent> implements Identifiable {
    public final String title;
    public final String tag;
    /**
     * True by default when the mask constructor omits it.
     */
    public final boolean enabled;
    public final TooltipData<UiEvent> tooltip;
    public final String accentText;
    public final String subTitle;

    /**
     * Reported as "switch" in toString.
     */
    public final SwitchData<UiEvent> toggle;

    public final ActionData<UiEvent> action;

    public HeaderItem(String title, String tag, boolean enabled, TooltipData<UiEvent> tooltip, String accentText, String subTitle, SwitchData<UiEvent> toggle, ActionData<UiEvent> action) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.title = title;
        this.tag = tag;
        this.enabled = enabled;
        this.tooltip = tooltip;
        this.accentText = accentText;
        this.subTitle = subTitle;
        this.toggle = toggle;
        this.action = action;
    }

    /**
     * Title has no default and is always passed through. Bit 2 makes tag equal to title, and bit 4
     * sets enabled to true. Bits 8, 16, 32, 64 and 128 null out tooltip, accentText, subTitle,
     * toggle and action in that order. Example: mask 6 (2 + 4) gives tag = title and enabled =
     * true, while the other values stay as passed.
     */
    public HeaderItem(String title, String tag, boolean enabled, TooltipData tooltip, String accentText, String subTitle, SwitchData toggle, ActionData action, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? title : tag, (mask & 4) != 0 ? true : enabled, (mask & 8) != 0 ? null : tooltip, (mask & 16) != 0 ? null : accentText, (mask & 32) != 0 ? null : subTitle, (mask & 64) != 0 ? null : toggle, (mask & 128) != 0 ? null : action);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getAccentText() {
        return accentText;
    }

    public final ActionData<UiEvent> getAction() {
        return action;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final SwitchData<UiEvent> getToggle() {
        return toggle;
    }

    public final String getTitle() {
        return title;
    }

    public final TooltipData<UiEvent> getTooltip() {
        return tooltip;
    }

    @Override
    public String getId() {
        // The tag may equal the title under the mask constructor, so two headers with the same
        // title and a defaulted tag get the same id.
        return resolveId(this, tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderItem)) return false;
        HeaderItem that = (HeaderItem) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(tooltip, that.tooltip)) return false;
        if (!Intrinsics.areEqual(accentText, that.accentText)) return false;
        if (!Intrinsics.areEqual(subTitle, that.subTitle)) return false;
        if (!Intrinsics.areEqual(toggle, that.toggle)) return false;
        if (!Intrinsics.areEqual(action, that.action)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = result * 31 + tag.hashCode();
        result = result * 31 + (enabled ? 1 : 0);
        result = result * 31 + (tooltip == null ? 0 : tooltip.hashCode());
        result = result * 31 + (accentText == null ? 0 : accentText.hashCode());
        result = result * 31 + (subTitle == null ? 0 : subTitle.hashCode());
        result = result * 31 + (toggle == null ? 0 : toggle.hashCode());
        result = result * 31 + (action != null ? action.hashCode() : 0);
        return result;
    }

    /**
     * Forwards this item, the given item and the value to buildTag; getId passes this item and its
     * tag.
     */
    public <T extends Identifiable> String resolveId(T other, String value) {
        return Identifiable.DefaultImpls.buildTag(this, other, value);
    }

    @Override
    public String toString() {
        return "HeaderItem(title=" + title + ", tag=" + tag + ", enabled=" + enabled + ", tooltip=" + tooltip + ", accentText=" + accentText + ", subTitle=" + subTitle + ", switch=" + toggle + ", action=" + action + ")";
    }
}
