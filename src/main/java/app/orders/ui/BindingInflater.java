/*
 * Supplies the factory that creates the view binding for one trade-order row from a layout
 * inflater and the list's parent view group. It is passed as the binding creator in
 * createOrderAdapterDelegate, which pairs it with InflaterFromParent to obtain the inflater first.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.TradeOrderItemBinding;

public final class BindingInflater extends Lambda<TradeOrderItemBinding> implements Function2<LayoutInflater, ViewGroup, TradeOrderItemBinding> {
    /**
     * Holds no state, so one shared instance serves every delegate built by
     * createOrderAdapterDelegate.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TradeOrderItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false inflates the row with root's layout params but does not add it to root,
        // because the list attaches row views itself when it shows them.
        TradeOrderItemBinding tradeOrderItemBindingInflate = TradeOrderItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(tradeOrderItemBindingInflate, "inflate(layoutInflater, root, false)");
        return tradeOrderItemBindingInflate;
    }
}
