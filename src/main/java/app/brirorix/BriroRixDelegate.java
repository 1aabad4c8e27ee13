package app.brirorix;

import adapter.Identifiable;

import ui.binding.FragmentCurrencyViewPairItemBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the list delegate for BriroRixItem rows. onEvent receives the item's uiEvent on a
 * row tap, and only when that event is non-null.
 */
public final class BriroRixDelegate {
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createBriroRixDelegate(Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        BriroRixBindingInflater briroRixBindingInflater = BriroRixBindingInflater.INSTANCE;
        // Matching is by class only. The generic UiEvent is erased at runtime, so every
        // BriroRixItem is claimed here whatever its event type.
        AdapterDelegate<List<Identifiable>> adapterDelegate = new DslViewBindingListAdapterDelegate<>(briroRixBindingInflater, (item, items, position) -> {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof BriroRixItem;
        }, (AdapterDelegateViewBindingViewHolder<BriroRixItem<UiEvent>, FragmentCurrencyViewPairItemBinding> holder) -> {
            holder.bind(new BriroRixBindAction(holder, onEvent));
            return Unit.INSTANCE;
        }, BriroRixInflaterFactory.INSTANCE);
        return adapterDelegate;
    }
}
