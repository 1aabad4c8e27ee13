/*
 * Value-branch continuation of a maybe chain. It ignores the item it gets and returns a one-item
 * observable of the shared Completed effect, so a found value ends the same way as an empty
 * result.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class EventsFeature$ActionHandler$ToCompleted extends Lambda implements Function1 {
    public static final EventsFeature$ActionHandler$ToCompleted INSTANCE = new EventsFeature$ActionHandler$ToCompleted();

    public EventsFeature$ActionHandler$ToCompleted() {
        super(1);
    }

    @Override
    public final Observable invoke(Object obj) {
        return EventsFeature.Effect.Completed.INSTANCE.toObservable();
    }
}
