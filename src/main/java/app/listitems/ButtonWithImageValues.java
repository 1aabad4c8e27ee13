/*
 * Immutable bundle of resource ids, a text size and an event, which
 * ButtonWithImageAdapters.bindButtonWithImage reads to style one button card and which a tap
 * reports. It has value semantics: equals and hashCode cover all seven fields. The masked
 * constructor supplies defaults for text size and font.
 */
package app.listitems;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ButtonWithImageValues<UiEvent> {
    /**
     * May be null; equals and hashCode both handle a null event.
     */
    public final UiEvent event;
    public final int resBgColor;
    public final int resFontFamily;
    public final int resImage;
    public final int resText;
    public final int resTextColor;
    /**
     * Passed to TextView.setTextSize, so it is read as scaled pixels.
     */
    public final float textSize;

    public ButtonWithImageValues(int resText, int resTextColor, int resImage, int resBgColor, float textSize, int resFontFamily, UiEvent event) {
        this.resText = resText;
        this.resTextColor = resTextColor;
        this.resImage = resImage;
        this.resBgColor = resBgColor;
        this.textSize = textSize;
        this.resFontFamily = resFontFamily;
        this.event = event;
    }

    // Fills in the default text size and font for the parameters flagged in mask.
    public ButtonWithImageValues(int resText, int resTextColor, int resImage, int resBgColor, float textSize, int resFontFamily, Object event, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 0x30 replaces textSize with 16 and the font with open_sans_semibold,
        // ignoring both passed values; mask = 0x10 replaces only the size. Other bits and marker
        // are not read.
        this(resText, resTextColor, resImage, resBgColor, (mask & 0x10) != 0 ? 16.0F : textSize,
                (mask & 0x20) != 0 ? R.font.open_sans_semibold : resFontFamily, (UiEvent) event);
    }

    public final int getBgColorRes() {
        return this.resBgColor;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final int getFontFamilyRes() {
        return this.resFontFamily;
    }

    public final int getImageRes() {
        return this.resImage;
    }

    public final int getTextColorRes() {
        return this.resTextColor;
    }

    public final int getTextRes() {
        return this.resText;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    @Override
    public String toString() {
        return "ButtonWithImageValues(resText=" + resText + ", resTextColor=" + resTextColor + ", resImage=" + resImage + ", resBgColor=" + resBgColor + ", textSize=" + textSize + ", resFontFamily=" + resFontFamily + ", event=" + event + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. textSize enters as its float
        // bit pattern, so hashCode agrees with Float.compare in equals.
        int result = resText;
        result = 31 * result + resTextColor;
        result = 31 * result + resImage;
        result = 31 * result + resBgColor;
        result = 31 * result + Float.floatToIntBits(textSize);
        result = 31 * result + resFontFamily;
        result = 31 * result + (this.event == null ? 0 : this.event.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ButtonWithImageValues)) {
            return false;
        } else {
            ButtonWithImageValues values = (ButtonWithImageValues) other;
            if (resText != values.resText) {
                return false;
            } else if (resTextColor != values.resTextColor) {
                return false;
            } else if (resImage != values.resImage) {
                return false;
            } else if (resBgColor != values.resBgColor) {
                return false;
            } else if (Float.compare(textSize, values.textSize) != 0) {
                return false;
            } else if (resFontFamily != values.resFontFamily) {
                return false;
            } else {
                return Intrinsics.areEqual(event, values.event);
            }
        }
    }
}
