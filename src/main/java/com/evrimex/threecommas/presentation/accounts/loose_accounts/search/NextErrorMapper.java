/*
 * Wraps any Throwable in the same Error effect type that ErrorMapper builds, so errors from this
 * path look the same to the feature.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NextErrorMapper extends Lambda<LooseAccountSearchFeature.Effect>
        implements Function1<Throwable, LooseAccountSearchFeature.Effect> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final NextErrorMapper INSTANCE = new NextErrorMapper();

    public NextErrorMapper() {
        super(1);
    }

    @Override
    public final LooseAccountSearchFeature.Effect invoke(Throwable it) {
        return new LooseAccountSearchFeature.Effect.Error(it);
    }
}
