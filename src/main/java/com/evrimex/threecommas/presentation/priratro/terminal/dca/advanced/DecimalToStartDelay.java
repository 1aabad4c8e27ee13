package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Stateless singleton that turns the typed start delay into a start-delay change event. It is
 * built once at class initialisation.
 */
public final class DecimalToStartDelay extends v_2<AdvancedEvent> implements l_2<BigDecimal, AdvancedEvent> {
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
        super(1);
    }
}
