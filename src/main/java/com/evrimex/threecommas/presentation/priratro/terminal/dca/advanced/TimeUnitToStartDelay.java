package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.util.concurrent.TimeUnit;

/**
 * Stateless singleton that maps the chosen start-delay unit to a start-delay unit event.
 */
public final class TimeUnitToStartDelay extends v_2<AdvancedEvent> implements l_2<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToStartDelay INSTANCE = new TimeUnitToStartDelay();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.DelayStartUnitSelected(it);
    }

    public TimeUnitToStartDelay() {
        super(1);
    }
}
