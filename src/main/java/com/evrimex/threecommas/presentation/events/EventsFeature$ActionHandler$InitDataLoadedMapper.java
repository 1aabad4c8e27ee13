/*
 * Turns the loaded user into an InitDataLoaded effect, pairing it with the navigation data
 * captured at construction. A null user fails the Kotlin null check before any effect is built.
 */
package com.evrimex.threecommas.presentation.events;

import kotlin.jvm.functions.Function1;

import commas.api.monolith.models.user.User;
import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventsFeature$ActionHandler$InitDataLoadedMapper extends Lambda<EventsFeature.Effect> implements Function1<User, EventsFeature.Effect> {
    public final NavigationData nData;

    public EventsFeature$ActionHandler$InitDataLoadedMapper(NavigationData data) {
        this.nData = data;
        super(1);
    }

    @Override
    public final EventsFeature.Effect invoke(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsFeature.Effect.InitDataLoaded(nData, it);
    }
}
