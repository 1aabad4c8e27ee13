/*
 * Maps a unit picked in the start-delay selector to DelayStartUnitSelected; it holds no state, so
 * one shared INSTANCE serves every rebuild.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class TimeUnitToStartDelay extends Lambda<AdvancedEvent> implements Function1<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToStartDelay INSTANCE = new TimeUnitToStartDelay();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.DelayStartUnitSelected(it);
    }

    public TimeUnitToStartDelay() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
