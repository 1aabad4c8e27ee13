package binding;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.BlockHeaderItemBinding;

import adapter.Identifiable;

public final class BlockHeaderDelegates {
    /**
     * Builds an adapter delegate for BlockHeaderItem rows. The binding factory inflates the row,
     * the matcher selects items, and the initializer attaches a BlockHeaderBinder with the given
     * horizontal margin and click callback.
     */
    public static final <UiEvent> fo.b_2<List<Identifiable>> blockHeaderDelegate(int dimen, l_2<? super UiEvent, e0_2> onClick) {
        t_2.i(onClick, "onClick");
        BlockHeaderBindingFactory bindingFactory = BlockHeaderBindingFactory.INSTANCE;

        // Registers the binder on every created view holder
        final class BlockHeaderInitializer extends v_2 implements l_2 {
            BlockHeaderInitializer() {
                super(1);
            }

            public final void initialize(go.a_2<BlockHeaderItem<UiEvent>, BlockHeaderItemBinding> adapterDelegateViewBinding) {
                t_2.i(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // A new binder is attached for each holder, capturing dimen and onClick.
                adapterDelegateViewBinding.a(new BlockHeaderBinder(adapterDelegateViewBinding, dimen, onClick));
            }

            @Override
            public Object invoke(Object o) {
                initialize((go.a_2) o);
                return e0_2.a;
            }
        }
        BlockHeaderInitializer initializer = new BlockHeaderInitializer();

        // Accepts only block header items
        final class BlockHeaderMatcher extends v_2 implements q_2 {
            BlockHeaderMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                t_2.i(items, "$noName_1");
                // Only the item's type decides. The list and the position are ignored.
                return item instanceof BlockHeaderItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        BlockHeaderMatcher matcher = new BlockHeaderMatcher();
        LayoutInflaterFactory layoutInflaterFactory = LayoutInflaterFactory.INSTANCE;
        return new go.b_2<>(bindingFactory, matcher, initializer, layoutInflaterFactory);
    }

    public static fo.b_2 blockHeaderDelegate$default(int i, l_2 function1, int i2, Object obj) {
        // When bit 1 of i2 is set, the margin defaults to 10 dp converted to pixels. onClick has
        // no default and is always passed through.
        if ((i2 & 1) != 0) {
            i = ExtensionsKt.dpToPx(10);
        }
        return blockHeaderDelegate(i, function1);
    }
}
