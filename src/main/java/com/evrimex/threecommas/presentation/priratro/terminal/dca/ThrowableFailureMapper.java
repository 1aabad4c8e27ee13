/*
 * Wraps any Throwable in an UnknownFailure effect without passing it to a handler. The
 * handler-bound mapper, by contrast, yields ThrowableFailure.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableFailureMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<Throwable, DcaBotTerminalFeature.Effect> {
    public static final ThrowableFailureMapper INSTANCE = new ThrowableFailureMapper();

    public ThrowableFailureMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is stored as given, not unwrapped.
        return new DcaBotTerminalFeature.Effect.UnknownFailure(it);
    }
}
