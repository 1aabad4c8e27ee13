/*
 * A LinearLayoutManager that sizes each child to 90% of the content length along its orientation,
 * so part of the neighbouring item stays visible. All three generateLayoutParams overrides pass
 * the parent's result through applyPeekSize. That method overwrites the width for horizontal
 * layouts and the height for vertical ones, using the padding-adjusted size from getContentWidth
 * or getContentHeight.
 */
package com.evrimex.threecommas.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 0)
public final class PeekingLinearLayoutManager extends LinearLayoutManager {

	public final float peekFraction= 0.9f;

	public  PeekingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
		RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
		return applyPeekSize(params);
	}

	// Shrinks items along the scroll axis so the next one peeks in
	public final RecyclerView.LayoutParams applyPeekSize(RecyclerView.LayoutParams lp) {
		// 0 and 1 are LinearLayoutManager's HORIZONTAL and VERTICAL values; the dimension across
		// the scroll axis keeps whatever the parent generated.
		switch(getOrientation()) {
			case 0:
				// Example: a width of 1080 with 40 px of start and end padding leaves 1000 content
				// pixels, so (int)(1000 * 0.9) makes items 900 px wide, with any fraction
				// truncated.
				lp.width = (int)((float)this.getContentWidth() * this.peekFraction);
				break;
			case 1:
				lp.height = (int)((float)this.getContentHeight() * this.peekFraction);
		}

		return lp;
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
		RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);
		return applyPeekSize(params);
	}

	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
		return applyPeekSize(params);
	}

	public final int getContentWidth() {
		return this.getWidth() - this.getPaddingStart() - this.getPaddingEnd();
	}

	public final int getContentHeight() {
		return this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
	}

}
