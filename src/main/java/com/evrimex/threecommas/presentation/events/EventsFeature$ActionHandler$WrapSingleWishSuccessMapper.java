/*
 * Maps each emitted item of an observable wish: runs the caller's onSuccess on the non-null item,
 * then drops the item and returns the shared Completed effect.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$WrapSingleWishSuccessMapper extends Lambda implements Function1 {
    public final Function1 onSuccess;

    @Override
    public final EventsFeature.Effect invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onSuccess.invoke(it);
        return EventsFeature.Effect.Completed.INSTANCE;
    }

    public EventsFeature$ActionHandler$WrapSingleWishSuccessMapper(Function1 onSuccess) {
        this.onSuccess = onSuccess;
        super(1);
    }
}
