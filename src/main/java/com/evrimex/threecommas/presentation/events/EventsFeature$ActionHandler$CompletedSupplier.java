/*
 * Supplies the empty-branch continuation of a maybe chain. Each call returns a fresh one-item
 * observable holding the shared Completed effect, so an empty result is reported just like a found
 * value.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class EventsFeature$ActionHandler$CompletedSupplier extends Lambda<Observable<EventsFeature.Effect>> implements Function0<Observable<EventsFeature.Effect>> {
    public static final EventsFeature$ActionHandler$CompletedSupplier INSTANCE = new EventsFeature$ActionHandler$CompletedSupplier();

    public EventsFeature$ActionHandler$CompletedSupplier() {
        super(0);
    }

    @Override
    public final Observable<EventsFeature.Effect> invoke() {
        return EventsFeature.Effect.Completed.INSTANCE.toObservable();
    }
}
