/*
 * Adapts a caller's success callback to doOnSuccess on a maybe. accept null-checks the emitted
 * item, then hands it to onSuccess, while invoke returns Unit so the object also fits the
 * Function1 shape.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EventsFeature$ActionHandler$WrapMaybeWishSuccessConsumer extends Lambda implements Function1 {
    public final Function1 onSuccess;

    @Override
    public Object invoke(Object o) {
        accept(o);
        return Unit.INSTANCE;
    }

    public final void accept(Object o) {
        Function1 function1 = onSuccess;
        Intrinsics.checkNotNullExpressionValue(o, "it");
        function1.invoke(o);
    }

    public EventsFeature$ActionHandler$WrapMaybeWishSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
        super(1);
    }
}
