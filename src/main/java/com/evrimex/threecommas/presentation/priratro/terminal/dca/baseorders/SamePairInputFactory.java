/*
 * Builds a MaxDealsOnSamePairChanged event for the deals-on-same-pair counter, which takes it
 * together with MaxDealsInputFactory; both report into the same setting.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SamePairInputFactory extends Lambda<BaseOrdersEvent.MaxDealsOnSamePairChanged> implements Function1<BigDecimal, BaseOrdersEvent.MaxDealsOnSamePairChanged> {
    public static final SamePairInputFactory INSTANCE = new SamePairInputFactory();

    public SamePairInputFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.MaxDealsOnSamePairChanged invoke(BigDecimal it) {
        return new BaseOrdersEvent.MaxDealsOnSamePairChanged(it);
    }
}
