/*
 * Default per-item callback for observable wishes: one shared one-argument function. Its only work
 * is rejecting a null item through the Kotlin null check, after which it returns Unit.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EventsFeature$ActionHandler$NoOpConsumer extends Lambda implements Function1 {
    public static final EventsFeature$ActionHandler$NoOpConsumer INSTANCE = new EventsFeature$ActionHandler$NoOpConsumer();

    public EventsFeature$ActionHandler$NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept(obj);
        return Unit.INSTANCE;
    }

    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
    }
}
