/*
 * Converts a value picked on the custom leverage seekbar into a LeverageValueChanged event, the
 * same event that the leverage input field produces.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LeverageDecimalFieldFactory extends Lambda<BaseOrdersEvent.LeverageValueChanged> implements Function1<BigDecimal, BaseOrdersEvent.LeverageValueChanged> {
    public static final LeverageDecimalFieldFactory INSTANCE = new LeverageDecimalFieldFactory();

    public LeverageDecimalFieldFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.LeverageValueChanged invoke(BigDecimal it) {
        return new BaseOrdersEvent.LeverageValueChanged(it);
    }
}
