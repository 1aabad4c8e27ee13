/*
 * Rebinds a pager row on each bind by passing the row's binding, the host fragment and the bound
 * item's pages to PagerTabs. The holder and fragment are captured when the view holder is created,
 * so the host fragment stays fixed while the pages follow whichever item is bound.
 */
package app.listitems;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemViewPagerBinding;

public final class PagerItemUpdater extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewPagerHolderItem, ListItemViewPagerBinding> holder;
    public final Fragment fragment;

    public PagerItemUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewPagerHolderItem, ListItemViewPagerBinding> holder, Fragment fragment) {
        super(1);
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke(((List) arg));
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        // Payloads are ignored, so every bind, partial or full, builds a new adapter and a new tab
        // mediator.
        PagerTabs.bindPager(this.holder.getBinding(), this.fragment, ((ViewPagerHolderItem) this.holder.getItem()).getPages());
    }
}
