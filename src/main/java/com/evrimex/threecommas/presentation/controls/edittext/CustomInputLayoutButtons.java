/*
 * Extends the input layout with a pair of image buttons inflated into the edit text field and
 * sized from the parent's measured one-line height. The parent constructor runs first, then the
 * button margin is read, the buttons are inflated and placed, and only then are their icons read
 * from XML. Each step needs the fields set by the one before it. Click handlers are forwarded to
 * caller-supplied functions, one per button.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class CustomInputLayoutButtons
extends CustomInputLayout {
    @ColorRes
    public int buttonsBkgColorRes = R.color.background_tertiary;
    public final float buttonMargin;
    public final int buttonMarginPx;
    public LinearLayout buttonLayout;
    public ImageButton startButton;
    public ImageButton endButton;

    public CustomInputLayoutButtons(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public CustomInputLayoutButtons(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.buttonMargin = ExtensionsKt.getViewDimension(this, R.dimen.input_layout_button_margin);
        // Cast to int, which truncates to whole pixels: 4.7 becomes 4.
        this.buttonMarginPx = (int)this.buttonMargin;
        this.inflateButtons();
        this.applyButtonAttributes(attributeSet);
    }

    /* synthetic */
    // Bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public CustomInputLayoutButtons(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    private final void applyButtonAttributes(AttributeSet attributeSet) {
        TypedArray array = this.getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.customInputLayoutButtons, 0, 0);
        // Index 1 feeds the start button and index 0 the end button.
        this.setStartButtonSrc(array.getDrawable(1));
        this.setEndButtonSrc(array.getDrawable(0));
        array.recycle();
    }

    private final int getButtonsHeight() {
        // The one-line height minus top and bottom margins; for example, 48 and 4.0 give 40.
        return (int)(this.getEditTextOneLineHeight() - 2 * this.buttonMargin);
    }

    public static final void onEndButtonClick(Function1 function1, View view) {
        function1.invoke(view);
    }

    public static final void onStartButtonClick(Function1 function1, View view) {
        function1.invoke(view);
    }

    public final void inflateButtons() {
        // With attachToRoot true, the returned view is the edit text field itself, so the lookups
        // below search the whole field.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.increment_decrement_button, this.getEditTextField(), true);
        View view2 = view.findViewById(R.id.increment_decrement_layout);
        this.buttonLayout = (LinearLayout)view2;
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, this.getButtonsHeight());
        int n = this.buttonMarginPx;
        // No start margin; the top, end and bottom margins each get buttonMarginPx, matching the
        // two margins subtracted in getButtonsHeight.
        params.setMargins(0, n, n, n);
        this.buttonLayout.setLayoutParams(params);
        View view3 = view.findViewById(R.id.increment_button);
        // The increment button becomes the end button and the decrement button the start button.
        this.endButton = (ImageButton)view3;
        View view4 = view.findViewById(R.id.decrement_button);
        this.startButton = (ImageButton)view4;
    }

    public final int getButtonsBkgColorId() {
        return this.buttonsBkgColorRes;
    }

    public final Drawable getEndButtonSrc() {
        return this.endButton.getDrawable();
    }

    public final Drawable getStartButtonSrc() {
        return this.startButton.getDrawable();
    }

    public final void setButtonsBkgColorId(int n) {
        this.buttonsBkgColorRes = n;
        LinearLayout linearLayout = this.buttonLayout;
        Context context = this.getContext();
        // The resource is resolved through getColorStateListSafe and applied as the background
        // tint of the button block.
        linearLayout.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, n));
    }

    public final void setEndButtonSrc(Drawable drawable) {
        this.endButton.setImageDrawable(drawable);
    }

    public final void setOnEndButtonClickListener(Function1<? super View, Unit> function1) {
        ImageButton imageButton = this.endButton;
        // Each call replaces the earlier click listener, and the clicked view is passed to the
        // function.
        imageButton.setOnClickListener(view -> onEndButtonClick(function1, view));
    }

    public final void setOnStartButtonClickListener(Function1<? super View, Unit> function1) {
        ImageButton imageButton = this.startButton;
        imageButton.setOnClickListener(view -> onStartButtonClick(function1, view));
    }

    public final void setStartButtonSrc(Drawable drawable) {
        this.startButton.setImageDrawable(drawable);
    }
}
