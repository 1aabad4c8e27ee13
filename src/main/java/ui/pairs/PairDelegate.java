/*
 * Builds the adapter delegate for PairItem rows. It claims items that are PairItem instances and
 * inflates them through PairInflater and PairBindingFactory. Each new view holder receives a
 * PairBinder carrying the start padding, background colour resource and onCheck callback captured
 * here. The $default variant fills omitted arguments from a bit mask before delegating.
 */
package ui.pairs;

import androidx.annotation.ColorRes;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemPairBinding;

public final class PairDelegate {
    /**
     * startPadding is in pixels and backgroundColorRes must be a colour resource id used as the
     * container's background tint. onCheck receives the item's event on each tap of the checkbox
     * or its layout.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createPairDelegate(
            int startPadding,
            @ColorRes int backgroundColorRes,
            Function1<? super UiEvent, Unit> onCheck
    ) {
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        final class ViewHolderInitializer extends Lambda implements Function1 {
            public ViewHolderInitializer() {
                super(1);
            }

            /**
             * Runs once per created view holder; the binder it installs then runs on every bind.
             */
            public final void initialize(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PairItem<UiEvent>, ListItemPairBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new PairBinder(adapterDelegateViewBinding, startPadding, backgroundColorRes, onCheck));
            }

            @Override
            public Object invoke(Object o) {
                initialize((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o);
                return Unit.INSTANCE;
            }
        }
        final class ViewTypeCheck extends Lambda implements Function3 {
            public ViewTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides; the list and the position are ignored.
             */
            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof PairItem;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return matches(o, (List) o1, ((Number) o2).intValue());
            }
        }
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                PairBindingFactory.INSTANCE,
                new ViewTypeCheck(),
                new ViewHolderInitializer(),
                PairInflater.INSTANCE
        );
    }

    /**
     * Example: mask 5 uses 21dp start padding and NoOpConsumer while keeping the given colour;
     * mask 0 passes all three arguments through unchanged.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createPairDelegate$default(
            int startPadding,
            int backgroundColorRes,
            Function1 onCheck,
            int mask,
            Object marker
    ) {
        // Bits of mask pick defaults: 1 gives 21dp start padding, 2 gives
        // R.color.background_primary, and 4 gives a callback that ignores events.
        if ((mask & 1) != 0) {
            startPadding = ExtensionsKt.dpToPx(21);
        }
        if ((mask & 2) != 0) {
            backgroundColorRes = R.color.background_primary;
        }
        if ((mask & 4) != 0) {
            onCheck = NoOpConsumer.INSTANCE;
        }
        return createPairDelegate(startPadding, backgroundColorRes, onCheck);
    }
}
