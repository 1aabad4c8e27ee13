/*
 * Maps a User to an AccTypeReceived effect that carries the user's hasPaperAccount flag. The flag
 * is true whenever a paper account exists, whatever the current mode is.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdMapper extends Lambda<Effect> implements Function1<User, Effect> {
    public static final UserIdMapper INSTANCE = new UserIdMapper();

    public UserIdMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        return new Effect.AccTypeReceived(user.getHasPaperAccount());
    }
}
