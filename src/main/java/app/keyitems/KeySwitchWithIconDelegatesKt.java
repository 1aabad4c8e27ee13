/*
 * Creates the adapter delegate for rows backed by a KeySwitchWithIconItem. The delegate claims
 * items by type and inflates rows through the two with-icon factory singletons. When a view holder
 * is created, it attaches a KeySwitchWithIconItemBinder that rebinds the row from the holder's
 * current item on each bind. The onClick callback given here is the one that all row and switch
 * taps of these rows report to.
 */
package app.keyitems;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import adapter.Identifiable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemSwitchWithIconBinding;

public final class KeySwitchWithIconDelegatesKt {
    /**
     * Unlike the plain key-switch delegate, this one takes no margin. onClick receives the item's
     * uiEvent.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createKeySwitchWithIconDelegate(final Function1<? super UiEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onClick");
        final class ViewHolderInitializer extends Lambda implements Function1 {
            ViewHolderInitializer() {
                super(1);
            }

            public final void initialize(AdapterDelegateViewBindingViewHolder<KeySwitchWithIconItem<UiEvent>, ListItemSwitchWithIconBinding> adapterViewHolder) {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
                // One binder is created per view holder. Because it reads the item at bind time,
                // it stays valid as the holder is recycled across items.
                adapterViewHolder.bind(new KeySwitchWithIconItemBinder<UiEvent>(adapterViewHolder, function1));
            }

            @Override
            public Object invoke(Object obj) {
                initialize((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        final class ItemMatcher extends Lambda implements Function3 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object obj, List list, int i10) {
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // The list and position play no part; any KeySwitchWithIconItem matches,
                // regardless of where it sits.
                return Boolean.valueOf(obj instanceof KeySwitchWithIconItem);
            }

            @Override
            public Object invoke(Object obj, Object list, Object position) {
                return matches(obj, (List) list, ((Number) position).intValue());
            }
        }
        // The inflater that KeySwitchWithIconInflaterFactory derives from the parent is fed, with
        // the parent, to KeySwitchWithIconBindingFactory to build each row binding.
        return new DslViewBindingListAdapterDelegate<>(KeySwitchWithIconBindingFactory.INSTANCE, new ItemMatcher(), new ViewHolderInitializer(), KeySwitchWithIconInflaterFactory.INSTANCE);
    }
}
