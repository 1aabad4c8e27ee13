/*
 * Builds the adapter delegate that shows SwapButton rows in a list of Identifiable items. It joins
 * four pieces: SwapButtonInflater creates the row binding, a type check claims only SwapButton
 * items, a setup step registers a SwapButtonBinder on each new view holder, and InflaterFromParent
 * supplies the LayoutInflater.
 */
package swap;

import adapter.Identifiable;

import ui.binding.SwapButtonItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class SwapButtonDelegates {
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createSwapButtonDelegate(final Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(SwapButtonInflater.INSTANCE, new Function3<Object, List<? extends Object>, Integer, Boolean>() {
            public final Boolean invoke(Object item, List<? extends Object> items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // Only the item's type decides; the list and position are ignored, so a SwapButton
                // at any position is handled here.
                return Boolean.valueOf(item instanceof SwapButton);
            }

            @Override
            public Boolean invoke(Object item, List<? extends Object> items, Integer position) {
                return invoke(item, items, position.intValue());
            }
        }, new Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding>, Unit>() {
            @Override
            public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding> adapterDelegateViewBinding) {
                bind(adapterDelegateViewBinding);
                return Unit.INSTANCE;
            }

            public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SwapButton<UiEvent>, SwapButtonItemBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // The setup step runs per created view holder; the registered binder then runs on
                // every bind and reads that holder's current item, so one onClick is shared by all
                // rows.
                adapterDelegateViewBinding.bind(new SwapButtonBinder<>(adapterDelegateViewBinding, onClick));
            }
        }, InflaterFromParent.INSTANCE);
    }
}
