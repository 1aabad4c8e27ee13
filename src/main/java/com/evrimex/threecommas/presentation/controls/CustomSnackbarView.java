/*
 * Inflates the snackbar layout into this frame and exposes its icon, message, action and root
 * views as public fields for the caller to fill. The Material snackbar drives the two
 * ContentViewCallback methods, which animate only this view's alpha.
 */
package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import ui.binding.SnackbarCustomBinding;

/**
 * Content of app.ui2.CustomSnackbar (layout snackbar_custom_view): an icon, the message and an
 * action; it fades itself in and out with the bar.
 */
public final class CustomSnackbarView extends FrameLayout implements ContentViewCallback {
    public final ImageView imLeft;
    public final TextView tvMsg;
    public final TextView tvAction;
    public final ConstraintLayout layRoot;

    public CustomSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The generated binding attaches the layout's views to this frame. The four fields below
        // are set once from it here.
        SnackbarCustomBinding binding = SnackbarCustomBinding.inflate(LayoutInflater.from(context), this);
        imLeft = binding.imActionLeft;
        tvMsg = binding.tvMessage;
        tvAction = binding.tvAction;
        layRoot = binding.snackConstraint;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        // Alpha is reset to fully transparent first, so the fade always starts from 0 even if an
        // earlier animation stopped partway. Delay and duration come from the bar, in
        // milliseconds.
        setAlpha(0f);
        animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        // Reset to fully opaque so the fade out always runs the full range down to 0.
        setAlpha(1f);
        animate().alpha(0f).setDuration(duration).setStartDelay(delay).start();
    }
}
