/*
 * Default completion callback for completable wishes: one shared no-argument function that does
 * nothing and returns Unit.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EventsFeature$ActionHandler$NoOpAction extends Lambda implements Function0 {
    public static final EventsFeature$ActionHandler$NoOpAction INSTANCE = new EventsFeature$ActionHandler$NoOpAction();

    public EventsFeature$ActionHandler$NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
