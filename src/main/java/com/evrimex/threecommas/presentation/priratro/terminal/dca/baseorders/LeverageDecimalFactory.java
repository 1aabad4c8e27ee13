/*
 * Converts a leverage number typed next to the margin mode selector into a LeverageValueChanged
 * event, returned as the general BaseOrdersEvent type.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LeverageDecimalFactory extends Lambda<BaseOrdersEvent> implements Function1<BigDecimal, BaseOrdersEvent> {
    public static final LeverageDecimalFactory INSTANCE = new LeverageDecimalFactory();

    public LeverageDecimalFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.LeverageValueChanged(inputs);
    }
}
