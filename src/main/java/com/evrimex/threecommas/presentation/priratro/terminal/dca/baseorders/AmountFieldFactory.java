/*
 * Turns each value typed into the total amount field into a TotalChanged event, using one shared
 * function object that holds no state.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountFieldFactory extends Lambda<BaseOrdersEvent.TotalChanged> implements Function1<BigDecimal, BaseOrdersEvent.TotalChanged> {
    public static final AmountFieldFactory INSTANCE = new AmountFieldFactory();

    public AmountFieldFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.TotalChanged invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.TotalChanged(inputs);
    }
}
