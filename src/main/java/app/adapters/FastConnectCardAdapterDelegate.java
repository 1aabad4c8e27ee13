/*
 * Builds an adapter-delegates list delegate for FastConnectCardItem entries, following the same
 * pattern as the copy-IP delegate. createFastConnectCardDelegate combines a binding factory, a
 * class-based matcher, an initializer that installs a FastConnectCardBinder on each view holder,
 * and an inflater provider. The margin and onClick passed in reach every bind through that
 * initializer.
 */
package app.adapters;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;

public final class FastConnectCardAdapterDelegate {
    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createFastConnectCardDelegate(int margin, Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        FastConnectCardViewBindingFactory fastConnectCardViewBindingFactory = FastConnectCardViewBindingFactory.INSTANCE;
        FastConnectCardBindingInitializer<UiEvent> bindingInitializer = new FastConnectCardBindingInitializer<>(margin, onClick);
        // Matching uses only the item's class. The list and the position play no part.
        final class ViewTypeMatcher extends Lambda implements Function3 {
            public ViewTypeMatcher() {
                super(3);
            }

            @Override
            public final Object invoke(Object item, Object items, Object position) {
                return isForViewType(item, (List) items, ((Number) position).intValue());
            }

            public final Boolean isForViewType(Object item, List<? extends Object> noName_1, int position) {
                Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
                return Boolean.valueOf(item instanceof FastConnectCardItem);
            }
        }
        // Argument order: binding factory, view-type matcher, per-holder initializer, inflater
        // provider.
        return new DslViewBindingListAdapterDelegate(fastConnectCardViewBindingFactory, new ViewTypeMatcher(), bindingInitializer, FastConnectCardInflater.INSTANCE);
    }

    /**
     * Kotlin default-argument bridge. When bit 0 of mask is set, margin was left out and becomes
     * 16 dp in pixels. For example, mask 1 replaces the passed margin, and mask 0 keeps it.
     */
    public static AdapterDelegate createFastConnectCardDelegateDefault$default(int margin, Function1 onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            margin = ExtensionsKt.dpToPx(16);
        }
        return createFastConnectCardDelegate(margin, onClick);
    }

    /**
     * Registers a FastConnectCardBinder on the view holder it receives, capturing margin and
     * onClick for every later bind.
     */
    public static final class FastConnectCardBindingInitializer<UiEvent> extends Lambda implements Function1 {
        final int $margin;
        final Function1<? super UiEvent, Unit> $onClick;

        public final void invoke(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
            Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
            adapterViewHolder.bind(new FastConnectCardBinder(adapterViewHolder, this.$margin, this.$onClick));
        }

        public FastConnectCardBindingInitializer(int margin, Function1<? super UiEvent, Unit> onClick) {
            super(1);
            this.$margin = margin;
            this.$onClick = onClick;
        }

        @Override
        public Object invoke(Object obj) {
            // Untyped bridge that casts to the view holder and returns Unit.
            invoke((AdapterDelegateViewBindingViewHolder) obj);
            return Unit.INSTANCE;
        }
    }
}
