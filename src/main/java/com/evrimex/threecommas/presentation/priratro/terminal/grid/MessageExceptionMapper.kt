/*
 * Wraps a MessageException in MessageFailed, the same effect MessageErrorSelector builds from its
 * second argument.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import commas.api.network.exceptions.MessageException

object MessageExceptionMapper : Function1<MessageException, GridTerminalFeature.Effect> {
    override fun invoke(p1: MessageException): GridTerminalFeature.Effect = GridTerminalFeature.Effect.MessageFailed(p1)
}
