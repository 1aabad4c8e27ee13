/*
 * Default success callback for maybe wishes: one shared one-argument function that only
 * null-checks the item and returns Unit. Reporting completion is left to the surrounding maybe
 * wrapper.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
