/*
 * Binds one BlockHeaderItem into its row views each time the holder's bind callback runs. The
 * constructor captures the holder, a horizontal margin in pixels and a click callback. invoke
 * reads the holder's current item, sets the margins, fills the title, description and action text,
 * and wires the action click. A tap goes through onActionClick, which hands the item's uiEvent to
 * the captured callback.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import ui.binding.BlockHeaderItemBinding;

import kotlin.text.StringsKt;

public final class BlockHeaderBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int dimen;
    /**
     * Receives the tapped item's uiEvent. It is only reachable for items whose uiEvent is
     * non-null, because invoke removes the listener otherwise.
     */
    public final Function1 onClick;

    @Override
    public Object invoke(Object o) {
        // The payload list is only null-checked by the typed overload, and the result is always
        // Unit.
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object item = holder.getItem();
        AdapterDelegateViewBindingViewHolder viewHolder = holder;
        int dimenValue = dimen;
        Function1 click = onClick;
        // The cast relies on the delegate's matcher sending only BlockHeaderItem instances here;
        // any other item type fails with ClassCastException.
        BlockHeaderItem blockHeader = (BlockHeaderItem) item;
        ConstraintLayout container = ((BlockHeaderItemBinding) viewHolder.getBinding()).listItemBlockHeaderContainer;
        Intrinsics.checkNotNullExpressionValue(container, "invoke$lambda$6$lambda$0");
        ExtensionsKt.setHorizontalMargins(container, dimenValue);
        // When isBlank holds for the description, the bottom margin is 8 dp and the description is
        // hidden. Otherwise the margin is 2 dp and the description is shown.
        ExtensionsKt.setMarginBottom(container, StringsKt.isBlank(blockHeader.getDescription()) ? ExtensionsKt.dpToPx(8) : ExtensionsKt.dpToPx(2));
        ((BlockHeaderItemBinding) viewHolder.getBinding()).title.setText(blockHeader.getTitle());
        TextView description = ((BlockHeaderItemBinding) viewHolder.getBinding()).description;
        Intrinsics.checkNotNullExpressionValue(description, "invoke$lambda$6$lambda$2");
        // Uses the same isBlank test as the margin, so a description of only spaces collapses the
        // view, while setText still receives the raw string.
        description.setVisibility(!StringsKt.isBlank(blockHeader.getDescription()) ? View.VISIBLE : View.GONE);
        description.setText(blockHeader.getDescription());
        TextView actionText = ((BlockHeaderItemBinding) viewHolder.getBinding()).actionText;
        actionText.setText(blockHeader.getAction());
        // Holders are recycled, so the listener must be cleared when there is no event. Otherwise
        // a listener left from an earlier item would still fire and report that old item's event.
        if (blockHeader.getUiEvent() != null) {
            actionText.setOnClickListener(view -> onActionClick(click, blockHeader, view));
        } else {
            actionText.setOnClickListener(null);
        }
    }

    public BlockHeaderBinder(AdapterDelegateViewBindingViewHolder holder, int dimen, Function1 onClick) {
        super(1);
        this.holder = holder;
        this.dimen = dimen;
        this.onClick = onClick;
    }

    /**
     * The lambda passes the callback and the item captured at bind time, not whatever item the
     * holder holds later.
     */
    public static final void onActionClick(Function1 onClick, BlockHeaderItem blockHeader, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(blockHeader, "$this_with");
        onClick.invoke(blockHeader.getUiEvent());
    }
}
