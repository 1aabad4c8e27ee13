/*
 * Custom FrameLayout that shows a single text label from its inflated binding. It takes the
 * initial text from an XML attribute and lets code read or replace it later through accentText.
 */
package com.evrimex.threecommas.presentation.controls;

import com.evrimex.threecommas.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import ui.binding.AccentPlateBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


@StabilityInferred(parameters = 0)
public final class AccentPlateView extends FrameLayout {

    public final AccentPlateBinding binding;

    // Set bits of mask fall back to the default attrs (2) and defStyleAttr (4).
    public AccentPlateView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AccentPlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Attaching to this view makes the layout's root a child of the plate, so no addView call
        // follows.
        AccentPlateBinding binding = AccentPlateBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;

        // With defStyleRes 0, only attrs and the theme style named by defStyleAttr supply values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccentPlateView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026ateView, defStyleAttr, 0)");

        // Index 0 is the first attribute in R.styleable.AccentPlateView. When it is missing, the null
        // is shown as empty text.
        String text = typedArray.getString(0);
        if (text == null) {
            text = "";
        }
        binding.tvAccentPlate.setText(text);
        // The array is recycled only after the text is read, and it must not be used afterwards.
        typedArray.recycle();
    }

    public AccentPlateView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0; this is the two-argument form used
        // when inflating from XML.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getAccentText() {
        // Returns whatever the label shows now, whether that text came from the attribute or from
        // setAccentText.
        return this.binding.tvAccentPlate.getText().toString();
    }

    public final void setAccentText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.tvAccentPlate.setText(value);
    }
}
