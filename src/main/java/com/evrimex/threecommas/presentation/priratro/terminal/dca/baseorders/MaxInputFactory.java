/*
 * Creates a MaxActiveDealsChanged event from a number for the max active deals counter, which also
 * receives MinInputFactory, a builder of the same event.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxInputFactory extends Lambda<BaseOrdersEvent.MaxActiveDealsChanged> implements Function1<BigDecimal, BaseOrdersEvent.MaxActiveDealsChanged> {
    public static final MaxInputFactory INSTANCE = new MaxInputFactory();

    public MaxInputFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.MaxActiveDealsChanged invoke(BigDecimal it) {
        return new BaseOrdersEvent.MaxActiveDealsChanged(it);
    }
}
