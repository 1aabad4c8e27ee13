/*
 * Builds the list adapter delegate that renders ValueTableRowItem entries as four-cell table rows.
 * The library delegate gets four functions: ItemFilter decides for each item whether this delegate
 * handles it, LayoutInflaterFactory and BindingInflater produce the row binding when a holder is
 * created, and Initializer runs once per new holder to register a ValueRowBinder carrying the two
 * padding values.
 */
package app.cells;

import java.util.List;

import adapter.Identifiable;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.TerminalTableRowBinding;

public final class ValueTableDelegatesKt {

    public static final com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createValueTableDelegate(final int paddingHorizontal, final int paddingTop) {
        final class Initializer extends Lambda implements Function1 {
            public Initializer() {
                super(1);
            }

            public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ValueTableRowItem, TerminalTableRowBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                // The binder is registered here rather than data bound directly, so the holder
                // calls it again on each bind with whatever item it then holds.
                holder.bind(new ValueRowBinder(holder, paddingHorizontal, paddingTop));
            }

            @Override
            public Object invoke(Object o) {
                bind((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        final class ItemFilter extends Lambda implements Function3 {
            public ItemFilter() {
                super(3);
            }

            public final Boolean invoke(Object item, List list, int position) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Only the item's class decides; list and position are unused, so every
                // ValueTableRowItem in any list goes to this delegate.
                return item instanceof ValueTableRowItem;
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return invoke(item, (List) list, ((Number) position).intValue());
            }
        }
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(BindingInflater.INSTANCE, new ItemFilter(), new Initializer(), LayoutInflaterFactory.INSTANCE);
    }

    /**
     * Mask bits pick defaults: bit 1 sets horizontal padding to dpToPx(21) and bit 2 sets top
     * padding to dpToPx(10). For example, mask 2 keeps the given horizontal padding and defaults
     * only the top one. The marker argument is ignored.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createValueTableDelegate$default(int paddingHorizontal, int paddingTop, int mask, Object marker) {
        if ((mask & 1) != 0) {
            paddingHorizontal = ExtensionsKt.dpToPx(21);
        }
        if ((mask & 2) != 0) {
            paddingTop = ExtensionsKt.dpToPx(10);
        }
        return createValueTableDelegate(paddingHorizontal, paddingTop);
    }
}
