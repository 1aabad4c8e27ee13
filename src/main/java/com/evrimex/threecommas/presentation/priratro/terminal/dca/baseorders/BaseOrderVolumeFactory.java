/*
 * Builds a VolumeChanged event from the value typed into the base order volume field; the mapper
 * uses it for the plain input shown to long composite bots.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BaseOrderVolumeFactory extends Lambda<BaseOrdersEvent.VolumeChanged> implements Function1<BigDecimal, BaseOrdersEvent.VolumeChanged> {
    public static final BaseOrderVolumeFactory INSTANCE = new BaseOrderVolumeFactory();

    public BaseOrderVolumeFactory() {
        super(1);
    }

    @Override
    public final BaseOrdersEvent.VolumeChanged invoke(BigDecimal inputs) {
        return new BaseOrdersEvent.VolumeChanged(inputs);
    }
}
