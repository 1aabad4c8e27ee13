/*
 * Failure mapper for maybe wishes. It converts any error into an ActionFailed effect holding the
 * wish given at construction, so the reducer can record which request failed and with what error.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$WrapMaybeWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
    public final EventsFeature.Wish wish;

    public EventsFeature$ActionHandler$WrapMaybeWishFailureMapper(EventsFeature.Wish wish) {
        this.wish = wish;
        super(1);
    }

    @Override
    public final EventsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsFeature.Effect.ActionFailed(wish, it);
    }
}
