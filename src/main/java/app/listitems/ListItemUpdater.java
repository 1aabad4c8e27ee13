/*
 * Refreshes one container row on each bind by padding the row's FrameLayout and replacing its
 * content with a new view built from the bound item. The holder and both padding values are
 * captured when the view holder is created, so when the holder is recycled the padding stays the
 * same and only the content changes.
 */
package app.listitems;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemViewContainerBinding;

public final class ListItemUpdater extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewContainerItem, ListItemViewContainerBinding> holder;
    public final int paddingTop;
    public final int paddingHorizontal;

    public ListItemUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewContainerItem, ListItemViewContainerBinding> holder, int paddingTop, int paddingHorizontal) {
        super(1);
        this.holder = holder;
        this.paddingTop = paddingTop;
        this.paddingHorizontal = paddingHorizontal;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke(((List) arg));
        return Unit.INSTANCE;
    }

    /**
     * Payloads are not read, so a partial rebind does the same full update as a normal bind.
     */
    public final void invoke(List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        Object item = this.holder.getItem();
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewContainerItem, ListItemViewContainerBinding> viewHolder = this.holder;
        int top = this.paddingTop;
        int horizontal = this.paddingHorizontal;
        // The cast relies on the delegate's type check, which accepts only ViewContainerItem rows.
        ViewContainerItem containerItem = (ViewContainerItem)item;
        FrameLayout topLayout = viewHolder.getBinding().listItemViewContainer;
        Intrinsics.checkNotNullExpressionValue(topLayout, "binding.listItemViewContainer");
        ExtensionsKt.setPaddingTop(topLayout, top);
        FrameLayout horizontalLayout = viewHolder.getBinding().listItemViewContainer;
        Intrinsics.checkNotNullExpressionValue(horizontalLayout, "binding.listItemViewContainer");
        ExtensionsKt.setPaddingHorizontal(horizontalLayout, horizontal);
        // Clearing first matters because holders are recycled: without it, the previous item's
        // view would stay beside the new one. The factory is called on every bind, so each bind
        // creates a new child view.
        viewHolder.getBinding().listItemViewContainer.removeAllViews();
        viewHolder.getBinding().listItemViewContainer.addView(((View)containerItem.getViewFactory().invoke(viewHolder.getContext())));
    }
}
