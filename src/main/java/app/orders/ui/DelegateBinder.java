/*
 * Sets up each new row holder of the order delegate by registering an OrderViewBinder as its bind
 * callback. The callback captures the holder and the two event callbacks, so later binds of that
 * row can read the current item and send cancel or close events.
 */
package app.orders.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.TradeOrderItemBinding;

public final class DelegateBinder<UiEvent> extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<TradeOrderItem<UiEvent>, TradeOrderItemBinding>, Unit> {
    private final Function1<? super UiEvent, Unit> onCancel;
    private final Function1<? super UiEvent, Unit> onClose;

    public DelegateBinder(Function1<? super UiEvent, Unit> onCancel, Function1<? super UiEvent, Unit> onClose) {
        super(1);
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder<TradeOrderItem<UiEvent>, TradeOrderItemBinding> holder) {
        // Runs once per created holder, and each holder gets its own OrderViewBinder; the
        // registered block then runs on every later bind, not only the first one.
        holder.bind(new OrderViewBinder<>(holder, onCancel, onClose));
        return Unit.INSTANCE;
    }
}
