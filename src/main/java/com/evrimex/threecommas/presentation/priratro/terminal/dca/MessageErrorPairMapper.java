/*
 * Turns a Throwable and MessageException pair into a Failure effect built from the
 * MessageException alone.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageErrorPairMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function2<Throwable, MessageException, DcaBotTerminalFeature.Effect> {
    public static final MessageErrorPairMapper INSTANCE = new MessageErrorPairMapper();

    public MessageErrorPairMapper() {
        super(2);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Throwable e, MessageException messageEx) {
        // The first argument is otherwise ignored, yet it must still be non-null, or this check
        // throws before any effect is built.
        Intrinsics.checkNotNullParameter(e, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(messageEx, "messageEx");
        // Only messageEx reaches the effect, so details held only in the Throwable are dropped.
        return new DcaBotTerminalFeature.Effect.Failure(messageEx);
    }
}
