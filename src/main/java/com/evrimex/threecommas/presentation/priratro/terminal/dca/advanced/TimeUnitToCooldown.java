/*
 * Maps a unit picked in the cooldown selector to DelayBetweenUnitSelected; it holds no state, so
 * one shared INSTANCE serves every rebuild.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class TimeUnitToCooldown extends Lambda<AdvancedEvent> implements Function1<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToCooldown INSTANCE = new TimeUnitToCooldown();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.DelayBetweenUnitSelected(it);
    }

    public TimeUnitToCooldown() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
