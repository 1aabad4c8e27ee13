/*
 * Maps each Long from the resend countdown's one-second interval to the shared CooldownTick
 * effect, ignoring the tick value; startCooldown applies it through toTickEffect, and a null tick
 * is rejected.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CooldownTickMapper extends Lambda<EmailCodeFeature.Effect> implements Function1<Long, EmailCodeFeature.Effect> {
    public static final CooldownTickMapper INSTANCE = new CooldownTickMapper();

    public CooldownTickMapper() {
        super(1);
    }

    @Override
    public final EmailCodeFeature.Effect invoke(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return EmailCodeFeature.Effect.CooldownTick.INSTANCE;
    }
}
