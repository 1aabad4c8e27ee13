/*
 * Bind step for an action row. On each bind it reads the view holder's current ActionItem, sets
 * the icon and label from its resource ids, and sets a click that passes the item's event to the
 * onClick supplied by ActionItemDelegates.
 */
package adapters.items;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ListItemActionBinding;

public final class ActionItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final Function1 onClick;

    public ActionItemBinder(AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Generic entry point; forwards to the typed invoke and returns Unit.
        invoke((List<? extends Object>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The item is read at bind time and captured by a new listener that replaces the old one,
        // so a recycled view sends the event of the item it now shows.
        final ActionItem actionItem = (ActionItem) this.viewHolder.getItem();
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.viewHolder;
        final Function1 callback = this.onClick;
        adapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ActionItemBinder.onItemClick(callback, actionItem, view);
            }
        });
        ((ListItemActionBinding) adapterViewHolder.getBinding()).listItemActionIcon.setImageResource(actionItem.getIconId());
        ((ListItemActionBinding) adapterViewHolder.getBinding()).listItemActionText.setText(adapterViewHolder.getContext().getText(actionItem.getTextId()));
    }

    public static final void onItemClick(Function1 onClick, ActionItem item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // The event is forwarded as stored, including null, since ActionItem does not require one.
        onClick.invoke(item.getUiEvent());
    }
}
