/*
 * Holds the data for one selector row as public final fields set once by the constructor, with
 * getters for every field except tag. The id and the content check both go through Identifiable's
 * default helpers, given this item and its tag. equals and hashCode use all seven fields, so a row
 * rebuilt from the same values equals the old one. The second constructor takes a bit mask and a
 * marker, the form Kotlin default-argument calls use.
 */
package app.seekbar;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import java.util.Objects;

import adapter.Identifiable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A selector row (SpinnerItemDelegates) showing the chosen item's name and logo, or the hint when
 * nothing is chosen; a tap sends the event, and a message may show under it.
 */
public final class SelectorCustomizableItem<UiEvent> implements Identifiable {
    public final String tag;
    public final boolean isEnabled;
    public final String selectedItemName;
    public final String selectedLogoUrl;
    public final UiEvent event;
    public final String hint;
    public final HelpMessage message;

    public SelectorCustomizableItem(String tag, boolean isEnabled, String selectedItemName, String selectedLogoUrl,
            UiEvent event, String hint, HelpMessage message) {
        this.tag = tag;
        this.isEnabled = isEnabled;
        this.selectedItemName = selectedItemName;
        this.selectedLogoUrl = selectedLogoUrl;
        this.event = event;
        this.hint = hint;
        this.message = message;
    }

    /**
     * Default-argument bridge: bit 2 of the mask gives an enabled row, bit 64 no message.
     */
    public SelectorCustomizableItem(String tag, boolean isEnabled, String selectedItemName, String selectedLogoUrl,
            UiEvent event, String hint, HelpMessage message, int mask, DefaultConstructorMarker marker) {
        // Example: mask 66 with isEnabled false and message m gives isEnabled true and message
        // null, while mask 0 keeps both as passed; other mask bits change nothing here.
        this(tag, (mask & 2) != 0 || isEnabled, selectedItemName, selectedLogoUrl, event, hint, (mask & 64) != 0 ? null : message);
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final String getSelectedItemName() {
        return selectedItemName;
    }

    public final String getSelectedLogoUrl() {
        return selectedLogoUrl;
    }

    public final UiEvent getEvent() {
        return event;
    }

    public final String getHint() {
        return hint;
    }

    public final HelpMessage getMessage() {
        return message;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectorCustomizableItem)) {
            return false;
        }
        SelectorCustomizableItem<?> that = (SelectorCustomizableItem<?>) other;
        // The type parameter is erased, so rows with different UiEvent types but equal values are
        // equal; event itself is compared with its own equals.
        return isEnabled == that.isEnabled && Objects.equals(tag, that.tag) && Objects.equals(selectedItemName, that.selectedItemName)
                && Objects.equals(selectedLogoUrl, that.selectedLogoUrl) && Objects.equals(event, that.event)
                && Objects.equals(hint, that.hint) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal rows hash alike; null fields hash as 0.
        return Objects.hash(tag, isEnabled, selectedItemName, selectedLogoUrl, event, hint, message);
    }
}
