package com.evrimex.threecommas.presentation.events;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import pt.Unit;

/**
 * Default success consumer for wrapMaybeWish. It does nothing with the value beyond the non-null
 * check.
 */
public final class EventsFeature$ActionHandler$VoidNoOp extends Lambda implements Function1 {
    public static final EventsFeature$ActionHandler$VoidNoOp INSTANCE = new EventsFeature$ActionHandler$VoidNoOp();

    public EventsFeature$ActionHandler$VoidNoOp() {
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
