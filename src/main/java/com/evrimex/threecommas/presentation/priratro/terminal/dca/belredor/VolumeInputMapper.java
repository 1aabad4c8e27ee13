package com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

/**
 * The volume field's only handler. It wraps the typed value unchanged in a VolumeChanged event,
 * with no rounding to the field's scale.
 */
public final class VolumeInputMapper extends Lambda<BelreDorEvent.VolumeChanged>
        implements Function1<BigDecimal, BelreDorEvent.VolumeChanged> {
    public static final VolumeInputMapper INSTANCE = new VolumeInputMapper();

    public VolumeInputMapper() {
        super(1);
    }

    @Override
    public BelreDorEvent.VolumeChanged invoke(final BigDecimal inputs) {
        return new BelreDorEvent.VolumeChanged(inputs);
    }
}
