/*
 * Bind step for the carousel row: each time the row's holder is bound, it sets up the inner
 * horizontal RecyclerView and fills it with the row's card params. CarouselDelegates creates one
 * per view holder, capturing the event callback, spacing, snap flag and paddings, and registers it
 * as the holder's bind block. All settings therefore come from those captured fields and the item
 * currently bound.
 */
package app.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import app.adapters.FastConnectCardAdapterDelegate;
import app.bindings.SpacingItemDecoration;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemCarouselBinding;

public final class CarouselBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding> $this_adapterDelegateViewBinding;
    public final int paddingTop$inlined;
    public final Function1 onEvent$inlined;
    public final int paddingHorizontal$inlined;
    public final int spacing$inlined;
    public final boolean snap$inlined;

    @Override
    public Object invoke(Object it) {
        invoke((List<? extends Object>) it);
        return Unit.INSTANCE;
    }

    public CarouselBinder(AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding> holder, Function1 onEvent, int spacing, boolean snap, int paddingHorizontal, int paddingTop) {
        super(1);
        this.$this_adapterDelegateViewBinding = holder;
        this.onEvent$inlined = onEvent;
        this.spacing$inlined = spacing;
        this.snap$inlined = snap;
        this.paddingHorizontal$inlined = paddingHorizontal;
        this.paddingTop$inlined = paddingTop;
    }

    /**
     * The payload list is only null-checked; the data comes from holder.getItem(), the
     * CarouselList now bound.
     */
    public final void invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RecyclerView recyclerView = (this.$this_adapterDelegateViewBinding.getBinding()).recyclerView;
        Function1 onEvent = this.onEvent$inlined;
        int spacing = this.spacing$inlined;
        boolean snap = this.snap$inlined;
        AdapterDelegateViewBindingViewHolder<CarouselList<?>, ListItemCarouselBinding> holder = this.$this_adapterDelegateViewBinding;
        int paddingHorizontal = this.paddingHorizontal$inlined;
        int paddingTop = this.paddingTop$inlined;
        // Orientation 0 is horizontal and not reversed. A fresh layout manager and a fresh adapter
        // are set on every bind, so a recycled row starts from an empty list before its items are
        // set.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        DiffCallback diffUtil = new DiffCallback();
        recyclerView.setAdapter(new AsyncListDifferDelegationAdapter<>(diffUtil, FastConnectCardAdapterDelegate.createFastConnectCardDelegateDefault$default(0, onEvent, 1, null)));
        // Decorations stay on a recycled RecyclerView, so this guard keeps the spacing from being
        // added again on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, true, true));
        }
        if (snap) {
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, which
            // is the case on a rebind after a snap helper was attached, so the old listener is
            // cleared first.
            recyclerView.setOnFlingListener(null);
            new LinearSnapHelper().attachToRecyclerView(recyclerView);
        }

        Intrinsics.checkNotNullExpressionValue(recyclerView, "invoke$lambda$0");
        // Items are the BaseCarouselParams of the bound CarouselList, shown through the card
        // delegate built with onEvent; paddings are applied after the items.
        ExtensionsKt.setAdapterItems(recyclerView, (holder.getItem()).getParams());
        ExtensionsKt.setPaddingHorizontal(recyclerView, paddingHorizontal);
        ExtensionsKt.setPaddingTop(recyclerView, paddingTop);
    }
}
