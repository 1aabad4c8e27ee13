/*
 * LinearLayoutManager whose smooth scrolling ends with the target item centered in the
 * RecyclerView instead of aligned to an edge. smoothScrollToPosition hands each request to a fresh
 * CenterSmoothScroller, which overrides only the distance calculation.
 */
package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so this manager can be built only from an attribute set through
        // this four-argument constructor.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int targetPosition) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // A new scroller is created for each call, and state is not consulted.
        CenterLayoutManager.CenterSmoothScroller scroller = new CenterLayoutManager.CenterSmoothScroller(context);
        scroller.setTargetPosition(targetPosition);
        this.startSmoothScroll((RecyclerView.SmoothScroller)scroller);
    }

    public static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        // Distance that moves the view's center onto the box's center.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored. Example: box 0..1000 and view 100..300 give a box center
            // of 500 and a view center of 200, so the result is 300; odd sizes round the half
            // down.
            int size = boxEnd - boxStart;
            int boxCenter = boxStart + size / 2;
            size = viewEnd - viewStart;
            return boxCenter - (viewStart + size / 2);
        }
    }
}
