/*
 * Wraps every incoming wish, unchanged, in an Action.Execute. One shared instance serves the
 * feature, and a null wish fails the Kotlin null check.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$WishToAction extends Lambda<EventsFeature.Action> implements Function1<EventsFeature.Wish, EventsFeature.Action> {
    public static final EventsFeature$WishToAction INSTANCE = new EventsFeature$WishToAction();

    public EventsFeature$WishToAction() {
        super(1);
    }

    @Override
    public final EventsFeature.Action invoke(EventsFeature.Wish wish) {
        Intrinsics.checkNotNullParameter(wish, "it");
        return new EventsFeature.Action.Execute(wish);
    }
}
