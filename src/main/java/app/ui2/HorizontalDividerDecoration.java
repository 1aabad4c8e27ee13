/*
 * An item decoration for a horizontal list that leaves a gap to the right of items and paints a
 * drawable divider at the right edge of each item's decorated bounds. getItemOffsets reserves
 * dividerWidth pixels on the right of every item except the adapter's last one. drawHorizontal,
 * run from onDraw, paints the divider across the list's height. The gap width comes from
 * dividerWidth, while the painted width comes from the drawable's intrinsic width.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int dividerWidth;
    /**
     * A scratch rect, filled again for every child on each draw pass instead of allocating one per
     * child.
     */
    public final Rect dividerBounds;

    public HorizontalDividerDecoration(Drawable divider, int dividerWidth ) {
        Intrinsics.checkNotNullParameter(divider, "divider");
        this.divider = divider;
        this.dividerWidth = dividerWidth;
        this.dividerBounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Integer lastItemIndex = null;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            lastItemIndex = adapter.getItemCount() - 1;
        }
        int position = parent.getChildLayoutPosition(view);
        // With no adapter every item gets the gap. With a 5-item adapter, position 4 gets none.
        if (lastItemIndex == null || position != lastItemIndex) {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        drawHorizontal(c, parent);
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int top;
        int bottom;
        // When the list clips to its padding, the divider spans only the padded height and drawing
        // is clipped to that area. Otherwise it spans the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // Every attached child is visited; only the adapter's last item, which has no gap, gets no
        // divider. Without an adapter every child gets one.
        RecyclerView.Adapter adapter = parent.getAdapter();
        Integer lastItemIndex = adapter != null ? adapter.getItemCount() - 1 : null;
        int lastChild = parent.getChildCount() - 1;
        if (0 <= lastChild) {
            int i = 0;
            do {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                // The decorated bounds include the right offset from getItemOffsets, so their
                // right edge is the far side of the gap.
                layoutManager.getDecoratedBoundsWithMargins(child, this.dividerBounds);

                // Adding the rounded translationX keeps the divider with an item that is moving.
                // For example, right 300 and translationX 12.4 give 312, and a 2 px drawable spans
                // 310 to 312.
                int right = this.dividerBounds.right + kotlin.math.MathKt.roundToInt(child.getTranslationX());
                int left = right - this.divider.getIntrinsicWidth();

                this.divider.setBounds(left, top, right, bottom);
                if (lastItemIndex == null || parent.getChildLayoutPosition(child) != lastItemIndex) {
                    this.divider.draw(canvas);
                }
                if (i == lastChild) {
                    break;
                }
                i++;
            } while (true);
        }
        canvas.restore();
    }
}
