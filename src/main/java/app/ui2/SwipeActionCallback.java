/*
 * An ItemTouchHelper callback that lets items of one view type be swiped to trigger an add or
 * remove action, painting a tinted background and icon under the item as it moves. addingMode
 * fixes the direction (right when adding, left when removing), which allow-check is asked, the
 * tint attribute and the icon. Dragging is off. When an item is selected, onSelectedChanged swaps
 * the shared background for a variant whose rounded corners match the item's place in its group.
 * onChildDraw then paints that background from the swiped edge, and a finished swipe is passed to
 * onSwiped.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class SwipeActionCallback<SwipeableVH> extends ItemTouchHelper.Callback {

    public final Context ctx;
    public final int tintAttr;
    public final boolean addingMode;
    public final int viewType;
    public final Drawable icon;
    @DrawableRes
    public final int iconRes;
    /**
     * Replaced in onSelectedChanged and read in onChildDraw, so the background drawn is the one
     * chosen at the last selection of a group item.
     */
    public Drawable background;
    public final Function1<SwipeableVH, Unit> onSwiped;
    public final Function1<SwipeableVH, Boolean> addingAllowedCheck;
    public final Function1<SwipeableVH, Boolean> removingAllowedCheck;

    public SwipeActionCallback(Context ctx, boolean addingMode, int viewType, Function1<? super SwipeableVH, Unit> onSwiped, Function1<? super SwipeableVH, Boolean> addingAllowed, Function1<? super SwipeableVH, Boolean> removingAllowed) {
        super();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onSwiped, "onSwiped");
        Intrinsics.checkNotNullParameter(addingAllowed, "addingAllowed");
        Intrinsics.checkNotNullParameter(removingAllowed, "removingAllowed");
        this.ctx = ctx;
        this.addingMode = addingMode;
        this.viewType = viewType;
        this.onSwiped = (Function1<SwipeableVH, Unit>) onSwiped;
        this.addingAllowedCheck = (Function1<SwipeableVH, Boolean>) addingAllowed;
        this.removingAllowedCheck = (Function1<SwipeableVH, Boolean>) removingAllowed;
        // tintAttr must be set before loadTintedDrawable runs on the next line, because that
        // method reads it.
        this.tintAttr = addingMode ? R.attr.dark_green : R.attr.red;
        this.background = loadTintedDrawable(R.drawable.bg_group_rect);
        this.iconRes = addingMode ? R.drawable.ic_plus_white : R.drawable.ic_remove_white;
        Drawable iconDrawable = ExtensionsKt.getDrawableCompat(ctx, iconRes);
        // If the icon resource yields no drawable, the background drawable object itself is used
        // as the icon and receives the label tint.
        if (iconDrawable == null) {
            iconDrawable = this.background;
        }
        iconDrawable.setTint(ExtensionsKt.resolveColor(ctx,R.attr.label_primary));
        this.icon = iconDrawable;
    }

    /**
     * Loads a drawable and tints it with the color resolved from tintAttr. If the resource yields
     * null, a plain ColorDrawable of that color is returned instead, so the result is never null.
     */
    public final Drawable loadTintedDrawable(@DrawableRes int res) {
        Drawable result = ExtensionsKt.getDrawableCompat(ctx,res);
        if (result != null) {
            result.setTint(ExtensionsKt.resolveColor(ctx,tintAttr));
        } else {
            result = new ColorDrawable(ExtensionsKt.resolveColor(ctx,tintAttr));
        }
        return result;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int dragFlags = 0;
        // no drag
        int swipeFlags = 0;
        // swipe by default in neither direction
        SwipeableVH swipeableVH = viewHolder instanceof Object ? (SwipeableVH) viewHolder : null;
        // Only holders of the configured view type can be swiped. For example, with addingMode
        // true and addingAllowedCheck returning true the flags allow RIGHT only; a false check
        // gives 0, and the item cannot be swiped.
        if (viewType == viewHolder.getItemViewType() && swipeableVH != null) {
            boolean isAllowedToSwipe = addingMode ? addingAllowedCheck.invoke(swipeableVH) : removingAllowedCheck.invoke(swipeableVH);
            swipeFlags = isAllowedToSwipe ? addingMode ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT : 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SwipeableVH swipeableVH = viewHolder instanceof Object ? (SwipeableVH) viewHolder : null;
        if (swipeableVH != null) {
            onSwiped.invoke(swipeableVH);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // super moves the item view by dX. What is drawn below goes onto the list canvas passed
        // in, under the moving item.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        int backgroundCornerOffset = ExtensionsKt.dpToPx(60);
        int iconMargin = ExtensionsKt.dpToPx(21);

        // Centers the icon vertically. For example, item top 200, height 80 and a 24 px icon give
        // 228 to 252.
        int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();
        if (dX > 0) { // Swiping to the right
            int iconLeft = itemView.getLeft() + iconMargin;
            int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // The background runs from the item's left edge to dX plus backgroundCornerOffset, so
            // it reaches that many pixels under the moved item. For example, left 0, dX 100 and an
            // offset of 180 px end at 280.
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + backgroundCornerOffset, itemView.getBottom());
        } else if (dX < 0) { // Swiping to the left
            int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
            int iconRight = itemView.getRight() - iconMargin;
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // Mirror of the right swipe. For example, right 1080, dX -100 and an offset of 180 px
            // give a background from 800 to 1080.
            background.setBounds(itemView.getRight() + ((int) dX) - backgroundCornerOffset, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else { // view is unSwiped
            // With no offset the background is collapsed to an empty rect, so nothing of it shows.
            background.setBounds(0, 0, 0, 0);
        }
        background.draw(c);
        icon.draw(c);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // adapt the background corners to the item's position in its group
        UiGroupConfig config = null;
        // Only adapter-delegate view binding holders whose item is a UiGroupItem change the
        // background. For a null holder or any other item, the previous background stays.
        AdapterDelegateViewBindingViewHolder avh = viewHolder instanceof AdapterDelegateViewBindingViewHolder ? (AdapterDelegateViewBindingViewHolder) viewHolder : null;
        Object data = avh != null ? avh.getItem() : null;
        if (data instanceof UiGroupItem) {
            config = ((UiGroupItem) data).getConfig();
            // An item that is both first and last gets the fully rounded shape, first only gets
            // top-rounded, last only gets bottom-rounded, and any other item gets the square rect.
            background = loadTintedDrawable(config.isFirstInGroup() && config.isLastInGroup() ? R.drawable.bg_group_rect_rounded :
                    config.isFirstInGroup() ? R.drawable.bg_group_rect_top_rounded :
                    config.isLastInGroup() ? R.drawable.bg_group_rect_bottom_rounded : R.drawable.bg_group_rect);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

}
