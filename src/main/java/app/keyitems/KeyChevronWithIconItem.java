/*
 * Holds the data of a grouped row with a primary and secondary key, a logo, a button and two
 * events. Every field is final except the group config, which setConfig can replace after
 * construction. Equality, hash and text form cover all nine fields, and the id comes from the tag
 * through Identifiable's default buildTag. The second constructor fills omitted arguments from a
 * bit mask.
 */
package app.keyitems;

import adapter.Identifiable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.group.GroupPositions;
import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import adapter.UiText;
import adapter.UiTextKt;

@StabilityInferred(parameters = 0)
public final class KeyChevronWithIconItem<UiEvent> extends UiGroupItem {
    public final String tag;
    public final boolean enabled;
    public final UiText keyPrimary;
    public final String keySecondary;
    public final Logo logo;
    public final UiText buttonText;
    public final UiEvent buttonEvent;
    /**
     * The only mutable field; because equals and hashCode read it, replacing it changes the item's
     * hash, so an item held in a hash-based set or map should not be reconfigured.
     */
    public UiGroupConfig uiGroupConfig;
    public final UiEvent event;

    public KeyChevronWithIconItem(String tag, boolean enabled, UiText keyPrimary, String keySecondary, Logo logo, UiText buttonText, UiEvent buttonEvent, UiGroupConfig uiGroupConfig, UiEvent event) {
        super(uiGroupConfig);
        // Only the six fields that must be present are checked, and a null among them throws here;
        // buttonEvent and event may be null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(keyPrimary, "keyPrimary");
        Intrinsics.checkNotNullParameter(keySecondary, "keySecondary");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(uiGroupConfig, "uiGroupConfig");
        this.tag = tag;
        this.enabled = enabled;
        this.keyPrimary = keyPrimary;
        this.keySecondary = keySecondary;
        this.logo = logo;
        this.buttonText = buttonText;
        this.buttonEvent = buttonEvent;
        this.uiGroupConfig = uiGroupConfig;
        this.event = event;
    }

    public final UiText getKeyPrimary() { return this.keyPrimary; }

    public final String getKeySecondary() { return this.keySecondary; }
    public final Logo getLogo() { return this.logo; }
    public final UiText getButtonText() { return this.buttonText; }
    public final UiEvent getButtonEvent() { return this.buttonEvent; }
    public final UiEvent getEvent() { return this.event; }

    @Override
    public UiGroupConfig getConfig() {
        return this.uiGroupConfig;
    }

    @Override
    public void setConfig(UiGroupConfig uiGroupConfig) {
        // Rejecting null matters because hashCode calls the config's hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(uiGroupConfig, "<set-?>");
        this.uiGroupConfig = uiGroupConfig;
    }

    @Override
    public String getId() {
        // Built by Identifiable's default buildTag from this item and its tag.
        return Identifiable.DefaultImpls.buildTag(this, this, this.tag);
    }

    /**
     * Fields are compared in declaration order, the config through getConfig so its current value
     * counts, and both events with null-safe equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyChevronWithIconItem)) {
            return false;
        }
        KeyChevronWithIconItem otherItem = (KeyChevronWithIconItem) other;
        if (!Intrinsics.areEqual(this.tag, otherItem.tag)) {
            return false;
        }
        if (this.enabled != otherItem.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPrimary, otherItem.keyPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keySecondary, otherItem.keySecondary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, otherItem.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, otherItem.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonEvent, otherItem.buttonEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(getConfig(), otherItem.getConfig())) {
            return false;
        }
        return Intrinsics.areEqual(this.event, otherItem.event);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields as equals, with enabled counted as 1 or 0 and
        // null events as 0, so equal items hash equally.
        int i = ((((((((((this.tag.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + this.keyPrimary.hashCode()) * 31) + this.keySecondary.hashCode()) * 31) + this.logo.hashCode()) * 31) + this.buttonText.hashCode()) * 31;
        UiEvent uievent = this.buttonEvent;
        int result = ((((i + (uievent == null ? 0 : uievent.hashCode())) * 31) + getConfig().hashCode()) * 31) + (this.event == null ? 0 : this.event.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String str = this.tag;
        boolean z = this.enabled;
        UiText uiText = this.keyPrimary;
        String str2 = this.keySecondary;
        Logo logo = this.logo;
        UiText uiText2 = this.buttonText;
        UiEvent uievent = this.buttonEvent;
        return "KeyChevronWithIconItem(tag=" + str + ", enabled=" + z + ", keyPrimary=" + uiText + ", keySecondary=" + str2 + ", logo=" + logo + ", buttonText=" + uiText2 + ", buttonEvent=" + uievent + ", uiGroupConfig=" + getConfig() + ", event=" + this.event + ")";
    }

    /**
     * Default-argument constructor: each set bit of mask marks an omitted argument. 2 → enabled true,
     * 8 → empty keySecondary, 32 → empty literal button text, 64 → no button event, 128 → config
     * from GroupPositions.createConfig(-1, 0). For example, mask = 10 sets both enabled and
     * keySecondary to their defaults. The event has no default.
     */
    public /* synthetic */ KeyChevronWithIconItem(String tag, boolean enabled, UiText keyPrimary, String keySecondary, Logo logo, UiText buttonText, Object buttonEvent, UiGroupConfig uiGroupConfig, Object event, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1, 4 and 16 are never tested, so tag, keyPrimary and logo are always taken as
        // passed; mask 192, for example, keeps every other argument but sets no button event and
        // the default group config.
        this(tag, (mask & 2) != 0 ? true : enabled, keyPrimary, (mask & 8) != 0 ? "" : keySecondary, logo, (mask & 32) != 0 ? UiTextKt.literalText("") : buttonText, (UiEvent) ((mask & 64) != 0 ? null : buttonEvent), (mask & 128) != 0 ? GroupPositions.createConfig(-1, 0) : uiGroupConfig, (UiEvent) event);
    }
}
