/*
 * Builds a RecyclerView adapter delegate for EmptyStateItem rows in a List<Identifiable>,
 * assembled from four function objects: a binding factory, an item matcher, a holder setup and an
 * inflater factory. The library asks the matcher about each position, inflates matching rows
 * through the two factories, then runs the setup once per new holder, which registers an
 * EmptyStateBinder that fills the views on every bind. The onClick callback is captured by the
 * setup and shared by every holder this delegate creates.
 */
package app.ui.fullscreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import adapter.Identifiable;

import ui.binding.EmptyStateItemBinding;

public final class EmptyStateDelegate {
    
    @org.jetbrains.annotations.NotNull()
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createDelegate(@org.jetbrains.annotations.NotNull()
    Function1<? super UiEvent, Unit> onClick) {
        // A null callback fails here, before any function objects are built.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        EmptyStateBindingFactory bindingFactory = EmptyStateBindingFactory.INSTANCE;
        // Attaches the binder to each created view holder.
        final class ViewHolderSetup extends Lambda implements Function1 {
            public ViewHolderSetup() {
                super(1);
            }

            /**
             * Runs once per created holder; bind only registers the binder, which then runs on
             * every later bind of that holder.
             */
            public final void setup(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<EmptyStateItem<UiEvent>, EmptyStateItemBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                holder.bind(new EmptyStateBinder(holder, onClick));
            }

            @Override
            public Object invoke(Object holder) {
                setup((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder);
                return Unit.INSTANCE;
            }
        }
        ViewHolderSetup viewHolderSetup = new ViewHolderSetup();
        // The delegate handles every EmptyStateItem in the list.
        final class ItemMatcher extends Lambda implements kotlin.jvm.functions.Function3 {
            public ItemMatcher() {
                super(3);
            }

            /**
             * Only the item's runtime class is checked: the list and position are ignored, and the
             * UiEvent type argument is erased, so an EmptyStateItem of any event type matches
             * while ErrorItem does not.
             */
            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof EmptyStateItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        ItemMatcher itemMatcher = new ItemMatcher();
        EmptyStateInflaterFactory inflaterFactory = EmptyStateInflaterFactory.INSTANCE;
        // Argument order is binding factory, matcher, holder setup, inflater factory.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingFactory, itemMatcher, viewHolderSetup, inflaterFactory);
    }
    
    public EmptyStateDelegate() {
        super();
    }
}
