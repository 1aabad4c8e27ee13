/*
 * Extends the single-button input layout with a second, outer button inside a padded `FrameLayout`
 * at the end of the edit-text layout. `setupLayout` runs on each attach, calls the parent setup
 * first, then sizes, tints and places the outer button. The button's tint starts from the theme's
 * `colorAccent` resource and can be replaced through `setOuterButtonBkgColorId`.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class CustomInputLayoutTwoButtons extends CustomInputLayoutButton {
    public Button outerButton;
    public FrameLayout outerButtonLayout;
    @ColorRes
    public int outerButtonBkgColorId;

    // Applies the default arguments selected by the mask bits.
    public CustomInputLayoutTwoButtons(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public CustomInputLayoutTwoButtons(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public CustomInputLayoutTwoButtons(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, `resourceId` holds the colour resource the attribute points to.
        // It is 0 if the theme gives a literal colour instead.
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        this.outerButtonBkgColorId = typedValue.resourceId;
        // The `ContextThemeWrapper` applies the button style to this view alone, not to the rest
        // of the layout.
        this.outerButton = new Button(new ContextThemeWrapper(context, R.style.Theme_CommasApp_EditTextButton), (AttributeSet) null, 0);
        this.outerButtonLayout = new FrameLayout(context);
    }

    private final void setupButton(Button button) {
        // 130 dp wide and MATCH_PARENT tall; gravity 17 is Gravity.CENTER.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ExtensionsKt.dpToPx(130), -1);
        layoutParams.gravity = 17;
        button.setLayoutParams(layoutParams);
        Context context = button.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        button.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, this.outerButtonBkgColorId));
    }

    private final void setupOuterButtonLayout(FrameLayout frameLayout) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -1);
        // The 20 dp start padding separates the outer button from the input field.
        ExtensionsKt.setPaddingStart(frameLayout, ExtensionsKt.dpToPx(20));
        frameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Removing before adding keeps exactly one copy of each view when this runs on repeated
     * attaches, since adding a view that already has a parent throws.
     */
    @Override
    public void setupLayout() {
        super.setupLayout();
        setupButton(this.outerButton);
        setupOuterButtonLayout(this.outerButtonLayout);
        this.outerButtonLayout.removeView(this.outerButton);
        this.outerButtonLayout.addView(this.outerButton);
        getEditTextLayout().removeView(this.outerButtonLayout);
        getEditTextLayout().addView(this.outerButtonLayout);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupLayout();
    }

    /**
     * Passes the clicked view to the caller's function.
     */
    public static final void onOuterButtonClick(Function1 function1, View view) {
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function1.invoke(view);
    }

    public final int getOuterButtonBkgColorId() {
        return this.outerButtonBkgColorId;
    }

    public final boolean getOuterButtonEnabled() {
        return this.outerButton.isEnabled();
    }

    public final String getOuterButtonText() {
        return this.outerButton.getText().toString();
    }

    public final void setOnOuterButtonClickListener(Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.outerButton.setOnClickListener(view -> onOuterButtonClick(function1, view));
    }

    public final void setOuterButtonEnabled(boolean enabled) {
        this.outerButton.setEnabled(enabled);
    }

    public final void setOuterButtonText(String text) {
        this.outerButton.setText(text);
    }

    /**
     * Retints at once; the stored id is also used again by `setupButton` the next time
     * `setupLayout` runs.
     */
    public final void setOuterButtonBkgColorId(int i) {
        this.outerButtonBkgColorId = i;
        Button button = this.outerButton;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        button.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, i));
    }
}
