package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.util.concurrent.TimeUnit;

/**
 * Stateless singleton that maps the chosen cooldown unit to a delay-between unit event.
 */
public final class TimeUnitToCooldown extends v_2<AdvancedEvent> implements l_2<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToCooldown INSTANCE = new TimeUnitToCooldown();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.DelayBetweenUnitSelected(it);
    }

    public TimeUnitToCooldown() {
        super(1);
    }
}
