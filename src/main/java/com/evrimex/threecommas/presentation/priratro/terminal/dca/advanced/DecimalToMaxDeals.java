package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Wraps the typed deals count, as entered, in a deals-before-disable change event. Stateless
 * singleton.
 */
public final class DecimalToMaxDeals extends v_2<AdvancedEvent.DealsBeforeDisableChanged> implements l_2<BigDecimal, AdvancedEvent.DealsBeforeDisableChanged> {
    public static final DecimalToMaxDeals INSTANCE = new DecimalToMaxDeals();

    @Override
    public final AdvancedEvent.DealsBeforeDisableChanged invoke(BigDecimal it) {
        return new AdvancedEvent.DealsBeforeDisableChanged(it);
    }

    public DecimalToMaxDeals() {
        super(1);
    }
}
