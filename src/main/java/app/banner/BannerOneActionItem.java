/*
 * Holds the data for one list banner: an optional header, an optional message and a single action
 * button, plus a background color resource and an event to emit when the action is clicked. The
 * defaults constructor fills any argument from a bitmask, giving null text, a null event and
 * R.attr.green_soft as the background. Equality and hashing cover all five fields, while the list
 * identity uses only the header and message text.
 */
package app.banner;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import adapter.Identifiable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class BannerOneActionItem<UiEvent> implements Identifiable {
    public final String header;
    public final String message;
    public final String actionLabel;
    public final int backgroundColorRes;
    /**
     * Event handed to the click callback; when it is null the banner's action click does nothing.
     */
    public final UiEvent actionClickEvent;

    public BannerOneActionItem(String header, String message, String actionLabel, int backgroundColorRes,
            UiEvent actionClickEvent) {
        this.header = header;
        this.message = message;
        this.actionLabel = actionLabel;
        this.backgroundColorRes = backgroundColorRes;
        this.actionClickEvent = actionClickEvent;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public BannerOneActionItem(String header, String message, String actionLabel, int backgroundColorRes,
            Object actionClickEvent, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 31 sets bits 1, 2, 4, 8 and 16, so all three strings and the event become
        // null and the background becomes R.attr.green_soft. Mask 8 alone keeps the given strings
        // and event but still forces the default color.
        this((defaultsMask & 1) != 0 ? null : header, (defaultsMask & 2) != 0 ? null : message,
                (defaultsMask & 4) != 0 ? null : actionLabel,
                (defaultsMask & 8) != 0 ? R.attr.green_soft : backgroundColorRes,
                (UiEvent) ((defaultsMask & 0x10) != 0 ? null : actionClickEvent));
    }

    public BannerOneActionItem() {
        // Mask 31 overrides every argument, so the 0 passed for the color is replaced by
        // R.attr.green_soft.
        this(null, null, null, 0, null, 31, null);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final UiEvent getActionClickEvent() {
        return actionClickEvent;
    }

    public final String getActionLabel() {
        return actionLabel;
    }

    public final String getHeader() {
        return header;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check ignores the type parameter, so items with different UiEvent types
        // still compare by their field values.
        if (!(o instanceof BannerOneActionItem)) {
            return false;
        }
        BannerOneActionItem other = (BannerOneActionItem) o;
        if (!Objects.equals(header, other.header)) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(actionLabel, other.actionLabel)) {
            return false;
        }
        if (backgroundColorRes != other.backgroundColorRes) {
            return false;
        }
        if (!Objects.equals(actionClickEvent, other.actionClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        // The id is the header text directly followed by the message text, so items that differ
        // only in label, color or event share an id.
        return header + message;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same five fields that equals compares, with null counted
        // as 0, so equal items hash equally. For example, all-null fields with background b hash
        // to b*31.
        int result = (header == null ? 0 : header.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = ((result + (actionLabel == null ? 0 : actionLabel.hashCode())) * 31 + backgroundColorRes) * 31;
        return result + (actionClickEvent != null ? actionClickEvent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BannerOneActionItem(header=" + header + ", message=" + message + ", actionLabel=" + actionLabel
                + ", backgroundColorRes=" + backgroundColorRes + ", actionClickEvent=" + actionClickEvent + ")";
    }
}
