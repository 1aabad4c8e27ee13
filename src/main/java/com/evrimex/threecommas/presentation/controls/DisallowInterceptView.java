package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Keeps a touch that starts inside it from being taken by the parents, so a horizontal pager in a
 * vertical list can be swiped (layout list_item_view_pager).
 */
public final class DisallowInterceptView extends FrameLayout {
    public DisallowInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
