/*
 * RecyclerView decoration that gives each item the spacing on both left and right, while the first
 * and last items can be limited to one side by the two flags.
 */
package app.bindings;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 0)
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean includeStart;
    public final boolean includeEnd;

    public SpacingItemDecoration(int spacing, boolean includeStart, boolean includeEnd) {
        this.spacing = spacing;
        this.includeStart = includeStart;
        this.includeEnd = includeEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with spacing 8, three items and both flags set: item 0 gets right 8 only, item 1
        // gets 8 on each side, item 2 gets left 8 only.
        final int adapterPosition = parent.getChildAdapterPosition(view);

        if (includeStart && adapterPosition == 0) {
            outRect.right = spacing;
            return;
        }

        if (includeEnd && adapterPosition == state.getItemCount() - 1) {
            outRect.left = spacing;
            return;
        }

        outRect.right = spacing;
        outRect.left = spacing;
    }
}
