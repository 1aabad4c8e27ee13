package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

/**
 * Wraps the step multiplier field value unchanged in an InitWithNavData event. It is stateless, so
 * one shared INSTANCE serves every build.
 */
public final class StepMultiplierInputMapper extends Lambda<BelreDorEvent.InitWithNavData>
        implements Function1<BigDecimal, BelreDorEvent.InitWithNavData> {
    public static final StepMultiplierInputMapper INSTANCE = new StepMultiplierInputMapper();

    public StepMultiplierInputMapper() {
        super(1);
    }

    @Override
    public BelreDorEvent.InitWithNavData invoke(final BigDecimal inputs) {
        return new BelreDorEvent.InitWithNavData(inputs);
    }
}
