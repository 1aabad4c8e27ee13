/*
 * A text view that serves as one segment of a segmented control. Every constructor path ends in
 * the three-argument one, which centres the text and applies the segmented-button text appearance.
 */
package com.evrimex.threecommas.presentation.controls.segmented;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SegmentedControlButton extends AppCompatTextView {
    // Bits of the mask select the default values for the attribute set and the style attribute.
    public SegmentedControlButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // E.g. mask 4 keeps the given attribute set and replaces defStyleAttr with 0, while mask 6
        // would drop both.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SegmentedControlButton(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so construction continues with this attribute set and defStyleAttr 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public SegmentedControlButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // 4 is View.TEXT_ALIGNMENT_CENTER, which centres the label within the button.
        setTextAlignment(4);
        // It runs after super, so this appearance replaces the values it defines that came from
        // the XML attributes.
        setTextAppearance(R.style.SegmentedButtonTextAppearance);
    }
}
