/*
 * Function object kept for one view holder. When it is invoked with a list, it hands the holder's
 * values to the six bind helpers of SubRecordAdapterDelegatesKt in turn: button, logo, primary
 * text, secondary text, start date and end date. The close-click callback is captured at
 * construction and wrapped in a new CloseClickWrapper on every invoke, so the row button forwards
 * its events to that callback.
 */
package subscriptionhistory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemSubRecordBinding;

/**
 * Binds the holder's current item into its row views.
 */
public final class SubRecordAdapterDelegatesKt$SubRecordListBinder extends Lambda implements Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    public final Function1 onCloseClick;

    @Override
    public Object invoke(Object t) {
        invoke((List) t);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {

        // The list argument is only null-checked; the row content comes from the holder, not from
        // this list.
        Intrinsics.checkNotNullParameter(it, "it");

        ListItemSubRecordBinding t = (ListItemSubRecordBinding) holder.b();
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder p = holder;
        Function1 onClick = onCloseClick;
        SubRecordAdapterDelegatesKt.bindButton(t, (SubRecordItem) p.d(), new SubRecordAdapterDelegatesKt$SubRecordListBinder$CloseClickWrapper(onClick));
        SubRecordAdapterDelegatesKt.bindLogo(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindPrimary(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindSecondary(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindDateStart(t, (SubRecordItem) p.d());
        SubRecordAdapterDelegatesKt.bindDateEnd(t, (SubRecordItem) p.d());
    }

    public SubRecordAdapterDelegatesKt$SubRecordListBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, Function1 onCloseClick) {
        super(1);
        this.holder = holder;
        this.onCloseClick = onCloseClick;
    }
}
