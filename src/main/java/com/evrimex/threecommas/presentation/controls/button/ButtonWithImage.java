/*
 * Builds a button from an inflated layout holding a background container, an image and a text
 * label. The constructor inflates the binding, then reads the XML attributes once and pushes them
 * through the same public setters that callers can use later, so any later setter call simply
 * overwrites what the attributes set.
 */
package com.evrimex.threecommas.presentation.controls.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;


import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.binding.ButtonWithImageBinding;

@StabilityInferred(parameters = 0)
public final class ButtonWithImage
extends FrameLayout {
    /**
     * Created in the constructor before applyAttributes runs, because every setter writes to a
     * view this binding holds.
     */
    public final ButtonWithImageBinding binding;

    public ButtonWithImage(Context context, AttributeSet attributeSet) {
        // With mask 4, bit 2 is clear so the attribute set is kept, and bit 4 is set so the style
        // argument becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ButtonWithImage(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        ButtonWithImageBinding buttonWithImageBinding = ButtonWithImageBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = buttonWithImageBinding;
        this.applyAttributes(attributeSet);
    }

    /* synthetic */
    // Bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public ButtonWithImage(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        // The default style attribute and default style resource are both 0 here, so the
        // constructor's style argument plays no part in these values.
        TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.buttonWithImage, 0, 0);
        // Missing text or image attributes come back null and are passed to the setters as they
        // are; missing colours fall back to white text on a dark green background.
        String text = array.getString(2);
        Drawable image = array.getDrawable(1);
        Context context = this.getContext();
        int textColor = array.getColor(3, ExtensionsKt.getColorCompat(context, R.color.button_color_white));
        context = this.getContext();
        int n = array.getColor(0, ExtensionsKt.getColorCompat(context, R.color.dark_green));
        this.setText(text);
        this.setImage(image);
        this.setTextColor(textColor);
        this.setBgColor(n);
        // Recycled only after all four reads, since a TypedArray can't be read once recycled.
        array.recycle();
    }

    public final void setBgColor(int n) {
        this.binding.clBtnBackground.setBackgroundColor(n);
    }

    public final void setImage(Drawable drawable) {
        this.binding.ivBtnImage.setImageDrawable(drawable);
    }

    public final void setText(String text) {
        this.binding.tvBtnText.setText(text);
    }

    public final void setTextColor(int n) {
        this.binding.tvBtnText.setTextColor(n);
    }
}
