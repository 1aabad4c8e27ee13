/*
 * Failure mapper for completable wishes. Each error becomes an ActionFailed carrying the wish
 * captured at construction, so the stream ends with one final effect instead of failing.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$WrapWishFailureMapper extends Lambda<EventsFeature.Effect> implements Function1<Throwable, EventsFeature.Effect> {
    public final EventsFeature.Wish wish;

    public EventsFeature$ActionHandler$WrapWishFailureMapper(EventsFeature.Wish wish) {
        this.wish = wish;
        super(1);
    }

    @Override
    public final EventsFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsFeature.Effect.ActionFailed(wish, it);
    }
}
