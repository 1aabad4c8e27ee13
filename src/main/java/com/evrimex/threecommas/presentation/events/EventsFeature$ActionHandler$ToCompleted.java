package com.evrimex.threecommas.presentation.events;

import bu.Function1;

import cu.Lambda;

import is.Observable;

/**
 * Value branch of chainMaybe in wrapMaybeWish: drops the value and emits a single Completed.
 */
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
