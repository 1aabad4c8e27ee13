package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Wraps the typed minimum price in a change event. The clear button builds the same event type
 * with zero.
 */
public final class DecimalToMinPrice extends v_2<AdvancedEvent.MinPriceChanged> implements l_2<BigDecimal, AdvancedEvent.MinPriceChanged> {
    public static final DecimalToMinPrice INSTANCE;

    @Override
    public final AdvancedEvent.MinPriceChanged invoke(BigDecimal it) {
        return new AdvancedEvent.MinPriceChanged(it);
    }

    static {
        DecimalToMinPrice instance = new DecimalToMinPrice();
        INSTANCE = instance;
    }

    public DecimalToMinPrice() {
        super(1);
    }
}
