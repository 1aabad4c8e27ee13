/*
 * Maps the market or limit order type picked in the order type section selector to an
 * OrderTypeSelected event; one stateless INSTANCE is shared by every build of the form.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import com.evrimex.threecommas.models.trades.OrderType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderTypeOptionFactory extends Lambda<BaseOrdersEvent.OrderTypeSelected> implements Function1<OrderType, BaseOrdersEvent.OrderTypeSelected> {
    public static final OrderTypeOptionFactory INSTANCE = new OrderTypeOptionFactory();

    public OrderTypeOptionFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.OrderTypeSelected invoke(OrderType it) {
        return new BaseOrdersEvent.OrderTypeSelected(it);
    }
}
