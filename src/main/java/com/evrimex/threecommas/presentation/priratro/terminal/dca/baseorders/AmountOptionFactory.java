/*
 * Maps a percent chosen from the amount selector's preset options to a TotalPercentSelected event;
 * the one shared INSTANCE serves every selector built.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountOptionFactory extends Lambda<BaseOrdersEvent.TotalPercentSelected> implements Function1<BigDecimal, BaseOrdersEvent.TotalPercentSelected> {
    public static final AmountOptionFactory INSTANCE = new AmountOptionFactory();

    public AmountOptionFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.TotalPercentSelected invoke(BigDecimal it) {
        return new BaseOrdersEvent.TotalPercentSelected(it);
    }
}
