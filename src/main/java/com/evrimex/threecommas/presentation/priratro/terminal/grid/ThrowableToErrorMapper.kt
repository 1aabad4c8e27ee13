/*
 * Wraps any throwable in an ErrorOccurred effect, keeping it as the payload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

object ThrowableToErrorMapper : Function1<Throwable, GridTerminalFeature.Effect> {
    override fun invoke(p1: Throwable): GridTerminalFeature.Effect = GridTerminalFeature.Effect.ErrorOccurred(p1)
}
