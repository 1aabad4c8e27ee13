/*
 * Builds a DealItemAdapterDelegate with a newly constructed DealAdapterDelegateDeps, which this
 * code does not inject. A second entry point lets callers leave either padding to a default chosen
 * by mask bits.
 */
package dealsadapter;

import com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

public final class DealAdapterDelegateFactory {
    public static final <UiEvent> DealItemAdapterDelegate<UiEvent> createWithDefaults(int horizontalPadding, int verticalPadding, CompositeDisposable subscriptions, Function1<? super UiEvent, Unit> onClick) {
        // Null subscriptions or onClick fail here, before the delegate is built; the padding ints
        // are passed on unchecked.
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return new DealItemAdapterDelegate<>(horizontalPadding, verticalPadding, subscriptions, onClick, new DealAdapterDelegateDeps());
    }

    /**
     * Bit 0 of mask replaces horizontalPadding with dpToPx(16), and bit 1 replaces verticalPadding
     * with dpToPx(8). For example, mask 3 uses both defaults and mask 2 keeps the given horizontal
     * padding. The last parameter is ignored.
     */
    public static DealItemAdapterDelegate createWithDefaults$default(int horizontalPadding, int verticalPadding, CompositeDisposable subscriptions, Function1 onClick, int mask, Object unused) {
        return createWithDefaults((mask & 1) != 0 ? ExtensionsKt.dpToPx(16) : horizontalPadding, (mask & 2) != 0 ? ExtensionsKt.dpToPx(8) : verticalPadding, subscriptions, onClick);
    }
}
