/*
 * Builds an adapter delegate that renders BlockHeaderItem rows in a list of Identifiable items.
 * Four pieces work together: BlockHeaderBindingFactory inflates the row binding,
 * BlockHeaderMatcher accepts only BlockHeaderItem entries, BlockHeaderInitializer attaches a
 * BlockHeaderBinder to each new view holder, and LayoutInflaterFactory supplies the inflater. The
 * margin and click callback given to blockHeaderDelegate are captured once and shared by every
 * holder this delegate creates.
 */
package binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.BlockHeaderItemBinding;

import adapter.Identifiable;

public final class BlockHeaderDelegates {
    /**
     * dimen is applied as the horizontal margin on both sides of each row's container. onClick
     * receives the uiEvent of the tapped item.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> blockHeaderDelegate(int dimen, Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        BlockHeaderBindingFactory bindingFactory = BlockHeaderBindingFactory.INSTANCE;

        // Registers the binder on every created view holder
        final class BlockHeaderInitializer extends Lambda implements Function1 {
            BlockHeaderInitializer() {
                super(1);
            }

            public final void initialize(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BlockHeaderItem<UiEvent>, BlockHeaderItemBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // bind registers the binder for every later bind of this holder. So each holder
                // has one binder, and it reads whatever item the holder has at that moment.
                adapterDelegateViewBinding.bind(new BlockHeaderBinder(adapterDelegateViewBinding, dimen, onClick));
            }

            @Override
            public Object invoke(Object o) {
                initialize((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        BlockHeaderInitializer initializer = new BlockHeaderInitializer();

        // Accepts only block header items
        final class BlockHeaderMatcher extends Lambda implements Function3 {
            BlockHeaderMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // The position and the list are ignored. Generic arguments are erased, so any
                // BlockHeaderItem matches whatever its event type is.
                return item instanceof BlockHeaderItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        BlockHeaderMatcher matcher = new BlockHeaderMatcher();
        LayoutInflaterFactory layoutInflaterFactory = LayoutInflaterFactory.INSTANCE;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingFactory, matcher, initializer, layoutInflaterFactory);
    }

    /**
     * mask and obj follow the Kotlin default-argument convention, and obj is ignored.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate blockHeaderDelegate$default(int dimen, Function1 onClick, int mask, Object obj) {
        // When bit 1 of mask is set, the margin defaults to 10 dp converted to pixels. onClick has
        // no default and is always passed through.
        if ((mask & 1) != 0) {
            dimen = ExtensionsKt.dpToPx(10);
        }
        return blockHeaderDelegate(dimen, onClick);
    }
}
