/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.PrevClicked event. SafetyOrdersMapper passes the
 * shared INSTANCE to the max orders stepper field as its first event mapper.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class MaxOrdersInputMapper extends Lambda<SafetyOrdersEvent.PrevClicked>
        implements Function1<BigDecimal, SafetyOrdersEvent.PrevClicked> {
    public static final MaxOrdersInputMapper INSTANCE = new MaxOrdersInputMapper();

    public MaxOrdersInputMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.PrevClicked invoke(final BigDecimal inputs) {
        return new SafetyOrdersEvent.PrevClicked(inputs);
    }
}
