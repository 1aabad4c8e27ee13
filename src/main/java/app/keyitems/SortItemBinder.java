/*
 * Fills a sort option row each time its holder is bound, reading the item from the holder on every
 * call. It sets the click listener, tints the background by selected state, applies the margin and
 * key text, and shows a direction triangle only for the selected option. A tap passes the item's
 * event to the delegate's callback through onItemClicked.
 */
package app.keyitems;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ListItemKeySortBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@SuppressWarnings({"unchecked", "CanBeFinal"})
public final class SortItemBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {
    private final int horizontalMargin;
    private final Function1 onClick;
    private final AdapterDelegateViewBindingViewHolder holder;

    @Override
    public Unit invoke(final List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object item = this.holder.getItem();
        AdapterDelegateViewBindingViewHolder viewHolder = this.holder;
        final int margin = this.horizontalMargin;
        final Function1 onClick = this.onClick;
        KeySortItem  sortItem = (KeySortItem) item;
        ListItemKeySortBinding binding = (ListItemKeySortBinding) viewHolder.getBinding();
        // The listener is replaced on every bind and captures the item read in this call, so a
        // recycled row sends its current item's event.
        binding.rootCopy.setOnClickListener((v) -> SortItemBinder.onItemClicked(onClick, sortItem, v));
        final FrameLayout container = binding.rootCopy;

        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // selected items get a highlighted background
        ColorStateList bkgTint = ExtensionsKt.getColorStateListSafe(
            context, sortItem.isSelected() ? com.evrimex.threecommas.R.color.green_alpha_15 : com.evrimex.threecommas.R.color.background_tertiary
        );
        // A selected option gets the green tint and any other option the tertiary one. The tint is
        // set on every bind, so recycling resets the color.
        container.setBackgroundTintList(bkgTint);
        Intrinsics.checkNotNullExpressionValue(container, "invoke$lambda$2$lambda$1");
        // Every row from one delegate gets the same margin on both sides.
        ExtensionsKt.setHorizontalMargins(container, margin);
        ((ListItemKeySortBinding) viewHolder.getBinding()).keyText.setText(sortItem.getKey());
        View triangle = ((ListItemKeySortBinding) viewHolder.getBinding()).triangle;
        Intrinsics.checkNotNullExpressionValue(triangle, "binding.triangle");
        // Only the selected option shows the triangle. It sits at 0 degrees for ascending order
        // and turns 180 degrees for descending.
        triangle.setVisibility(sortItem.isSelected() ? View.VISIBLE : View.GONE);
        ((ListItemKeySortBinding) viewHolder.getBinding()).triangle.setRotation(sortItem.isDescending() ? 180f : 0f);
        return Unit.INSTANCE;
    }

    public SortItemBinder(
        final AdapterDelegateViewBindingViewHolder holder,
        final int horizontalMargin,
        final Function1 onClick
    ) {
        super(1);
        this.holder = holder;
        this.horizontalMargin = horizontalMargin;
        this.onClick = onClick;
    }

    // Called from the listener set in invoke. It passes the item's event, which may be null, to
    // the callback.
    public static final void onItemClicked(
        final Function1 onClick, final KeySortItem<?> sortItem, final View it
    ) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(sortItem, "$this_with");
        onClick.invoke(sortItem.getEvent());
    }
}
