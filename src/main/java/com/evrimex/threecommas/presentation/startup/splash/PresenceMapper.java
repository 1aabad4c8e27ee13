/*
 * Wraps the logged-in flag from the auth check in a UserPresenceChecked effect.
 * SplashActor.checkUserPresence maps each emission through the shared INSTANCE, and ActionMapper
 * later branches on that flag.
 */
package com.evrimex.threecommas.presentation.startup.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PresenceMapper extends Lambda<SplashFeature.Effect> implements Function1<Boolean, SplashFeature.Effect> {

    public final static PresenceMapper INSTANCE = new PresenceMapper();

    public PresenceMapper() {
        super(1);
    }

    @NotNull
    @Override
    public final SplashFeature.Effect invoke(@NotNull Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SplashFeature.Effect.UserPresenceChecked(it);
    }
}
