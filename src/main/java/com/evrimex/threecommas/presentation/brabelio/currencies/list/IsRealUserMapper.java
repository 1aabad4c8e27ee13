/*
 * Maps a User to an AccTypeReceived effect whose flag is true only when the user's current mode is
 * DocumentFormat.REAL. Every other mode, null included, gives false.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.brabelio.currencies.list.CurrenciesFeature.Effect;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.billing.DocumentFormat;

public final class IsRealUserMapper extends Lambda<Effect> implements Function1<User, Effect> {
    public static final IsRealUserMapper INSTANCE = new IsRealUserMapper();

    public IsRealUserMapper() {
        super(1);
    }

    @Override
    public final Effect invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return new Effect.AccTypeReceived(user.getCurrentMode() == DocumentFormat.REAL);
    }
}
