package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

/**
 * Second handler for the max active orders field. Like the input mapper, it wraps the value
 * unchanged in a NextClicked event.
 */
public final class MaxActiveOrdersChangeMapper extends Lambda<BelreDorEvent.NextClicked>
        implements Function1<BigDecimal, BelreDorEvent.NextClicked> {
    public static final MaxActiveOrdersChangeMapper INSTANCE = new MaxActiveOrdersChangeMapper();

    public MaxActiveOrdersChangeMapper() {
        super(1);
    }

    @Override
    public BelreDorEvent.NextClicked invoke(final BigDecimal it) {
        return new BelreDorEvent.NextClicked(it);
    }
}
