package com.evrimex.threecommas.presentation.startup.email_code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps any Throwable from confirmation or a resend in a Failure effect, which the reducer stores and
 * NewsMapper publishes.
 */
public final class ErrorMapper extends Lambda<EmailCodeFeature.Effect> implements Function1<Throwable, EmailCodeFeature.Effect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final EmailCodeFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmailCodeFeature.Effect.Failure(it);
    }
}
