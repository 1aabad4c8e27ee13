/*
 * Creates a MaxDealsOnSamePairChanged event from a number; the mapper passes it to the
 * deals-on-same-pair counter together with SamePairInputFactory, which builds the same event.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxDealsInputFactory extends Lambda<BaseOrdersEvent.MaxDealsOnSamePairChanged> implements Function1<BigDecimal, BaseOrdersEvent.MaxDealsOnSamePairChanged> {
    public static final MaxDealsInputFactory INSTANCE = new MaxDealsInputFactory();

    public MaxDealsInputFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.MaxDealsOnSamePairChanged invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.MaxDealsOnSamePairChanged(inputs);
    }
}
