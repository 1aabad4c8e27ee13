/*
 * Turns each user from SharingFeature's InitSource into a SaveRefCode action with that user's ref
 * code. Actor then emits RefCodeSaved, and the reducer writes the code into State.refCode.
 */
package com.evrimex.threecommas.presentation.sharing;

import commas.api.monolith.models.user.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserToAction extends Lambda<SharingFeature.Action> implements Function1<User, SharingFeature.Action> {
    public static final UserToAction INSTANCE = new UserToAction();

    public UserToAction() {
        super(1);
    }

    @Override
    public final SharingFeature.Action invoke(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SharingFeature.Action.SaveRefCode(it.getRefCode());
    }
}
