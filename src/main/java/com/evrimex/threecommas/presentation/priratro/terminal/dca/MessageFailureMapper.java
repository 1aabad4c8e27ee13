/*
 * Maps a MessageException to a Failure effect that holds the exception unchanged. It behaves the
 * same as the other single-argument message mapper.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageFailureMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<MessageException, DcaBotTerminalFeature.Effect> {
    /**
     * One shared instance, since nothing is stored per call.
     */
    public static final MessageFailureMapper INSTANCE = new MessageFailureMapper();

    public MessageFailureMapper() {
        super(1);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(MessageException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh Failure per call, with the original exception object inside.
        return new DcaBotTerminalFeature.Effect.Failure(it);
    }
}
