package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

/**
 * Second handler for the step multiplier field. It also produces InitWithNavData, carrying the
 * value unchanged.
 */
public final class StepMultiplierChangeMapper extends Lambda<BelreDorEvent.InitWithNavData>
        implements Function1<BigDecimal, BelreDorEvent.InitWithNavData> {
    public static final StepMultiplierChangeMapper INSTANCE = new StepMultiplierChangeMapper();

    public StepMultiplierChangeMapper() {
        super(1);
    }

    @Override
    public BelreDorEvent.InitWithNavData invoke(final BigDecimal it) {
        return new BelreDorEvent.InitWithNavData(it);
    }
}
