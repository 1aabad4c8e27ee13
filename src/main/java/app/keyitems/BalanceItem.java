/*
 * Immutable list row model holding a tag, a balance text and a tooltip text, which the balance
 * adapter delegate and its binder consume. Its list identity comes from resolveId, which hands the
 * tag to Identifiable's shared buildTag helper. equals, hashCode and toString use all three
 * fields, so two rows with the same tag but different balance text share an id yet are not equal.
 */
package app.keyitems;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BalanceItem implements Identifiable {
    public final String balanceValue;

    public final String tag;

    public final String tooltip;

    /**
     * Each argument must be non-null, because hashCode dereferences all three fields and the
     * binder calls length() on the tooltip.
     */
    public BalanceItem(String tag, String balanceValue, String tooltip) {
        this.tag = tag;
        this.balanceValue = balanceValue;
        this.tooltip = tooltip;
    }

    // Default-argument constructor: bit 4 of the mask means no tooltip was given.
    public BalanceItem(String tag, String balanceValue, String tooltip, int mask, DefaultConstructorMarker marker) {
        this(tag, balanceValue, (mask & 4) != 0 ? "" : tooltip);
    }

    @Override
    public String getId() {
        // The id is rebuilt on each call rather than cached, unlike KeyValueDottedWithLogoItem,
        // which stores its id at construction.
        return resolveId(this, this.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceItem)) {
            return false;
        }
        BalanceItem balanceItem = (BalanceItem) other;
        return Intrinsics.areEqual(this.tag, balanceItem.tag) && Intrinsics.areEqual(this.balanceValue, balanceItem.balanceValue) && Intrinsics.areEqual(this.tooltip, balanceItem.tooltip);
    }

    public final String getBalanceValue() {
        return this.balanceValue;
    }

    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares with the usual 31 multiplier, so
        // equal items hash alike.
        return (((this.tag.hashCode() * 31) + this.balanceValue.hashCode()) * 31) + this.tooltip.hashCode();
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
        return "BalanceItem(tag=" + this.tag + ", balanceValue=" + this.balanceValue + ", tooltip=" + this.tooltip + ')';
    }
}
