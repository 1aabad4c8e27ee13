/*
 * Adds a tappable selector chip, made of the selected option's text and a chevron, inside the
 * edit-text field when the view is attached. A tap runs `onSelectorClick`, opens a
 * `CustomPopupMenu` of the options unless one is already open, and rotates the chevron to 180
 * degrees. The popup's dismiss action clears the stored menu and rotates the chevron back to 0.
 * `lifecycleOwner` must be set before the first tap that opens the popup, or the null check
 * throws.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;

import app.format.AnimationsKt;

import kotlin.jvm.functions.Function0;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.form.SelectorOption;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
@StabilityInferred(parameters = 0)
public final class CustomInputLayoutSelector extends CustomInputLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int DEFAULT_SPACING = 8;
    public final float buttonMargin;
    public final int buttonMarginPx;
    /**
     * Passed to the popup; `showPopupMenu` requires it to be non-null.
     */
    public LifecycleOwner lifecycleOwner;
    public List<SelectorOption> options;
    public Function0<Unit> onSelectorClick;
    /**
     * Non-null from when the popup opens until its dismiss action runs; a tap while it is set does
     * not open a second popup.
     */
    public CustomPopupMenu popupMenu;
    public LinearLayout selectorLayout;
    public TextView selectedText;
    public final int selectorMarginPx;
    public ImageView selectorArrow;

    // Clears the popup reference and rotates the arrow back when the popup closes.
    private final class DismissPopupAction extends Lambda<Unit> implements Function0<Unit> {
        public DismissPopupAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }

        public final void invokeVoid() {
            CustomInputLayoutSelector.this.popupMenu = null;
            // Rotates back to 0 degrees over 200 ms, the reverse of the 180-degree turn made on
            // each tap.
            AnimationsKt.startRotateAnimation(CustomInputLayoutSelector.this.selectorArrow, 200L, 0.0f, animator -> Unit.INSTANCE).start();
        }
    }

    // Applies the default arguments selected by the mask bits.
    public CustomInputLayoutSelector(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public CustomInputLayoutSelector(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public CustomInputLayoutSelector(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Starts empty; a popup opened before `setOptions` gets an empty list.
        this.options = CollectionsKt.emptyList();
        this.onSelectorClick = DefaultOnSelectorClick.INSTANCE;
        // The views are created here but placed into the layout only by `addSelectorViews`, on
        // attach.
        this.selectorLayout = new LinearLayout(context);
        this.selectedText = new TextView(context);
        this.selectorArrow = new ImageView(context);
        this.buttonMargin = ExtensionsKt.getViewDimension(this, R.dimen.input_layout_button_margin);
        this.buttonMarginPx = (int) this.buttonMargin;
        this.selectorMarginPx = ExtensionsKt.getViewDimensionPixels(this, R.dimen.input_layout_selector_margin);
    }

    private final int getSelectorHeight() {
        // Same fit-in-one-line formula as the increment buttons: line height minus a margin above
        // and below.
        return (int) (((float) getEditTextOneLineHeight()) - (2.0f * this.buttonMargin));
    }

    /**
     * Gives the text a start margin, the semibold font when it loads, and a size of 12, which
     * `setTextSize(float)` reads as sp. The typeface goes to `selectedText`, the only view this is
     * called with.
     */
    private final void setupSelectedKey(TextView textView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        marginLayoutParams.setMargins(this.selectorMarginPx, 0, 0, 0);
        textView.setLayoutParams(marginLayoutParams);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Typeface fontSafe = ExtensionsKt.getFontCompat(context, R.font.open_sans_semibold);
        if (fontSafe != null) {
            this.selectedText.setTypeface(fontSafe);
        }
        textView.setTextSize(12.0f);
    }

    /**
     * Equal margins on both sides keep the chevron clear of the text and of the chip's edge.
     */
    private final void setupSelectorArrow(ImageView imageView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        int i = this.selectorMarginPx;
        marginLayoutParams.setMargins(i, 0, i, 0);
        imageView.setLayoutParams(marginLayoutParams);
        imageView.setImageResource(R.drawable.ic_chevron_down);
    }

    /**
     * The callback runs on every tap, before the popup check. The chevron turns to 180 degrees
     * even when a popup is already open.
     */
    public static final void onSelectorLayoutClick(CustomInputLayoutSelector customInputLayoutSelector, View view) {
        Intrinsics.checkNotNullParameter(customInputLayoutSelector, "this$0");
        customInputLayoutSelector.onSelectorClick.invoke();
        if (customInputLayoutSelector.popupMenu == null) {
            List<SelectorOption> list = customInputLayoutSelector.options;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            customInputLayoutSelector.showPopupMenu(list, view);
        }
        AnimationsKt.startRotateAnimation(customInputLayoutSelector.selectorArrow, 200L, 180.0f, animator -> Unit.INSTANCE).start();
    }

    private final void setupSelectorLayout(LinearLayout linearLayout) {
        // WRAP_CONTENT width, with margins on the top, right and bottom sides only.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, getSelectorHeight());
        int i = this.buttonMarginPx;
        layoutParams.setMargins(0, i, i, i);
        linearLayout.setLayoutParams(layoutParams);
        Context context = linearLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        linearLayout.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.bkg_segmented_default));
        // 16 is Gravity.CENTER_VERTICAL, which centres the text and chevron within the chip's
        // height.
        linearLayout.setGravity(16);
        linearLayout.setOnClickListener(view -> onSelectorLayoutClick(this, view));
    }

    /**
     * Each view is removed before it is added, because adding a view that already has a parent
     * throws. This lets the method run on every attach without duplicating the chip. The add order
     * puts the text before the chevron.
     */
    public final void addSelectorViews() {
        setupSelectorLayout(this.selectorLayout);
        setupSelectedKey(this.selectedText);
        setupSelectorArrow(this.selectorArrow);
        this.selectorLayout.removeView(this.selectedText);
        this.selectorLayout.removeView(this.selectorArrow);
        this.selectorLayout.addView(this.selectedText);
        this.selectorLayout.addView(this.selectorArrow);
        getEditTextField().removeView(this.selectorLayout);
        getEditTextField().addView(this.selectorLayout);
    }

    public final void showPopupMenu(List<SelectorOption> list, View view) {
        CustomPopupMenu.Companion companion = CustomPopupMenu.Companion;
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        Intrinsics.checkNotNull(lifecycleOwner2);
        // The returned menu is stored so that later taps skip opening another.
        // `DismissPopupAction` clears it when the menu closes.
        this.popupMenu = CustomPopupMenu.Companion.show(view, null, (List) list, lifecycleOwner2, Float.MAX_VALUE, 12, false, new DismissPopupAction());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addSelectorViews();
    }

    /**
     * A non-empty list also shows its first option as selected; an empty list keeps whatever text
     * was shown before.
     */
    public final void setOptions(List<SelectorOption> value) {
        this.options = value;
        if (!value.isEmpty()) {
            setSelectedOption(CollectionsKt.first(value).getText());
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final Function0<Unit> getOnSelectorClick() {
        return this.onSelectorClick;
    }

    public final List<SelectorOption> getOptions() {
        return this.options;
    }

    /**
     * Reads the displayed text, so it returns whatever `setSelectedOption` or `setOptions` last
     * wrote.
     */
    public final String getSelectedOption() {
        return this.selectedText.getText().toString();
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner2) {
        this.lifecycleOwner = lifecycleOwner2;
    }

    public final void setOnSelectorClick(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onSelectorClick = function0;
    }

    public final void setSelectedOption(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.selectedText.setText(value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
