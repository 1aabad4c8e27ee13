/*
 * Immutable row model for a key-value line with an optional logo, a value colour and a UiText
 * tooltip. Its id is computed once in the constructor by passing the tag to Identifiable's
 * buildTag helper, so getId is a plain field read. equals and hashCode cover the six inputs but
 * not the stored id. In the default-argument constructor the tag falls back to the key text, so
 * rows built without a tag take their identity from kText.
 */
package app.keyitems;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import adapter.Identifiable;
import adapter.UiText;
import adapter.UiTextKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KeyValueDottedWithLogoItem implements Identifiable {
    /**
     * Assigned last in the constructor, after every other field, because resolveId passes this to
     * buildTag.
     */
    public final String computedId;

    public final String kText;

    public final Logo logo;

    public final String tag;

    public final UiText tooltip;

    public final int vColor;

    public final String vText;

    public KeyValueDottedWithLogoItem(String kText, String vText, @ColorRes int vColor, Logo logo, UiText tooltip, String tag) {
        this.kText = kText;
        this.vText = vText;
        this.vColor = vColor;
        this.logo = logo;
        this.tooltip = tooltip;
        this.tag = tag;
        this.computedId = resolveId(this, tag);
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public KeyValueDottedWithLogoItem(String kText, String vText, int vColor, Logo logo, UiText tooltip, String tag, int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 (16|32) with kText "Price" gives an empty literal tooltip and the tag
        // "Price"; mask 8 gives a null logo, which hashCode counts as 0.
        this(kText, vText, (mask & 4) != 0 ? R.attr.label_primary : vColor, (mask & 8) != 0 ? null : logo, (mask & 16) != 0 ? UiTextKt.literalText("") : tooltip, (mask & 32) != 0 ? kText : tag);
    }

    @Override
    public String getId() {
        return this.computedId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueDottedWithLogoItem)) {
            return false;
        }
        KeyValueDottedWithLogoItem keyValueDottedWithLogoItem = (KeyValueDottedWithLogoItem) other;
        return Intrinsics.areEqual(this.kText, keyValueDottedWithLogoItem.kText) && Intrinsics.areEqual(this.vText, keyValueDottedWithLogoItem.vText) && this.vColor == keyValueDottedWithLogoItem.vColor && Intrinsics.areEqual(this.logo, keyValueDottedWithLogoItem.logo) && Intrinsics.areEqual(this.tooltip, keyValueDottedWithLogoItem.tooltip) && Intrinsics.areEqual(this.tag, keyValueDottedWithLogoItem.tag);
    }

    public final String getKText() {
        return this.kText;
    }

    public final Logo getLogo() {
        return this.logo;
    }

    public final UiText getTooltip() {
        return this.tooltip;
    }

    public final int getVColor() {
        return this.vColor;
    }

    public final String getVText() {
        return this.vText;
    }

    @Override
    public int hashCode() {
        int iHashCode = ((((this.kText.hashCode() * 31) + this.vText.hashCode()) * 31) + this.vColor) * 31;
        Logo logo = this.logo;
        // logo is the only field checked for null and hashes to 0 when absent; the other fields
        // are dereferenced directly, so they must be non-null.
        return ((((iHashCode + (logo == null ? 0 : logo.hashCode())) * 31) + this.tooltip.hashCode()) * 31) + this.tag.hashCode();
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String resolveId(T identifiable, String defaultTag) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, defaultTag);
    }

    @Override
    public String toString() {
        return "KeyValueDottedWithLogoItem(kText=" + this.kText + ", vText=" + this.vText + ", vColor=" + this.vColor + ", logo=" + this.logo + ", tooltip=" + this.tooltip + ", tag=" + this.tag + ')';
    }
}
