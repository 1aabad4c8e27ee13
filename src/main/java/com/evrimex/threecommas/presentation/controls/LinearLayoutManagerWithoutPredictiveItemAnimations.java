package com.evrimex.threecommas.presentation.controls;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager that turns predictive item animations off, so lists inside a
 * sheet that changes size are not animated from stale positions.
 */
public final class LinearLayoutManagerWithoutPredictiveItemAnimations extends LinearLayoutManager {
    public LinearLayoutManagerWithoutPredictiveItemAnimations(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
