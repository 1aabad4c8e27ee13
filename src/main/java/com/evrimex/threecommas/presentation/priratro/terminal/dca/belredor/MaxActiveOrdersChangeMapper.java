/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.NextClicked event. SafetyOrdersMapper passes the
 * shared INSTANCE to the max active orders stepper field as its second event mapper.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class MaxActiveOrdersChangeMapper extends Lambda<SafetyOrdersEvent.NextClicked>
        implements Function1<BigDecimal, SafetyOrdersEvent.NextClicked> {
    public static final MaxActiveOrdersChangeMapper INSTANCE = new MaxActiveOrdersChangeMapper();

    public MaxActiveOrdersChangeMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.NextClicked invoke(final BigDecimal it) {
        return new SafetyOrdersEvent.NextClicked(it);
    }
}
