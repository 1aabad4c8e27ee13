/*
 * Wraps the user returned by the switch to real mode in a UserLoadedEffect, which the Reducer
 * stores while clearing the in-progress flag. It is used through its shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import kotlin.jvm.functions.Function1;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.Lambda;

public final class UserToEffectMapper extends Lambda<RemindersFeature.Effect>
        implements Function1<User, RemindersFeature.Effect> {
    public static final UserToEffectMapper INSTANCE = new UserToEffectMapper();

    public UserToEffectMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RemindersFeature.Effect invoke(User it) {
        return new RemindersFeature.Effect.UserLoadedEffect(it);
    }
}
