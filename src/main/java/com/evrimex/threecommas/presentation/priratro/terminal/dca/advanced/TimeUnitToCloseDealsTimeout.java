/*
 * Maps a unit picked in the close-deals timeout selector to CloseDealsTimeoutUnitSelected; it
 * holds no state, so one shared INSTANCE serves every rebuild.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class TimeUnitToCloseDealsTimeout extends Lambda<AdvancedEvent> implements Function1<TimeUnit, AdvancedEvent> {
    public static final TimeUnitToCloseDealsTimeout INSTANCE = new TimeUnitToCloseDealsTimeout();

    @Override
    public final AdvancedEvent invoke(TimeUnit it) {
        return new AdvancedEvent.CloseDealsTimeoutUnitSelected(it);
    }

    public TimeUnitToCloseDealsTimeout() {
        // Declares arity one for the Kotlin Lambda base.
        super(1);
    }
}
