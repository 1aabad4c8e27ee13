package com.evrimex.threecommas.presentation.controls.chip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrimex.threecommas.R;

/**
 * A rounded chip holding one line of text: a category of the news feed, a network to deposit on,
 * an order type. Its colour is set in code; an active chip is drawn in the accent colour.
 */
public class Chip extends AppCompatTextView {
    private int chipBackgroundColor;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        chipBackgroundColor = themeColor(R.attr.background_secondary);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        setPadding(dp(12), dp(6), dp(12), dp(6));
        applyStyle();
    }

    public CharSequence getChipText() {
        return getText();
    }

    public void setChipText(CharSequence text) {
        setText(text);
    }

    public void setChipBackgroundColor(int color) {
        chipBackgroundColor = color;
        applyStyle();
    }

    public void setActive(boolean active) {
        setSelected(active);
    }

    /** A chip selected in code (the terminal's order types) is drawn as the active one. */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyStyle();
    }

    /** Draws the background for the current colour and active state. */
    public void applyStyle() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setColor(isSelected() ? themeColor(R.attr.dark_green) : chipBackgroundColor);
        setBackground(background);
    }

    /** A checked chip is the active one; the sort chip of the currencies list reads and clears it. */
    public boolean isChipChecked() {
        return isSelected();
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setActive(checked);
    }

    public void refresh() {
        applyStyle();
    }

    private int themeColor(int attr) {
        TypedValue value = new TypedValue();
        return getContext().getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
