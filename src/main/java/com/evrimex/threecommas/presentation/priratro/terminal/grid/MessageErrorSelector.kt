/*
 * A two-argument function that ignores the throwable and wraps only the MessageException in a
 * MessageFailed effect.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import commas.api.network.exceptions.MessageException

object MessageErrorSelector : Function2<Throwable, MessageException, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable, p2: MessageException): GridTerminalFeature.Effect =
        GridTerminalFeature.Effect.MessageFailed(p2)
}
