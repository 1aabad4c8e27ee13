/*
 * Wraps each user emitted by the cached user load in a UserLoadedAction, so the bootstrapper's
 * output enters the Actor like any other action. One shared instance serves every call.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders;

import kotlin.jvm.functions.Function1;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.Lambda;

public final class UserToActionMapper extends Lambda<RemindersFeature.Action>
        implements Function1<User, RemindersFeature.Action> {
    public static final UserToActionMapper INSTANCE = new UserToActionMapper();

    public UserToActionMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final RemindersFeature.Action invoke(User it) {
        return new RemindersFeature.Action.UserLoadedAction(it);
    }
}
