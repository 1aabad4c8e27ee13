/*
 * Builds a Failure effect from the second argument of a Throwable and MessageException pair,
 * discarding the first.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageFailurePairMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function2<Throwable, MessageException, DcaBotTerminalFeature.Effect> {
    public static final MessageFailurePairMapper INSTANCE = new MessageFailurePairMapper();

    public MessageFailurePairMapper() {
        super(2);
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Throwable e, MessageException messageEx) {
        // The unused Throwable is still checked, so a null there throws instead of being ignored.
        Intrinsics.checkNotNullParameter(e, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(messageEx, "messageEx");
        // Whatever the Throwable holds is lost, and only messageEx travels on in the effect.
        return new DcaBotTerminalFeature.Effect.Failure(messageEx);
    }
}
