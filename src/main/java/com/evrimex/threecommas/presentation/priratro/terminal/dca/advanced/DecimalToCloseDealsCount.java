/*
 * Turns an edited close-deals timeout value into a CloseDealsTimeoutChanged event; the static
 * block creates the one stateless INSTANCE that the selector row shares.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToCloseDealsCount extends Lambda<AdvancedEvent> implements Function1<BigDecimal, AdvancedEvent> {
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
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
