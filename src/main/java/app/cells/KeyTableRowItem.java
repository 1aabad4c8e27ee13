/*
 * Holds one immutable title row: a tag, four display strings and a color resource for the row
 * background. TitleRowBinder reads the four values and the color. getId passes the tag to
 * Identifiable's shared buildTag, while equals and hashCode compare every field. As a result,
 * items that differ only in their text or color still compare unequal.
 */
package app.cells;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KeyTableRowItem implements Identifiable {
    public final String tag;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final int bkgColorId;

    public KeyTableRowItem(String tag, String firstValue, String secondValue, String thirdValue, String fourthValue,
            @ColorRes int bkgColorId) {
        this.tag = tag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.bkgColorId = bkgColorId;
    }

    /**
     * Defaulting constructor: when mask bit 0x20 is set, bkgColorId is ignored and
     * R.color.transparent is used. Other mask bits and the marker have no effect, so all five
     * strings must be supplied.
     */
    public KeyTableRowItem(String tag, String firstValue, String secondValue, String thirdValue, String fourthValue,
            int bkgColorId, int mask, DefaultConstructorMarker marker) {
        this(tag, firstValue, secondValue, thirdValue, fourthValue,
                (mask & 0x20) != 0 ? R.color.transparent : bkgColorId);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final int getBkgColorId() {
        return bkgColorId;
    }

    public final String getFirstValue() {
        return firstValue;
    }

    public final String getFourthValue() {
        return fourthValue;
    }

    public final String getSecondValue() {
        return secondValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyTableRowItem)) {
            return false;
        }
        KeyTableRowItem other = (KeyTableRowItem) o;
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstValue, other.firstValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondValue, other.secondValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(thirdValue, other.thirdValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(fourthValue, other.fourthValue)) {
            return false;
        }
        return bkgColorId == other.bkgColorId;
    }

    public final String getThirdValue() {
        return thirdValue;
    }

    /**
     * Passes this item as receiver, together with the given item and tag, to Identifiable's
     * buildTag; getId calls it with the item itself.
     */
    public <T extends Identifiable> String createId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public String getId() {
        return createId(this, tag);
    }

    @Override
    public int hashCode() {
        // Folds all six fields with multiplier 31, matching equals. Each string field must be
        // non-null, or this throws NullPointerException. Example: if every string hashes to 0, the
        // result is just bkgColorId.
        return ((((tag.hashCode() * 31 + firstValue.hashCode()) * 31 + secondValue.hashCode()) * 31
                + thirdValue.hashCode()) * 31 + fourthValue.hashCode()) * 31 + bkgColorId;
    }

    @Override
    public String toString() {
        return "KeyTableRowItem(tag=" + tag + ", firstValue=" + firstValue + ", secondValue=" + secondValue
                + ", thirdValue=" + thirdValue + ", fourthValue=" + fourthValue + ", bkgColorId=" + bkgColorId + ")";
    }
}
