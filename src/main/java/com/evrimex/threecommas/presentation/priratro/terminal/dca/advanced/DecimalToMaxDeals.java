/*
 * Wraps an edited max-deals number into DealsBeforeDisableChanged and keeps the BigDecimal as
 * entered; one shared stateless INSTANCE serves every rebuild of the form.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class DecimalToMaxDeals extends Lambda<AdvancedEvent.DealsBeforeDisableChanged> implements Function1<BigDecimal, AdvancedEvent.DealsBeforeDisableChanged> {
    public static final DecimalToMaxDeals INSTANCE = new DecimalToMaxDeals();

    @Override
    public final AdvancedEvent.DealsBeforeDisableChanged invoke(BigDecimal it) {
        return new AdvancedEvent.DealsBeforeDisableChanged(it);
    }

    public DecimalToMaxDeals() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
