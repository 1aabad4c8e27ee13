package com.evrimex.threecommas.presentation.controls.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Input layout with one image button at the end of the edit text field row (a clear button in
 * the edit dialogs of DialogUtils). The button is placed when the view is attached.
 */
public class CustomInputLayoutButton extends CustomInputLayout {
    public final ImageButton button;

    public CustomInputLayoutButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomInputLayoutButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        button = new ImageButton(context);
        button.setImageResource(R.drawable.ic_clear);
    }

    /**
     * Puts the button at the end of the field row; repeated calls keep one copy.
     */
    public void setupLayout() {
        int margin = (int) getResources().getDimension(R.dimen.input_layout_button_margin);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(0, margin, margin, margin);
        getEditTextField().removeView(button);
        getEditTextField().addView(button, params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupLayout();
    }

    public final void setButtonBkgColorId(int colorRes) {
        button.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), colorRes));
    }

    public final void setOnButtonClickListener(Function1<? super View, Unit> listener) {
        button.setOnClickListener(listener::invoke);
    }
}
