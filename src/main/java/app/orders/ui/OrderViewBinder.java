/*
 * Fills one order row from its TradeOrderItem each time the row is bound, and hooks the row's
 * cancel and close buttons to the callbacks given to the delegate. Price and amount each go
 * through the same fallback chain: an absolute value that passes the isNotZero check, then a
 * percentage, then the no_value string. Status text comes from toStatusLabel. Button visibility
 * depends on the step's cancellable and forceProcessable flags.
 */
package app.orders.ui;

import android.view.View;
import android.widget.TextView;

import app.format.PriceFormatter;
import numbers.NumberFormatter;

import com.evrimex.threecommas.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.TradeOrderItemBinding;

public final class OrderViewBinder<UiEvent> extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<TradeOrderItem<UiEvent>, TradeOrderItemBinding> holder;
    public final Function1<? super UiEvent, Unit> onCancel;
    public final Function1<? super UiEvent, Unit> onClose;

    public OrderViewBinder(AdapterDelegateViewBindingViewHolder<TradeOrderItem<UiEvent>, TradeOrderItemBinding> holder, Function1<? super UiEvent, Unit> onCancel, Function1<? super UiEvent, Unit> onClose) {
        super(1);
        this.holder = holder;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> payloads) {
        // Reads the item each time it runs, so a recycled holder shows whatever item it is bound
        // to now.
        TradeOrderItem<UiEvent> item = holder.getItem();

        TextView priceView = holder.getBinding().price;
        // The order price takes precedence; the conditional price is used only when the order
        // price is null.
        BigDecimal price = item.getStep().getOrderPrice();
        if (price == null) {
            price = item.getStep().getCondPrice();
        }
        // A price that fails the check falls back to the percentage, then to a placeholder.
        String priceText = null;
        // Formats with the pair's price scale. For example, a null order price with a condPrice of
        // zero skips this step and moves on to condPricePercentage.
        if (price != null && NumberFormatter.isNotZero(price)) {
            priceText = PriceFormatter.formatValue$default(price, false, false, item.getPair().getPriceScale(), null, 11, null);
        }
        if (priceText == null) {
            BigDecimal pricePercent = item.getStep().getCondPricePercentage();
            if (pricePercent != null) {
                // The true flag here differs from the amount percentage call below, which passes
                // false.
                priceText = PriceFormatter.formatPercent$default(pricePercent, true, null, false, 6, null);
            } else {
                priceText = holder.getString(R.string.no_value);
            }
        }
        priceView.setText(priceText);

        TextView amountView = holder.getBinding().amount;
        BigDecimal amount = item.getStep().getAmount();
        String amountText = null;
        // The amount uses the pair's units scale, not its price scale.
        if (amount != null && NumberFormatter.isNotZero(amount)) {
            amountText = PriceFormatter.formatValue$default(amount, false, false, item.getPair().getUnitsScale(), null, 11, null);
        }
        if (amountText == null) {
            BigDecimal amountPercent = item.getStep().getAmountPercent();
            if (amountPercent != null) {
                amountText = PriceFormatter.formatPercent$default(amountPercent, false, null, false, 7, null);
            } else {
                amountText = holder.getString(R.string.no_value);
            }
        }
        amountView.setText(amountText);

        TextView statusView = holder.getBinding().status;
        String status = item.getStep().getStatus();
        String statusText;
        // This covers both a null status and a status that toStatusLabel maps to null (for example
        // "idle"); both show the placeholder.
        if (status == null || (statusText = OrderAdaptersKt.toStatusLabel(status)) == null) {
            statusText = holder.getString(R.string.no_value);
        }
        statusView.setText(statusText);

        View cancelButton = holder.getBinding().buttonCancel;
        // The button shows only when the step is cancellable and its status is neither
        // "panic_sell_order_placed" nor "panic_sell_pending". A cancellable step in either of
        // those two states keeps the button hidden.
        cancelButton.setVisibility(item.getStep().getCancellable()
                && !CollectionsKt.contains(CollectionsKt.listOf(new String[]{"panic_sell_order_placed", "panic_sell_pending"}), item.getStep().getStatus())
                ? View.VISIBLE : View.GONE);
        // The listener captures the item from this bind, and binding again replaces it, so a click
        // always acts on the row's current item.
        cancelButton.setOnClickListener(view -> onCancelClicked(item, onCancel, view));

        View closeButton = holder.getBinding().buttonClose;
        // The close button shows exactly when the step is force-processable.
        closeButton.setVisibility(!item.getStep().getForceProcessable() ? View.GONE : View.VISIBLE);
        closeButton.setOnClickListener(view -> onCloseClicked(item, onClose, view));
        return Unit.INSTANCE;
    }

    public static final <UiEvent> void onCancelClicked(TradeOrderItem<UiEvent> item, Function1<? super UiEvent, Unit> onCancel, View view) {
        // A null cancel event makes the click do nothing; the same holds for the close event
        // below.
        UiEvent event = item.getCancelEvent();
        if (event != null) {
            onCancel.invoke(event);
        }
    }

    public static final <UiEvent> void onCloseClicked(TradeOrderItem<UiEvent> item, Function1<? super UiEvent, Unit> onClose, View view) {
        UiEvent event = item.getCloseEvent();
        if (event != null) {
            onClose.invoke(event);
        }
    }
}
