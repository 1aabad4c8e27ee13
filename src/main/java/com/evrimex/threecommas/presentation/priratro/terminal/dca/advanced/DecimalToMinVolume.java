/*
 * Turns a typed minimum daily volume into MinDailyVolumeChanged; the static block builds the one
 * shared, stateless INSTANCE before first use.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToMinVolume extends Lambda<AdvancedEvent.MinDailyVolumeChanged> implements Function1<BigDecimal, AdvancedEvent.MinDailyVolumeChanged> {
    public static final DecimalToMinVolume INSTANCE;

    @Override
    public final AdvancedEvent.MinDailyVolumeChanged invoke(BigDecimal it) {
        return new AdvancedEvent.MinDailyVolumeChanged(it);
    }

    static {
        DecimalToMinVolume instance = new DecimalToMinVolume();
        INSTANCE = instance;
    }

    public DecimalToMinVolume() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
