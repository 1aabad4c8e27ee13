/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.InitWithNavData event. SafetyOrdersMapper passes the
 * shared INSTANCE as the first event mapper of the step multiplier field, which it builds only in
 * BOT mode.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class StepMultiplierInputMapper extends Lambda<SafetyOrdersEvent.InitWithNavData>
        implements Function1<BigDecimal, SafetyOrdersEvent.InitWithNavData> {
    public static final StepMultiplierInputMapper INSTANCE = new StepMultiplierInputMapper();

    public StepMultiplierInputMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.InitWithNavData invoke(final BigDecimal inputs) {
        return new SafetyOrdersEvent.InitWithNavData(inputs);
    }
}
