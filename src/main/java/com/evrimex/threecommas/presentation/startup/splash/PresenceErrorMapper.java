/*
 * Wraps any Throwable in SplashFeature's ErrorEffect. SplashActor.checkUserPresence uses the
 * shared INSTANCE in onErrorReturn, so a failed login check ends the stream with an effect instead
 * of an error signal.
 */
package com.evrimex.threecommas.presentation.startup.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PresenceErrorMapper extends Lambda<SplashFeature.Effect> implements Function1<Throwable, SplashFeature.Effect> {

    public final static PresenceErrorMapper INSTANCE = new PresenceErrorMapper();

    public PresenceErrorMapper() {
        super(1);
    }

    @NotNull
    @Override
    public final SplashFeature.Effect invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SplashFeature.Effect.ErrorEffect(it);
    }
}
