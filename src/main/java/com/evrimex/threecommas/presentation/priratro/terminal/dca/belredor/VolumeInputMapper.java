/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.VolumeChanged event. SafetyOrdersMapper passes the
 * shared INSTANCE as the single event mapper of the plain volume input field, which it builds only
 * in BOT mode.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class VolumeInputMapper extends Lambda<SafetyOrdersEvent.VolumeChanged>
        implements Function1<BigDecimal, SafetyOrdersEvent.VolumeChanged> {
    public static final VolumeInputMapper INSTANCE = new VolumeInputMapper();

    public VolumeInputMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.VolumeChanged invoke(final BigDecimal inputs) {
        return new SafetyOrdersEvent.VolumeChanged(inputs);
    }
}
