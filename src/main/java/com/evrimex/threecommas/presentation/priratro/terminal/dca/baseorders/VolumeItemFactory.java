/*
 * Wraps the amount typed into the base order volume input with unit selector as a VolumeChanged
 * event, the same event that the long composite plain field sends.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VolumeItemFactory extends Lambda<BaseOrdersEvent> implements Function1<BigDecimal, BaseOrdersEvent> {
    public static final VolumeItemFactory INSTANCE = new VolumeItemFactory();

    public VolumeItemFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.VolumeChanged(inputs);
    }
}
