/*
 * Builds the list adapter delegate that draws KeyTableRowItem entries as four-column title rows.
 * createDelegate hands four function objects to DslViewBindingListAdapterDelegate.
 * TitleRowInflater creates the row binding, and ItemMatcher claims only KeyTableRowItem items.
 * HolderInitializer attaches a TitleRowBinder to each new holder, and ParentLayoutInflater
 * supplies the inflater from the parent's context. The two padding values are captured once and
 * reused for every row this delegate binds.
 */
package app.cells;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import adapter.Identifiable;

import kotlin.jvm.internal.Lambda;

import ui.binding.TerminalTableTitleRowBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class KeyTableAdapter {
    /**
     * Both paddings are in pixels: the defaulting entry point below converts its dp defaults with
     * dpToPx before passing them here.
     */
    public static final AdapterDelegate<List<Identifiable>> createDelegate(int rowHorizontalPadding,
            int rowTopPadding) {
        TitleRowInflater titleRowInflater = TitleRowInflater.INSTANCE;
        // Installs the row binder on every created view holder.
        final class HolderInitializer extends Lambda implements Function1 {
            public HolderInitializer() {
                super(1);
            }

            public final void initialize(
                    AdapterDelegateViewBindingViewHolder<KeyTableRowItem, TerminalTableTitleRowBinding> holder) {
                // Runs once for each created holder, while the registered binder runs on every
                // bind, so the captured paddings also reach reused holders.
                holder.bind(new TitleRowBinder(holder, rowHorizontalPadding, rowTopPadding));
            }

            @Override
            public Object invoke(Object o) {
                initialize((AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        HolderInitializer initializer = new HolderInitializer();
        // Tells whether this delegate handles the given list item.
        final class ItemMatcher extends Lambda implements Function3 {
            public ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                // The list and position are unused, and null or any other type is rejected here.
                return item instanceof KeyTableRowItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Unboxes the position argument; anything that is not a Number would throw
                // ClassCastException.
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        ItemMatcher matcher = new ItemMatcher();
        ParentLayoutInflater parentInflater = ParentLayoutInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(titleRowInflater, matcher, initializer, parentInflater);
    }

    /**
     * Fills omitted arguments: mask bit 1 replaces rowHorizontalPadding with dpToPx(21), and bit 2
     * replaces rowTopPadding with dpToPx(10). The marker is unused. Example: mask 3 ignores both
     * passed values, while mask 0 keeps them.
     */
    public static AdapterDelegate createDelegate$default(int rowHorizontalPadding, int rowTopPadding, int mask,
            Object marker) {
        return createDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(21) : rowHorizontalPadding,
                (mask & 2) != 0 ? ExtensionsKt.dpToPx(10) : rowTopPadding);
    }
}
