/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.CancelDialog event. SafetyOrdersMapper passes the
 * shared INSTANCE as the first event mapper of the step percent field, which it builds only in BOT
 * mode.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class StepPercentInputMapper extends Lambda<SafetyOrdersEvent.CancelDialog>
        implements Function1<BigDecimal, SafetyOrdersEvent.CancelDialog> {
    public static final StepPercentInputMapper INSTANCE = new StepPercentInputMapper();

    public StepPercentInputMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.CancelDialog invoke(final BigDecimal inputs) {
        return new SafetyOrdersEvent.CancelDialog(inputs);
    }
}
