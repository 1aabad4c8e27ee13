package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Stores the Maybe's value in the shared holder, because the emptiness check downstream passes on
 * only a boolean.
 */
public final class EventsFeature$ActionHandler$ChainMaybeValueCapture extends Lambda implements Function1 {
    public final ObjectRef valueRef;

    public EventsFeature$ActionHandler$ChainMaybeValueCapture(ObjectRef valueRef) {
        this.valueRef = valueRef;
        super(1);
    }

    // Remembers the emitted value so it can be handed on once the emptiness check completes.
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        valueRef.element = it;
        return it;
    }
}
