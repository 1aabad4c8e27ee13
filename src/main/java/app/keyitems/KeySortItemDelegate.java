/*
 * Builds the adapter delegate for sort option rows. It claims only KeySortItem entries, inflates
 * them with SortBindingInflater using the parent's inflater, and gives each new holder a
 * SortItemBinder.
 */
package app.keyitems;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import adapter.Identifiable;
import ui.binding.ListItemKeySortBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class KeySortItemDelegate {

    /**
     * The margin and callback are captured once and shared by every holder. The callback receives
     * each item's event, which may be null.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createSortDelegate(
        final int horizontalMargin,
        final Function1<? super UiEvent, Unit> onClick
    ) {
        return new DslViewBindingListAdapterDelegate<>(
            SortBindingInflater.INSTANCE,
            (item, items, position) -> item instanceof KeySortItem,
            (AdapterDelegateViewBindingViewHolder<KeySortItem<UiEvent>, ListItemKeySortBinding> viewHolder) -> {
                viewHolder.bind(new SortItemBinder(viewHolder, horizontalMargin, onClick));
                return Unit.INSTANCE;
            },
            SortParentInflaterFactory.INSTANCE
        );
    }
}
