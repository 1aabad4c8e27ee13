package com.evrimex.threecommas.presentation.events;

import bu.Function0;

import cu.Lambda;

import pt.Unit;

/**
 * Default onSuccess for wrapWish, used when completing the request needs no follow-up.
 */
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
