/*
 * Wraps any Throwable in an Error effect, so a failure travels as an ordinary effect value.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorMapper extends Lambda<LooseAccountSearchFeature.Effect>
        implements Function1<Throwable, LooseAccountSearchFeature.Effect> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final LooseAccountSearchFeature.Effect invoke(Throwable it) {
        return new LooseAccountSearchFeature.Effect.Error(it);
    }
}
