/*
 * Builds the list adapter delegate that shows GlobalMarketInfoItem entries as a market summary
 * row. createDelegate hands DslViewBindingListAdapterDelegate the BindingInflater view factory and
 * an ItemMatcher that claims only GlobalMarketInfoItem. It also passes a HolderInitializer that
 * registers a RowBinder on each new holder, plus this package's ParentLayoutInflater. The margin
 * is captured once and shared by every row the delegate binds.
 */
package market.info;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

import adapter.Identifiable;

import kotlin.jvm.internal.Lambda;

import ui.binding.GlobalMarketInfoBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class GlobalMarketInfoAdapter {
    /**
     * horizontalMargin is in pixels; the defaulting entry point converts 14 dp with dpToPx.
     */
    public static final AdapterDelegate<List<Identifiable>> createDelegate(int horizontalMargin) {
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        // Installs the row binder on every created view holder.
        final class HolderInitializer extends Lambda implements Function1 {
            public HolderInitializer() {
                super(1);
            }

            public final void initialize(
                    AdapterDelegateViewBindingViewHolder<GlobalMarketInfoItem, GlobalMarketInfoBinding> holder) {
                // Called once for each created holder; the registered RowBinder then runs on every
                // bind of that holder.
                holder.bind(new RowBinder(holder, horizontalMargin));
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
                // The list and position are unused, and null or any other type is rejected.
                return item instanceof GlobalMarketInfoItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        ItemMatcher matcher = new ItemMatcher();
        ParentLayoutInflater parentInflater = ParentLayoutInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(bindingInflater, matcher, initializer, parentInflater);
    }

    /**
     * When mask bit 1 is set, the passed margin is replaced by dpToPx(14); the marker is unused.
     * Example: mask 0 keeps horizontalMargin as given.
     */
    public static AdapterDelegate createDelegate$default(int horizontalMargin, int mask, Object marker) {
        return createDelegate((mask & 1) != 0 ? ExtensionsKt.dpToPx(14) : horizontalMargin);
    }
}
