/*
 * Builds a TradeItemAdapterDelegate from the margins, the caller's subscription container and a
 * click callback. Each delegate gets its own new TradeAdapterDelegateDeps.
 */
package trade.delegate;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class TradeItemDelegateFactoryKt {

    public static final <UiEvent> TradeItemAdapterDelegate<UiEvent> createTradeItemDelegate(int startMargin,
                                                      int endMargin,
                                                      CompositeDisposable subscriptions,
                                                      Function1<? super UiEvent, Unit> onClick) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every call creates a separate deps object, so no two delegates share one.
        return new TradeItemAdapterDelegate<>(startMargin, endMargin, subscriptions, onClick, new TradeAdapterDelegateDeps());
    }

    // Bit 1 of mask selects the default start margin (16dp), bit 2 the default end margin (8dp).
    public static TradeItemAdapterDelegate createTradeItemDelegate$default(int startMargin,
                                             int endMargin,
                                             CompositeDisposable subscriptions,
                                             Function1 onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            startMargin = ExtensionsKt.dpToPx(16);
        }

        if ((mask & 2) != 0) {
            endMargin = ExtensionsKt.dpToPx(8);
        }

        return createTradeItemDelegate(startMargin, endMargin, subscriptions, onClick);
    }

}
