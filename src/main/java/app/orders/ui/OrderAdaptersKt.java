/*
 * Holds top-level helpers for the order list: a mapping from raw step status strings to display
 * labels, and a factory that builds the list adapter delegate for order rows. The delegate wires
 * BindingInflater, TypeMatcher, DelegateBinder and InflaterFromParent together, and
 * OrderViewBinder calls toStatusLabel when it fills a row's status text.
 */
package app.orders.ui;

import adapter.Identifiable;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderAdaptersKt {
    // Display label for an order status; null for statuses that show no label.
    public static final String toStatusLabel(String status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Several statuses share a label: "finished" and "panic_sold" both give FINISHED, and both
        // panic-sell pending states give EXECUTING. "idle", "enqueued" and "skipped" return null,
        // and the caller then shows its placeholder.
        switch (status) {
            case "failed":
                return "FAILED";
            case "pending_cancellation":
                return "CANCELLING";
            case "finished":
                return "FINISHED";
            case "idle":
                return null;
            case "panic_sold":
                return "FINISHED";
            case "cancelled":
                return "CANCELLED";
            case "order_placed":
                return "PLACED";
            case "trailing_activated":
                return "TRAILING";
            case "panic_sell_pending":
                return "EXECUTING";
            case "to_process":
                return "WAIT";
            case "panic_sell_order_placed":
                return "EXECUTING";
            case "enqueued":
                return null;
            case "skipped":
                return null;
            default:
                break;
        }
        // Unlisted statuses are turned into a label by swapping underscores for spaces and
        // uppercasing in the default locale, for example "partially_filled" becomes "PARTIALLY
        // FILLED".
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        return StringsKt.replace(status, "_", " ", false).toUpperCase(locale);
    }

    public static final <UiEvent> AdapterDelegate<List<Identifiable>> createOrderAdapterDelegate(Function1<? super UiEvent, Unit> onCancel, Function1<? super UiEvent, Unit> onClose) {
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Argument order follows the delegate's constructor: binding creator, item matcher, holder
        // initializer, inflater supplier. UiEvent is fixed here so that the events the binder
        // sends reach the given callbacks.
        return new DslViewBindingListAdapterDelegate<>(BindingInflater.INSTANCE, new TypeMatcher(), new DelegateBinder<UiEvent>(onCancel, onClose), InflaterFromParent.INSTANCE);
    }

}
