/*
 * Wraps a BigDecimal into a SafetyOrdersEvent.VolumeMultiplierChanged event. SafetyOrdersMapper
 * passes the shared INSTANCE as the second event mapper of the volume multiplier stepper, which it
 * builds only in BOT mode.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class VolumeMultiplierChangeMapper extends Lambda<SafetyOrdersEvent.VolumeMultiplierChanged>
        implements Function1<BigDecimal, SafetyOrdersEvent.VolumeMultiplierChanged> {
    public static final VolumeMultiplierChangeMapper INSTANCE = new VolumeMultiplierChangeMapper();

    public VolumeMultiplierChangeMapper() {
        // Arity 1 matches the single-argument invoke below.
        super(1);
    }

    @Override
    public SafetyOrdersEvent.VolumeMultiplierChanged invoke(final BigDecimal it) {
        return new SafetyOrdersEvent.VolumeMultiplierChanged(it);
    }
}
