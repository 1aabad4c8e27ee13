/*
 * Immutable data for a selectable list row: a tag, two text lines, an optional logo URL, enabled
 * and selected flags, and a click event. Equality and hashing cover all seven fields, so any
 * change in text, flags, URL or event makes two items differ. The row id is built from the tag
 * through the Identifiable defaults.
 */
package app.keyitems;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class KeyRadioWithLogoItem<UiEvent> implements Identifiable {
    public final UiEvent event;
    public final boolean enabled;
    public final String keyPrimary;
    public final String keySecondary;
    public final String logoUrl;
    public final boolean selected;
    public final String tag;

    /**
     * Throws a NullPointerException if tag, keyPrimary or keySecondary is null; logoUrl and event
     * may be null.
     */
    public KeyRadioWithLogoItem(String tag, boolean enabled, String keyPrimary, String keySecondary, String logoUrl, boolean selected, UiEvent event) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(keyPrimary, "keyPrimary");
        Intrinsics.checkNotNullParameter(keySecondary, "keySecondary");
        this.tag = tag;
        this.enabled = enabled;
        this.keyPrimary = keyPrimary;
        this.keySecondary = keySecondary;
        this.logoUrl = logoUrl;
        this.selected = selected;
        this.event = event;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public KeyRadioWithLogoItem(String tag, boolean enabled, String keyPrimary, String keySecondary, String logoUrl, boolean selected, Object event, int mask, DefaultConstructorMarker marker) {
        // Example: mask 10 (bits 2 and 8) makes enabled true and keySecondary empty, whatever was
        // passed; tag, keyPrimary, logoUrl, selected and event are always taken as given.
        this(tag, (mask & 2) != 0 ? true : enabled, keyPrimary, (mask & 8) != 0 ? "" : keySecondary, logoUrl, selected, (UiEvent) event);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final String getKeyPrimary() {
        return this.keyPrimary;
    }

    public final String getKeySecondary() {
        return this.keySecondary;
    }

    /**
     * Compares tag, enabled, keyPrimary, keySecondary, logoUrl, selected and event in turn and
     * stops at the first difference. With Intrinsics.areEqual, a null logoUrl or event matches
     * only another null. The UiEvent type argument plays no part.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyRadioWithLogoItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((KeyRadioWithLogoItem) other).tag)) {
            return false;
        }
        if (this.enabled != ((KeyRadioWithLogoItem) other).enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPrimary, ((KeyRadioWithLogoItem) other).keyPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keySecondary, ((KeyRadioWithLogoItem) other).keySecondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, ((KeyRadioWithLogoItem) other).logoUrl)) {
            return false;
        }
        if (this.selected != ((KeyRadioWithLogoItem) other).selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((KeyRadioWithLogoItem) other).event)) {
            return false;
        }
        return true;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public String getId() {
        return buildId(this, this.tag);
    }

    /**
     * getId passes this item itself as item, together with its tag.
     */
    public <T extends Identifiable> String buildId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    public int hashCode() {
        // A 31-multiplier fold over the same seven fields as equals, so equal items hash alike. A
        // null logoUrl or event adds 0, and each boolean adds 1 or 0 before the next multiply.
        int result = ((((((((((((this.tag.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.keyPrimary.hashCode()) * 31) + this.keySecondary.hashCode()) * 31) + (this.logoUrl == null ? 0 : this.logoUrl.hashCode())) * 31) + (this.selected ? 1 : 0)) * 31) + (this.event == null ? 0 : this.event.hashCode()));
        return result;
    }

    public String toString() {
        return "KeyRadioWithLogoItem(tag=" + this.tag + ", enabled=" + this.enabled + ", keyPrimary=" + this.keyPrimary + ", keySecondary=" + this.keySecondary + ", logoUrl=" + this.logoUrl + ", selected=" + this.selected + ", event=" + this.event + ')';
    }
}
