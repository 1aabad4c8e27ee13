package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import bu.l_2;

import cu.v_2;

import java.util.concurrent.TimeUnit;

/**
 * Turns the unit picked in the close-deals selector into a unit-selected event. One shared
 * stateless instance.
 */
public final class TimeUnitToCloseDealsTimeout extends v_2<AdvancedEvent> implements l_2<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToCloseDealsTimeout INSTANCE = new TimeUnitToCloseDealsTimeout();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.CloseDealsTimeoutUnitSelected(it);
    }

    public TimeUnitToCloseDealsTimeout() {
        super(1);
    }
}
