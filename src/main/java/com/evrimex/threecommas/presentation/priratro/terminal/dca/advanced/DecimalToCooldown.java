/*
 * Converts a typed cooldown amount into a DelayBetweenChanged event; the single stateless INSTANCE
 * is reused on every form rebuild.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToCooldown extends Lambda<AdvancedEvent> implements Function1<BigDecimal, AdvancedEvent> {
    public static final DecimalToCooldown INSTANCE = new DecimalToCooldown();

    @Override
    public final AdvancedEvent invoke(BigDecimal it) {
        return new AdvancedEvent.DelayBetweenChanged(it);
    }

    public DecimalToCooldown() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
