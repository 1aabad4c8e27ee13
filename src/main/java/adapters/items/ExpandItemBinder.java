/*
 * Bind step for an expand row. On each bind it reads the current ExpandItem, shows its text in
 * expandText, and sets a click listener that passes the item's event to the onClick supplied by
 * ExpandItemDelegates.
 */
package adapters.items;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ListItemExpandBinding;

public final class ExpandItemBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final Function1 onClick;

    public ExpandItemBinder(AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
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
        // The item is read per bind and captured by a new listener that replaces the previous one,
        // so a recycled view sends the event of the item it now shows.
        final ExpandItem expandItem = (ExpandItem) this.viewHolder.getItem();
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.viewHolder;
        final Function1 callback = this.onClick;
        ((ListItemExpandBinding) adapterViewHolder.getBinding()).expandText.setText(expandItem.getText());
        adapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ExpandItemBinder.onItemClick(callback, expandItem, view);
            }
        });
    }

    public static final void onItemClick(Function1 onClick, ExpandItem item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // The event is passed as stored, including null.
        onClick.invoke(item.getUiEvent());
    }
}
