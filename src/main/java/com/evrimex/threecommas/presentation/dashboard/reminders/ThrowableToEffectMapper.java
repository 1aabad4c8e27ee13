/*
 * Turns a failure from the switch to real mode into a LoadError effect, so the Actor's stream ends
 * with an effect instead of an error. The Reducer then clears the in-progress flag and
 * NewsPublisher emits ErrorNews.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ThrowableToEffectMapper extends Lambda<RemindersFeature.Effect>
        implements Function1<Throwable, RemindersFeature.Effect> {
    public static final ThrowableToEffectMapper INSTANCE = new ThrowableToEffectMapper();

    public ThrowableToEffectMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RemindersFeature.Effect invoke(Throwable it) {
        return new RemindersFeature.Effect.LoadError(it);
    }
}
