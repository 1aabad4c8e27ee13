package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Stateless singleton that maps the typed cooldown value to a delay-between change event.
 */
public final class DecimalToCooldown extends v_2<AdvancedEvent> implements l_2<BigDecimal, AdvancedEvent> {
    public static final DecimalToCooldown INSTANCE = new DecimalToCooldown();

    @Override
    public final AdvancedEvent invoke(BigDecimal it) {
        return new AdvancedEvent.DelayBetweenChanged(it);
    }

    public DecimalToCooldown() {
        super(1);
    }
}
