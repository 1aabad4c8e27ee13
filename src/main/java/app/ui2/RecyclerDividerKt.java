/*
 * Helpers that attach a HorizontalDividerDecoration to a RecyclerView, either alongside existing
 * decorations or in place of the first one.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerDividerKt {
    public static final void replaceDivider(RecyclerView recyclerView, Drawable divider, int dividerWidth) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(divider, "divider");
        // This removes whatever decoration sits at index 0, whatever its type, and the new one is
        // appended at the end. addDivider removes nothing, so calling it twice stacks two gaps and
        // two dividers.
        if (recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(divider, dividerWidth));
    }

    public static final void addDivider(RecyclerView recyclerView, Drawable divider, int dividerWidth) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(divider, "divider");
        recyclerView.addItemDecoration(new HorizontalDividerDecoration(divider, dividerWidth));
    }
}
