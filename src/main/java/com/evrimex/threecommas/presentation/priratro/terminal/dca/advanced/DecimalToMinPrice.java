/*
 * Turns a typed minimum price into MinPriceChanged; the static block builds the one shared,
 * stateless INSTANCE before first use.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToMinPrice extends Lambda<AdvancedEvent.MinPriceChanged> implements Function1<BigDecimal, AdvancedEvent.MinPriceChanged> {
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
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
