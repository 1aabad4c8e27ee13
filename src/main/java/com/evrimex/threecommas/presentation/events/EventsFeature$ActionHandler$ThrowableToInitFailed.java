/*
 * Maps a failure to load the initial user into an InitDataFailed effect that carries the error.
 * One shared instance serves every load, and the reducer leaves the state unchanged for that
 * effect.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$ThrowableToInitFailed extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
    public static final EventsFeature$ActionHandler$ThrowableToInitFailed INSTANCE = new EventsFeature$ActionHandler$ThrowableToInitFailed();

    public EventsFeature$ActionHandler$ThrowableToInitFailed() {
        super(1);
    }

    @Override
    public final EventsFeature.Effect invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return new EventsFeature.Effect.InitDataFailed(th);
    }
}
