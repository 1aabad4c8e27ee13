/*
 * Row model for the info header: four display strings, an optional logo URL, an optional tap
 * event, and two BigDecimal values that InfoHeaderAdapters uses to colour the end texts. Its id is
 * built by Identifiable.DefaultImpls.buildTag from the item and its tag, while equals and hashCode
 * compare every field, tag included. The masked constructor lets callers omit the logo, event and
 * both values, which then default to null, null, zero and zero.
 */
package app.listitems;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class InfoHeaderItem<UiEvent> implements Identifiable {
    /**
     * Not displayed; it feeds getId and also takes part in equals, hashCode and toString.
     */
    public final String tag;
    public final String primaryStartText;
    public final String primaryEndText;
    public final String secondaryStartText;
    public final String secondaryEndText;
    /**
     * Nullable; null or a blank string makes the row hide its logo container.
     */
    public final String logoUrl;
    /**
     * Nullable; when null the row gets no click listener.
     */
    public final UiEvent uiEvent;
    /**
     * Never null; it decides the colour of primaryEndText.
     */
    public final BigDecimal primaryEndValue;
    /**
     * Never null; the adapter colours secondaryEndText from it and also checks whether it equals
     * BigDecimal.ZERO.
     */
    public final BigDecimal secondaryEndValue;

    /**
     * Any of the four strings, the tag or either value being null throws; only logoUrl and event
     * may be null.
     */
    public InfoHeaderItem(String tag, String primaryStartText, String primaryEndText, String secondaryStartText, String secondaryEndText, String logoUrl,
                          UiEvent event, BigDecimal primaryEndValue, BigDecimal secondaryEndValue) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(primaryStartText, "primaryStartText");
        Intrinsics.checkNotNullParameter(primaryEndText, "primaryEndText");
        Intrinsics.checkNotNullParameter(secondaryStartText, "secondaryStartText");
        Intrinsics.checkNotNullParameter(secondaryEndText, "secondaryEndText");
        Intrinsics.checkNotNullParameter(primaryEndValue, "primaryEndValue");
        Intrinsics.checkNotNullParameter(secondaryEndValue, "secondaryEndValue");

        this.tag = tag;
        this.primaryStartText = primaryStartText;
        this.primaryEndText = primaryEndText;
        this.secondaryStartText = secondaryStartText;
        this.secondaryEndText = secondaryEndText;
        this.logoUrl = logoUrl;
        this.uiEvent = event;
        this.primaryEndValue = primaryEndValue;
        this.secondaryEndValue = secondaryEndValue;
    }

    // Fills in default values for the parameters flagged in mask.
    public InfoHeaderItem(String tag, String primaryStartText, String primaryEndText, String secondaryStartText, String secondaryEndText, String logoUrl, Object event, BigDecimal primaryEndValue, BigDecimal secondaryEndValue, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 128 | 256 keeps the logo and event but sets both values to
        // BigDecimal.ZERO, so the adapter passes true for the secondary zero check. Bits 32 and 64
        // null out logoUrl and event whatever is passed. Lower bits and marker are never read, so
        // the tag and the four strings are still required and checked.
        this(tag, primaryStartText, primaryEndText, secondaryStartText, secondaryEndText,
                (mask & 32) != 0 ? null : logoUrl,
                (UiEvent) ((mask & 64) != 0 ? null : event),
                (mask & 128) != 0 ? BigDecimal.ZERO : primaryEndValue,
                (mask & 256) != 0 ? BigDecimal.ZERO : secondaryEndValue);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getPrimaryEndText() {
        return this.primaryEndText;
    }

    public final BigDecimal getPrimaryEndValue() {
        return this.primaryEndValue;
    }

    public final String getPrimaryStartText() {
        return this.primaryStartText;
    }

    public final String getSecondaryEndText() {
        return this.secondaryEndText;
    }

    public final BigDecimal getSecondaryEndValue() {
        return this.secondaryEndValue;
    }

    @Override
    public String getId() {
        return makeId(this, tag);
    }

    public final String getSecondaryStartText() {
        return this.secondaryStartText;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    /**
     * Passes this as the receiver to buildTag along with the given item and tag; getId supplies
     * this item and its own tag.
     */
    public <T extends Identifiable> String makeId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String toString() {
        return "InfoHeaderItem(tag=" + tag + ", primaryStartText=" + primaryStartText + ", primaryEndText=" + primaryEndText + ", secondaryStartText=" + secondaryStartText + ", secondaryEndText=" + secondaryEndText + ", logoUrl=" + logoUrl + ", uiEvent=" + uiEvent + ", primaryEndValue=" + primaryEndValue + ", secondaryEndValue=" + secondaryEndValue + ')';
    }

    @Override
    public int hashCode() {
        // Combines fields in constructor order with multiplier 31, using 0 for a null logoUrl or
        // uiEvent. BigDecimal hashing depends on scale, so 1.0 and 1.00 hash differently,
        // consistent with equals.
        int result = tag.hashCode();
        result = 31 * result + primaryStartText.hashCode();
        result = 31 * result + primaryEndText.hashCode();
        result = 31 * result + secondaryStartText.hashCode();
        result = 31 * result + secondaryEndText.hashCode();
        result = 31 * result + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        result = 31 * result + (this.uiEvent == null ? 0 : this.uiEvent.hashCode());
        result = 31 * result + primaryEndValue.hashCode();
        result = 31 * result + secondaryEndValue.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoHeaderItem)) {
            return false;
        } else {
            InfoHeaderItem item = (InfoHeaderItem) other;
            // Fields are compared in order and the first mismatch returns false. BigDecimal values
            // use equals, so 0 and 0.00 make two items unequal.
            if (!Intrinsics.areEqual(tag, item.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(primaryStartText, item.primaryStartText)) {
                return false;
            } else if (!Intrinsics.areEqual(primaryEndText, item.primaryEndText)) {
                return false;
            } else if (!Intrinsics.areEqual(secondaryStartText, item.secondaryStartText)) {
                return false;
            } else if (!Intrinsics.areEqual(secondaryEndText, item.secondaryEndText)) {
                return false;
            } else if (!Intrinsics.areEqual(logoUrl, item.logoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(uiEvent, item.uiEvent)) {
                return false;
            } else if (!Intrinsics.areEqual(primaryEndValue, item.primaryEndValue)) {
                return false;
            } else {
                return Intrinsics.areEqual(secondaryEndValue, item.secondaryEndValue);
            }
        }
    }

}
