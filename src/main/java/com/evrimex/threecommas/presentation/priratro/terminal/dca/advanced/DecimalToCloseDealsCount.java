package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Stateless shared instance that turns the typed close-deals value into a timeout change event.
 */
public final class DecimalToCloseDealsCount extends v_2<AdvancedEvent> implements l_2<BigDecimal, AdvancedEvent> {
    public static final DecimalToCloseDealsCount INSTANCE;

    @Override
    public final AdvancedEvent invoke(BigDecimal it) {
        return new AdvancedEvent.CloseDealsTimeoutChanged(it);
    }

    static {
        DecimalToCloseDealsCount instance = new DecimalToCloseDealsCount();
        INSTANCE = instance;
    }

    public DecimalToCloseDealsCount() {
        super(1);
    }
}
