/*
 * Immutable value for one table row: a tag for identity, four display strings and five color
 * resource ids, one for each cell plus the background, compared field by field. ValueRowBinder
 * reads it through the getters on each bind. The list matches and compares items with getId and
 * hasSameContentAs, both delegated to Identifiable defaults.
 */
package app.cells;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ValueTableRowItem implements Identifiable {
    public final int bkgColorId;

    public final String firstValue;

    public final int firstValueColorId;

    public final String fourthValue;

    public final int fourthValueColorId;

    public final String secondValue;

    public final int secondValueColorId;

    /**
     * getId passes this to buildTag together with the item itself to form the list id.
     */
    public final String tag;

    public final String thirdValue;

    public final int thirdValueColorId;

    /**
     * The tag and all four strings must be non-null or checkNotNullParameter throws; color ids are
     * not checked, so any int, including 0, is stored as given.
     */
    public ValueTableRowItem(String tag, String firstValue, String secondValue, String thirdValue, String fourthValue, @ColorRes int firstValueColorId, @ColorRes int secondValueColorId, @ColorRes int thirdValueColorId, @ColorRes int fourthValueColorId, @ColorRes int bkgColorId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(firstValue, "firstValue");
        Intrinsics.checkNotNullParameter(secondValue, "secondValue");
        Intrinsics.checkNotNullParameter(thirdValue, "thirdValue");
        Intrinsics.checkNotNullParameter(fourthValue, "fourthValue");
        this.tag = tag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstValueColorId = firstValueColorId;
        this.secondValueColorId = secondValueColorId;
        this.thirdValueColorId = thirdValueColorId;
        this.fourthValueColorId = fourthValueColorId;
        this.bkgColorId = bkgColorId;
    }

    // Bits of the mask select which color ids fall back to their defaults
    public ValueTableRowItem(String tag, String firstValue, String secondValue, String thirdValue, String fourthValue, int firstValueColorId, int secondValueColorId, int thirdValueColorId, int fourthValueColorId, int bkgColorId, int mask, DefaultConstructorMarker marker) {
        // Bits 32, 64, 128 and 256 replace the four cell color ids with R.attr.label_secondary,
        // and bit 512 replaces the background with R.color.transparent; lower bits have no effect
        // here. With mask 544 (32 + 512), the first cell color and the background are defaulted
        // and the other three cell colors are kept. The marker is unused.
        this(tag, firstValue, secondValue, thirdValue, fourthValue, (mask & 32) != 0 ? R.attr.label_secondary : firstValueColorId, (mask & 64) != 0 ? R.attr.label_secondary : secondValueColorId, (mask & 128) != 0 ? R.attr.label_secondary : thirdValueColorId, (mask & 256) != 0 ? R.attr.label_secondary : fourthValueColorId, (mask & 512) != 0 ? R.color.transparent : bkgColorId);
    }

    public final int getBkgColorId() {
        return this.bkgColorId;
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final int getFirstValueColorId() {
        return this.firstValueColorId;
    }

    public final String getFourthValue() {
        return this.fourthValue;
    }

    public final int getFourthValueColorId() {
        return this.fourthValueColorId;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    public final int getSecondValueColorId() {
        return this.secondValueColorId;
    }

    public final String getThirdValue() {
        return this.thirdValue;
    }

    public final int getThirdValueColorId() {
        return this.thirdValueColorId;
    }

    @Override // adapter.Identifiable
    public String getId() {
        // Delegates to resolveId with this item as both receiver and argument.
        return resolveId(this, this.tag);
    }

    @Override // adapter.Identifiable
    public boolean hasSameContentAs(Identifiable other) {
        // Uses the Identifiable default rather than comparing fields itself.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String resolveId(T item, String id) {
        return Identifiable.DefaultImpls.buildTag(this, item, id);
    }

    /**
     * Equal only to another ValueTableRowItem whose ten fields all match; strings compare with
     * equals and color ids by value, so two items with the same text but a different background
     * are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTableRowItem)) {
            return false;
        }
        ValueTableRowItem other = (ValueTableRowItem) obj;
        return Intrinsics.areEqual(this.tag, other.tag) && Intrinsics.areEqual(this.firstValue, other.firstValue) && Intrinsics.areEqual(this.secondValue, other.secondValue) && Intrinsics.areEqual(this.thirdValue, other.thirdValue) && Intrinsics.areEqual(this.fourthValue, other.fourthValue) && this.firstValueColorId == other.firstValueColorId && this.secondValueColorId == other.secondValueColorId && this.thirdValueColorId == other.thirdValueColorId && this.fourthValueColorId == other.fourthValueColorId && this.bkgColorId == other.bkgColorId;
    }

    /**
     * Folds the ten fields in declaration order with factor 31, and int overflow wraps silently.
     * Two items that differ only in bkgColorId by 1 hash 1 apart, while a firstValueColorId
     * difference of 1 shifts the hash by 31^4 = 923521.
     */
    public int hashCode() {
        return (((((((((((((((((this.tag.hashCode() * 31) + this.firstValue.hashCode()) * 31) + this.secondValue.hashCode()) * 31) + this.thirdValue.hashCode()) * 31) + this.fourthValue.hashCode()) * 31) + this.firstValueColorId) * 31) + this.secondValueColorId) * 31) + this.thirdValueColorId) * 31) + this.fourthValueColorId) * 31) + this.bkgColorId;
    }

    public String toString() {
        String tag = this.tag;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        String thirdValue = this.thirdValue;
        String fourthValue = this.fourthValue;
        int firstValueColorId = this.firstValueColorId;
        int secondValueColorId = this.secondValueColorId;
        int thirdValueColorId = this.thirdValueColorId;
        int fourthValueColorId = this.fourthValueColorId;
        int bkgColorId = this.bkgColorId;
        return "ValueTableRowItem(tag=" + tag + ", firstValue=" + firstValue + ", secondValue=" + secondValue + ", thirdValue=" + thirdValue + ", fourthValue=" + fourthValue + ", firstValueColorId=" + firstValueColorId + ", secondValueColorId=" + secondValueColorId + ", thirdValueColorId=" + thirdValueColorId + ", fourthValueColorId=" + fourthValueColorId + ", bkgColorId=" + bkgColorId + ")";
    }
}
