package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

/**
 * Wraps the max orders field value unchanged in a PrevClicked event. It is stateless, so one
 * shared INSTANCE serves every build.
 */
public final class MaxOrdersInputMapper extends Lambda<BelreDorEvent.PrevClicked>
        implements Function1<BigDecimal, BelreDorEvent.PrevClicked> {
    public static final MaxOrdersInputMapper INSTANCE = new MaxOrdersInputMapper();

    public MaxOrdersInputMapper() {
        super(1);
    }

    @Override
    public BelreDorEvent.PrevClicked invoke(final BigDecimal inputs) {
        return new BelreDorEvent.PrevClicked(inputs);
    }
}
