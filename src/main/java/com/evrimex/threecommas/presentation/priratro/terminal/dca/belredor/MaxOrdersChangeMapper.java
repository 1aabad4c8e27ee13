/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.PrevClicked event. SafetyOrdersMapper passes the
 * shared INSTANCE to the max orders stepper field as its second event mapper.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class MaxOrdersChangeMapper extends Lambda<SafetyOrdersEvent.PrevClicked>
        implements Function1<BigDecimal, SafetyOrdersEvent.PrevClicked> {
    public static final MaxOrdersChangeMapper INSTANCE = new MaxOrdersChangeMapper();

    public MaxOrdersChangeMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.PrevClicked invoke(final BigDecimal it) {
        return new SafetyOrdersEvent.PrevClicked(it);
    }
}
