/*
 * Builds the AdapterDelegate that shows ViewContainerItem rows, where each row hosts a view
 * produced by its item. The delegate is assembled from four parts. A shared binding inflater
 * creates the row. A type check claims matching items. An initializer runs once per new view
 * holder and registers a ListItemUpdater as its bind block. A function takes the LayoutInflater
 * from the parent. Both padding values are captured per delegate, so every row it creates gets the
 * same padding.
 */
package app.listitems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemViewContainerBinding;

import adapter.Identifiable;

public final class ListItemDelegates {
    public static final AdapterDelegate<List<Identifiable>> listItemDelegate(final int paddingTop, final int paddingHorizontal) {
        ListBindingInflater bindingInflater = ListBindingInflater.INSTANCE;
        // Runs once for each new view holder; the updater it registers then runs on every bind of
        // that holder.
        final class Initializer extends Lambda implements Function1 {
            public Initializer() {
                super(1);
            }

            public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewContainerItem, ListItemViewContainerBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                holder.bind(new ListItemUpdater(holder, paddingTop, paddingHorizontal));
            }

            @Override
            public Object invoke(Object arg) {
                this.invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) arg);
                return Unit.INSTANCE;
            }
        }
        Initializer initializer = new Initializer();
        final class ItemTypeCheck extends Lambda implements Function3 {
            public ItemTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides; payloads and position are ignored, so every
             * ViewContainerItem in the list is handled by this delegate.
             */
            public final Boolean invoke(Object item, List payloads, int position) {
                Intrinsics.checkNotNullParameter(payloads, "$noName_1");
                return item instanceof ViewContainerItem;
            }

            @Override
            public Object invoke(Object item, Object payloads, Object position) {
                return this.invoke(item, (List) payloads, ((Number) position).intValue());
            }
        }
        ItemTypeCheck typeCheck = new ItemTypeCheck();
        ListParentInflater parentInflater = ListParentInflater.INSTANCE;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingInflater, typeCheck, initializer, parentInflater);
    }

    /**
     * Fills in defaults chosen by mask bits: bit 1 gives a 14 dp top padding and bit 2 a 16 dp
     * horizontal padding. For example, mask 2 keeps the given top value and replaces only the
     * horizontal one. The marker is never read.
     */
    public static AdapterDelegate listItemDelegate$default(int paddingTop, int paddingHorizontal, int mask, Object marker) {
        if((mask & 1) != 0) {
            paddingTop = ExtensionsKt.dpToPx(14);
        }
        if((mask & 2) != 0) {
            paddingHorizontal = ExtensionsKt.dpToPx(16);
        }
        return ListItemDelegates.listItemDelegate(paddingTop, paddingHorizontal);
    }
}
