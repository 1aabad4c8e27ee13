package ui.pairs;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.ListItemPairBinding;

/**
 * Builds the list delegate that renders PairItem rows.
 */
public final class PairDelegate {
    /**
     * startPadding becomes the row's start padding, and the end padding is 5dp smaller. onCheck
     * receives the item's event on every checkbox click or row click.
     */
    public static final <UiEvent> fo.b_2<List<Identifiable>> createPairDelegate(
            int startPadding,
            @ColorRes int backgroundColorRes,
            l_2<? super UiEvent, e0_2> onCheck
    ) {
        t_2.i(onCheck, "onCheck");
        final class ViewHolderInitializer extends v_2 implements l_2 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * Each holder gets a PairBinder that carries the padding, the color and the callback.
             */
            public final void initialize(go.a_2<PairItem<UiEvent>, ListItemPairBinding> adapterDelegateViewBinding) {
                t_2.i(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.a(new PairBinder(adapterDelegateViewBinding, startPadding, backgroundColorRes, onCheck));
            }

            @Override
            public Object invoke(Object o) {
                initialize((go.a_2) o);
                return e0_2.a;
            }
        }
        final class ViewTypeCheck extends v_2 implements q_2 {
            public ViewTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides the match. The list and position are ignored.
             */
            public final Boolean matches(Object item, List items, int position) {
                t_2.i(items, "$noName_1");
                return item instanceof PairItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        return new go.b_2<>(
                PairBindingFactory.INSTANCE,
                new ViewTypeCheck(),
                new ViewHolderInitializer(),
                PairInflater.INSTANCE
        );
    }

    public static fo.b_2 createPairDelegate$default(
            int startPadding,
            int backgroundColorRes,
            l_2 onCheck,
            int mask,
            Object marker
    ) {
        // Bits of mask pick defaults: 1 gives 21dp start padding, 2 gives
        // R.attr.background_primary, and 4 gives a callback that ignores events.
        if ((mask & 1) != 0) {
            startPadding = ExtensionsKt.dpToPx(21);
        }
        if ((mask & 2) != 0) {
            backgroundColorRes = R.attr.background_primary;
        }
        if ((mask & 4) != 0) {
            onCheck = NoOpConsumer.INSTANCE;
        }
        return createPairDelegate(startPadding, backgroundColorRes, onCheck);
    }
}
