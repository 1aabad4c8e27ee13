/*
 * Converts a typed deal start delay into a DelayStartChanged event; the static block creates the
 * one stateless INSTANCE shared across rebuilds.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToStartDelay extends Lambda<AdvancedEvent> implements Function1<BigDecimal, AdvancedEvent> {
    public static final DecimalToStartDelay INSTANCE;

    @Override
    public final AdvancedEvent invoke(BigDecimal it) {
        return new AdvancedEvent.DelayStartChanged(it);
    }

    static {
        DecimalToStartDelay instance = new DecimalToStartDelay();
        INSTANCE = instance;
    }

    public DecimalToStartDelay() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
