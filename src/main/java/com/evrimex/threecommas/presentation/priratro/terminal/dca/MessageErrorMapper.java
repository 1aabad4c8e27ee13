/*
 * Wraps a MessageException in a Failure effect. It passes the exception object itself, not its
 * message text.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageErrorMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<MessageException, DcaBotTerminalFeature.Effect> {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final MessageErrorMapper INSTANCE = new MessageErrorMapper();

    public MessageErrorMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(MessageException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new Failure is built on each call, carrying the same exception object it was given.
        return new DcaBotTerminalFeature.Effect.Failure(it);
    }
}
