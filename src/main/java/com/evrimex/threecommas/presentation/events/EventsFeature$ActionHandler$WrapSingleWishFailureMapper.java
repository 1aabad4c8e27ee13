/*
 * Failure mapper for observable wishes. It wraps the error, together with the wish captured at
 * construction, into ActionFailed, which the reducer stores as failedAction and error while
 * clearing the loading flag.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$WrapSingleWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
    public final EventsFeature.Wish wish;

    public EventsFeature$ActionHandler$WrapSingleWishFailureMapper(EventsFeature.Wish wish) {
        this.wish = wish;
        super(1);
    }

    @Override
    public final EventsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsFeature.Effect.ActionFailed(wish, it);
    }
}
