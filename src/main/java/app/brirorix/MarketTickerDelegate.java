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
 * Makes the list delegate for MarketTickerItem rows. onEvent receives the item's uiEvent on a
 * row tap, and only when that event is non-null.
 */
public final class MarketTickerDelegate {
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createMarketTickerDelegate(Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        MarketTickerBindingInflater marketTickerBindingInflater = MarketTickerBindingInflater.INSTANCE;
        // Matching is by class only. The generic UiEvent is erased at runtime, so every
        // MarketTickerItem is claimed here whatever its event type.
        AdapterDelegate<List<Identifiable>> adapterDelegate = new DslViewBindingListAdapterDelegate<>(marketTickerBindingInflater, (item, items, position) -> {
            Intrinsics.checkNotNullParameter(items, "$noName_1");
            return item instanceof MarketTickerItem;
        }, (AdapterDelegateViewBindingViewHolder<MarketTickerItem<UiEvent>, FragmentCurrencyViewPairItemBinding> holder) -> {
            holder.bind(new MarketTickerBindAction(holder, onEvent));
            return Unit.INSTANCE;
        }, MarketTickerInflaterFactory.INSTANCE);
        return adapterDelegate;
    }
}
