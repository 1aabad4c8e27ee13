/*
 * Turns a typed maximum price into MaxPriceChanged; the static block builds the one shared,
 * stateless INSTANCE before first use.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToMaxPrice extends Lambda<AdvancedEvent.MaxPriceChanged> implements Function1<BigDecimal, AdvancedEvent.MaxPriceChanged> {
    public static final DecimalToMaxPrice INSTANCE;

    @Override
    public final AdvancedEvent.MaxPriceChanged invoke(BigDecimal it) {
        return new AdvancedEvent.MaxPriceChanged(it);
    }

    static {
        DecimalToMaxPrice instance = new DecimalToMaxPrice();
        INSTANCE = instance;
    }

    public DecimalToMaxPrice() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
