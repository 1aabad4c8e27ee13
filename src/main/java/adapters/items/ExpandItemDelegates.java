/*
 * Builds the list-adapter delegate that renders ExpandItem rows in a List<Identifiable> adapter.
 * It combines a predicate that claims ExpandItem elements, ExpandItemViewBindingFactory to inflate
 * the row layout, ExpandItemInflater to get a LayoutInflater from the parent, and an init block
 * that attaches an ExpandItemBinder carrying the caller's onClick. Tapping a row then calls
 * onClick with that row's event.
 */
package adapters.items;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

import adapter.Identifiable;

import ui.binding.ListItemExpandBinding;

public final class ExpandItemDelegates {
    /**
     * The onClick given here is shared by every row this delegate binds; each call returns a new
     * delegate.
     */
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createExpandItemDelegate(Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ExpandItemViewBindingFactory viewBindingFactory = ExpandItemViewBindingFactory.INSTANCE;

        // Binds each ExpandItem to its view holder.
        final class BindingInit extends Lambda implements Function1 {
            public BindingInit() {
                super(1);
            }

            public final void invoke(AdapterDelegateViewBindingViewHolder<ExpandItem<UiEvent>, ListItemExpandBinding> viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                // Runs once for each created view holder and registers the bind step, which the
                // library then runs on every bind of that holder.
                viewHolder.bind(new ExpandItemBinder(viewHolder, onClick));
            }

            @Override
            public Object invoke(Object o) {
                invoke((AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        BindingInit bindingInit = new BindingInit();

        // Decides whether an item of the list is handled by this delegate.
        final class IsExpandItem extends Lambda implements Function3 {
            public IsExpandItem() {
                super(3);
            }

            public final Boolean invoke(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // Only the element's type decides; the list and position are ignored, and a null
                // element is not claimed.
                return item instanceof ExpandItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Unboxes the position before calling the typed check.
                return invoke(o, (List) o1, ((Number) o2).intValue());
            }
        }
        IsExpandItem isExpandItem = new IsExpandItem();
        ExpandItemInflater expandItemInflater = ExpandItemInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(viewBindingFactory, isExpandItem, bindingInit, expandItemInflater);
    }
}
