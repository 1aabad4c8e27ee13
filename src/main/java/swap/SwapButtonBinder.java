/*
 * Bind callback the adapter runs for a swap button row. On each bind it reads the holder's current
 * SwapButton, writes its rate text and installs a click listener. A tap passes the item's
 * clickEvent, possibly null, to the caller's onClick. The payload list is only null-checked and
 * never read.
 */
package swap;

import android.view.View;

import ui.binding.SwapButtonItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class SwapButtonBinder<UiEvent> extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding> $this_adapterDelegateViewBinding;
    public final Function1<? super UiEvent, Unit> $onClick;

    public SwapButtonBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding> adapterViewHolder, Function1<? super UiEvent, Unit> onClick) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        bind(list);
        return Unit.INSTANCE;
    }

    public final void bind(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        final Function1<? super UiEvent, Unit> onClick = this.$onClick;
        // The item is captured at bind time, so the listener set below emits this item's event
        // until the next bind replaces it; setOnClickListener overwrites the previous listener, so
        // rebinding never stacks handlers.
        final SwapButton<UiEvent> item = adapterViewHolder.getItem();
        ((SwapButtonItemBinding) adapterViewHolder.getBinding()).rateTextView.setText(item.getRateText());
        ((SwapButtonItemBinding) adapterViewHolder.getBinding()).swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SwapButtonBinder.onSwapButtonClick(onClick, item, view);
            }
        });
    }

    /**
     * Helper the listener calls on a tap; it passes clickEvent through unchanged, including null.
     */
    public static final void onSwapButtonClick(Function1 onClick, SwapButton swapButton, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(swapButton, "$this_with");
        onClick.invoke(swapButton.getClickEvent());
    }
}
