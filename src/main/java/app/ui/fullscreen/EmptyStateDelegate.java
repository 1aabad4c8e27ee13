package app.ui.fullscreen;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import adapter.Identifiable;

import ui.binding.EmptyStateItemBinding;

public final class EmptyStateDelegate {
    
    /**
     * The returned delegate renders EmptyStateItem entries and forwards button clicks with the
     * item's event to onClick.
     */
    @org.jetbrains.annotations.NotNull()
    public static final <UiEvent> fo.b_2<List<Identifiable>> createDelegate(@org.jetbrains.annotations.NotNull()
    l_2<? super UiEvent, e0_2> onClick) {
        t_2.i(onClick, "onClick");
        EmptyStateBindingFactory bindingFactory = EmptyStateBindingFactory.INSTANCE;
        // Attaches the binder to each created view holder.
        final class ViewHolderSetup extends v_2 implements l_2 {
            public ViewHolderSetup() {
                super(1);
            }

            public final void setup(go.a_2<EmptyStateItem<UiEvent>, EmptyStateItemBinding> holder) {
                t_2.i(holder, "$this$adapterDelegateViewBinding");
                // Each holder gets its own binder, which captures the onClick passed to
                // createDelegate.
                holder.a(new EmptyStateBinder(holder, onClick));
            }

            @Override
            public Object invoke(Object holder) {
                setup((go.a_2) holder);
                return e0_2.a;
            }
        }
        ViewHolderSetup viewHolderSetup = new ViewHolderSetup();
        // The delegate handles every EmptyStateItem in the list.
        final class ItemMatcher extends v_2 implements bu.q_2 {
            public ItemMatcher() {
                super(3);
            }

            /**
             * The match is on the raw class, since UiEvent is erased at runtime. Every
             * EmptyStateItem in the list therefore reaches onClick, so their event types must suit
             * it. The list and position are ignored.
             */
            public final Boolean matches(Object item, List items, int position) {
                t_2.i(items, "$noName_1");
                return item instanceof EmptyStateItem;
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }
        ItemMatcher itemMatcher = new ItemMatcher();
        EmptyStateInflaterFactory inflaterFactory = EmptyStateInflaterFactory.INSTANCE;
        return new go.b_2<>(bindingFactory, itemMatcher, viewHolderSetup, inflaterFactory);
    }
    
    public EmptyStateDelegate() {
        super();
    }
}
