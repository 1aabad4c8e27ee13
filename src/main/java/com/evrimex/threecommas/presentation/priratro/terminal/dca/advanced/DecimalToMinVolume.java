package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.math.BigDecimal;

/**
 * Stateless singleton that wraps the typed minimum 24h volume, labelled in BTC, in a volume change
 * event.
 */
public final class DecimalToMinVolume extends v_2<AdvancedEvent.MinDailyVolumeChanged> implements l_2<BigDecimal, AdvancedEvent.MinDailyVolumeChanged> {
    public static final DecimalToMinVolume INSTANCE;

    @Override
    public final AdvancedEvent.MinDailyVolumeChanged invoke(BigDecimal it) {
        return new AdvancedEvent.MinDailyVolumeChanged(it);
    }

    static {
        DecimalToMinVolume instance = new DecimalToMinVolume();
        INSTANCE = instance;
    }

    public DecimalToMinVolume() {
        super(1);
    }
}
